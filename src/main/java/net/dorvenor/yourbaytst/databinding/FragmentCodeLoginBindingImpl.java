/*
 * Binds the fragment_code_login layout by wiring its four stored click listeners onto five views
 * through OnDebounceClickAdapter.setOnDebounceClick. mapBindings finds the views: those carrying
 * binding expressions fill slots 1 to 5, and views referenced only by id go into slots 6 to 11
 * through sViewsWithIds. Each setter sets its own bit in mDirtyFlags, notifies the property change
 * and requests a rebind. executeBindings snapshots and clears the flags and re-applies only the
 * listeners whose own bit, or the invalidate-all bit 0x10, is set.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class FragmentCodeLoginBindingImpl extends FragmentCodeLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id-only views to their slots in the bindings array. The slots start at 6
        // because slot 0 is the root and slots 1 to 5 hold the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.ccp, 7);
        sViewsWithIds.put(R.id.edtPhone, 8);
        sViewsWithIds.put(R.id.layVerificationCode, 9);
        sViewsWithIds.put(R.id.edtVerificationCode, 10);
        sViewsWithIds.put(R.id.chkPolicy, 11);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the size of the bindings array: the root, five expression views and six
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.dalrelor.commonLib.common.view.RoundCornerButton) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableEditText) bindings[8]
            , (com.dalrelor.commonLib.common.view.ClearableEditText) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[6]
            , (com.dalrelor.commonLib.common.view.CountDownTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views in slots 0 to 5 have their tags cleared; the id-only views were found by
        // id and are left untouched.
        this.btnLogin.setTag(null);
        this.imgWechatLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGetVerificationCode.setTag(null);
        this.txtGoReg.setTag(null);
        this.txtThirdLoginTips.setTag(null);
        setRootTag(root);
        // Sets the 0x10 bit, so the first pass applies all four listeners even if some were never
        // set and are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Maps ids 90, 85, 113 and 76 to the four setters, which pass the same ids to
        // notifyPropertyChanged. Unknown ids return false.
        if (90 == variableId) {
            setOnGoRegListener((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setOnGetVerificationCodeListener((android.view.View.OnClickListener) variable);
        }
        else if (113 == variableId) {
            setOnWechatLoginListener((android.view.View.OnClickListener) variable);
        }
        else if (76 == variableId) {
            setOnCodeLoginListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnGoRegListener(@Nullable android.view.View.OnClickListener OnGoRegListener) {
        this.mOnGoRegListener = OnGoRegListener;
        synchronized(this) {
            // This listener uses bit 0x1 and the other setters use 0x2, 0x4 and 0x8, so several
            // listeners set before a pass accumulate in one value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setOnGetVerificationCodeListener(@Nullable android.view.View.OnClickListener OnGetVerificationCodeListener) {
        this.mOnGetVerificationCodeListener = OnGetVerificationCodeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setOnWechatLoginListener(@Nullable android.view.View.OnClickListener OnWechatLoginListener) {
        this.mOnWechatLoginListener = OnWechatLoginListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setOnCodeLoginListener(@Nullable android.view.View.OnClickListener OnCodeLoginListener) {
        this.mOnCodeLoginListener = OnCodeLoginListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen in one locked step, so a setter that races this pass
            // is handled by the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onGoRegListener = mOnGoRegListener;
        android.view.View.OnClickListener onGetVerificationCodeListener = mOnGetVerificationCodeListener;
        android.view.View.OnClickListener onWechatLoginListener = mOnWechatLoginListener;
        android.view.View.OnClickListener onCodeLoginListener = mOnCodeLoginListener;

        // Each mask pairs one listener's bit with 0x10. For example, after
        // setOnWechatLoginListener alone the flags are 0x4, only 0x4 & 0x14 is nonzero, and only
        // the two views tied to that listener are rebound.
        long dirtyFlagsAndroidViewViewOnClickListenerMOnGoRegListenerAndroidViewViewOnClickListenerNull = dirtyFlags & 0x11L;
        long dirtyFlagsAndroidViewViewOnClickListenerMOnGetVerificationCodeListenerAndroidViewViewOnClickListenerNull = dirtyFlags & 0x12L;
        long dirtyFlagsAndroidViewViewOnClickListenerMOnWechatLoginListenerAndroidViewViewOnClickListenerNull = dirtyFlags & 0x14L;
        long dirtyFlagsAndroidViewViewOnClickListenerMOnCodeLoginListenerAndroidViewViewOnClickListenerNull = dirtyFlags & 0x18L;
        if (dirtyFlagsAndroidViewViewOnClickListenerMOnCodeLoginListenerAndroidViewViewOnClickListenerNull != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnLogin, onCodeLoginListener, null);
        }
        if (dirtyFlagsAndroidViewViewOnClickListenerMOnWechatLoginListenerAndroidViewViewOnClickListenerNull != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgWechatLogin, onWechatLoginListener, null);
            // txtThirdLoginTips shares the listener with imgWechatLogin, so both views are rebound
            // together under the same mask.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtThirdLoginTips, onWechatLoginListener, null);
        }
        if (dirtyFlagsAndroidViewViewOnClickListenerMOnGetVerificationCodeListenerAndroidViewViewOnClickListenerNull != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtGetVerificationCode, onGetVerificationCodeListener, null);
        }
        if (dirtyFlagsAndroidViewViewOnClickListenerMOnGoRegListenerAndroidViewViewOnClickListenerNull != 0) {

            // Unlike the other calls, this one passes 500 rather than null as the third argument.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtGoReg, onGoRegListener, 500);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onGoRegListener
        flag 1 (0x2L): onGetVerificationCodeListener
        flag 2 (0x4L): onWechatLoginListener
        flag 3 (0x8L): onCodeLoginListener
        flag 4 (0x10L): null
    flag mapping end*/
}
