/*
 * Fills a course card from one course bean. The cover URL goes to the image loader, the name, info
 * text and a prefixed play count go to the text views, and the only-VIP flag drives the VIP mark.
 * The bean is set through setCourseBean or setVariable with id 28, which marks bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the bits under the lock and rewrites
 * all five views together. The bean is not observed, so edits made inside it appear only after it
 * is set again.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.home.entity.TstReturnCourseEntranceObj;

public class ItemCourseFragmentCourseBindingImpl extends ItemCourseFragmentCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCourseFragmentCourseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: index 0 is the root layout, 1 the cover, 2 the VIP mark, 3 the title,
        // 4 the info text and 5 the play count, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCourseFragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundCornerImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RoundCornerTextView) bindings[2]
            );
        this.imgCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInfo.setTag(null);
        this.txtPlayCnt.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVipMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is the bean bit. Mask 0x3 in executeBindings
                // makes either one rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 28 returns false. A non-CourseBean object under id 28 fails the cast.
        if (28 == variableId) {
            setCourseBean((TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseBean(@Nullable TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean CourseBean) {
        this.mCourseBean = CourseBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 28 as changed to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the same lock the setter uses, so a bean set
            // during this pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        boolean courseBeanIsOnlyVip = false;
        TstReturnCourseEntranceObj.CourseEntranceModel.CourseBean courseBean = mCourseBean;
        java.lang.String courseBeanGetName = null;
        java.lang.String courseBeanGetCover = null;
        java.lang.String courseBeanGetInfoShowText = null;
        java.lang.String courseBeanGetPlayCntJavaLangString = null;
        java.lang.String courseBeanGetPlayCnt = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and the VIP flag stays false, and these
                // values are still written.
                if (courseBean != null) {
                    // read courseBean.isOnlyVip
                    courseBeanIsOnlyVip = courseBean.isOnlyVip();
                    // read courseBean.name
                    courseBeanGetName = courseBean.getName();
                    // read courseBean.playCnt
                    courseBeanGetPlayCnt = courseBean.getPlayCnt();
                    // read courseBean.cover
                    courseBeanGetCover = courseBean.getCover();
                    // read courseBean.infoShowText
                    courseBeanGetInfoShowText = courseBean.getInfoShowText();
                }

                // The play count is shown after a fixed prefix string, joined by plain string
                // concatenation.
                courseBeanGetPlayCntJavaLangString = ("\u64ad\u653e\u91cf\uff1a") + (courseBeanGetPlayCnt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            OnLoadImageAdapter.loadImg(this.imgCover, courseBeanGetCover, null, true);
            TextViewBindingAdapter.setText(this.txtInfo, courseBeanGetInfoShowText);
            TextViewBindingAdapter.setText(this.txtPlayCnt, courseBeanGetPlayCntJavaLangString);
            TextViewBindingAdapter.setText(this.txtTitle, courseBeanGetName);
            // With no bean the flag is false, so the VIP mark gets the not-shown value.
            VisibilityAdapter.setShow(this.txtVipMark, courseBeanIsOnlyVip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseBean
        flag 1 (0x2L): null
    flag mapping end*/
}
