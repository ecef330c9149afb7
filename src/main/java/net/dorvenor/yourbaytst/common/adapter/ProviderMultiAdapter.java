/*
 * Base for provider-based multi-type list adapters that gives every subclass a shared divider row
 * type. Both constructors register CommonDividerItemProvider. getItemType then resolves static
 * rows and dividers before asking the subclass, so a subclass only has to type its own items.
 */
package net.dorvenor.yourbaytst.common.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

import net.dorvenor.yourbaytst.common.adapter.provider.CommonDividerItemProvider;

public abstract class ProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    /**
     * Must not equal any view type a subclass returns, since the divider provider is looked up by
     * this value.
     */
    public static final int ITEM_TYPE_DIVIDER = -1207;

    public ProviderMultiAdapter(List<T> data) {
        super(data);
        addCommonProvider();
    }

    public ProviderMultiAdapter() {
        super();
        addCommonProvider();
    }

    private void addCommonProvider() {
        addItemProvider((BaseItemProvider<T>) new CommonDividerItemProvider());
    }

    /**
     * Checks in a fixed order: a StaticItem's stored type wins first, then divider data maps to
     * ITEM_TYPE_DIVIDER. Only the remaining items reach the subclass overload.
     */
    @Override
    protected int getItemType(List<? extends T> data, int position) {
        T item = data.get(position);

        if (item instanceof StaticItem) {
            return ((StaticItem<? extends T>) item).itemType;
        } else if (item instanceof CommonDividerItemProvider.CommonDividerData) {
            return ITEM_TYPE_DIVIDER;
        } else {
            return getItemType(item, position);
        }
    }

    protected abstract int getItemType(T item, int position);

    /**
     * Wraps a row whose view type is fixed when it is built; the one-argument constructor leaves
     * data null.
     */
    public static class StaticItem<T> {
        private final int itemType;
        private final T data;

        public StaticItem(int itemType) {
            this.itemType = itemType;
            this.data = null;
        }

        public StaticItem(int itemType, T data) {
            this.itemType = itemType;
            this.data = data;
        }

    }

}
