/*
 * Adds the live room web fragment's loading image to the bindings made by the base web view
 * binding, and on unbind clears that field before clearing the base ones.
 */
package net.dorvenor.yourbaytst.live.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment_ViewBinding;

public class LiveRoomWebViewFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  private LiveRoomWebViewFragment target;

  public LiveRoomWebViewFragment_ViewBinding(LiveRoomWebViewFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws during construction if the source has no imgLoading view of ImageView type.
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveRoomWebViewFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the target before clearing makes a second unbind throw instead of repeating the
    // work.
    this.target = null;

    target.imgLoading = null;

    super.unbind();
  }
}
