/*
 * Concrete binding for the birthday dialog. It maps the inflated views into six slots and keeps
 * one dirty bit per bindable value, plus a fifth bit for a full refresh. Each setter stores its
 * value, sets its bit under the instance lock, reports the change and asks for a rebind.
 * executeBindings later takes and clears the bits and applies only the matching updates. The root,
 * the content panel, the confirm button and the birthday text are wired to the outside-click,
 * callback, confirm and reselect listeners respectively.
 */
package net.dorvenor.yourbaytst.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrelor.commonLib.common.utils.dataBinding.bindingAdapter.OnDebounceClickAdapter;
import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;
import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.generated.callback.OnClickListener;

/**
 * Implementing the Listener lets mCallback53 forward content-panel clicks back into this instance.
 */
public class DialogOpenSuperBookListBindingImpl extends DialogOpenSuperBookListBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; the constructor reads slots 4 and 5
    // back as txtTitle and txtSubTitle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.txtSubTitle, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final RoundCornerConstraintLayout mboundView1;
  @NonNull
  private final GradientRoundCornerButton mboundView3;
  // listeners
  private final View.OnClickListener mCallback53;

  public DialogOpenSuperBookListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the six views into an array indexed by slot before the private constructor casts
    // them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogOpenSuperBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are watched, which is why onFieldChange has
    // nothing to react to.
    super(bindingComponent, root, 0
      , (RoundCornerTextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[4]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag used to locate the view during mapping, leaving the tag free afterwards.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundCornerConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (GradientRoundCornerButton) bindings[3];
    this.mboundView3.setTag(null);
    this.txtBirthday.setTag(null);
    setRootTag(root);
    // listeners
    mCallback53 = new OnClickListener(this, 1);
    // Sets only the full-refresh bit, so the first executeBindings applies every value, including
    // nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings and so
        // already covers any earlier bits.
        mDirtyFlags = 0x10L;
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
    // Returns false for any id this layout does not declare, so a caller can tell the value was
    // not applied.
    boolean variableSet = true;
    if (78 == variableId) {
      setOnConfirmListener((View.OnClickListener) variable);
    }
    else if (93 == variableId) {
      setOnOutClickListener((View.OnClickListener) variable);
    }
    else if (130 == variableId) {
      setReSelectBirthdayListener((View.OnClickListener) variable);
    }
    else if (8 == variableId) {
      setBirthday((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnConfirmListener(@Nullable View.OnClickListener OnConfirmListener) {
    // The field is written before the bit is set, so the next executeBindings reads the new value;
    // the lock covers only the flag word.
    this.mOnConfirmListener = OnConfirmListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
  @Override
  public void setOnOutClickListener(@Nullable View.OnClickListener OnOutClickListener) {
    this.mOnOutClickListener = OnOutClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setReSelectBirthdayListener(@Nullable View.OnClickListener ReSelectBirthdayListener) {
    this.mReSelectBirthdayListener = ReSelectBirthdayListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }
  @Override
  public void setBirthday(@Nullable String Birthday) {
    this.mBirthday = Birthday;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under one lock means a setter running during binding leaves its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read after the lock is released, so a value set concurrently may be applied here
    // and again on the next pass.
    View.OnClickListener onConfirmListener = mOnConfirmListener;
    View.OnClickListener onOutClickListener = mOnOutClickListener;
    View.OnClickListener reSelectBirthdayListener = mReSelectBirthdayListener;
    String birthday = mBirthday;

    // Each mask is one value's bit plus 0x10; for example, after setBirthday only 0x8 is set, so
    // only the 0x18 check passes and just the text is rewritten.
    if ((dirtyFlags & 0x12L) != 0) {
      this.mboundView0.setOnClickListener(onOutClickListener);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The content panel's listener is fixed at construction, so it is set only on a full
      // refresh.
      OnDebounceClickAdapter.setOnDebounceClick(this.mboundView1, mCallback53, null);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      OnDebounceClickAdapter.setOnDebounceClick(this.mboundView3, onConfirmListener, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // one.
      TextViewBindingAdapter.setText(this.txtBirthday, birthday);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Debounce wrapping applies to the reselect listener as well, so quick repeated taps on the
      // birthday text are filtered like the confirm button.
      OnDebounceClickAdapter.setOnDebounceClick(this.txtBirthday, reSelectBirthdayListener, null);
    }
  }
  // callback impls
  // the content panel's click handler does nothing, so its clicks are consumed there
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    if (callbackArg_0 != null) {
      callbackArg_0.getId();
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to handle.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onConfirmListener
      flag 1 (0x2L): onOutClickListener
      flag 2 (0x4L): reSelectBirthdayListener
      flag 3 (0x8L): birthday
      flag 4 (0x10L): null
    flag mapping end*/
}
