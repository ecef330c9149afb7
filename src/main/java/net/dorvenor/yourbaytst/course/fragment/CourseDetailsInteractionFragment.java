/*
 * Shows the course's interaction module in a web view, with a looping cat animation as the loading
 * indicator. newInstance passes the module URL under "url" for the base web view fragment,
 * together with the model. onCreateView starts the animation, and hideLoading stops it, paints the
 * web view white and clears the image.
 */
package net.dorvenor.yourbaytst.course.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.utils.AppUtils;

import net.dorvenor.yourbaytst.common.drawable.CatDrawable;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment;
import net.dorvenor.yourbaytst.course.entity.TstReturnCourseDetailsObj;
import net.dorvenor.yourbaytst.databinding.FragmentCourseDetailsInteractionBinding;

/**
 * 课程详情页 互动
 */
public class CourseDetailsInteractionFragment extends BaseWebViewFragment<FragmentCourseDetailsInteractionBinding> {

    private TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel;

    /**
     * Calls getUrl on the interaction module directly, so the course must have that module.
     */
    public static CourseDetailsInteractionFragment newInstance(TstReturnCourseDetailsObj.CourseDetailsModel courseDetailsModel) {
        CourseDetailsInteractionFragment fragment = new CourseDetailsInteractionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CourseDetailsModel", courseDetailsModel);
        bundle.putString("url", courseDetailsModel.getInteractionModule().getUrl());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            courseDetailsModel = getArguments().getParcelable("CourseDetailsModel");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        BaseAnimDrawable drawable = new CatDrawable();
        dataBinding.imgLoading.setImageDrawable(drawable);
        drawable.start();

        return rootView;
    }

    @Override
    protected void hideLoading() {
        super.hideLoading();
        // Stops the drawable only if the image still holds an animated one; a repeated call just
        // sets the background and the null image again.
        AppUtils.runOnUI(() -> {
            Drawable drawable = dataBinding.imgLoading.getDrawable();
            if (drawable instanceof BaseAnimDrawable) {
                ((BaseAnimDrawable) drawable).stop();
            }
            //WebView背景
            if (mWebView != null) {
                // The white background is set only when loading ends, while the animation is
                // showing.
                mWebView.setBackgroundColor(Color.WHITE);
            }
            dataBinding.imgLoading.setImageDrawable(null);
        });
    }
}
