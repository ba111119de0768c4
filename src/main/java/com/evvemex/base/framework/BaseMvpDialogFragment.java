/*
 * Adds presenter handling to BaseDialogFragment: onCreateView fills and attaches the presenters
 * list before the base class inflates the view and calls initView, so those hooks can use the
 * presenters. onDestroyView cancels and detaches them before the binding is released.
 */
package com.evvemex.base.framework;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetro.simple.BaseView;
import com.lanmetro.simple.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//基类mvp
public abstract class BaseMvpDialogFragment extends BaseDialogFragment implements BaseView {

    public List<BasePresenter> presenters;

    public void showToast(String tag) {
        ToastUtil.show(tag);
    }

    public abstract void createPresenters(List<BasePresenter> presenters);

    public final void initPresenters() {
        if (presenters == null) {
            presenters = new ArrayList<>();
        }
        // Subclasses add their presenters to the shared list here; each one then gets this dialog
        // as its view.
        createPresenters(presenters);
        if (presenters != null) {
            for (BasePresenter presenter : presenters) {
                presenter.attachView(this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        initPresenters();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        destroyPresenters();
        super.onDestroyView();
    }

    public final void destroyPresenters() {
        if (presenters == null) {
            return;
        }
        // Emptying the list matters because the same list is refilled when the view is recreated,
        // so no presenter is attached twice.
        while (!presenters.isEmpty()) {
            BasePresenter presenter = presenters.get(0);
            presenter.cancelRequest();
            presenter.detachView();
            presenters.remove(0);
        }
    }
}
