/*
 * The privacy-policy screen gives PolicyActivity its fixed title and text resource, and has a
 * static helper that starts it from any Context.
 */
package com.lanmetro.simple.mvp.view.activity;

import android.content.Context;
import android.content.Intent;

import com.lanmetro.simple.R;

/**
 * The privacy policy.
 */
public class SecurityPrivacyActivity extends PolicyActivity {
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SecurityPrivacyActivity.class));
    }

    public SecurityPrivacyActivity() {
        super("隐私政策", R.string.privacy_policy_text);
    }
}
