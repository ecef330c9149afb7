/*
 * Binds one function icon cell: the icon image, its label, edge padding on two wrapper layouts,
 * and a debounced click that opens a web page for the item. setIconItem marks bit 0x1 and
 * setLoadingPlaceholderDrawable marks 0x2, each followed by a notification and a rebind request;
 * the constructor marks 0x4. executeBindings reads both variables and, depending on the bits,
 * reloads the image, recomputes padding and text, or attaches the click. No local field is
 * registered, so changes made inside an icon item are not observed, and only a new setIconItem
 * call refreshes the cell.
 */
package net.dorvenor.yourbaytst.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.PaddingAdapter;

import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;
import net.dorvenor.yourbaytst.common.utils.dataBinding.bindingAdapter.OnLoadImageAdapter;
import net.dorvenor.yourbaytst.generated.callback.OnClickListener;
import net.dorvenor.yourbaytst.home.entity.TstReturnRecordingPageConfObj;

public class ItemHomeRecordingFragmentFunctionItemBindingImpl extends ItemHomeRecordingFragmentFunctionItemBinding implements OnClickListener.Listener {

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
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;

    public ItemHomeRecordingFragmentFunctionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 and 2 are the nested layouts, 3 is the icon and 4 is the
        // name. None has an id entry, so all are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeRecordingFragmentFunctionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observed object ever drives onFieldChange.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
        );
        this.imgIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 0x4, so the first bind loads the image, sets
        // padding and text, and attaches the click.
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
        // 45 selects the icon item and 59 the placeholder; each is the id its setter notifies.
        // Other ids return false.
        if (45 == variableId) {
            setIconItem((TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean) variable);
        }
        else if (59 == variableId) {
            setLoadingPlaceholderDrawable((LoadingPlaceholderDrawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconItem(@Nullable TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean iconItem) {
        this.mIconItem = iconItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setLoadingPlaceholderDrawable(@Nullable LoadingPlaceholderDrawable loadingPlaceholderDrawable) {
        this.mLoadingPlaceholderDrawable = loadingPlaceholderDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
        // Both variables are read once, so the whole pass works on the same pair of values.
        TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean iconItem = mIconItem;
        LoadingPlaceholderDrawable loadingPlaceholderDrawable = mLoadingPlaceholderDrawable;
        String iconItemSrc = null;
        String iconItemLabel = null;
        boolean iconItemIsLast = false;
        boolean iconItemIsFirst = false;
        int mboundView1PaddingLeft = 0;
        int mboundView1PaddingRight = 0;
        int mboundView2PaddingLeft = 0;
        int mboundView2PaddingRight = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 covers a new icon item or a full invalidate. A placeholder-only change (0x2)
            // skips this block and leaves padding and text as they were.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item, isFirst and isLast stay false and the label stays null, so all
                // four paddings become 0 and the text is cleared.
                if (iconItem != null) {
                    iconItemIsLast = iconItem.isLast();
                    iconItemLabel = iconItem.getLabel();
                    iconItemIsFirst = iconItem.isFirst();
                }
                // the outer layout shifts outwards and the inner one pads back in at the row ends
                mboundView1PaddingLeft = iconItemIsFirst ? -20 : 0;
                // Example: a first-but-not-last item gives the outer layout left -20 and right 0,
                // and the inner layout left 20 and right 0. A middle item gets 0 on all four
                // sides.
                mboundView1PaddingRight = iconItemIsLast ? -20 : 0;
                mboundView2PaddingLeft = iconItemIsFirst ? 20 : 0;
                mboundView2PaddingRight = iconItemIsLast ? 20 : 0;
            }
            // The source is read for any dirty bit, so a placeholder-only change reloads the same
            // source with the new placeholder.
            if (iconItem != null) {
                iconItemSrc = iconItem.getSrc();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            OnLoadImageAdapter.loadImg(this.imgIcon, iconItemSrc, loadingPlaceholderDrawable, true);
        }
        // Only invalidate-all attaches the click, because mCallback25 stays the same for the life
        // of the binding.
        if ((dirtyFlags & 0x4L) != 0) {
            OnDebounceClickAdapter.setOnDebounceClick(this.imgIcon, this.mCallback25, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            PaddingAdapter.setLeftPadding(this.mboundView1, mboundView1PaddingLeft);
            PaddingAdapter.setRightPadding(this.mboundView1, mboundView1PaddingRight);
            PaddingAdapter.setLeftPadding(this.mboundView2, mboundView2PaddingLeft);
            PaddingAdapter.setRightPadding(this.mboundView2, mboundView2PaddingRight);
            // The text is set in the same 0x5 pass as the padding, because both come from the icon
            // item.
            TextViewBindingAdapter.setText(this.txtName, iconItemLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // iconItem != null
        boolean iconItemJavaLangObjectNull = false;
        // iconItem
        TstReturnRecordingPageConfObj.RecordingPageConfData.IconItemBean iconItem = mIconItem;
        // callbackArg_0 != null
        boolean callbackArg_0JavaLangObjectNull = false;
        // callbackArg_0.getContext()
        Context callbackArg_0GetContext = null;



        // Nothing happens unless both the tapped view and the current icon item are non-null. In
        // that case the view's context starts WebActivity with the item's url, which is read at
        // click time, so a later setIconItem changes the target.
        callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
        if (callbackArg_0JavaLangObjectNull) {


            callbackArg_0GetContext = callbackArg_0.getContext();

            iconItemJavaLangObjectNull = (iconItem) != (null);
            if (iconItemJavaLangObjectNull) {


                WebActivity.start(callbackArg_0GetContext, iconItem.getUrl());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconItem
        flag 1 (0x2L): loadingPlaceholderDrawable
        flag 2 (0x4L): null
    flag mapping end*/
}
