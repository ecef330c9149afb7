/*
 * Binds a grid image view model to a round-corner image inside a constraint layout root. The model
 * supplies the image URL, corner radius, top margin and left and right padding, and it receives
 * image clicks. The model is observed in slot 0: when it reports one property changed,
 * onChangeModel sets just that property's dirty bit. executeBindings then snapshots and clears the
 * bits under the lock and applies only the setters whose masks hit a set bit. Bit 0x40 marks a
 * full refresh.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.common.adapter.CommonGridImageAdapter;
import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.generated.callback.OnClickListener;

public class ItemCommonGridImageBindingImpl extends ItemCommonGridImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback47;

    public ItemCommonGridImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the root layout and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCommonGridImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setModel uses for the
        // model.
        super(bindingComponent, root, 1
            , (RoundCornerImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask below includes it, so the next pass
                // writes every view, including the click listener that only this bit installs.
                mDirtyFlags = 0x40L;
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
        if (63 == variableId) {
            setModel((CommonGridImageAdapter.CommonGridImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonGridImageAdapter.CommonGridImageViewModel Model) {
        // Moves observation slot 0 from any previous model to this one. Property changes on the
        // new model then reach onFieldChange, and the old model no longer triggers rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonGridImageAdapter.CommonGridImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonGridImageAdapter.CommonGridImageViewModel Model, int fieldId) {
        // Field id 0 reports the whole model changed and sets the model bit, which every property
        // mask includes. Each other id sets one property bit, as listed in the flag mapping below;
        // unknown ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCornerRadius = 0;
        float modelImageTopGaps = 0;
        java.lang.String modelImgPreviewUrl = null;
        float modelImageLeftGaps = 0;
        CommonGridImageAdapter.CommonGridImageViewModel model = mModel;
        float modelImageRightGaps = 0;

        // 0x7f is the union of all seven bits. Each inner block reads its getter only when its
        // property bit, the model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.imageTopGaps
                        modelImageTopGaps = model.getImageTopGaps();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    // With a null model the gap, radius and URL values keep their zero or null
                    // defaults, and those defaults are still applied to the views.
                    if (model != null) {
                        // read model.imageLeftGaps
                        modelImageLeftGaps = model.getImageLeftGaps();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (model != null) {
                        // read model.imageRightGaps
                        modelImageRightGaps = model.getImageRightGaps();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.cornerRadius
                        modelCornerRadius = model.getCornerRadius();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (model != null) {
                        // read model.imgPreviewUrl
                        modelImgPreviewUrl = model.getImgPreviewUrl();
                    }
            }
        }
        // Example: the model reports only cornerRadius, so dirtyFlags is 0x20. 0x20 & 0x61 is
        // nonzero, so the radius is set. 0x20 & 0x51, 0x43, 0x45 and 0x49 are all zero, so the
        // image is not reloaded and the gaps are untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            this.image.setRadius(modelCornerRadius);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            OnLoadImageAdapter.loadImg(this.image, modelImgPreviewUrl, null, false);
        }
        // The listener object never changes, so it is set only on a full refresh and not when the
        // model is replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            OnDebounceClickAdapter.setOnDebounceClick(this.image, mCallback47, null);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The top gap is applied as a margin on the root layout; the left and right gaps are
            // applied as padding.
            MarginAdapter.setTopMargin(this.mboundView0, modelImageTopGaps);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            PaddingAdapter.setLeftPadding(this.mboundView0, modelImageLeftGaps);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            PaddingAdapter.setRightPadding(this.mboundView0, modelImageRightGaps);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CommonGridImageAdapter.CommonGridImageViewModel model = mModel;

        // The model is read at click time, so a click after setModel(null) is ignored. sourceId is
        // not checked because only one callback exists.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.onImgClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.imageTopGaps
        flag 2 (0x4L): model.imageLeftGaps
        flag 3 (0x8L): model.imageRightGaps
        flag 4 (0x10L): model.imgPreviewUrl
        flag 5 (0x20L): model.cornerRadius
        flag 6 (0x40L): null
    flag mapping end*/
}
