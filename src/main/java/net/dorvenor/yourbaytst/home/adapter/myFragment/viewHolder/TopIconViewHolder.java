/*
 * Shows one entry of the top icon row on the personal page and opens its link in a web page when
 * it is tapped. It uses the same entry type as the function icons but inflates its own layout and
 * binding class. The base class calls doInflate to bind and onItemClicked for taps.
 */
package net.dorvenor.yourbaytst.home.adapter.myFragment.viewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.GroupDataItem;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.activity.WebActivity;
import net.dorvenor.yourbaytst.databinding.ItemHomeMyFragmentTopIconBinding;
import net.dorvenor.yourbaytst.home.entity.TstReturnMyPageConfObj;

public class TopIconViewHolder extends AbsMultiColAdapter.ClickableNormalViewHolder<NormalItem<TstReturnMyPageConfObj.FuncIconItem>, ItemHomeMyFragmentTopIconBinding> {
    public TopIconViewHolder(ViewGroup parent, AbsMultiColAdapter<?> superAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_my_fragment_top_icon, parent, false), superAdapter);
    }

    @Override
    protected void onItemClicked(NormalItem<TstReturnMyPageConfObj.FuncIconItem> item, GroupDataItem groupDataItem) {
        // Taps on entries without a link do nothing; the URL is only read after hasUrl confirms
        // there is one.
        if(item.getObject().hasUrl()) {
            WebActivity.start(itemView.getContext(), item.getObject().getUrl());
        }
    }

    @Override
    public void doInflate(NormalItem<TstReturnMyPageConfObj.FuncIconItem> item) {
        // The base binding runs first, then the entry is set on the top icon layout's variable.
        super.doInflate(item);
        dataBinding.setFuncIconItem(item.getObject());
    }

    @Override
    protected boolean useBinding() {
        return true;
    }
}
