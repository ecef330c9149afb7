/*
 * Keeps a list of Diffable models and shows it in a RecyclerView through a private
 * RecyclerView.Adapter that the constructor installs. Each row's view type is the index of the
 * first attached ItemModule whose model class matches the model, and that index picks the layout
 * to inflate, the click hooks to wire and the module that binds the row. setItems snapshots the
 * old and new lists, diffs them with DiffUtil, swaps the stored list and then dispatches the
 * changes. A model whose class has no attached module makes view-type lookup throw.
 */
package com.renbelor.oneadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renbelor.oneadapter.external.event_hooks.ClickEventHook;
import com.renbelor.oneadapter.external.interfaces.Diffable;
import com.renbelor.oneadapter.external.interfaces.Item;
import com.renbelor.oneadapter.external.modules.ItemModule;
import com.renbelor.oneadapter.internal.holders.ViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives a RecyclerView from a list of Diffable models: each model is shown by the attached
 * ItemModule for its class, and setItems dispatches only the changes found by diffing the old
 * list against the new one.
 */
public class OneAdapter {

    /**
     * Positions here are used as view types; attachItemModule only appends, so an index once used
     * keeps naming the same module.
     */
    private final List<ItemModule<?>> itemModules = new ArrayList<>();
    private final List<Diffable> items = new ArrayList<>();
    private final InternalAdapter internalAdapter = new InternalAdapter();

    /**
     * Becomes the adapter of the given RecyclerView.
     */
    public OneAdapter(RecyclerView recyclerView) {
        recyclerView.setAdapter(internalAdapter);
    }

    public OneAdapter attachItemModule(ItemModule<?> itemModule) {
        itemModules.add(itemModule);
        return this;
    }

    /**
     * Replaces the shown models. Two models are the same item when they have the same class and
     * unique identifier; a same item is bound again only when areContentTheSame says it changed.
     */
    public void setItems(List<? extends Diffable> newItems) {
        // Both lists are snapshots, so the callback compares fixed data even if the caller later
        // changes newItems; a null newItems counts as an empty list, which removes every row.
        final List<Diffable> oldList = new ArrayList<>(items);
        final List<Diffable> newList = newItems == null ? new ArrayList<>() : new ArrayList<>(newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Diffable oldItem = oldList.get(oldItemPosition);
                Diffable newItem = newList.get(newItemPosition);
                // Class and identifier must both match: a model of another class with the same
                // identifier counts as a different item and is removed and inserted, not changed.
                return oldItem.getClass() == newItem.getClass()
                        && oldItem.getUniqueIdentifier() == newItem.getUniqueIdentifier();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldList.get(oldItemPosition).areContentTheSame(newList.get(newItemPosition));
            }
        });
        // The stored list is replaced before dispatching, because the inner adapter reads items in
        // its callbacks and must see the new positions when rebinding.
        items.clear();
        items.addAll(newList);
        diffResult.dispatchUpdatesTo(internalAdapter);
    }

    /**
     * Linear scan returning the first module whose model class accepts the model, so a module for
     * a superclass attached earlier wins over a later, more specific one, and a module whose class
     * resolves to Object matches everything.
     */
    private int findModuleIndex(Diffable model) {
        for (int i = 0; i < itemModules.size(); i++) {
            if (itemModules.get(i).getModelClass().isInstance(model)) {
                return i;
            }
        }
        throw new IllegalStateException("No ItemModule attached for " + model.getClass().getName());
    }

    private static class ItemImpl<M> implements Item<M> {
        private final M model;

        ItemImpl(M model) {
            this.model = model;
        }

        @Override
        public M getModel() {
            return model;
        }
    }

    private static class OneViewHolder extends RecyclerView.ViewHolder {
        final ViewBinder viewBinder;

        OneViewHolder(View itemView) {
            super(itemView);
            viewBinder = new ViewBinder(itemView);
        }
    }

    private class InternalAdapter extends RecyclerView.Adapter<OneViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // the index of the module that shows this model
            return findModuleIndex(items.get(position));
        }

        @NonNull
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public OneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final ItemModule module = itemModules.get(viewType);
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(module.provideModuleConfig().withLayoutResource(), parent, false);
            final OneViewHolder holder = new OneViewHolder(view);
            final List<ClickEventHook> hooks = module.getClickEventHooks();
            if (!hooks.isEmpty()) {
                view.setOnClickListener(v -> {
                    // The listener is made once per holder, so the position is read at click time;
                    // NO_POSITION, as during removal, is ignored.
                    int position = holder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    Item item = new ItemImpl<>(items.get(position));
                    for (ClickEventHook hook : hooks) {
                        hook.onClick(item, holder.viewBinder);
                    }
                });
            }
            return holder;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull OneViewHolder holder, int position) {
            // The holder's own view type names the module, the same one that inflated its layout.
            ItemModule module = itemModules.get(holder.getItemViewType());
            module.onBind(new ItemImpl<>(items.get(position)), holder.viewBinder);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
