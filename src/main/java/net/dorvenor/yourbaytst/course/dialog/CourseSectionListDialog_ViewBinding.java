/*
 * Binds the section list dialog's RecyclerView into rcyShow and sends taps on the close icon to
 * onImgCloseClicked through a debouncing listener. unbind reverses both steps and can run only
 * once.
 */
package net.dorvenor.yourbaytst.course.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;

public class CourseSectionListDialog_ViewBinding implements Unbinder {
  private CourseSectionListDialog target;

  private View imgCloseView;

  public CourseSectionListDialog_ViewBinding(final CourseSectionListDialog target, View source) {
    this.target = target;

    target.rcyShow = Utils.findRequiredViewAsType(source, R.id.rcyShow, "field 'rcyShow'", RecyclerView.class);
    View view;
    // The close icon is not stored on the dialog, so only this binding keeps a reference to it,
    // which it needs in order to detach the listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onImgCloseClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onImgCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CourseSectionListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyShow = null;

    // The listener is detached from imgCloseView because the dialog holds no reference to that
    // view.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
