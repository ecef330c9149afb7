/*
 * Binds the home "my" page layout to its view model by tracking stale parts of the layout in the
 * bitmask mDirtyFlags and rewriting only those views. Each event ORs in a bit and requests a
 * rebind: setModel, setStatusBarHeight, or a property change on the observed model reported
 * through onFieldChange and onChangeModel. executeBindings then copies and clears the mask under
 * the instance lock, calls only the model getters whose bits are set, and pushes the values to the
 * views. Bit 0x800 is set by invalidateAll, which the constructor calls; it forces every view
 * update plus the one-time click-listener setup. Taps on imgAvatar and btnBuyVip come back through
 * _internalCallbackOnClick with source ids 1 and 2.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class FragmentHomeMyBindingImpl extends FragmentHomeMyBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 10 to 15 of the array that mapBindings fills. The views in
        // slots 0 to 9 carry binding tags instead, which the constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.collapsingToolbar, 12);
        sViewsWithIds.put(R.id.imgEditUserinfo, 13);
        sViewsWithIds.put(R.id.imgBgVipCard, 14);
        sViewsWithIds.put(R.id.rcyShow, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Both listeners are instances of one callback class. Each carries a source id, so a single
     * method, _internalCallbackOnClick, serves both views.
     */
    private final android.view.View.OnClickListener mCallback31;

    public FragmentHomeMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: ten tagged views (0 to 9) plus the six id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the model is observed, as local field 0. Each index
        // cast here must match the slot the layout assigns; for example, refreshLayout is slot 0
        // and toolbar is slot 9.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.dalrelor.commonLib.common.view.GradientRoundCornerButton) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[13]
            , (com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView) bindings[15]
            , (net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[1]
            , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[4]
            , (com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags from slots 0 to 9 so later View.getTag calls on these views don't
        // see binding bookkeeping.
        this.btnBuyVip.setTag(null);
        this.imgAvatar.setTag(null);
        // Slot 5 has no public field; it is the text view that shows childBirthday.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        this.topBar.setTag(null);
        this.txtChildName.setTag(null);
        this.txtNickname.setTag(null);
        this.txtVipSubTitle.setTag(null);
        this.txtVipTitle.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback31 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        // Source id 1 is attached to imgAvatar and id 2 to btnBuyVip in executeBindings. Both
        // listeners exist before invalidateAll queues the first binding pass.
        mCallback30 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every update mask in executeBindings, so the next pass rewrites
                // every view and attaches the click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id for code that sets variables generically. An unknown id returns
        // false so the caller can tell that the variable doesn't belong to this layout.
        boolean variableSet = true;
        // 63: model
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.fragment.HomeMyFragment.HomeMyFragmentViewModel) variable);
        }
        // 158: statusBarHeight
        else if (158 == variableId) {
            // The cast unboxes the value: null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setStatusBarHeight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeMyFragment.HomeMyFragmentViewModel Model) {
        // Moves observable slot 0 to the new model, so property changes from it, and no longer
        // from the previous one, reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every model-dependent mask, so swapping models refreshes all model
            // views but leaves the margin step (mask 0x802) alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its model variable changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            // Only the margin step in executeBindings tests 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.home.fragment.HomeMyFragment.HomeMyFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.fragment.HomeMyFragment.HomeMyFragmentViewModel Model, int fieldId) {
        // BR._all means the model reported every property changed; that is handled like a model
        // swap by setting 0x1. Returning true tells the base class to schedule a rebind.
        if (fieldId == net.dorvenor.yourbaytst.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatarUrl
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // parentName
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vipIcon
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // childName
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // childGenderIcon
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // childBirthday
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // buyVipBtnText
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // vipInfoTitle
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // vipInfoSubTitle
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Properties this layout doesn't display return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A change arriving during the pass then
        // sets bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusBarHeight = mStatusBarHeight;
        // When the model is null these defaults are what get written: texts are set to null and
        // drawable ids to 0.
        java.lang.String buyVipBtnText = null;
        java.lang.String parentName = null;
        int vipIcon = 0;
        java.lang.String vipInfoSubTitle = null;
        java.lang.String vipInfoTitle = null;
        net.dorvenor.yourbaytst.home.fragment.HomeMyFragment.HomeMyFragmentViewModel model = mModel;
        java.lang.String avatarUrl = null;
        java.lang.String childBirthday = null;
        java.lang.String childName = null;
        int childGenderIcon = 0;

        // 0xffd is every bit except 0x2, so a pass caused only by a status-bar height change skips
        // all model reads.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each mask is the property's own bit plus 0x1 (model replaced or _all) plus 0x800
            // (invalidateAll). For childBirthday that gives 0x881 = 0x800 | 0x80 | 0x1.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (model != null) {
                        // read model.childBirthday
                        childBirthday = model.getChildBirthday();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (model != null) {
                        // read model.vipIcon
                        vipIcon = model.getVipIcon();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (model != null) {
                        // read model.avatarUrl
                        avatarUrl = model.getAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (model != null) {
                        // read model.childGenderIcon
                        childGenderIcon = model.getChildGenderIcon();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (model != null) {
                        // read model.vipInfoTitle
                        vipInfoTitle = model.getVipInfoTitle();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (model != null) {
                        // read model.vipInfoSubTitle
                        vipInfoSubTitle = model.getVipInfoSubTitle();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (model != null) {
                        // read model.childName
                        childName = model.getChildName();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (model != null) {
                        // read model.buyVipBtnText
                        buyVipBtnText = model.getBuyVipBtnText();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (model != null) {
                        // read model.parentName
                        parentName = model.getParentName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuyVip, buyVipBtnText);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x800L) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.btnBuyVip, this.mCallback31, (java.lang.Integer)null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgAvatar, this.mCallback30, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // Runs for a new URL, a new model or a full invalidation. When the model is null,
            // avatarUrl stays null and that null is still passed along with the
            // icon_default_avatar drawable.
            net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter.loadImg(this.imgAvatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAvatar.getContext(), R.drawable.icon_default_avatar), true);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, childBirthday);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The same pixel height becomes the top margin of both toolbar and topBar.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMarginPx(this.toolbar, statusBarHeight);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMarginPx(this.topBar, statusBarHeight);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChildName, childName);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // Receives 0 when the model is null, because childGenderIcon is left at its default.
            this.txtChildName.setLeftDrawable(childGenderIcon);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, parentName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // Like the gender icon, vipIcon is 0 when no model is set.
            this.txtNickname.setRightDrawable(vipIcon);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVipSubTitle, vipInfoSubTitle);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVipTitle, vipInfoTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        net.dorvenor.yourbaytst.home.fragment.HomeMyFragment.HomeMyFragmentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull1 = false;



        // The model is read once into a local, so a concurrent setModel can't change it between
        // the null check and the call.
        modelJavaLangObjectNull = (model) != (null);
        modelJavaLangObjectNull1 = (model) != (null);
        // Both sources call startVipDescPage with the tapped view, so the avatar and the buy
        // button lead to the same place; with no model set, a tap does nothing.
        if (sourceId == 1) {
            if (modelJavaLangObjectNull) {


                model.startVipDescPage(callbackArg_0);
            }
        }
        else if (sourceId == 2) {
            if (modelJavaLangObjectNull1) {


                model.startVipDescPage(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
