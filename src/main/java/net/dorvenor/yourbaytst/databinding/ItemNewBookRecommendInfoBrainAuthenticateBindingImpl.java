/*
 * Binds a recommendation card: a click listener on a rounded container, plus a fixed two-line
 * styled message in a text view. The title, arrow and "show more" views are found by resource id
 * but get no bound data. setOnGoDetailsListener stores the listener, sets dirty bit 0x1, notifies
 * id 87 and requests a rebind. executeBindings reads and clears the bits under the lock. It
 * reattaches the debounced click for bit 0x1 or 0x2, and rebuilds the message only on bit 0x2,
 * which is set by invalidateAll and the initial all-ones value.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class ItemNewBookRecommendInfoBrainAuthenticateBindingImpl extends ItemNewBookRecommendInfoBrainAuthenticateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views carrying these ids are placed at array slots 3, 4 and 5. This lets the super
        // constructor receive the arrow, show-more and title views in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.imgArrow, 4);
        sViewsWithIds.put(R.id.txtShowMore, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemNewBookRecommendInfoBrainAuthenticateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots. Slots 0 to 2 are the root, the rounded container and the
        // message text view, and slots 3 to 5 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNewBookRecommendInfoBrainAuthenticateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the refresh bit makes the next pass do both the click hookup and
                // the message text, because 0x2 passes both the 0x3 and 0x2 checks.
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
        // Id 87 is the only variable accepted; any other id reports false without side effects.
        if (87 == variableId) {
            setOnGoDetailsListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnGoDetailsListener(@Nullable android.view.View.OnClickListener OnGoDetailsListener) {
        this.mOnGoDetailsListener = OnGoDetailsListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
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
        android.view.View.OnClickListener onGoDetailsListener = mOnGoDetailsListener;

        // The click is rebound on a listener change or a full refresh. The trailing null is passed
        // through to the adapter as its third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView1, onGoDetailsListener, null);
        }
        // A listener change alone (flags 0x1) skips this block, since 0x1 & 0x2 = 0. The styled
        // text does not depend on any variable, so it is built only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // The text is assembled from three literal segments. The middle segment is colored
            // with colorAccent, and a line break follows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.dalrelor.commonLib.common.utils.TextEffectUtils.from("这本书是").add("晨光脑科学认证好书",com.dalrelor.commonLib.common.utils.ResUtils.getColor(net.dorvenor.yourbaytst.R.color.colorAccent)).addNewLine().add("通过阅读可以激发孩子大脑").get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onGoDetailsListener
        flag 1 (0x2L): null
    flag mapping end*/
}
