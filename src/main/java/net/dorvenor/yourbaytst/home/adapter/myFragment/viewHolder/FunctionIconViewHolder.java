/*
 * Shows one function icon entry on the personal page through data binding and opens the entry's
 * link in a web page when it is tapped. The base class drives both steps: it calls doInflate to
 * bind the entry to the layout, and onItemClicked with the tapped item and its group.
 */
package net.dorvenor.yourbaytst.home.adapter.myFragment.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.databinding.ItemHomeMyFragmentFuncIconBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj;

public class FunctionIconViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnMyPageConfObj.FuncIconItem>, ItemHomeMyFragmentFuncIconBinding> {
    public FunctionIconViewHolder(ViewGroup parent, AbsMultiColAdapter<?> superAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_my_fragment_func_icon, parent, false), superAdapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnMyPageConfObj.FuncIconItem> item, GroupDataItem groupDataItem) {
        // Entries without a link ignore taps; hasUrl is checked first, so this path only starts
        // WebActivity when there is a URL.
        if(item.getObject().hasUrl()) {
            WebActivity.start(itemView.getContext(), item.getObject().getUrl());
        }
    }

    @Override
    public void doInflate(NormalItem<TstReturnMyPageConfObj.FuncIconItem> item) {
        // The base class's own binding is kept and runs before the entry is handed to the layout
        // as its variable.
        super.doInflate(item);
        dataBinding.setFuncIconItem(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
