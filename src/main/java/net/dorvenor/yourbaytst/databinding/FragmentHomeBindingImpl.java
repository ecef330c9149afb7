/*
 * Binds the home screen layout to a status bar height and a click handler object, and sends taps
 * on five header views to that handler. The setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * applies only the view updates whose bits are set. Every tap arrives in _internalCallbackOnClick
 * with the numeric source id its listener was built with, and that id picks the handler method.
 */
package net.dorvenor.yourbaytst.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.dorvenor.yourbaytst.R;

/**
 * Implements the Listener interface so that the click listeners built in the constructor can call
 * back into this object with their source id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id and stored at the given index of the bindings
        // array: 7 for the refresh layout and 8 for the recycler view. The constructor then casts
        // them and passes them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.rcyShow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per tappable view. The number each one gets in the constructor is the
     * sourceId that _internalCallbackOnClick switches on: 1 avatar, 2 name text, 3 scan, 4 search,
     * 5 cat.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 9 slots: 0 is the root layout, 1 to 6 are the tagged
        // views, and 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observable local slots; onFieldChange handles only slot 0, the
        // model.
        super(bindingComponent, root, 1
            , (com.dalrelor.commonLib.common.view.RoundCornerImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dalrelor.commonLib.common.adapter.multiCol.MultiColRecyclerView) bindings[8]
            , (net.dorvenor.yourbaytst.common.view.refreshLayout.SmartRefreshLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each view carried for mapping, then records this binding on the root
        // view.
        this.imgAvatar.setTag(null);
        this.imgCat.setTag(null);
        this.imgScan.setTag(null);
        this.imgSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.top.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
        mCallback21 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 5);
        mCallback18 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
        mCallback19 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 3);
        mCallback20 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so all bits except the full refresh bit 0x8 are dropped. In
            // the constructor this also replaces the all-ones start value of mDirtyFlags, since
            // field initializers run before the constructor body.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 63 model, 158 status
        // bar height, 36 event handler. Any other id returns false.
        if (63 == variableId) {
            setModel((net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentModel) variable);
        }
        else if (158 == variableId) {
            // The value is cast to Integer and then unboxed to int, so a null value here throws
            // NullPointerException.
            setStatusBarHeight((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setEventHandler((net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentEventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentModel Model) {
        this.mModel = Model;
    }
    public void setStatusBarHeight(int StatusBarHeight) {
        this.mStatusBarHeight = StatusBarHeight;
        synchronized(this) {
            // Bit 0x2 matches the 0xa mask in executeBindings, so only the top margin is
            // reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentEventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x4. No view needs redrawing, because
            // _internalCallbackOnClick reads mEventHandler at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model; any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentModel Model, int fieldId) {
        // fieldId 0 is the id for a change to the whole object; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed in one locked step. A change that lands during the
            // view updates therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusBarHeight = mStatusBarHeight;
        net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentEventHandler eventHandler = mEventHandler;

        // 0xa is 0x2 (status bar height) plus 0x8 (full refresh). For example, after
        // setStatusBarHeight the flags are 0x2: 0x2 & 0xa is nonzero, so the margin is set, and
        // 0x2 & 0x8 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.MarginAdapter.setTopMarginPx(this.top, statusBarHeight);
        }
        // Listeners are fixed objects, so they are attached only on a full refresh: once from the
        // constructor, and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each view gets the listener whose source id leads to its handler call: avatar 1, cat
            // 5, scan 3, search 4, name 2.
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgAvatar, this.mCallback17, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgCat, this.mCallback21, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgScan, this.mCallback19, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.imgSearch, this.mCallback20, null);
            com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtName, this.mCallback18, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandler
        net.dorvenor.yourbaytst.home.fragment.HomeFragment.HomeFragmentEventHandler eventHandler = mEventHandler;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull = false;
        // eventHandler != null
        boolean eventHandlerJavaLangObjectNull2 = false;


        // The handler is read once into a local. If it is null, the tap does nothing.
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        switch(sourceId) {
            case 1: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = eventHandlerJavaLangObjectNull;
                if (eventHandlerJavaLangObjectNull2) {
                    // eventHandler.onImgAvatarClicked(imgAvatar)
                    eventHandler.onImgAvatarClicked(callbackArg_0);
                }
                break;
            }
            // The cat tap calls a method that takes no view argument.
            case 5: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = eventHandlerJavaLangObjectNull;
                if (eventHandlerJavaLangObjectNull2) {
                    // eventHandler.onCatClicked()
                    eventHandler.onCatClicked();
                }
                break;
            }
            // A tap on the name text goes to the same onImgAvatarClicked as the avatar, with the
            // text view as its argument.
            case 2: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = eventHandlerJavaLangObjectNull;
                if (eventHandlerJavaLangObjectNull2) {
                    // eventHandler.onImgAvatarClicked(txtName)
                    eventHandler.onImgAvatarClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = eventHandlerJavaLangObjectNull;
                if (eventHandlerJavaLangObjectNull2) {
                    // eventHandler.onImgScanClicked(imgScan)
                    eventHandler.onImgScanClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // eventHandler != null
                eventHandlerJavaLangObjectNull2 = eventHandlerJavaLangObjectNull;
                if (eventHandlerJavaLangObjectNull2) {
                    // eventHandler.onSearchClicked(imgSearch)
                    eventHandler.onSearchClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): statusBarHeight
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
