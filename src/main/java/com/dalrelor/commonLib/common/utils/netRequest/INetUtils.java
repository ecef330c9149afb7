/*
 * Contract for making service instances, with default transformers that subscribe upstream on the
 * io scheduler, deliver on the Android main thread, and optionally apply an RxLifecycle
 * transformer after that.
 */
package com.dalrelor.commonLib.common.utils.netRequest;

import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings({"unused"})
public interface INetUtils {

    <T> T getServerInstance(Class<T> clazz);

    /**
     * 适配rx，并自动切换线程
     */
    default <T> ObservableTransformer<T, T> getCompose() {
        return getCompose(null);
    }

    /**
     * 适配rx，并自动切换线程
     * @param transformer 生命周期绑定，可为null
     */
    default <T> ObservableTransformer<T, T> getCompose(LifecycleTransformer<T> transformer) {
        return observable -> {
            Observable<T> composeObs = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The lifecycle transformer is applied after observeOn; with null, only the thread
            // switch is applied.
            if (transformer != null) composeObs = composeObs.compose(transformer);
            return composeObs;
        };
    }
}
