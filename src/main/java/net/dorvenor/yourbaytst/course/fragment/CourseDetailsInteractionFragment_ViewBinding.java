/*
 * Binds the loading ImageView of CourseDetailsInteractionFragment on top of the web view bindings
 * set up by the parent binding, and clears it again on unbind.
 */
package net.dorvenor.yourbaytst.course.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment_ViewBinding;

/**
 * 描述:	{@link CourseDetailsInteractionFragment} 的子布局View绑定
 */
public class CourseDetailsInteractionFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
    private CourseDetailsInteractionFragment target;

    public CourseDetailsInteractionFragment_ViewBinding(CourseDetailsInteractionFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if imgLoading is missing from source or is not an
        // ImageView.
        target.imgLoading = Utils.findRequiredViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
    }

    @Override
    public void unbind() {
        CourseDetailsInteractionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLoading = null;

        // The child's field is cleared before super.unbind clears the inherited ones, and a second
        // unbind throws because target is already null.
        super.unbind();
    }
}
