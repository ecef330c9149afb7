/*
 * Base type for the items in the bottom function dialog. Each subclass supplies a title, a
 * function type that the dialog switches on, a sort index, and an icon that is either a drawable
 * id or a web URL. The constructor calls the abstract setIcon, so the icon is chosen during
 * construction. An optional payload of type T rides along through getData and setData.
 */
package net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.entity;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 功能项
 *
 */
public abstract class FunctionItemEntity<T> implements Serializable {
    /**
     * Records which icon source was set last; it stays 0, matching neither constant, if setIcon
     * sets no icon.
     */
    private int iconLoadType;
    public static final int ICON_FROM_WEB = 1;
    public static final int ICON_FROM_DRAWABLE = 2;
    @IntDef(value = {ICON_FROM_WEB, ICON_FROM_DRAWABLE})
    @Retention(value = RetentionPolicy.SOURCE)
    private @interface IconFromType {
    }


    public FunctionItemEntity() {
        // This runs before subclass field initializers, so a setIcon override must not depend on
        // the subclass's own fields.
        setIcon();
    }

    private String iconUrl;
    private int iconId;
    protected T data;

    protected static final int SORT_INDEX_REFRESH = 1;
    protected static final int SORT_INDEX_BACK_TO_HOME = 2;
    @IntDef(value = {SORT_INDEX_REFRESH, SORT_INDEX_BACK_TO_HOME})
    @Retention(value = RetentionPolicy.SOURCE)
    protected @interface SortIndexType {
    }

    public int getIconLoadType() {
        return iconLoadType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public FunctionItemEntity<T> setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        // Setting a URL switches the load type to web. setIconUrl and setIconId overwrite each
        // other's type, so the last call decides which source is used.
        iconLoadType = ICON_FROM_WEB;
        return this;
    }

    public int getIconId() {
        return iconId;
    }

    public FunctionItemEntity<T> setIconId(int iconId) {
        this.iconId = iconId;
        // Marks the icon as a local drawable, overriding any earlier setIconUrl.
        iconLoadType = ICON_FROM_DRAWABLE;
        return this;
    }

    public abstract String getTitle();

    public static final int FUNCTION_TYPE_REFRESH = 1;
    public static final int FUNCTION_TYPE_BACK_TO_HOME = 2;

    @IntDef(value = {FUNCTION_TYPE_REFRESH, FUNCTION_TYPE_BACK_TO_HOME})
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface FunctionType {

    }

    /**
     * Must return one of the FunctionType constants for BottomFunctionDialog to act on the item;
     * any other value only dismisses the dialog.
     */
    public abstract int getFunctionType();

    public T getData() {
        return data;
    }

    public FunctionItemEntity<T> setData(T data) {
        this.data = data;
        return this;
    }

    public abstract int getIndex();

    protected abstract void setIcon();
}
