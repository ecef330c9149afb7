// Stand-in for NotchFit 1.x (com.wcl.notchfit.args.NotchProperty): whether the screen has a notch and its height.
package com.wcl.notchfit.args;

public class NotchProperty {

    private boolean notchEnable;
    private int notchHeight;

    public boolean isNotchEnable() {
        return notchEnable;
    }

    public void setNotchEnable(boolean notchEnable) {
        this.notchEnable = notchEnable;
    }

    /** In pixels; 0 without a notch. */
    public int getNotchHeight() {
        return notchHeight;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }
}
