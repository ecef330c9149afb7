/*
 * Implements the playback screen binding with a bit set of dirty flags: setters and change notices
 * for the model, its showSendMsgView LiveData and the event handler set bits and request a rebind.
 * executeBindings copies and clears the bits under the lock, re-reads the LiveData value to show
 * or hide the message input and its button, and wires three click callbacks on the initial pass.
 * Clicks route through _internalCallbackOnClick, which reads the current event handler when the
 * click happens.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class ActivityLivePlaybackBindingImpl extends ActivityLivePlaybackBinding implements net.dorvenor.yourbaytst.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression are found by id and stored at slots 5 to 8
    // of the bindings array; slots 0 to 4 are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoPlayer, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.divider, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback16;
  private final android.view.View.OnClickListener mCallback14;
  private final android.view.View.OnClickListener mCallback15;

  public ActivityLivePlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a nine-slot array, the root plus eight views,
    // which the private constructor then casts and hands to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLivePlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count: slot 0 observes the model and slot 1 observes its
    // showSendMsgView LiveData.
    super(bindingComponent, root, 2
      , (android.view.View) bindings[8]
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
      , (com.dalrelor.commonLib.common.view.RoundCornerTextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (xyz.doikki.videoplayer.player.VideoView) bindings[5]
      , (androidx.viewpager2.widget.ViewPager2) bindings[7]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.txtSendMsg.setTag(null);
    this.txtSendMsgBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 3);
    // Each callback carries a source id that _internalCallbackOnClick switches on: 1 for
    // mboundView1, 2 for mboundView2 and 3 for txtSendMsg, matching the pairing made in
    // executeBindings.
    mCallback14 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 1);
    mCallback15 = new net.dorvenor.yourbaytst.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces earlier bits with 0x8 alone; since 0x8 falls
        // inside both the 0x8 and 0xb masks, one pass wires the clicks and re-reads the visibility
        // value.
        mDirtyFlags = 0x8L;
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
    // 63: model, 36: eventHandler
    if (63 == variableId) {
      setModel((net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackModel) variable);
    }
    else if (36 == variableId) {
      setEventHandler((net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackEventHandler) variable);
    }
    else {
      // Any id other than the two handled returns false, telling the caller this layout has no
      // such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackModel Model) {
    // Registering under slot 0 moves the change listener from the previous model to the new one,
    // or drops it when Model is null.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }
  public void setEventHandler(@Nullable net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackEventHandler EventHandler) {
    this.mEventHandler = EventHandler;
    synchronized(this) {
      // Bit 0x4 alone leaves executeBindings with nothing to do, since neither mask includes it;
      // clicks still use the new handler because they read mEventHandler when they fire.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  /**
   * Returning true tells the superclass to schedule a rebind; only notices carrying the _all field
   * id set a bit, so a notice naming a single property is ignored here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackModel) object, fieldId);
      case 1 :
        return onChangeModelShowSendMsgView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackModel Model, int fieldId) {
    if (fieldId == net.dorvenor.yourbaytst.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelShowSendMsgView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowSendMsgView, int fieldId) {
    if (fieldId == net.dorvenor.yourbaytst.BR._all) {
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
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing under the lock means a setter running during this pass sets fresh bits
      // that trigger the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackModel model = mModel;
    boolean modelShowSendMsgViewGetValue = false;
    net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackEventHandler eventHandler = mEventHandler;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowSendMsgView = null;

    // Mask 0xb covers bits 0x1, 0x2 and 0x8, so a new model, a LiveData update or the initial pass
    // all re-read the value; for example flags 0x2 give 0x2 & 0xb = 0x2, which is non-zero.
    if ((dirtyFlags & 0xbL) != 0) {



            if (model != null) {
                // read model.showSendMsgView
                modelShowSendMsgView = model.showSendMsgView;
            }
        // Called even when the LiveData is null so the observer on an old LiveData is removed when
        // the model changes.
        updateLiveDataRegistration(1, modelShowSendMsgView);


            // safeUnbox turns a null Boolean into false, so a missing model, a null LiveData or an
            // unset value all pass false to setShow.
            if (modelShowSendMsgView != null) {
                // read model.showSendMsgView.getValue()
                modelShowSendMsgViewGetValue = ViewDataBinding.safeUnbox(modelShowSendMsgView.getValue());
            }
    }
    // Bit 0x8 is set only by invalidateAll, so the OnDebounceClickAdapter calls receive the
    // callbacks on that pass and not again on later model changes.
    if ((dirtyFlags & 0x8L) != 0) {

        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView1, mCallback14, null);
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.mboundView2, mCallback15, null);
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter.setOnDebounceClick(this.txtSendMsg, mCallback16, null);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtSendMsg, modelShowSendMsgViewGetValue);
        com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.VisibilityAdapter.setShow(this.txtSendMsgBtn, modelShowSendMsgViewGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // eventHandler
    net.dorvenor.yourbaytst.playback.activity.LivePlaybackActivity.LivePlaybackEventHandler eventHandler = mEventHandler;
    // eventHandler != null
    boolean eventHandlerJavaLangObjectNull = false;



    // Each case reads the handler captured at the start of the call and does nothing when it is
    // null, so a click before setEventHandler is dropped.
    switch(sourceId) {
      case 3: {
        // eventHandler.onSendMsgClicked()
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


          eventHandler.onSendMsgClicked();
        }
        break;
      }
      case 1: {
        // eventHandler.onBackBtnClicked()
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


          eventHandler.onBackBtnClicked();
        }
        break;
      }
      case 2: {
        // eventHandler.onShareBtnClicked()
        eventHandlerJavaLangObjectNull = (eventHandler) != (null);
        if (eventHandlerJavaLangObjectNull) {


          eventHandler.onShareBtnClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.showSendMsgView
      flag 2 (0x4L): eventHandler
      flag 3 (0x8L): null
    flag mapping end*/
}
