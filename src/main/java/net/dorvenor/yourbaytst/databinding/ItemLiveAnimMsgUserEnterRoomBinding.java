/*
 * Abstract binding for the item_live_anim_msg_user_enter_room layout, exposing a single bindable
 * CharSequence. Its inflate and bind factories hand off to ViewDataBinding, which returns the
 * concrete binding for this layout. The subclass supplies setText, storing the value and
 * scheduling a refresh, while getText returns the last stored text.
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

public abstract class ItemLiveAnimMsgUserEnterRoomBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected CharSequence mText;

  /**
   * The local field count goes to the base class, which uses it to size its observed-field table.
   */
  protected ItemLiveAnimMsgUserEnterRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount );
  }

  /**
   * An implementation has to write mText and ask for a rebind, or the view will not change.
   */
  public abstract void setText(@Nullable CharSequence text);

  @Nullable
  public CharSequence getText() {
    return mText;
  }

  @NonNull
  public static ItemLiveAnimMsgUserEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAnimMsgUserEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<ItemLiveAnimMsgUserEnterRoomBinding>inflateInternal(inflater, R.layout.item_live_anim_msg_user_enter_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveAnimMsgUserEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveAnimMsgUserEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<ItemLiveAnimMsgUserEnterRoomBinding>inflateInternal(inflater, R.layout.item_live_anim_msg_user_enter_room, null, false, component);
  }

  public static ItemLiveAnimMsgUserEnterRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveAnimMsgUserEnterRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from item_live_anim_msg_user_enter_room.
    return (ItemLiveAnimMsgUserEnterRoomBinding)bind(component, view, R.layout.item_live_anim_msg_user_enter_room);
  }
}
