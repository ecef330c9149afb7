/*
 * Push payload whose data is a JSON string; getUrl parses it into OpenUrlParams on every call and
 * returns that object's url field.
 */
package net.dorvenor.yourbaytst.push.entity;

import com.dalrelor.commonLib.common.utils.GsonUtils;

/**
 * 描述: 打开URL
 */
public class OpenUrlPushData extends BasePushCustomData<String> {

    public String getUrl() {
        OpenUrlParams params = GsonUtils.getInstance().fromJson(getData(), OpenUrlParams.class);
        return params.getUrl();
    }

    public static final class OpenUrlParams {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
