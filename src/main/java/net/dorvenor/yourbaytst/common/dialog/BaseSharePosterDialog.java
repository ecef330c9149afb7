/*
 * Shows a full-screen dialog with a poster bitmap above a grid of share options, both taken from
 * the nested Builder. onCreateView turns each TitleWithIconModel into a title and icon map for a
 * SimpleAdapter. Tapping a cell passes its position and model to the builder's listener and then
 * dismisses the dialog. The cancel button also closes it, and so does the Menu key, which is
 * watched once onResume gives the root view focus.
 */
package net.dorvenor.yourbaytst.common.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import androidx.fragment.app.DialogFragment;

import com.dalrelor.commonLib.common.dialog.BaseDialogFragment;
import com.dalrelor.commonLib.common.listener.OnItemClickListener;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.databinding.DialogBaseSharePosterBinding;

/**
 * 用于适应分享海报
 */
public class BaseSharePosterDialog extends BaseDialogFragment<BaseSharePosterDialog.Builder<?>, DialogBaseSharePosterBinding> {

	@Override
	protected int layoutId() {
		return R.layout.dialog_base_share_poster;
	}

	@Override
	protected boolean useDataBinding() {
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
		// With no builder set, the inflated view is returned unbound, with no poster, no grid
		// items and no click handling.
		if (!builderAvailable()) return view;
		GridView grdShow = dataBinding.grdShow;
		dataBinding.imgShareContent.setImageBitmap(builder.shareContent);

		dataBinding.btnCancel.setOnClickListener(v -> dismiss());

		// 设置分享选项
		List<Map<String, Object>> data = new ArrayList<>();
		Map<String, Object> temp;
		// itemList must not be null, so setItemList(null) would make this loop throw. An empty
		// list gives an empty grid.
		for (TitleWithIconModel model : builder.itemList) {
			temp = new HashMap<>();
			// These keys must match the from array passed to SimpleAdapter below, or the title and
			// icon stay blank.
			temp.put("item", model.title);
			temp.put("itemIcon", model.drawableRes);
			data.add(temp);
		}

		// Rows are added in itemList order, so a grid position equals the index of its model in
		// itemList, which the click handler depends on.
		grdShow.setAdapter(new SimpleAdapter(getContext(), data, R.layout.item_simple_grid, new String[]{"item", "itemIcon"}, new int[]{R.id.txtTitle, R.id.imgIcon}));
		grdShow.setNumColumns(builder.columnNum);
		// The default of -1, or any value of zero or less, leaves the column width from the layout
		// unchanged.
		if (builder.columnWidth > 0) {
			grdShow.setColumnWidth(builder.columnWidth);
		}
		grdShow.setOnItemClickListener((av, view1, position, id) -> {
			if (builder.onItemClickListener != null) {
				// position indexes itemList directly; this holds only while the list is not
				// changed after the adapter has been built.
				builder.onItemClickListener.onItemClick(view1, position, builder.itemList.get(position), builder.itemList);
			}
			// The dialog is dismissed after every tap, whether or not a listener is set.
			dismiss();
		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen; the
		// window exists by this point in the lifecycle.
		getDialog().getWindow().setLayout(-1, -1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle must run before the dialog is created, which is why it is called in onCreate.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_base);
	}

	@Override
	public void onResume() {
		super.onResume();
		getFocus();
	}

	// 获取焦点
	private void getFocus() {
		// A view's key listener receives events only while it holds focus, so the root view is
		// made focusable and asked for focus first.
		getView().setFocusable(true);
		getView().setFocusableInTouchMode(true);
		getView().requestFocus();
		getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the down event of the Menu key is consumed; every other key returns false, so
            // the dialog's usual handling, such as Back, still works.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if(keyCode == KeyEvent.KEYCODE_MENU){//监听按键
                    dismiss();
                    return true;
                } else
                    return false;
            }
            return false;
        });
	}

	public static class Builder<U extends Builder<?>> extends BaseDialogFragment.Builder<U> {
		/**
		 * The grid defaults to four columns; -1 for columnWidth means no width was set.
		 */
		protected int columnNum = 4;
		protected int columnWidth = -1;
		protected OnItemClickListener<TitleWithIconModel> onItemClickListener;
		protected List<TitleWithIconModel> itemList = new ArrayList<>();
		protected Bitmap shareContent;

		public Builder() {
		}

		public Builder<U> setColumnNum(int columnNum) {
			this.columnNum = columnNum;
			return this;
		}

		public Builder<U> setColumnWidth(int columnWidth) {
			this.columnWidth = columnWidth;
			return this;
		}

		/**
		 * The list is stored by reference, so addItem later appends to the caller's list and
		 * throws if that list cannot grow.
		 */
		public Builder<U> setItemList(List<TitleWithIconModel> itemList) {
			this.itemList = itemList;
			return this;
		}

		public Builder<U> setOnItemClickListener(OnItemClickListener<TitleWithIconModel> onItemClickListener) {
			this.onItemClickListener = onItemClickListener;
			return this;
		}

		public Builder<U> setShareContent(Bitmap shareContent) {
			this.shareContent = shareContent;
			return this;
		}

		public Builder<U> addItem(TitleWithIconModel... modules) {
			itemList.addAll(ListUtils.asList(modules));
			return this;
		}

		@Override
		public BaseDialogFragment build() {
			BaseSharePosterDialog dialog = new BaseSharePosterDialog();
			// The dialog reads every setting from this builder when its view is created, so
			// setters called after build but before showing still take effect.
			dialog.setBuilder(this);
			return dialog;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) return true;
			if (!(o instanceof BaseSharePosterDialog.Builder<?>)) return false;
			BaseSharePosterDialog.Builder<?> other = (BaseSharePosterDialog.Builder<?>) o;
			// canEqual is checked in the other direction too, so a subclass that overrides
			// canEqual never compares equal to a plain Builder.
			if (!other.canEqual((Object)this)) return false;
			if (!super.equals(o)) return false;
			if (this.getColumnNum() != other.getColumnNum()) return false;
			if (this.getColumnWidth() != other.getColumnWidth()) return false;
			Object this$onItemClickListener = this.getOnItemClickListener();
			Object other$onItemClickListener = other.getOnItemClickListener();
			if (this$onItemClickListener == null ? other$onItemClickListener != null : !this$onItemClickListener.equals(other$onItemClickListener)) return false;
			Object this$itemList = this.getItemList();
			Object other$itemList = other.getItemList();
			if (this$itemList == null ? other$itemList != null : !this$itemList.equals(other$itemList)) return false;
			Object this$shareContent = this.getShareContent();
			Object other$shareContent = other.getShareContent();
			if (this$shareContent == null ? other$shareContent != null : !this$shareContent.equals(other$shareContent)) return false;
			return true;
		}

		protected boolean canEqual(Object other) {
			return other instanceof BaseSharePosterDialog.Builder<?>;
		}

		@Override
		public int hashCode() {
			// Each field is folded in as result * 59 + value, and a null object counts as 43. With
			// columnNum 4, for example, the running result r becomes r * 59 + 4.
			int PRIME = 59;
			int result = super.hashCode();
			result = result * PRIME + this.getColumnNum();
			result = result * PRIME + this.getColumnWidth();
			Object $onItemClickListener = this.getOnItemClickListener();
			result = result * PRIME + ($onItemClickListener == null ? 43 : $onItemClickListener.hashCode());
			Object $itemList = this.getItemList();
			result = result * PRIME + ($itemList == null ? 43 : $itemList.hashCode());
			Object $shareContent = this.getShareContent();
			result = result * PRIME + ($shareContent == null ? 43 : $shareContent.hashCode());
			return result;
		}

		@Override
		public String toString() {
			return "BaseSharePosterDialog.Builder(columnNum=" + this.getColumnNum() + ", columnWidth=" + this.getColumnWidth() + ", onItemClickListener=" + this.getOnItemClickListener() + ", itemList=" + this.getItemList() + ", shareContent=" + this.getShareContent() + ")";
		}

		public int getColumnNum() {
			return this.columnNum;
		}

		public int getColumnWidth() {
			return this.columnWidth;
		}

		public OnItemClickListener<TitleWithIconModel> getOnItemClickListener() {
			return this.onItemClickListener;
		}

		public List<TitleWithIconModel> getItemList() {
			return this.itemList;
		}

		public Bitmap getShareContent() {
			return this.shareContent;
		}
	}
}
