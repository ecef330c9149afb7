/*
 * Base fragment that creates its view model lazily, choosing the model class by reflection from
 * its own generic type arguments.
 */
package net.dorvenor.yourbaytst.common.fragment;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

import java.lang.reflect.ParameterizedType;

public abstract class BaseModelFragment<DATA_BINDING extends ViewDataBinding, MODEL extends BaseObservableViewModel> extends BaseFragment<DATA_BINDING> {

    private MODEL modelInstance;

    /**
     * Double-checked so the model is created once and later calls return the same instance.
     */
    public MODEL getModel() {
        if (modelInstance == null) {
            synchronized (this) {
                if (modelInstance == null) {
                    generateModel();
                }
            }
        }
        return modelInstance;
    }

    /**
     * Reading type argument 1 requires the concrete class to extend BaseModelFragment directly
     * with both type arguments.
     */
    @SuppressWarnings("unchecked")
    protected synchronized void generateModel() {
        // The model class is the second type argument of the direct superclass
        Class generateModelCls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // The provider is scoped to this fragment, so it returns the instance already stored in
        // this fragment's ViewModelStore, if there is one.
        modelInstance = (MODEL) new ViewModelProvider(BaseModelFragment.this).get(generateModelCls);
    }


}
