/*
 * Binds two views of ActivityFloatingView to its click handlers. Each view is found by id in the
 * source view and kept here so unbind can detach its listener later.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;

public class ActivityFloatingView_ViewBinding implements Unbinder {
  private ActivityFloatingView target;

  private View view7f0900a3;

  private View view7f090205;

  @UiThread
  public ActivityFloatingView_ViewBinding(ActivityFloatingView target) {
    // Uses the target itself as the root to search, so ActivityFloatingView is a View that must
    // contain both ids.
    this(target, target);
  }

  @UiThread
  public ActivityFloatingView_ViewBinding(final ActivityFloatingView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the id is absent.
    view = Utils.findRequiredView(source, R.id.animation_view, "method 'onAnimationViewClicked'");
    view7f0900a3 = view;
    // The debouncing listener collapses rapid repeated taps into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnimationViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onImgCloseClicked'");
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
  }
}
