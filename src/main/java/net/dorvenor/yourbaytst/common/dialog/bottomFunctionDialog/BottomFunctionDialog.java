/*
 * Shows a bottom pop-up grid of function items, four per row, taken from the list gathered in the
 * nested Builder. Callers add FunctionItemEntity objects with addFunction or replace the list with
 * setFunctionItemEntityList, and then call build(). onViewCreated hands that list to
 * BottomFunctionAdapter. An item click is dispatched on the item's function type: refresh reloads
 * the web view of the hosting activity, and back-to-home calls ActivityManageUtils.finishAllExcept
 * with HomeActivity. Each handled click then dismisses the dialog.
 */
package net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalrelor.commonLib.common.dialog.BottomPopDialog;
import com.dalrelor.commonLib.common.utils.ActivityManageUtils;

import java.util.ArrayList;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.common.activity.WebFragmentContainerActivity;
import net.dorvenor.yourbaytst.common.adapter.BottomFunctionAdapter;
import net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.entity.FunctionItemEntity;
import net.dorvenor.yourbaytst.databinding.FragmentBottomFunctionDialogBinding;
import net.dorvenor.yourbaytst.home.activity.HomeActivity;

/**
 * description: 底部功能选择弹窗
 *
 *
 */
public class BottomFunctionDialog<U extends BottomFunctionDialog.Builder<?>> extends BottomPopDialog<U, FragmentBottomFunctionDialogBinding> {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomFunctionAdapter adapter = new BottomFunctionAdapter();
        // The adapter gets the builder's list itself, so items are shown in the order they were
        // added.
        adapter.setItemList(builder.functionItemEntityList)
                .setOnItemClickListener((position, functionType, entity) -> {
                    Context context = getContext();
                    // If the fragment is no longer attached there is no context, and the click
                    // returns early without acting or dismissing.
                    if (context == null) {
                        return;
                    }
                    switch (functionType) {
                        case FunctionItemEntity.FUNCTION_TYPE_REFRESH:
                            // Refresh reaches the web view only when the host is WebActivity or
                            // WebFragmentContainerActivity. Under any other host the case does
                            // nothing, but the dialog is still dismissed.
                            if (context instanceof WebActivity) {
                                ((WebActivity) context).refreshWebview();
                            } else if (context instanceof WebFragmentContainerActivity) {
                                ((WebFragmentContainerActivity) context).refreshWebview();
                            }
                            break;
                        case FunctionItemEntity.FUNCTION_TYPE_BACK_TO_HOME:
                            ActivityManageUtils.finishAllExcept(HomeActivity.class);
                            break;
                        // Unknown function types fall through to a plain dismiss.
                        default:
                            break;
                    }
                    dismiss();
                });
        dataBinding.rcyFunction.setAdapter(adapter);
        // Four columns: six items, for example, fill one row of four and a second row of two.
        dataBinding.rcyFunction.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_bottom_function_dialog;
    }

    @Override
    protected boolean useDataBinding() {
        return true;
    }

    public static class Builder<U extends BottomFunctionDialog.Builder<?>> extends BottomPopDialog.Builder<U> {
        /**
         * Starts as an empty list, so addFunction works without a prior call to
         * setFunctionItemEntityList.
         */
        protected ArrayList<FunctionItemEntity<?>> functionItemEntityList = new ArrayList<>();

        protected OnFunctionClickListener onFunctionClickListener;

        /**
         * Appends to whichever list is current; after setFunctionItemEntityList it adds to the
         * caller's list object. The unchecked cast to U lets subclass builders keep chaining.
         */
        public U addFunction(FunctionItemEntity<?> functionItemEntity) {
            functionItemEntityList.add(functionItemEntity);
            return (U) this;
        }

        public U setFunctionItemEntityList(ArrayList<FunctionItemEntity<?>> functionItemEntityList) {
            // Replaces the list outright, dropping any items added before this call.
            this.functionItemEntityList = functionItemEntityList;
            return (U) this;
        }

        @Override
        public BottomFunctionDialog build() {
            BottomFunctionDialog dialogFragment = new BottomFunctionDialog();
            dialogFragment.setBuilder(this);
            return dialogFragment;
        }
    }

    public interface OnFunctionClickListener {
        void onClick(FunctionItemEntity<?> functionItemEntity);
    }
}
