/*
 * Base for dialog fragments that inflate the layout given by getLayoutId, bind it with
 * ButterKnife, then call initView, initListener and initData in that order before returning the
 * view. The binding is released in onDestroyView. onViewCreated makes the dialog window background
 * transparent so only the inflated layout is visible.
 */
package com.evvemex.base.framework;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

//基dialogfragment
public abstract class BaseDialogFragment extends DialogFragment {

    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept in unbinder so onDestroyView can release the bound views; it stays null until a
        // view has been created.
        unbinder = ButterKnife.bind(this, view);

        initView(view);
        initListener(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Null when onCreateView never ran, so the check skips the unbind in that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(STYLE_NO_FRAME, android.R.style.Theme);
        super.onViewCreated(view, savedInstanceState);
    }


    public abstract void initView(View v);

    public abstract void initListener(View v);

    public abstract void initData();

    public abstract int getLayoutId();
}
