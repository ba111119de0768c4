/*
 * Assigns AboutUsFragment's four view fields from a root view by id, and clears them again on
 * unbind. All lookups happen in the constructor; after unbind, target is null and any further
 * unbind throws.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmetro.simple.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
  public AboutUsFragment target;

  @UiThread
  public AboutUsFragment_ViewBinding(AboutUsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted field name in the message.
    target.aboutUsText = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'aboutUsText'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'versionText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsFragment target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutUsText = null;
    target.versionText = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
