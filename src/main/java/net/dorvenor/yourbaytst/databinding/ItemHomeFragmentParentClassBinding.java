/*
 * Declares the view handles and the single bindable parent-class item slot for the home
 * parent-class item layout, plus static factories that inflate that layout or bind an existing
 * view. Callers get this abstract type back from ViewDataBinding and supply data through
 * setParentClass. The concrete subclass then updates the cover and the two texts. The four view
 * fields are final and set once in the constructor.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.view.RoundCornerConstraintLayout;
import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.home.entity.TstReturnNewHomepageObj;

public abstract class ItemHomeFragmentParentClassBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView imgCover;

  @NonNull
  public final RoundCornerConstraintLayout layRoot;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Last value given to setParentClass. It may be null, in which case the subclass passes null
   * values on to the views.
   */
  @Bindable
  protected TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean mParentClass;

  /**
   * Receives views the subclass has already resolved from the inflated root.
   */
  protected ItemHomeFragmentParentClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imgCover, RoundCornerConstraintLayout layRoot,
      TextView txtInfo, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.layRoot = layRoot;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  public abstract void setParentClass(@Nullable TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean parentClass);

  @Nullable
  public TstReturnNewHomepageObj.ParentClassBean.ParentClassItemBean getParentClass() {
    return mParentClass;
  }

  @NonNull
  public static ItemHomeFragmentParentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies the layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentParentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is passed through unchanged with this layout's resource id.
    return ViewDataBinding.<ItemHomeFragmentParentClassBinding>inflateInternal(inflater, R.layout.item_home_fragment_parent_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentParentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentParentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, no parent layout parameters are applied.
    return ViewDataBinding.<ItemHomeFragmentParentClassBinding>inflateInternal(inflater, R.layout.item_home_fragment_parent_class, null, false, component);
  }

  public static ItemHomeFragmentParentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentParentClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from item_home_fragment_parent_class.
    return (ItemHomeFragmentParentClassBinding)bind(component, view, R.layout.item_home_fragment_parent_class);
  }
}
