/*
 * The user-agreement screen is built the same way: a fixed title and text resource for
 * PolicyActivity, plus a static launcher.
 */
package com.lanmetro.simple.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

import com.lanmetro.simple.R;

/**
 * The user agreement.
 */
public class UserPrivacyActivity extends PolicyActivity {
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserPrivacyActivity.class));
    }

    public UserPrivacyActivity() {
        super("用户协议", R.string.user_agreement_text);
    }
}
