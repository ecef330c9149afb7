/*
 * Abstract binding for the item_live_anim_msg_bought_vip layout, holding a single bindable
 * CharSequence. The static inflate and bind factories all resolve to the layout's concrete binding
 * through ViewDataBinding. setText is left to the subclass, which stores the value and schedules
 * the view update, while getText returns whatever was last stored.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dorvenor.yourbaytst.R;

public abstract class ItemLiveAnimMsgBoughtVipBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CharSequence mText;

  /**
   * The local field count is passed through so the base class can size its table of observed
   * fields.
   */
  protected ItemLiveAnimMsgBoughtVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount );
  }

  /**
   * Implementations must store the value in mText and request a rebind for the text to reach the
   * view.
   */
  public abstract void setText(@Nullable CharSequence text);

  @Nullable
  public CharSequence getText() {
    return mText;
  }

  @NonNull
  public static ItemLiveAnimMsgBoughtVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAnimMsgBoughtVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root (attached only if attachToRoot is true) and
    // returns its binding cast to this type.
    return ViewDataBinding.<ItemLiveAnimMsgBoughtVipBinding>inflateInternal(inflater, R.layout.item_live_anim_msg_bought_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveAnimMsgBoughtVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAnimMsgBoughtVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ItemLiveAnimMsgBoughtVipBinding>inflateInternal(inflater, R.layout.item_live_anim_msg_bought_vip, null, false, component);
  }

  public static ItemLiveAnimMsgBoughtVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAnimMsgBoughtVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, passing this layout's id
    // to the lookup.
    return (ItemLiveAnimMsgBoughtVipBinding)bind(component, view, R.layout.item_live_anim_msg_bought_vip);
  }
}
