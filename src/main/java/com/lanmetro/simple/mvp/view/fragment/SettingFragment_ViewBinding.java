/*
 * Binds the fragment's send_mail view. The constructor finds the required view in source and
 * attaches a debounced click listener that calls target.sendMail. unbind removes that listener and
 * drops both references, and calling it a second time throws IllegalStateException.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmetro.simple.R;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment target;

  public View sendMailView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the text describes the binding for
    // that error message.
    view = Utils.findRequiredView(source, R.id.send_mail, "method 'sendMail'");
    sendMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sendMailView.setOnClickListener(null);
    sendMailView = null;
  }
}
