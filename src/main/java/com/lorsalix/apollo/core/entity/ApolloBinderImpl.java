/*
 * Collects the Rx subscriptions made for one bound object so they can be cancelled together, and
 * keeps that object for whoever fills the binder.
 */
package com.lorsalix.apollo.core.entity;

import com.lorsalix.apollo.core.contract.ApolloBinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions made for one bound object.
 */
public class ApolloBinderImpl implements ApolloBinder {
    private final Object bindObject;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ApolloBinderImpl(Object bindObject) {
        this.bindObject = bindObject;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public Object getBindObject() {
        return bindObject;
    }

    @Override
    public void unbind() {
        // Disposing the composite cancels every added subscription, and anything added afterwards
        // is disposed at once, so an unbound binder cannot be reused.
        disposables.dispose();
    }

    @Override
    public boolean isUnbind() {
        return disposables.isDisposed();
    }
}
