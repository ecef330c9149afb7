/*
 * Shows the footer row at the end of the home list by inflating a fixed layout; no data is bound,
 * so every footer looks the same.
 */
package net.dorvenor.yourbaytst.home.adapter.homeFragment.homeFragmentViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalrelor.commonLib.common.adapter.multiCol.AbsMultiColAdapter;
import com.dalrelor.commonLib.common.adapter.multiCol.BaseInflateViewHolder;
import com.dalrelor.commonLib.common.adapter.multiCol.entity.dataItem.NormalItem;

import net.dorvenor.yourbaytst.R;

public class FooterViewHolder extends BaseInflateViewHolder<NormalItem<Object>, ViewDataBinding> {

    public FooterViewHolder(ViewGroup parent, AbsMultiColAdapter<?> parentAdapter) {
        // Inflates without attaching to the parent, leaving that to the RecyclerView.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_fragment_footer, parent, false), parentAdapter);
    }
}
