/*
 * Gives typed access to the views of a course card in the item_course_fragment_course layout and
 * holds the course bean bound to them. The views are a round-corner cover image, info, play count
 * and title texts, and a round-corner VIP mark. The concrete setCourseBean stores the bean and
 * schedules a refresh of these views, while getCourseBean returns whatever was last set. The
 * static inflate and bind methods create the binding from that layout or from a view already
 * inflated from it.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnCourseEntranceObj;

public abstract class ItemCourseFragmentCourseBinding extends ViewDataBinding {

    @NonNull
    public final RoundCornerImageView imgCover;

    @NonNull
    public final TextView txtInfo;

    @NonNull
    public final TextView txtPlayCnt;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final RoundCornerTextView txtVipMark;

    @Bindable
    protected TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean mCourseBean;

    protected ItemCourseFragmentCourseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundCornerImageView imgCover, TextView txtInfo, TextView txtPlayCnt,
        TextView txtTitle, RoundCornerTextView txtVipMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCover = imgCover;
        this.txtInfo = txtInfo;
        this.txtPlayCnt = txtPlayCnt;
        this.txtTitle = txtTitle;
        this.txtVipMark = txtVipMark;
    }

    /**
     * Implemented by storing the bean in mCourseBean and requesting a rebind. A null bean is
     * accepted.
     */
    public abstract void setCourseBean(
            @Nullable TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean courseBean);

    @Nullable
    public TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean getCourseBean() {
        return mCourseBean;
    }

    @NonNull
    public static ItemCourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the optional parent, attaching only when attachToRoot is true.
        return ViewDataBinding.<ItemCourseFragmentCourseBinding>inflateInternal(inflater, R.layout.item_course_fragment_course, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<ItemCourseFragmentCourseBinding>inflateInternal(inflater, R.layout.item_course_fragment_course, null, false, component);
    }

    @NonNull
    public static ItemCourseFragmentCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseFragmentCourseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects the root view of an item_course_fragment_course layout.
        return (ItemCourseFragmentCourseBinding)bind(component, view, R.layout.item_course_fragment_course);
    }
}
