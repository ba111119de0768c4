/*
 * Connects tv_mail in SetUpFragment's view to sendMail through a debounced click listener, and
 * detaches it on unbind. This is the only view of that fragment bound this way.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmetro.simple.R;

public class SetUpFragment_ViewBinding implements Unbinder {
  public SetUpFragment target;

  public View mailView;

  @UiThread
  public SetUpFragment_ViewBinding(final SetUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_mail is missing and names sendMail in the message.
    view = Utils.findRequiredView(source, R.id.tv_mail, "method 'sendMail'");
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. Clearing the listener stops the view from holding a reference to the
    // fragment.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    mailView.setOnClickListener(null);
    mailView = null;
  }
}
