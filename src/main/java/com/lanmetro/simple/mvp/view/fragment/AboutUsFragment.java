/*
 * Shows an about screen: it sets a toolbar title, shows the installed app's version name read from
 * the package manager, and goes back when the back icon is tapped. onCreateView calls
 * ButterKnife.bind, which fills the @BindView fields through AboutUsFragment_ViewBinding, and
 * keeps the Unbinder in unbinder2 so that onDestroyView can release the views. createPresenters
 * builds the presenter and adds it to the list it is handed.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.AboutUsView;
import com.lanmetro.simple.R;
import com.lanmetro.simple.mvp.presenter.IAboutUsPresenter;

import java.util.List;

public class AboutUsFragment extends BaseMvpFragment implements AboutUsView, View.OnClickListener {

    /**
     * Holds the Unbinder returned by ButterKnife.bind in onCreateView. It may be unbound only once
     * per binding, because a second unbind on the same binding throws.
     */
    public Unbinder unbinder2;

    @BindView(R.id.tv_about_us)
    public TextView aboutUsText;

    @BindView(R.id.tv_about_version)
    public TextView versionText;
    @BindView(R.id.toolbar_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    public IAboutUsPresenter presenter;

    /**
     * Attaches an empty argument Bundle, so getArguments returns a non-null bundle for this
     * fragment.
     */
    public static AboutUsFragment newInstance(){
        Bundle args = new Bundle();
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void initView(View view) {
        AboutUsFragment fragment= new AboutUsFragment();
        // Reads versionName for the host activity's package. It writes to the bound versionText,
        // so it needs ButterKnife.bind to have filled that field first.
        versionText.setText(fragment.getVersionName(getActivity()));
        tvTitle.setText("关于我们");
        // Only iv_back is registered with this fragment as its click listener, so onClick sees no
        // other id.
        ivBack.setOnClickListener(this);

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

        presenter = new IAboutUsPresenter(getContext());
        presenters.add(presenter);

    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    public String getVersionName(Context context) {
        // getPackageInfo returns null when the lookup fails, so this line then throws a
        // NullPointerException instead of returning an empty name.
        return getPackageInfo(context).versionName;
    }

    /**
     * Looks up this app's own package. Any failure is printed to stderr and returned as null
     * instead of being thrown.
     */
    public PackageInfo getPackageInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return packageInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void initListener(View view) {

    }

    @Override
    public void initPresenters() {

    }
    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to VdsAgent first, then dispatches on the view id.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.iv_back) {
            handleBack();
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife.bind creates an AboutUsFragment_ViewBinding, which assigns the four
        // @BindView fields; they stay null until this line runs.
        unbinder2 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never bound. unbind sets the bound view fields
        // back to null, so the fragment keeps no views once its view is destroyed.
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        super.onDestroyView();
    }
}
