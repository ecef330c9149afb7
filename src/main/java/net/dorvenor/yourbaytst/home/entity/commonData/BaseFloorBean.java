/*
 * Abstract base for floor entries parsed from JSON, sharing a visibility flag, a title and an icon
 * URL. hasIcon treats a null icon and an empty one the same way.
 */
package net.dorvenor.yourbaytst.home.entity.commonData;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.StringUtils;

public abstract class BaseFloorBean {

    @SerializedName("show")
    private boolean show;

    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private String icon;

    public boolean isShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public boolean hasIcon() {
        return StringUtils.isNotEmpty(icon);
    }
}
