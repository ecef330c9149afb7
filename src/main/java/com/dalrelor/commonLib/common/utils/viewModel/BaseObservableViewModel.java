/*
 * A ViewModel that data binding can observe: layouts register property callbacks, and subclasses
 * call notifyPropertyChanged after changing a bindable value so those callbacks run again. The
 * callback registry is created lazily on the first registration.
 */
package com.dalrelor.commonLib.common.utils.viewModel;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

/**
 * 可被 databinding 观察的 ViewModel，属性变化时调用 notifyPropertyChanged(BR.xxx)
 */
public class BaseObservableViewModel extends ViewModel implements Observable {

    private PropertyChangeRegistry callbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            // Creation happens under the lock, so two threads registering at once still share one
            // registry.
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }

    /**
     * 通知某个属性已变化
     *
     * @param fieldId BR 中该属性的 id
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (callbacks == null) {
                // With no callback ever registered there is nobody to notify, so the call does
                // nothing.
                return;
            }
        }
        callbacks.notifyCallbacks(this, fieldId, null);
    }
}
