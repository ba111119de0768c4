/*
 * Passes a Single's success and error signals straight to a downstream observer. The upstream
 * Disposable goes into a shared AtomicReference instead, so whoever holds that reference can
 * dispose the subscription.
 */
package com.lanmetro.simple;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class UpstreamSingleObserver<T> implements SingleObserver<T> {

    public final AtomicReference<Disposable> upstream;
    public final SingleObserver<? super T> downstream;

    public UpstreamSingleObserver(AtomicReference<Disposable> atomicReference,
                                  SingleObserver<? super T> singleObserver) {
        this.upstream = atomicReference;
        this.downstream = singleObserver;
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // replace swaps in the new disposable without disposing the previous one. If the reference
        // already holds the disposed marker, the incoming disposable is disposed at once.
        DisposableHelper.replace(upstream, d);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }
}
