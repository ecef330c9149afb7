/*
 * Makes the library's default progress dialog animate a CatDrawable. Its Builder sets the dialog
 * size to a fixed share of the screen before creating the dialog, and DorvenorApplication installs
 * that Builder as the app-wide progress dialog builder.
 */
package net.dorvenor.yourbaytst.common.dialog;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.dialog.DefaultProgressDialog;
import com.dalrelor.commonLib.common.drawable.BaseAnimDrawable;
import com.dalrelor.commonLib.common.utils.ScreenUtils;

import net.dorvenor.yourbaytst.common.drawable.CatDrawable;

public class ProgressDialog<U extends ProgressDialog.Builder<?>, VIEW_BINDING extends ViewDataBinding> extends DefaultProgressDialog<U, VIEW_BINDING> {

	@Override
	protected BaseAnimDrawable defaultProgressAnim() {
		return new CatDrawable();
	}

	public static class Builder<U extends ProgressDialog.Builder<U>> extends DefaultProgressDialog.Builder<U> {

		@Override
		public ProgressDialog<Builder<?>, ?> build() {
			// The size is 65% of the screen width and 30% of its height, with the cast cutting off
			// fractions. A 1080 × 1920 screen gives 702 × 576.
			setWidth((int) (ScreenUtils.width() * .65));
			setHeight((int) (ScreenUtils.height() * .3));

			ProgressDialog<Builder<?>, ?> dialog = new ProgressDialog<>();
			dialog.setBuilder(this);
			return dialog;
		}
	}

}
