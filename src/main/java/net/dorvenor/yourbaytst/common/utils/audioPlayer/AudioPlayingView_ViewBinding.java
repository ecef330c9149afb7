/*
 * Wires AudioPlayingView's child views. Five are stored into the view's fields, and three get
 * debounced click listeners that call its handlers. The views with listeners are also kept here so
 * unbind can remove those listeners. Unbind also clears the view's fields and the target
 * reference, and it may run only once.
 */
package net.dorvenor.yourbaytst.common.utils.audioPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrelor.commonLib.common.view.RoundCornerImageView;

import net.dorvenor.yourbaytst.R;

public class AudioPlayingView_ViewBinding implements Unbinder {
  private AudioPlayingView target;

  private View view7f090205;

  private View view7f090231;

  private View view7f090268;

  @UiThread
  public AudioPlayingView_ViewBinding(AudioPlayingView target) {
    // Searches inside the view itself, so the ids must belong to the view or its descendants.
    this(target, target);
  }

  @UiThread
  public AudioPlayingView_ViewBinding(final AudioPlayingView target, View source) {
    this.target = target;

    View view;
    // imgClose is both stored and clickable, so it is found once and then cast to ImageView; a
    // view of the wrong type fails in castView with the field description.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onImgCloseClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgCloseClicked();
      }
    });
    // Lookup and type check happen in one call; each of these three views is required, so a
    // missing id stops binding.
    target.imgBookCover = Utils.findRequiredViewAsType(source, R.id.imgBookCover, "field 'imgBookCover'", RoundCornerImageView.class);
    target.txtBookName = Utils.findRequiredViewAsType(source, R.id.txtBookName, "field 'txtBookName'", TextView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgState, "field 'imgState' and method 'onImgStateClicked'");
    target.imgState = Utils.castView(view, R.id.imgState, "field 'imgState'", ImageView.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgStateClicked();
      }
    });
    // The root only gets a click handler and no field.
    view = Utils.findRequiredView(source, R.id.layRoot, "method 'onLayRootClicked'");
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayRootClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared at once, which makes a repeat call throw, while
    // the fields below are still reached through it.
    AudioPlayingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.imgBookCover = null;
    target.txtBookName = null;
    target.txtProgress = null;
    target.imgState = null;

    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
  }
}
