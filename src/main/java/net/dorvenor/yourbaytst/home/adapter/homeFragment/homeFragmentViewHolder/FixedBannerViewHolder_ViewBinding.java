/*
 * Binds a FixedBannerViewHolder's banner image and root layout fields to views looked up by ID in
 * the inflated source, and clears them again on unbind so the holder stops referencing those
 * views.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;

public class FixedBannerViewHolder_ViewBinding implements Unbinder {
  private FixedBannerViewHolder target;

  public FixedBannerViewHolder_ViewBinding(FixedBannerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction if the ID is absent from the source or the view there is
    // not the requested type.
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    target.layRoot = Utils.findRequiredViewAsType(source, R.id.layRoot, "field 'layRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FixedBannerViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgBanner = null;
    target.layRoot = null;
  }
}
