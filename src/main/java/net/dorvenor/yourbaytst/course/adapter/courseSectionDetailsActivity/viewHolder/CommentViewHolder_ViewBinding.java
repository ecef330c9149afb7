/*
 * Wires a comment holder to its row layout. The constructor looks up each required view by id,
 * stores it in the holder's fields, and sends clicks on both the favor icon and the favor count to
 * the holder's onFavorClicked. unbind clears those fields and detaches both click listeners. It
 * works only once: a second call throws IllegalStateException.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;

public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  /**
   * These fields keep the views that received click listeners, so that unbind can remove the
   * listeners after the holder's fields are nulled.
   */
  private View imgFavorView;

  private View txtFavorCntView;

  public CommentViewHolder_ViewBinding(final CommentViewHolder target, View source) {
    this.target = target;

    // The description string appears only in the error message that is raised when a required view
    // is missing from the layout.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", RoundCornerImageView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txtNickname, "field 'txtNickname'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgFavor, "field 'imgFavor' and method 'onFavorClicked'");
    target.imgFavor = Utils.castView(view, R.id.imgFavor, "field 'imgFavor'", ImageView.class);
    imgFavorView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap produces one
    // onFavorClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onFavorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFavorCnt, "field 'txtFavorCnt' and method 'onFavorClicked'");
    target.txtFavorCnt = Utils.castView(view, R.id.txtFavorCnt, "field 'txtFavorCnt'", TextView.class);
    txtFavorCntView = view;
    // Both the favor icon and the favor count trigger the same handler, so a tap on either view
    // has the same effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onFavorClicked();
      }
    });
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CommentViewHolder target = this.target;
    // Clearing target first is what makes a repeated unbind fail with this exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.txtNickname = null;
    target.txtDate = null;
    target.imgFavor = null;
    target.txtFavorCnt = null;
    target.txtContent = null;
    target.divider = null;

    // Removing the listeners releases the anonymous classes that capture the holder, so the views
    // no longer keep it reachable.
    imgFavorView.setOnClickListener(null);
    imgFavorView = null;
    txtFavorCntView.setOnClickListener(null);
    txtFavorCntView = null;
  }
}
