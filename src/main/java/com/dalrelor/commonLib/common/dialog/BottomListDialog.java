/*
 * Bottom sheet that shows the builder's TitleModel items in a list inflated through data binding,
 * with an optional title and cancel row. A BaseAdapter reads builder.itemList directly and
 * recycles rows through ViewHolder, showing an icon only for TitleWithIconModel items with a
 * positive drawable resource. Clicking a row calls the builder's listener and then dismisses; in
 * onResume the root view takes focus so the menu key can dismiss the dialog when cancelOnPressMenu
 * is set.
 */
package com.dalrelor.commonLib.common.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalrelor.commonLib.R;
import com.dalrelor.commonLib.common.model.TitleModel;
import com.dalrelor.commonLib.common.model.TitleWithIconModel;
import com.dalrelor.commonLib.databinding.DialogBottomListBinding;
import com.dalrelor.commonLib.databinding.ItemSimpleListBinding;

public class BottomListDialog<ITEM extends TitleModel> extends BottomPopMultiItemDialog<BottomListDialog.Builder<ITEM>, DialogBottomListBinding> {

    @Override
    protected int layoutId() {
        return R.layout.dialog_bottom_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (!builderAvailable()) return contentView;
        // dataBinding is non-null here because useDataBinding returns true.
        dataBinding.setOnCancelClickListener(v -> dismiss());
        dataBinding.lstShow.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Counts come from builder.itemList itself, not from a copy taken here.
                return builder.itemList.size();
            }

            @Override
            public ITEM getItem(int position) {
                return builder.itemList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the item id.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                // A recycled row carries its ViewHolder as the view tag, set when the row was
                // first inflated below.
                if (convertView != null) {
                    viewHolder = (ViewHolder) convertView.getTag();
                } else {
                    viewHolder = new ViewHolder(parent);
                    convertView = viewHolder.itemView;
                    convertView.setTag(viewHolder);
                }

                ITEM item = getItem(position);
                // A drawableRes of 0 or less means no icon; the GONE branch matters because a
                // recycled row may have shown an icon before.
                if (item instanceof TitleWithIconModel && ((TitleWithIconModel) item).drawableRes > 0) {
                    TitleWithIconModel iconModel = (TitleWithIconModel) item;
                    viewHolder.dataBinding.imgIcon.setVisibility(View.VISIBLE);
                    viewHolder.dataBinding.imgIcon.setImageResource(iconModel.drawableRes);
                } else {
                    viewHolder.dataBinding.imgIcon.setVisibility(View.GONE);
                }
                viewHolder.dataBinding.setText(item.title);
                return convertView;
            }
        });

        dataBinding.lstShow.setOnItemClickListener((parent, view, position, id) -> {
            if (builder.onItemClickListener != null) {
                // Position indexes builder.itemList, the same list the adapter reads.
                builder.onItemClickListener.onItemClick(view, position, builder.itemList.get(position), builder.itemList);
            }
            dismiss();
        });

        // Title and divider are made visible only for a non-empty title.
        if (!TextUtils.isEmpty(builder.title)) {
            dataBinding.txtTitle.setText(builder.title);
            dataBinding.txtTitle.setVisibility(View.VISIBLE);
            dataBinding.titleDivider.setVisibility(View.VISIBLE);
        }

        // The cancel row shows by default and is removed from layout when turned off.
        if (!builder.showCancelButton) {
            dataBinding.layCancel.setVisibility(View.GONE);
        }
        return contentView;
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
            // Only a MENU key-down with cancelOnPressMenu set is consumed; other keys return false
            // and take their normal path.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (builder.cancelOnPressMenu) {
                        dismiss();
                        return true;
                    }
                }
            }

            return false;
        });
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    static class ViewHolder {
        View itemView;
        ItemSimpleListBinding dataBinding;

        ViewHolder(ViewGroup parent) {
            super();
            // Inflated without attaching to the parent, since a ListView row must be returned
            // unattached.
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_simple_list, parent, false);
            itemView = dataBinding.getRoot();
        }
    }

    /**
     * The self type is fixed to Builder<ITEM>, so the inherited setters return this builder for
     * chaining.
     */
    public static class Builder<ITEM extends TitleModel> extends BottomPopMultiItemDialog.Builder<Builder<ITEM>, ITEM> {
        @Override
        public BottomListDialog build() {
            // The builder is attached before the dialog is returned, because onCreateView reads
            // it.
            BottomListDialog dialog = new BottomListDialog<ITEM>();
            dialog.setBuilder(this);
            return dialog;
        }
    }

}
