/*
 * Wires DisagreeFragment's exit and agree buttons to onViewClick through debounced listeners. It
 * keeps both views so that unbind can detach the listeners. A missing id makes the constructor
 * throw.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmetro.simple.R;

public class DisagreeFragment_ViewBinding implements Unbinder {
  public DisagreeFragment target;

  public View exitView;

  public View agreeView;

  @UiThread
  public DisagreeFragment_ViewBinding(final DisagreeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClick'");
    exitView = view;
    // A debounced listener drops repeated taps delivered before it resets. This matters because a
    // double tap on exit would otherwise finish the activity and post AppExitEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing the listeners stops the views from holding a reference to
    // the fragment.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    exitView.setOnClickListener(null);
    exitView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
