// Stand-in for the ZEGO Express live-streaming SDK (im.zego.zegoexpress), which no registry serves: a plain local engine with no servers.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}
