package net.dorvenor.yourbaytst.common.viewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.dalrelor.commonLib.common.utils.viewModel.BaseObservableViewModel;

/**
 * Base of the view models shared through ViewModelProvider on an activity, so every view of that
 * activity sees the same instance.
 */
public abstract class BaseActivityViewModel extends BaseObservableViewModel {
    /**
     * Lifecycle events of the owning activity, posted by that activity.
     */
    public MutableLiveData<Lifecycle.Event> activityLifecycle = new MutableLiveData<>();
    /**
     * User actions the owning activity passes on to its views; 1 is a back press.
     */
    public MutableLiveData<Integer> activityUserEvent = new MutableLiveData<>();
}
