/*
 * Holds typed references to the views of the activity_course_section_details layout and provides
 * static factories that create the binding. The subclass constructor passes each view in, and the
 * fields never change after that. inflate inflates the layout, and bind attaches to a view already
 * inflated from it. Both go through ViewDataBinding using this layout ID. The overloads without a
 * component use DataBindingUtil's default component. No bound variables are declared here.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

/**
 * Callers reach views through these public final fields instead of calling findViewById.
 */
public abstract class ActivityCourseSectionDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.dalrelor.commonLib.common.view.GradientRoundCornerButton btnUnlock;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group grpAudioPlayer;
    @NonNull
    public final androidx.constraintlayout.widget.Group grpOpenVip;
    @NonNull
    public final com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover;
    @NonNull
    public final android.widget.ImageView imgPlayState;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layPlayInfo;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier playerBarrier;
    @NonNull
    public final com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow;
    @NonNull
    public final net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout;
    @NonNull
    public final com.jaygoo.widget.RangeSeekBar seekBarAudioProgress;
    @NonNull
    public final com.lihang.ShadowLayout shadowView;
    @NonNull
    public final com.dalrelor.commonLib.common.view.TopBarGenerator topBar;
    @NonNull
    public final android.widget.TextView txtDuration;
    @NonNull
    public final android.widget.TextView txtExperienceTips;
    @NonNull
    public final android.widget.TextView txtProgress;
    @NonNull
    public final android.widget.TextView txtSectionInfo;
    @NonNull
    public final com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView txtSectionList;
    @NonNull
    public final android.widget.TextView txtSectionTitle;
    @NonNull
    public final xyz.doikki.videoplayer.player.VideoView videoPlayer;

    /**
     * localFieldCount is the number of observed slots the subclass tracks. The view parameters are
     * in alphabetical order of field name, and the subclass casts must follow that order.
     */
    protected ActivityCourseSectionDetailsBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , com.dalrelor.commonLib.common.view.GradientRoundCornerButton btnUnlock
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , androidx.constraintlayout.widget.Group grpAudioPlayer
            , androidx.constraintlayout.widget.Group grpOpenVip
            , com.dalrelor.commonLib.common.view.RoundCornerImageView imgCover
            , android.widget.ImageView imgPlayState
            , androidx.constraintlayout.widget.ConstraintLayout layPlayInfo
            , androidx.constraintlayout.widget.Barrier playerBarrier
            , com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView rcyShow
            , net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat refreshLayout
            , com.jaygoo.widget.RangeSeekBar seekBarAudioProgress
            , com.lihang.ShadowLayout shadowView
            , com.dalrelor.commonLib.common.view.TopBarGenerator topBar
            , android.widget.TextView txtDuration
            , android.widget.TextView txtExperienceTips
            , android.widget.TextView txtProgress
            , android.widget.TextView txtSectionInfo
            , com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView txtSectionList
            , android.widget.TextView txtSectionTitle
            , xyz.doikki.videoplayer.player.VideoView videoPlayer
    ) {
        // The superclass must be set up with the root and the slot count before the views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.btnUnlock = btnUnlock;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.grpAudioPlayer = grpAudioPlayer;
        this.grpOpenVip = grpOpenVip;
        this.imgCover = imgCover;
        this.imgPlayState = imgPlayState;
        this.layPlayInfo = layPlayInfo;
        this.playerBarrier = playerBarrier;
        this.rcyShow = rcyShow;
        this.refreshLayout = refreshLayout;
        this.seekBarAudioProgress = seekBarAudioProgress;
        this.shadowView = shadowView;
        this.topBar = topBar;
        this.txtDuration = txtDuration;
        this.txtExperienceTips = txtExperienceTips;
        this.txtProgress = txtProgress;
        this.txtSectionInfo = txtSectionInfo;
        this.txtSectionList = txtSectionList;
        this.txtSectionTitle = txtSectionTitle;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityCourseSectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // parent and attachToRoot work as in LayoutInflater; the parent supplies layout parameters
        // for the root, and the root is added to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot
                , androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseSectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal always inflates this one layout ID and returns the matching binding.
        return ViewDataBinding.<ActivityCourseSectionDetailsBinding>inflateInternal(inflater, R.layout.activity_course_section_details
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCourseSectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not created, and nothing is attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseSectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityCourseSectionDetailsBinding>inflateInternal(inflater, R.layout.activity_course_section_details
                , null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCourseSectionDetailsBinding bind(@NonNull View view) {
        // view must be the root of a view tree inflated from activity_course_section_details.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCourseSectionDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout ID as inflate and casts the result to this type.
        return (ActivityCourseSectionDetailsBinding)bind(bindingComponent, view, R.layout.activity_course_section_details);
    }
}
