// Stand-in for ShareSDK / MobSDK (cn.sharesdk, com.mob), which no registry serves. There is no WeChat client here, so sharing and sign-in report an error.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }
}
