// Stand-in for the ZEGO Express live-streaming SDK (im.zego.zegoexpress), which no registry serves: a plain local engine with no servers.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    /** The view the stream is rendered into. */
    public Object view;
    public ZegoViewMode viewMode;
    public int backgroundColor;

    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
