/*
 * A base screen for fixed policy text. Each subclass passes a title and a string resource, and
 * initView puts them into the shared activity_policy layout. It creates no presenters, and the
 * title bar's left icon closes the screen.
 */
package com.lanmetro.simple.mvp.view.activity;

import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BasePresenter;
import com.example.ui.widget.TitleView;
import com.lanmetro.simple.R;

import java.util.List;

/**
 * A screen with the title and text of one of the app's policies, and a back control.
 */
public abstract class PolicyActivity extends BaseMvpActivity {
    private final String title;
    private final int textRes;

    /**
     * Subclasses call this from their no-argument constructors, so both values are fixed before
     * the framework calls initView.
     */
    protected PolicyActivity(String title, int textRes) {
        this.title = title;
        this.textRes = textRes;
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
        TitleView titleView = findViewById(R.id.title_view_root);
        titleView.setTitle(title);
        ((TextView) findViewById(R.id.tv_content)).setText(textRes);
        // Only the left icon does anything; the right-icon callback is left empty on purpose of
        // this screen.
        titleView.setIconClickListener(new TitleView.IconClickListener() {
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
