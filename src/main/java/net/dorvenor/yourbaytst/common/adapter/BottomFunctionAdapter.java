/*
 * Shows a list of function entries, each an icon plus a title, and reports taps on a row. The view
 * type of a row comes from its entity's function type, but every type gets the same holder and
 * layout. Binding picks the icon source from the entity's icon load type.
 */
package net.dorvenor.yourbaytst.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalrelor.commonLib.common.adapter.BaseAdapter;
import com.dalrelor.commonLib.common.adapter.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.ImageLoader;

import net.dorvenor.yourbaytst.R;
import net.dorvenor.yourbaytst.common.dialog.bottomFunctionDialog.entity.FunctionItemEntity;
import net.dorvenor.yourbaytst.common.drawable.LoadingPlaceholderDrawable;
import net.dorvenor.yourbaytst.databinding.ItemBottomFunctionBinding;

public class BottomFunctionAdapter extends BaseAdapter<BottomFunctionAdapter.ViewHolder, FunctionItemEntity<?>> {

    /**
     * The function type is exposed as the view type, so rows with different function types are
     * kept in separate recycling pools even though they share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getFunctionType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here, so each function type gets the same ViewHolder and item
        // layout.
        return new ViewHolder(parent, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, FunctionItemEntity<?> functionItemEntity) {
        // load type 1: icon comes from a URL, otherwise from a resource id
        if (functionItemEntity.getIconLoadType() == 1) {
            // The placeholder drawable is shown while the remote icon loads; the resource-id
            // branch below needs no placeholder because the image is local.
            ImageLoader.load(functionItemEntity.getIconUrl(), holder.dataBinding.imgIcon, ImageLoader.Option.get()
                    .placeholder(new LoadingPlaceholderDrawable()));
        } else {
            ImageLoader.load(functionItemEntity.getIconId(), holder.dataBinding.imgIcon);
        }
        holder.dataBinding.txtTitle.setText(functionItemEntity.getTitle());
    }

    public static class ViewHolder extends BaseViewHolder<Object, ItemBottomFunctionBinding> {

        public ViewHolder(ViewGroup parent, BottomFunctionAdapter adapter) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_function, parent, false), adapter);
            // The whole row is clickable and reports the click through the base holder's item
            // click event, so the adapter's listener receives taps anywhere on the row.
            dataBinding.layRoot.setOnClickListener(v -> notifyItemClickEvent());
        }

        @Override
        protected boolean useBinding() {
            return true;
        }
    }

}
