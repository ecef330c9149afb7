/*
 * Holds a tab's normal and selected icon resource ids plus its title. The title-only constructor
 * leaves both ids at 0, so the icon getters return 0 for those entries.
 */
package net.dorvenor.yourbaytst.common.view.indicator;

public class IconTitleObj {
    private int iconRes;
    private int selectedIconRes;
    private String title;
    private boolean showIcon;

    public IconTitleObj(int iconRes, int selectedIconRes, String title) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.title = title;
        this.showIcon = true;
    }

    public IconTitleObj(String title) {
        this.title = title;
        this.showIcon = false;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }

    public String getTitle() {
        return title;
    }
}
