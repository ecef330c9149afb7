/*
 * Binds the home web fragment's top bar and loading image on top of the fields the base web view
 * binding handles, and clears both layers on unbind.
 */
package net.dorvenor.yourbaytst.home.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dalrelor.commonLib.common.view.TopBarGenerator;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.fragment.BaseWebViewFragment_ViewBinding;

public class HomeWebFragment_ViewBinding extends BaseWebViewFragment_ViewBinding {
  private HomeWebFragment target;

  public HomeWebFragment_ViewBinding(HomeWebFragment target, View source) {
    // The base binding runs first, so its fields are set before this class looks up its own.
    super(target, source);

    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBarGenerator.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.imgLoading, "field 'imgLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeWebFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw here, before super.unbind would run
    // again.
    this.target = null;

    target.topBar = null;
    target.imgLoading = null;

    // The base fields are cleared only after this class has cleared its own.
    super.unbind();
  }
}
