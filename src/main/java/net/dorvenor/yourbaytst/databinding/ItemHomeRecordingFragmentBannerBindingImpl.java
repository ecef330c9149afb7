/*
 * Binds one banner row: it holds the root ConstraintLayout and an ImageView, loads the model's
 * banner image into that view and routes clicks on it to the model's jumpToUrl. Setting the model,
 * or a change reported by the observable model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and does only the work they
 * select. Any dirty bit reloads the image, but the click listener is attached only when the
 * invalidate-all bit is present, and the constructor sets that bit.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;

import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.generated.callback.OnClickListener;
import net.dorvenor.yourbaytst.home.adapter.recordingFragment.BannerProvider;

public class ItemHomeRecordingFragmentBannerBindingImpl extends ItemHomeRecordingFragmentBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemHomeRecordingFragmentBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two views of this layout into a two-slot array: slot 0 is the
        // root and slot 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecordingFragmentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and setModel registers the model in it.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the single invalidate-all bit 0x4. That bit makes the first bind both load
        // the image and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 63 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false, so a caller can tell the variable was not taken.
        if (63 == variableId) {
            setModel((BannerProvider.BannerProviderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BannerProvider.BannerProviderModel Model) {
        // Registers the model in local slot 0, so property changes it reports arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeModel((BannerProvider.BannerProviderModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BannerProvider.BannerProviderModel Model, int fieldId) {
        // Field id 0 is a whole-object change and sets the model bit. Id 7 sets bit 0x2, which the
        // flag mapping lists as model.bannerImgSrc. Any other field returns false, so no rebind is
        // scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a change that arrives while the views
            // are being updated sets fresh bits and triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerProvider.BannerProviderModel model = mModel;
        String modelBannerImgSrc = null;

        // Any of the three bits reloads the image. With a null model the source stays null, and
        // null is what the loader receives.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelBannerImgSrc = model.getBannerImgSrc();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            OnLoadImageAdapter.loadImg(this.mboundView1, modelBannerImgSrc, null, true);
        }
        // Only bit 0x4, from the constructor or invalidateAll, attaches the debounced click,
        // because the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.mboundView1, this.mCallback1, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        BannerProvider.BannerProviderModel model = mModel;



        // The model is read once into a local. If none is bound, the click does nothing; otherwise
        // the tapped view is handed to jumpToUrl. sourceId is not checked because only callback 1
        // exists here.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.jumpToUrl(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.bannerImgSrc
        flag 2 (0x4L): null
    flag mapping end*/
}
