/*
 * Binds UserAgreementPrivacyFragment's views. The constructor looks up four required text views,
 * assigns them to the fragment's fields, and gives each a debounced click listener that forwards
 * to onViewClicked. It then assigns the checkbox, which gets no click binding. unbind clears the
 * fragment fields and the listeners and throws IllegalStateException if called again.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmetro.simple.R;

public class UserAgreementPrivacyFragment_ViewBinding implements Unbinder {
  public UserAgreementPrivacyFragment target;

  public View userAgreementView;

  public View privacyView;

  public View disAgreementView;

  public View agreementView;

  @UiThread
  public UserAgreementPrivacyFragment_ViewBinding(final UserAgreementPrivacyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored in the fragment field.
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disAgreement, "field 'tvDisAgreement' and method 'onViewClicked'");
    target.tvDisAgreement = Utils.castView(view, R.id.tv_disAgreement, "field 'tvDisAgreement'", TextView.class);
    disAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is only assigned here; its change listener is set later by the fragment's
    // initListener.
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the fragment's fields can still be cleared after this.target is
    // nulled, which marks the binding as used.
    UserAgreementPrivacyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after unbind.
    target.tvUserAgreement = null;
    target.tvPrivacy = null;
    target.tvDisAgreement = null;
    target.tvAgreement = null;
    target.mCbCheck = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    disAgreementView.setOnClickListener(null);
    disAgreementView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
