// Stand-in for NotchFit 1.x (com.wcl.notchfit.core.OnNotchCallBack): receives the notch found for an activity.
package com.wcl.notchfit.core;

import com.wcl.notchfit.args.NotchProperty;

public interface OnNotchCallBack {
    void onNotchReady(NotchProperty notchProperty);
}
