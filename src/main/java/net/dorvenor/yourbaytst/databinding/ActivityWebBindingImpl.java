/*
 * Binds the web page layout and its one variable, loadProgress, to the progress bar. setVariable
 * routes ID 56 to setLoadProgress, which stores the value, sets bit 0, notifies listeners and
 * requests a rebind. invalidateAll sets bit 1, which stands for everything. executeBindings takes
 * the flags under the lock and, if either bit is set, pushes the stored progress into the
 * ProgressBar.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar, which executeBindings updates, is found by its binding tag and takes
        // slot 1. The ID-mapped views therefore start at slot 2.
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.imgLoading, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: root 0, progress bar 1, and the three ID-mapped views 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.dalrelor.commonLib.common.view.TopBarGenerator) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (net.dorvenor.yourbaytst.common.view.webView.MyWebView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar's binding tag is cleared the same way as the root's, once mapBindings
        // has located the view.
        this.webProgressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (56 == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, so passing null sets the
            // progress to 0.
            setLoadProgress(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadProgress(int LoadProgress) {
        this.mLoadProgress = LoadProgress;
        synchronized(this) {
            // OR keeps any pending invalidate-all bit, so the flags become 0x1 or 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released. A value set during binding is either
        // picked up here or applied by the rebind that its own flag requests.
        int loadProgress = mLoadProgress;

        // The mask 0x3 covers both bits. For example, after only setLoadProgress(40) the flags are
        // 0x1, 0x1 & 0x3 is nonzero, and the bar is set to 40. After construction the flags are
        // 0x2, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {

            this.webProgressbar.setProgress(loadProgress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
