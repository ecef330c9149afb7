/*
 * Binds a SuperBookAreaViewHolder.Model and an EventHandler to a card that has two switchable
 * reading tabs, an age-fill prompt and a horizontal book list. Setters and observable-change
 * callbacks OR bits into mDirtyFlags, and requestRebind schedules executeBindings. executeBindings
 * takes a snapshot of the bits, clears them, and refreshes only the views whose bits are set.
 * Clicks on four views arrive through _internalCallbackOnClick, tagged with a source id. Those
 * clicks either call the handler or flip the model's expand-reading flag, and views change only
 * when that flag's change notification comes back in through onFieldChange.
 */
package net.dorvenor.yourbaytst.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.RecyclerViewAdapter;
import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter;
import com.dalrelor.commonLib.common.view.CustomerSizeDrawableTextView;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.lihang.ShadowLayout;

import java.util.List;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.generated.callback.OnClickListener;
import net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder.SuperBookAreaViewHolder;
import net.dorvenor.yourbaytst.home.entity.TstReturnSuperBookListObj;

public class ItemHomeFragmentSuperBookAreaBindingImpl extends ItemHomeFragmentSuperBookAreaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x20. Bits: 0x1
     * model, 0x2 fill-age, 0x4 expand-reading, 0x8 handler, 0x10 book list, 0x20 everything; 0x40
     * to 0x8000 only mark ternary branches inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    private final RoundCornerConstraintLayout mboundView2;

    private final Group mboundView9;

    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get the fixed slots 10 to 14 in the
        // bindings array; slots 0 to 9 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtGroupTitle, 10);
        sViewsWithIds.put(R.id.imgRequireAge, 11);
        sViewsWithIds.put(R.id.txtRequireAge, 12);
        sViewsWithIds.put(R.id.layAppointment, 13);
        sViewsWithIds.put(R.id.guidelineTopTitleCenter, 14);
    }

    public ItemHomeFragmentSuperBookAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count, covering indexes 0 through 14 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemHomeFragmentSuperBookAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the model (0), its fill-age ObservableBoolean
        // (1) and its expand-reading ObservableBoolean (2), matching updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
                , (GradientRoundCornerButton) bindings[3]
                , (Guideline) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[4]
                , (ShadowLayout) bindings[13]
                , (RoundCornerConstraintLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (CustomerSizeDrawableTextView) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
        );
        // Clearing the tags removes the binding markers once each view has been mapped to its
        // slot.
        this.btnAppointment.setTag(null);
        this.imgTopBg.setTag(null);
        this.layCard.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RoundCornerConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        this.rcyShow.setTag(null);
        this.txtChosenReadingTitle.setTag(null);
        this.txtExpandReadingTitle.setTag(null);
        this.txtGoServicePage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the next pass refreshes all views
            // and is the only pass that installs the click listeners.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the handler bit 0x8, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returning false for any other id lets the caller know this layout has no such variable.
        if (63 == variableId) {
            setModel((SuperBookAreaViewHolder.Model) variable);
        }
        else if (41 == variableId) {
            setHandler((SuperBookAreaViewHolder.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SuperBookAreaViewHolder.Model Model) {
        // Moves the change observer from the old model to the new one under local id 0, so the
        // model's property notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setHandler(@Nullable SuperBookAreaViewHolder.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x8, so a new handler triggers a pass that
            // changes no views; clicks read mHandler at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SuperBookAreaViewHolder.Model) object, fieldId);
            case 1 :
                return onChangeModelShowFillAge((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelShowExpandReading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to the dirty bit of the views that depend on it. Id 0, a
     * whole-object change, sets 0x1, which every mask includes. Id 144 shares the fill-age bit
     * 0x2, id 143 shares the expand-reading bit 0x4, and id 13 sets the book-list bit 0x10.
     */
    private boolean onChangeModel(SuperBookAreaViewHolder.Model Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowFillAge(ObservableBoolean ModelShowFillAge, int fieldId) {
        // An ObservableBoolean reports its change with field id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowExpandReading(ObservableBoolean ModelShowExpandReading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean modelShowFillAge = null;
        boolean modelShowFillAgeGet = false;
        ObservableBoolean modelShowExpandReading = null;
        boolean modelShowExpandReadingGet = false;
        int layCardLtRound = 0;
        int layCardRtRound = 0;
        int txtChosenReadingTitleTextColor = 0;
        int txtExpandReadingTitleTextColor = 0;
        int imgTopBgScaleX = 0;
        SuperBookAreaViewHolder.Model model = mModel;
        List<TstReturnSuperBookListObj.SuperBookListModel.BookListBean.SuperBookItemBean> modelBookListData = null;

        // 0x37 is the union of the three masks below, so a pass triggered only by the handler bit
        // reads nothing from the model.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    modelShowFillAge = model.getShowFillAge();
                }
                // Re-registering on every read tracks the ObservableBoolean the model currently
                // returns, including null, so a replaced instance stops reporting.
                updateRegistration(1, modelShowFillAge);
                if (modelShowFillAge != null) {
                    modelShowFillAgeGet = modelShowFillAge.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    modelShowExpandReading = model.getShowExpandReading();
                }
                updateRegistration(2, modelShowExpandReading);
                if (modelShowExpandReading != null) {
                    modelShowExpandReadingGet = modelShowExpandReading.get();
                }
                // mark which branch of each conditional binding expression was taken
                if (modelShowExpandReadingGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                // Expanded (true) gives left corner 16, right corner 0, top image scaleX 1, the
                // chosen-reading title in translucent white and the expand title in the primary
                // color. False mirrors each value: right corner 16, and scaleX -1 flips the image
                // horizontally.
                layCardRtRound = modelShowExpandReadingGet ? 0 : 16;
                txtExpandReadingTitleTextColor = modelShowExpandReadingGet ? getColorFromResource(txtExpandReadingTitle, R.color.text_color_primary) : Color.parseColor("#99FFFFFF");
                imgTopBgScaleX = modelShowExpandReadingGet ? 1 : -1;
                layCardLtRound = modelShowExpandReadingGet ? 16 : 0;
                txtChosenReadingTitleTextColor = modelShowExpandReadingGet ? Color.parseColor("#99FFFFFF") : getColorFromResource(txtChosenReadingTitle, R.color.text_color_primary);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    modelBookListData = model.getBookListData();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only under 0x20, because the four callbacks are final and never need to be
            // replaced.
            OnDebounceClickAdapter.setOnDebounceClick(btnAppointment, mCallback11, null);

            OnDebounceClickAdapter.setOnDebounceClick(txtChosenReadingTitle, mCallback12, null);

            OnDebounceClickAdapter.setOnDebounceClick(txtExpandReadingTitle, mCallback13, null);

            OnDebounceClickAdapter.setOnDebounceClick(txtGoServicePage, mCallback10, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // View.setScaleX exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                imgTopBg.setScaleX(imgTopBgScaleX);
            }
            layCard.setLtRound(layCardLtRound);

            layCard.setRtRound(layCardRtRound);

            txtChosenReadingTitle.setTextColor(txtChosenReadingTitleTextColor);

            txtExpandReadingTitle.setTextColor(txtExpandReadingTitleTextColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // One flag drives two views: mboundView2 through setShow and the Group mboundView9
            // through setGone. With a null model or null observable, both receive false.
            VisibilityAdapter.setShow(mboundView2, modelShowFillAgeGet);

            VisibilityAdapter.setGone(mboundView9, modelShowFillAgeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null model, a null list is passed to the adapter.
            RecyclerViewAdapter.setRecyclerViewData(rcyShow, modelBookListData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mHandler or mModel into a local once, so a concurrent setter that
        // clears the field between the null check and the call cannot cause a
        // NullPointerException. Cases 3 and 4 change no views themselves; the tabs switch only
        // through the expand-reading notifications handled in onFieldChange.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                SuperBookAreaViewHolder.EventHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.goVipServerPage(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                SuperBookAreaViewHolder.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.fillAge(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SuperBookAreaViewHolder.Model model = mModel;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setShowExpandReading(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SuperBookAreaViewHolder.Model model = mModel;


                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.setShowExpandReading(true);
                }
                break;
            }
        }
    }
}
