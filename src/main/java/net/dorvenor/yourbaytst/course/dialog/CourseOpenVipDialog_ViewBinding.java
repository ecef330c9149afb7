/*
 * Connects the open-VIP dialog to its layout. The constructor finds the buy-course button, the
 * buy-VIP button, the tips text and the close icon, and stores them in the dialog's fields. It
 * attaches debouncing click listeners that call onBtnBuyCourseClicked, onBtnBuyVipClicked and
 * onCloseClicked respectively. unbind nulls the fields, detaches the three listeners, and may run
 * only once.
 */
package net.dorvenor.yourbaytst.course.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.commonLib.common.view.GradientRoundCornerButton;

import net.dorvenor.yourbaytst.R;

public class CourseOpenVipDialog_ViewBinding implements Unbinder {
  private CourseOpenVipDialog target;

  /**
   * This field and the next two hold the clickable views separately from the dialog's fields, so
   * unbind can still reach them to remove their listeners.
   */
  private View btnBuyCourseView;

  private View btnBuyVipView;

  private View imgCloseView;

  public CourseOpenVipDialog_ViewBinding(final CourseOpenVipDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here while the dialog is being built, rather
    // than later when it is clicked.
    view = Utils.findRequiredView(source, R.id.btnBuyCourse, "field 'btnBuyCourse' and method 'onBtnBuyCourseClicked'");
    target.btnBuyCourse = Utils.castView(view, R.id.btnBuyCourse, "field 'btnBuyCourse'", GradientRoundCornerButton.class);
    btnBuyCourseView = view;
    // Debouncing suppresses rapid repeat taps, so a purchase action starts once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onBtnBuyCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyVip, "field 'btnBuyVip' and method 'onBtnBuyVipClicked'");
    target.btnBuyVip = Utils.castView(view, R.id.btnBuyVip, "field 'btnBuyVip'", GradientRoundCornerButton.class);
    btnBuyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onBtnBuyVipClicked();
      }
    });
    // The tips text is found without a click handler, so no listener field is kept for it.
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txtTips, "field 'txtTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onCloseClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseOpenVipDialog target = this.target;
    // Clearing target before anything else makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBuyCourse = null;
    target.btnBuyVip = null;
    target.txtTips = null;
    target.imgClose = null;

    // Listeners are removed in the same order they were attached, which releases every anonymous
    // class that captures the dialog.
    btnBuyCourseView.setOnClickListener(null);
    btnBuyCourseView = null;
    btnBuyVipView.setOnClickListener(null);
    btnBuyVipView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
