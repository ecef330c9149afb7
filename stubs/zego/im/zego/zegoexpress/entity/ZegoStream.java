// Stand-in for the ZEGO Express live-streaming SDK (im.zego.zegoexpress), which no registry serves: a plain local engine with no servers.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public String streamID;
}
