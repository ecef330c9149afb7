/*
 * Connects ButterKnife click handling for ProfessionalRecommendThumbsUpViewHolder. The constructor
 * routes clicks on bgCircle to onCircleClicked, and unbind releases the listener and both
 * references.
 */
package net.dorvenor.yourbaytst.parentingQuestion.adapter.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.dorvenor.yourbaytst.R;

public class ProfessionalRecommendThumbsUpViewHolder_ViewBinding implements Unbinder {
  private ProfessionalRecommendThumbsUpViewHolder target;

  private View bgCircle;

  public ProfessionalRecommendThumbsUpViewHolder_ViewBinding(final ProfessionalRecommendThumbsUpViewHolder target,
      View source) {
    this.target = target;

    View view;
    // This lookup fails if the source view has no R.id.bgCircle. The description string names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bgCircle, "method 'onCircleClicked'");
    bgCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCircleClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling this a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    bgCircle.setOnClickListener(null);
    bgCircle = null;
  }
}
