/*
 * Holds one banner entry parsed by Gson: a cover URL, a click-through URL and an id. Each URL also
 * accepts a second JSON key name through alternate.
 */
package net.dorvenor.yourbaytst.home.entity.commonData;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public class BannerItemBean {

    @SerializedName(value = "coverUrl", alternate = {"url"})
    private String coverUrl;

    @SerializedName(value = "webUrl", alternate = {"jump_web"})
    private String webUrl;

    private int id;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getId() {
        return id;
    }

    /**
     * Looks only at webUrl, so a banner that has a cover but no link reports false.
     */
    public boolean hasUrl() {
        return StringUtils.isNotEmpty(webUrl);
    }
}
