package com.lanmetro.simple.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.example.ui.widget.TitleView;
import com.lanmetro.simple.R;

import java.util.List;

/**
 * The user agreement.
 */
public class UserPrivacyActivity extends BaseMvpActivity {
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserPrivacyActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public void createPresenter(List<BasePresenter> presenters) {
    }

    @Override
    public void initView() {
        TitleView title = findViewById(R.id.title_view_root);
        title.setTitle("用户协议");
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.user_agreement_text);
        title.setIconClickListener(new TitleView.IconClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
    }
}
