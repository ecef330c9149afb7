/*
 * Observer base whose onError and onComplete do nothing, so subclasses need to implement only
 * onNext.
 */
package com.dalrelor.commonLib.common.utils.rx;

import io.reactivex.observers.DefaultObserver;

public abstract class EmptyObserver<T> extends DefaultObserver<T> {
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
