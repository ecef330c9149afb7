/*
 * Abstract binding for the dialog_growth_goal_question layout. It exposes six non-null views: a
 * card, a divider, a close image, the root ConstraintLayout as layRoot, a RecyclerView and a
 * title. Unlike its sibling bindings, the root view itself is a public field, so callers can work
 * on it directly. Each overload that omits the component passes DataBindingUtil's default
 * component to a deprecated overload, which inflates through inflateInternal or maps an existing
 * view through ViewDataBinding.bind. A concrete subclass passes the views into the protected
 * constructor.
 */
package net.dorvenor.yourbaytst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrelor.commonLib.common.view.RoundCornerTextView;

import net.dorvenor.yourbaytst.R;

public abstract class DialogGrowthGoalQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final RoundCornerTextView divider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final RecyclerView rcyShow;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each reference is assigned once. layRoot is the same view the binding sees as its root, so its
   * layout params belong to the dialog's container.
   */
  protected DialogGrowthGoalQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, RoundCornerTextView divider, ImageView imgClose,
      ConstraintLayout layRoot, RecyclerView rcyShow, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    this.imgClose = imgClose;
    this.layRoot = layRoot;
    this.rcyShow = rcyShow;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogGrowthGoalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGrowthGoalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<DialogGrowthGoalQuestionBinding>inflateInternal(inflater, R.layout.dialog_growth_goal_question, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGrowthGoalQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGrowthGoalQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created detached, so layRoot has no parent until the caller adds it.
    return ViewDataBinding.<DialogGrowthGoalQuestionBinding>inflateInternal(inflater, R.layout.dialog_growth_goal_question, null, false, component);
  }

  public static DialogGrowthGoalQuestionBinding bind(@NonNull View view) {
    // Maps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogGrowthGoalQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, so the view must come from dialog_growth_goal_question.
    return (DialogGrowthGoalQuestionBinding)bind(component, view, R.layout.dialog_growth_goal_question);
  }
}
