/*
 * Implements the live room info binding. It maps the inflated views into fields once, then copies
 * the model's description, title and nickname into three text views whenever the model is set or
 * everything is invalidated. The shared state is a dirty-flag bitmask guarded by this object's
 * lock. setLiveDetailsModel and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears the bits before writing the views.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public class FragmentLiveRoomInfoBindingImpl extends FragmentLiveRoomInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array. Slots 4 to 9 hold the mark images and title
   * texts, while slots 0 to 3 are located without an entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imgTopicMark, 4);
    sViewsWithIds.put(R.id.txtTopicTitle, 5);
    sViewsWithIds.put(R.id.imgIntroMark, 6);
    sViewsWithIds.put(R.id.txtIntroTitle, 7);
    sViewsWithIds.put(R.id.imgUserMark, 8);
    sViewsWithIds.put(R.id.txtUserTitle, 9);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentLiveRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 10-slot array from the root and its descendants; this layout includes no
    // other layouts, so sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentLiveRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked, which is why
    // onFieldChange returns false. Slot order must match the parent constructor's parameters; for
    // example, txtIntroContent comes from slot 2 and txtTopicContent from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root and the three content texts are the views located by tag rather than id, and their
    // tags are cleared once mapping is done.
    this.mboundView0.setTag(null);
    this.txtIntroContent.setTag(null);
    this.txtTopicContent.setTag(null);
    this.txtUserName.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the text views are written even if no model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs, which replaces the all-ones starting value. 0x2 is the flag
        // mapped to null, and the 0x3 mask in executeBindings still picks it up.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 51 is the only variable id this binding accepts, and the same id is passed to
    // notifyPropertyChanged. Any other id returns false so the caller knows it was not handled,
    // and a value of the wrong type throws ClassCastException at the cast.
    if (51 == variableId) {
      setLiveDetailsModel((net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj.LiveDetailsModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLiveDetailsModel(
      @Nullable net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj.LiveDetailsModel LiveDetailsModel) {
    this.mLiveDetailsModel = LiveDetailsModel;
    synchronized(this) {
        // Flag 0x1 marks the model as changed; the next executeBindings pass rereads
        // mLiveDetailsModel.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(51);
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
      // Flags are taken and cleared under the lock, so a setter running during this pass marks a
      // fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String liveDetailsModelDescription = null;
    net.dorvenor.yourbaytst.live.entity.TstReturnLiveDetailsObj.LiveDetailsModel liveDetailsModel = mLiveDetailsModel;
    java.lang.String liveDetailsModelTitle = null;
    java.lang.String liveDetailsModelNickname = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model all three strings stay null, so setText below replaces any previous
        // text rather than keeping it.
        if (liveDetailsModel != null) {
            // read liveDetailsModel.description
            liveDetailsModelDescription = liveDetailsModel.getDescription();
            // read liveDetailsModel.title
            liveDetailsModelTitle = liveDetailsModel.getTitle();
            // read liveDetailsModel.nickname
            liveDetailsModelNickname = liveDetailsModel.getNickname();
        }
    }
    // Either flag alone passes this test: 0x1 after a model change, or 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntroContent, liveDetailsModelDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTopicContent, liveDetailsModelTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, liveDetailsModelNickname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): liveDetailsModel
      flag 1 (0x2L): null
    flag mapping end*/
}
