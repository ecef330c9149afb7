/*
 * Adds the shared settings of item-choosing bottom dialogs to the bottom-pop builder: an optional
 * title, whether a cancel button shows, whether the menu key dismisses, an item click listener,
 * and the item list. The grid and list dialogs read these fields directly in their onCreateView.
 */
package com.dalrelor.commonLib.common.dialog;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.listener.OnItemClickListener;
import com.dalrelor.commonLib.common.model.TitleModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BottomPopMultiItemDialog<U extends BottomPopMultiItemDialog.Builder<?, ?>, VIEW_BINDING extends ViewDataBinding> extends BottomPopDialog<U, VIEW_BINDING> {
    public static abstract class Builder<U extends Builder<?, ?>, ITEM extends TitleModel> extends BottomPopDialog.Builder<U> {
        protected String title;
        /**
         * False by default, so the menu key is passed on.
         */
        protected boolean cancelOnPressMenu;
        protected boolean showCancelButton = true;
        protected OnItemClickListener<ITEM> onItemClickListener;
        /**
         * Never null: it starts empty, and setItemList refills this same list object.
         */
        protected ArrayList<ITEM> itemList = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public U setTitle(String title) {
            this.title = title;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U setShowCancelButton(boolean showCancelButton) {
            this.showCancelButton = showCancelButton;
            return (U) this;
        }

        public boolean isCancelOnPressMenu() {
            return cancelOnPressMenu;
        }

        @SuppressWarnings("unchecked")
        public U setCancelOnPressMenu(boolean cancelOnPressMenu) {
            this.cancelOnPressMenu = cancelOnPressMenu;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U setOnItemClickListener(OnItemClickListener<ITEM> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U addItem(ITEM item) {
            // Items are appended in call order, which is the order the dialogs show them and the
            // position passed to the click listener.
            itemList.add(item);
            return (U) this;
        }

        @SuppressWarnings("unchecked")
        public U setItemList(List<ITEM> list) {
            // The given list's elements are copied, so later changes to that list do not reach the
            // dialog; a null list throws on addAll after the clear.
            this.itemList.clear();
            this.itemList.addAll(list);
            return (U) this;
        }

    }
}
