// Stand-in for NotchFit 1.x (com.wcl.notchfit.args.NotchScreenType): how the activity uses the notch area.
package com.wcl.notchfit.args;

public enum NotchScreenType {
    /** Full screen, content drawn into the notch area. */
    FULL_SCREEN,
    /** Translucent status bar, content drawn into the notch area. */
    TRANSLUCENT,
    /** Content kept out of the notch area. */
    CUSTOM
}
