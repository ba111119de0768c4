/*
 * Base presenter that keeps a context, a weak reference to its view and one cancelable request.
 * The fragment bases call attachView after creating presenters, then cancelRequest and detachView
 * when their view is destroyed.
 */
package com.evvemex.base.framework;

import android.content.Context;

import com.lanmetro.simple.BaseView;
import com.lanmetro.simple.Cancelable;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> {
    public Context context;

    /**
     * Weak references to avoid memory leaks
     */
    public WeakReference<V> viewRef;
    public Cancelable disposable;

    public BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * 注入View
     *
     * @param view
     */
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        if (viewRef != null) {
            // Returns null once detached or after the view is garbage-collected, so callers must
            // check.
            return viewRef.get();
        }
        return null;
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public void cancelRequest() {
        if (disposable != null) {
            disposable.cancel();
        }
    }

    public Context getContext() {
        return context;
    }
}
