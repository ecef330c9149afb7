/*
 * Wires a click listener to the play button of the story-audio item. The listener arrives through
 * setOnPlayClickListener or setVariable with id 96, which sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 at construction, so the first pass also runs. executeBindings
 * clears the bits under the lock. If either bit was set, it hands the current listener to
 * OnDebounceClickAdapter.setOnDebounceClick for the button.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;

import net.dorvenor.yourbaytst.R;

public class ItemNewBookDetailsStoryAudioBindingImpl extends ItemNewBookDetailsStoryAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtDesc, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemNewBookDetailsStoryAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the tagged play button, and 2 the description text
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewBookDetailsStoryAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        // Only the tagged views are cleared. txtDesc was found by id, so it has no binding tag to
        // clear.
        this.btnPlay.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding bit. It falls inside the 0x3 mask in
                // executeBindings, so the listener is applied on the first pass even while it is
                // still null.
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
        // Id 96 matches the id setOnPlayClickListener announces. Other ids return false and leave
        // the listener unchanged.
        if (96 == variableId) {
            setOnPlayClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnPlayClickListener(@Nullable View.OnClickListener OnPlayClickListener) {
        this.mOnPlayClickListener = OnPlayClickListener;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from construction, until
            // executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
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
        // localize variables for thread safety
        View.OnClickListener onPlayClickListener = mOnPlayClickListener;
        // Example: a new listener gives 0x1, and a fresh binding gives 0x2. Both pass the 0x3
        // test, so the button is rewired. A pass with no bits set leaves the old listener on the
        // button.
        if ((dirtyFlags & 0x3L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.btnPlay, onPlayClickListener, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onPlayClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
