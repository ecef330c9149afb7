/*
 * Bottom sheet that lays out the builder's items as an icon grid with an optional title and cancel
 * row. onCreateView maps each TitleWithIconModel to a title and icon entry for a SimpleAdapter,
 * wires item clicks to the builder's listener followed by dismiss, and shows or hides the title
 * and cancel parts. In onResume the root view takes focus so the menu key can dismiss the dialog
 * when the builder asks for it.
 */
package com.dalrelor.commonLib.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomGridDialog extends BottomPopMultiItemDialog<BottomGridDialog.Builder<?>, ViewDataBinding> {
    GridView grdShow;
    TextView txtTitle;
    LinearLayout layCancel;
    View titleDivider;

    public static final String TAG = "BottomGridDialog";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Without a builder the base class is already dismissing, so no views are bound.
        if (!builderAvailable()) return contentView;
        grdShow = contentView.findViewById(R.id.grdShow);
        txtTitle = contentView.findViewById(R.id.txtTitle);
        titleDivider = contentView.findViewById(R.id.titleDivider);
        layCancel = contentView.findViewById(R.id.layCancel);

        View btnCancel = contentView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dismiss());

        // The keys "item" and "itemIcon" must match the from array below; SimpleAdapter puts the
        // title into txtTitle and the drawableRes value into imgIcon.
        List<Map<String, Object>> data = new ArrayList<>();
        for (TitleWithIconModel model : builder.itemList) {
            Map<String, Object> item = new HashMap<>();
            item.put("item", model.title);
            item.put("itemIcon", model.drawableRes);

            data.add(item);
        }

        SimpleAdapter adapter = new SimpleAdapter(getContext(), data, R.layout.item_simple_grid, new String[]{"item", "itemIcon"}, new int[]{R.id.txtTitle, R.id.imgIcon});
        grdShow.setAdapter(adapter);
        // Four columns unless setColumnNum changed it.
        grdShow.setNumColumns(builder.columnNum);
        // Set only when positive; the default -1 leaves the GridView's own column width.
        if (builder.columnWidth > 0) {
            grdShow.setColumnWidth(builder.columnWidth);
        }
        grdShow.setOnItemClickListener((parent, view, position, id) -> {
            if (builder.onItemClickListener != null) {
                // Position indexes builder.itemList directly, since the adapter data was built
                // from it in the same order.
                builder.onItemClickListener.onItemClick(view, position, builder.itemList.get(position), builder.itemList);
            }
            // Dismisses after the listener runs, and also when no listener is set.
            dismiss();
        });

        // Title and divider are made visible only for a non-empty title; otherwise they keep their
        // layout visibility.
        if (!TextUtils.isEmpty(builder.title)) {
            txtTitle.setText(builder.title);
            txtTitle.setVisibility(View.VISIBLE);
            titleDivider.setVisibility(View.VISIBLE);
        }

        // The cancel row shows by default and is removed from layout when turned off.
        if (!builder.showCancelButton) {
            layCancel.setVisibility(View.GONE);
        }
        return contentView;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_bottom_grid;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested on each resume so the key listener keeps receiving events.
        getFocus();
    }

    /**
     * 获取焦点，使 onKeyListener 能收到按键事件
     */
    private void getFocus() {
        getView().setFocusable(true);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only a MENU key-down with cancelOnPressMenu set is consumed; every other key returns
            // false and takes its normal path.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (((BottomGridDialog.Builder) builder).cancelOnPressMenu) {
                        dismiss();
                        return true;
                    }
                }
            }

            return false;
        });
    }

    /**
     * The builder fixes the item type to TitleWithIconModel, which supplies both title and icon
     * for each cell.
     */
    public static class Builder<U extends BottomGridDialog.Builder<U>> extends BottomPopMultiItemDialog.Builder<U, TitleWithIconModel> {
        protected int columnNum = 4;
        protected int columnWidth = -1;

        @SuppressWarnings("unchecked")
        public U setColumnNum(int columnNum) {
            this.columnNum = columnNum;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U setColumnWidth(int columnWidth) {
            this.columnWidth = columnWidth;
            return (U) this;
        }

        @Override
        public BottomGridDialog build() {
            BottomGridDialog dialog = new BottomGridDialog();
            // The builder must be attached before show, because onCreateView reads it.
            dialog.setBuilder(this);
            return dialog;
        }
    }
}
