// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), which no registry serves. There is no WeChat client here, so sharing and sign-in report an error.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
