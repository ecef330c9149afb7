/*
 * A TitleView subclass that adds no behaviour and only passes the context to the parent.
 */
package net.dorvenor.yourbaytst.common.view.videoPlayer.component;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.doikki.videocontroller.component.TitleView;

/**
 * 全屏时显示的标题栏，返回键退出全屏
 */
public class CommonTitleView extends TitleView {

    public CommonTitleView(@NonNull Context context) {
        super(context);
    }
}
