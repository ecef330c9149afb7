/*
 * Binds the intro holder's only view, txtIntro, by id, and unbind nulls it again.
 */
package net.dorvenor.yourbaytst.course.adapter.courseSectionDetailsActivity.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;

public class SectionIntroViewHolder_ViewBinding implements Unbinder {
  private SectionIntroViewHolder target;

  public SectionIntroViewHolder_ViewBinding(SectionIntroViewHolder target, View source) {
    this.target = target;

    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txtIntro, "field 'txtIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionIntroViewHolder target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtIntro = null;
  }
}
