/*
 * Adapts the library's item provider to data binding. It inflates the layout from getLayoutId into
 * a BaseDataBindingHolder, then forwards the untyped holder callbacks to typed overloads that
 * subclasses implement. It can also build a view model by reflection from the provider's third
 * type argument.
 */
package net.dorvenor.yourbaytst.common.adapter.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import java.lang.reflect.ParameterizedType;

public abstract class BaseBindingItemProvider<T, DATA_BINDING extends ViewDataBinding, MODEL extends BaseObservableViewModel> extends BaseItemProvider<T> {

    /**
     * Reads the third type argument of the runtime class's direct superclass. It therefore works
     * only when the concrete provider class itself extends this one with concrete type arguments,
     * as an anonymous subclass does. The model class needs an accessible no-argument constructor;
     * when instantiation fails, the method returns null.
     */
    protected MODEL generateModel() {
        try {
            Class<MODEL> clazz =
                    (Class<MODEL>)
                            ((ParameterizedType) this.getClass()
                                    .getGenericSuperclass())
                                    .getActualTypeArguments()[2];
            return clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseDataBindingHolder<>(LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        onViewHolderCreated((BaseDataBindingHolder<DATA_BINDING>) viewHolder, viewType);
    }

    @Override
    public void convert(BaseViewHolder helper, T data) {
        convert((BaseDataBindingHolder<DATA_BINDING>) helper, data);
    }

    public void onViewHolderCreated(BaseDataBindingHolder<DATA_BINDING> helper, int viewType) {

    }

    public abstract void convert(BaseDataBindingHolder<DATA_BINDING> helper, T data);

    /**
     * Keeps a nested RecyclerView from taking focus, which would scroll the outer container to it.
     * It also turns off the nested list's nested scrolling so that the outer container handles the
     * scroll.
     */
    protected void fixRecyclerViewScrollConflict(RecyclerView recyclerView) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
    }
}
