/*
 * Web page inside the home pager: the parent fragment loads and shows the page, while this
 * subclass hides the top bar's back and close buttons, runs a cat animation while loading, and
 * copies the page title into the top bar. hideLoading stops and removes that animation once
 * loading ends.
 */
package net.dorvenor.yourbaytst.home.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.utils.AppUtils;
import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.common.drawable.CatDrawable;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment;
import net.dorvenor.yourbaytst.databinding.FragmentHomeWebBinding;

/**
 * 首页中的网页: a page of the home pager, with a top bar showing the page title and no back or
 * close button.
 */
public class HomeWebFragment extends BaseWebViewFragment<FragmentHomeWebBinding> {

    /**
     * Used without a null check right after super.onCreateView, so it must be set by then;
     * onReceivedTitle still checks it.
     */
    TopBarGenerator topBar;

    public static HomeWebFragment newInstance(String url) {
        HomeWebFragment fragment = new HomeWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        topBar.setBackVisible(false);
        topBar.setCloseVisible(false);

        BaseAnimDrawable drawable = new CatDrawable();
        // This drawable keeps running until hideLoading stops it.
        imgLoading.setImageDrawable(drawable);
        drawable.start();

        return rootView;
    }

    @Override
    protected void onReceivedTitle(@Nullable String title) {
        if (topBar != null) {
            topBar.setTitle(title);
        }
    }

    @Override
    protected void hideLoading() {
        super.hideLoading();
        // View work is posted to the UI thread; by the time it runs the view can be gone, hence
        // the check on imgLoading.
        AppUtils.runOnUI(() -> {
            if (imgLoading == null) {
                return;
            }
            Drawable drawable = imgLoading.getDrawable();
            if (drawable instanceof BaseAnimDrawable) {
                ((BaseAnimDrawable) drawable).stop();
            }
            if (mWebView != null) {
                // Gives the web view a white background once loading has ended.
                mWebView.setBackgroundColor(Color.WHITE);
            }
            // Clearing the drawable leaves the loading image empty after the stopped animation.
            imgLoading.setImageDrawable(null);
        });
    }
}
