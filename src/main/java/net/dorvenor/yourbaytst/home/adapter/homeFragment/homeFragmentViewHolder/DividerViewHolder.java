/*
 * Shows a divider row in the home list: it only inflates a fixed layout and binds no data, so
 * every divider looks the same.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;

public class DividerViewHolder extends BaseInflateViewHolder<NormalItem<Object>, ViewDataBinding> {

    /**
     * Inflates without attaching to the parent, leaving that to the RecyclerView.
     */
    public DividerViewHolder(ViewGroup parent, AbsMultiColAdapter<?> parentAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_divider, parent, false), parentAdapter);
    }
}
