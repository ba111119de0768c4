/*
 * Runs a three-page onboarding guide that collects gender, age, height and weight. initView
 * inflates the pages, then wires the pager, the buttons and the ScaleView listeners, and shows an
 * information prompt dialog. The listeners write into the shared fields female, age, height and
 * weight. The forward buttons on the first two pages and the final submit pass those fields to
 * UserInfoStore.save. The back key is swallowed, so submitInfo's finish call is the activity's own
 * way out.
 */
package com.example.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.ui.dialog.InformationPromptDialog;
import com.example.ui.widget.ScaleView;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.GuidePageTransformer;
import com.lanmetro.simple.GuidePagerAdapter;
import com.lanmetro.simple.UserInfoStore;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseMvpActivity {

    /**
     * A non-Activity context such as the Application has no task to launch into, so
     * FLAG_ACTIVITY_NEW_TASK is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeGuideActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    /**
     * Returning true consumes both the down and up events of the back key, so onBackPressed is
     * never reached and the guide can only be left through submitInfo.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        if (event.getKeyCode()== KeyEvent.KEYCODE_BACK){//监控/拦截/屏蔽返回键
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * No presenters are added to the list, so this screen has no MVP presenter behind it.
     */
    @Override
    public void createPresenter(List<BasePresenter> mPresenters) {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * The pages list must be filled before initPager builds the adapter and before the init
     * methods run, because each helper reads the page at a fixed index (0, 1 or 2). Changing the
     * inflation order would attach listeners to the wrong views.
     */
    @Override
    public void initView() {
        pager = findViewById(R.id.pager);
        pages = new ArrayList<>();
        pages.add(inflatePage(R.layout.introduction_1));
        pages.add(inflatePage(R.layout.introduction_2));
        pages.add(inflatePage(R.layout.introduction_3));

        initPager();
        initButtons();
        initAgePage();
        initHeightPage();
        initWeightPage();
        // The dialog is shown every time the guide opens; its confirm callback is empty, so
        // confirming changes no state in this activity.
        final InformationPromptDialog informationPromptDialog = InformationPromptDialog.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        informationPromptDialog.show(fragmentManager, "dialog");
        VdsAgent.showDialogFragment(informationPromptDialog, fragmentManager, "dialog");
        informationPromptDialog.setListener(new InformationPromptDialog.InformationConfirmListener() {
            @Override
            public void onConfirm() {

            }
        });
    }

    public final void initPager() {
        adapter = new GuidePagerAdapter(pages);
        pager.setAdapter(adapter);
        // Passing true asks the pager to draw pages in reverse order while the transformer runs.
        // The page-change callbacks below are all empty.
        pager.setPageTransformer(true,new GuidePageTransformer());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Forward buttons on pages 1 and 2 jump without the scroll animation and then save the current
     * values, so the values are stored at each forward step and not only at submit. Back buttons
     * only move the pager and save nothing. The third page's forward button goes to submitInfo
     * instead of moving.
     */
    public final void initButtons() {
        View.OnClickListener onClickListener;
        nextStepPage1 = (TextView) pages.get(0).findViewById(R.id.tv_next_step);
        onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                pager.setCurrentItem(1, false);
                saveUserInfo();
            }
        };
        nextStepPage1.setOnClickListener(onClickListener);

        lastStepPage2 = (TextView) pages.get(1).findViewById(R.id.tv_last_step);
        onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                pager.setCurrentItem(0, false);
            }
        };
        lastStepPage2.setOnClickListener(onClickListener);

        nextStepPage2 = (TextView) pages.get(1).findViewById(R.id.tv_next_step);
        onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                pager.setCurrentItem(2, false);
                saveUserInfo();
            }
        };
        nextStepPage2.setOnClickListener(onClickListener);

        lastStepPage3 = (TextView) pages.get(2).findViewById(R.id.tv_last_step);
        onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                pager.setCurrentItem(1, false);
            }
        };
        lastStepPage3.setOnClickListener(onClickListener);

        nextStepPage3 = (TextView) pages.get(2).findViewById(R.id.tv_next_step);
        onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                submitInfo();
            }
        };
        nextStepPage3.setOnClickListener(onClickListener);
    }

    /**
     * The weight reading is kept as a float and shown to one decimal in the default locale, so
     * 62.0 appears as "62.0", or "62,0" where the decimal separator is a comma.
     */
    public final void initWeightPage() {
        final View weightPage = pages.get(2);
        genderImagePage3 = weightPage.findViewById(R.id.iv_gender);
        weightValue = weightPage.findViewById(R.id.tv_weight_value);
        weightScale = weightPage.findViewById(R.id.scaleView3);
        weightScale.setOnScaleChangeListener(new ScaleView.OnScaleChangeListener() {
            @Override
            public void onScaleChanged(double scale) {
                weight = (float) scale;
                weightValue.setText(String.format("%.1f", weight));
            }
        });
    }

    /**
     * Follows the same pattern as the weight page; for example, a scale reading of 175.0 is stored
     * as 175.0f and shown as "175.0".
     */
    public final void initHeightPage() {
        final View heightPage = pages.get(1);

        genderImagePage2 = heightPage.findViewById(R.id.iv_gender);
        heightValue = heightPage.findViewById(R.id.tv_height_value);
        heightScale = heightPage.findViewById(R.id.scaleView2);
        heightScale.setOnScaleChangeListener(new ScaleView.OnScaleChangeListener() {
            @Override
            public void onScaleChanged(double scale) {
                height = (float) scale;
                heightValue.setText(String.format("%.1f", height));
            }
        });
    }

    /**
     * Writes the four shared fields as they stand. If no scale has moved, these are the defaults:
     * 20, 170 and 60, with female false.
     */
    public final void saveUserInfo() {
        UserInfoStore.save(female, age, height, weight);
    }

    /**
     * Besides the age scale, this page holds both gender buttons. Each button routes through
     * setFemale, which also updates the gender images on the other two pages.
     */
    public final void initAgePage() {
        final View agePage = pages.get(0);
        ageValue = agePage.findViewById(R.id.tv_age_value);
        maleImage = agePage.findViewById(R.id.iv_male);
        femaleImage = agePage.findViewById(R.id.iv_female);
        ageScale = agePage.findViewById(R.id.scaleView1);
        maleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setFemale(false);
            }
        });
        femaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setFemale(true);
            }
        });
        ageScale.setOnScaleChangeListener(new ScaleView.OnScaleChangeListener() {
            @Override
            public void onScaleChanged(double scale) {
                // The cast truncates, so a reading of 25.8 becomes 25, and any reading below 1
                // becomes 0, which submitInfo later rejects.
                age = (int) scale;
                ageValue.setText(String.valueOf(age));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns early when the choice is unchanged, so the flip that follows always lands on the
     * requested value. The chosen gender's own button gets index 0 of its array and the other
     * button gets index 1. The images on pages 2 and 3 both take index 1 of the chosen gender's
     * array.
     */
    public final void setFemale(boolean female) {
        if (female == this.female) return;
        this.female = !this.female;

        maleImage.setImageResource(this.female ? maleIcons[1] : maleIcons[0]);
        femaleImage.setImageResource(this.female ? femaleIcons[0] : femaleIcons[1]);
        genderImagePage2.setImageResource(this.female ? femaleIcons[1] : maleIcons[1]);
        genderImagePage3.setImageResource(this.female ? femaleIcons[1] : maleIcons[1]);
    }

    /**
     * With a null parent, the root's layout_ attributes are not turned into layout params during
     * inflation.
     */
    public final View inflatePage(int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    /**
     * The checks run in the order age, height, weight and stop at the first zero with a toast. The
     * float comparisons are exact, so a height of 0.5 passes. Only after all three pass are the
     * values saved and the activity finished.
     */
    public final void submitInfo() {
        if (age == 0) {
            showToast("最低年龄不能为0");
            return;
        }
        if (height == 0) {
            showToast("最低身高不能为0");
            return;
        }
        if (weight == 0) {
            showToast("最低体重不能为0");
            return;
        }
        saveUserInfo();
        finish();
    }

    /**
     * Shows a short toast and also reports it to the GrowingIO agent, like the click and dialog
     * calls elsewhere here.
     */
    public final void showToast(String s) {
        Toast toast = Toast.makeText(this, s, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
    }

    public ImageView maleImage;
    public ImageView genderImagePage2;
    public ImageView genderImagePage3;
    public ImageView femaleImage;
    public ScaleView ageScale;
    public ScaleView weightScale;
    public ScaleView heightScale;
    public TextView ageValue;
    public TextView weightValue;
    public TextView heightValue;
    /**
     * These defaults are what gets saved when a scale is never moved, starting with the first
     * forward button press.
     */
    public boolean female = false;
    public int age = 20;
    public float height = 170f;
    public float weight = 60f;
    /**
     * Index 0 holds the ic_*_select drawable and index 1 the ic_*_unselect one; setFemale relies
     * on this order.
     */
    public int maleIcons[] = {R.drawable.ic_male_select, R.drawable.ic_male_unselect};
    public int femaleIcons[] = {R.drawable.ic_female_select, R.drawable.ic_female_unselect};
    public GuidePagerAdapter adapter;
    public ViewPager pager;
    public TextView nextStepPage1;
    public TextView nextStepPage2;
    public TextView lastStepPage2;
    public TextView nextStepPage3;
    public TextView lastStepPage3;
    /**
     * Holds the three inflated pages in display order: index 0 is the gender and age page, 1 is
     * height and 2 is weight.
     */
    public List<View> pages;
}
