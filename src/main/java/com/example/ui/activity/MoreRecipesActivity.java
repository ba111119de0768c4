/*
 * Lists recipe plans; each entry opens RecipesActivity with its own BantingType. When a result
 * with request code 100 and result code 101 comes back, this screen passes that result and its
 * data on to its own caller and closes. It is itself opened for a result from a fragment, and the
 * title's back icon just finishes without setting one.
 */
package com.example.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.ui.bean.BantingType;
import com.example.ui.widget.TitleView;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 更多食谱
 */
public class MoreRecipesActivity extends BaseMvpActivity {

    public TitleView titleView;

    /**
     * Started for a result with request code 100, so a 101 forwarded from onActivityResult reaches
     * the calling fragment.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), MoreRecipesActivity.class);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    public void createPresenter(List<BasePresenter> presenters) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_recipes;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        //初始化
        titleView = findViewById(R.id.title_view_root);
        titleView.adjustForStatusBar(this);
        titleView.setIconClickListener(new TitleView.IconClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        // Each row is tied to one BantingType; the six rows differ only in the type passed.
        findViewById(R.id.ll_14_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from this activity, so any result comes back to onActivityResult below.
                RecipesActivity.start(MoreRecipesActivity.this, BantingType.DayDiet14);
            }
        });
        findViewById(R.id.ll_14_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipesActivity.start(MoreRecipesActivity.this, BantingType.DayDiet14LowCarbonWater);
            }
        });
        findViewById(R.id.ll_7day_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipesActivity.start(MoreRecipesActivity.this, BantingType.Day7FatReductionMeal);
            }
        });
        findViewById(R.id.ll_7day_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipesActivity.start(MoreRecipesActivity.this, BantingType.Day7CarbonCycle);
            }
        });
        findViewById(R.id.ll_ST).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipesActivity.start(MoreRecipesActivity.this, BantingType.KetogenicDiet);
            }
        });
        findViewById(R.id.ll_GM).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecipesActivity.start(MoreRecipesActivity.this, BantingType.GMDiet);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request or result codes only go to super and leave this screen open.
        if (requestCode == 100 && resultCode == 101) {
            // The data intent is passed on as it came, then finish delivers it to the fragment
            // that opened this screen.
            setResult(101, data);
            finish();
        }
    }
}
