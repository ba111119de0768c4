/*
 * Drives CleanMainActivity end to end under Robolectric. It covers tab switching, a meal added
 * from the record tab, the consent dialog and its disagree path, the welcome guide's profile
 * entry, and closing on an app exit event. Each test first wipes data through
 * TestScreens.resetData. It then sets only the agreement and profile state it needs before start
 * builds the activity. Missing agreement brings up the consent dialog, and a missing profile
 * starts the welcome guide.
 */
package com.example.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.components.TestScreens;
import com.example.libmarketui.R;
import com.example.ui.bean.BantingType;
import com.example.ui.fragment.PlanFragment;
import com.example.ui.fragment.RecordFragment;
import com.example.ui.fragment.StepCountingFragment;
import com.example.ui.widget.ScaleView;
import com.lanmetro.simple.AppExitEvent;
import com.lanmetro.simple.AppPrefs;
import com.lanmetro.simple.DietPlanManager;
import com.lanmetro.simple.UserInfoStore;
import com.lanmetro.simple.WelcomeGuideConfig;
import com.lanmetro.simple.mvp.view.fragment.SettingFragment;
import com.lanmetro.simple.widget.ViewPagerSlideForbid;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.components.TestScreens.idle;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The controller is kept so a test can pause and resume the same activity later.
     */
    private ActivityController<CleanMainActivity> controller;
    private CleanMainActivity main;

    @Before
    public void setUp() {
        TestScreens.resetData();
    }

    /**
     * setup runs create, start and resume; the idle that follows runs work posted during them.
     */
    private void start() {
        controller = Robolectric.buildActivity(CleanMainActivity.class).setup();
        main = controller.get();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startsOnTheRecordTabAndEachTabShowsItsPage() {
        AppPrefs.setAgreementAccepted();
        // A saved profile keeps WelcomeGuideConfig.shouldShow false, and this profile's
        // recommended intake is expected to read 1749.
        UserInfoStore.save(false, 30, 175, 80);
        start();
        ViewPagerSlideForbid pager = main.findViewById(R.id.v_pager);
        List<Fragment> tabs = main.fragments;
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(tabs.get(0) instanceof RecordFragment);
        assertTrue(tabs.get(1) instanceof StepCountingFragment);
        assertTrue(tabs.get(2) instanceof PlanFragment);
        assertTrue(tabs.get(3) instanceof SettingFragment);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("推荐摄入1749", text(tabs.get(0).getView(), R.id.tv_recommended_intake));
        // Swiping is turned off on the pager, so pages change only through the tab bar.
        assertFalse(pager.slideEnabled);

        int[] tabIds = {R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4};
        int[] textIds = {R.id.tv_tab1_text, R.id.tv_tab2_text, R.id.tv_tab3_text, R.id.tv_tab4_text};
        // The loop runs from the last tab back to the first, so every click moves to a page that
        // is not yet current, and it ends on tab 0.
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabIds[i]).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            // Each selected page must be the one the pager marks visible, and its tab label must
            // switch to the highlight color.
            assertTrue(tabs.get(i).getUserVisibleHint());
            assertEquals(Color.parseColor("#658DAF"), ((TextView) main.findViewById(textIds[i])).getCurrentTextColor());
        }
        // No tab click may start another activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theRecordTabShowsTheDaysIntakeRightAfterTheMealScreenAndAPlanTick() throws Exception {
        AppPrefs.setAgreementAccepted();
        UserInfoStore.save(false, 30, 175, 80);
        // Choosing a plan beforehand gives the plan tab a menu for today, which the later tick
        // relies on.
        DietPlanManager.getInstance().saveBantingType(BantingType.DayDiet14);
        start();
        View record = main.fragments.get(0).getView();
        // Tapping breakfast pushes the meal screen as the activity's shown fragment.
        record.findViewById(R.id.ll_breakfast).performClick();
        idle();
        RecyclerView foods = main.mShowFragment.getView().findViewById(R.id.rv_heat_calculation_list);
        // This taps the increase control on the first food. idleFor then lets delayed updates run
        // before the back tap.
        foods.getChildAt(0).findViewById(R.id.Img_increase).performClick();
        TestScreens.idleFor(400);
        main.mShowFragment.getView().findViewById(R.id.iv_back).performClick();
        idle();
        record = main.fragments.get(0).getView();
        // One tap on the first food totals 58.0, and the empty-breakfast hint becomes invisible.
        assertEquals("58.0", text(record, R.id.tv_dietary_intake_value));
        assertEquals(View.INVISIBLE, record.findViewById(R.id.tv_no_breakfast).getVisibility());

        main.findViewById(R.id.rl_tab3).performClick();
        idle();
        RecyclerView planBreakfast = main.fragments.get(2).getView().findViewById(R.id.rv_zaocan);
        planBreakfast.getChildAt(0).performClick();
        idle();
        // The egg's kcal is read from the same plan the tap ticks, so the expected total follows
        // the data rather than a fixed number.
        double egg = DietPlanManager.getInstance().getTodayPlan().breakfast.get(0).kcal;
        Thread.sleep(250); // a user's next tap comes after the tabs' 200 ms load throttle (real time)
        main.findViewById(R.id.rl_tab1).performClick();
        idle();
        // The expected text is 58 plus the egg formatted with one decimal; for example, an egg of
        // 70 gives 128.0.
        assertEquals(String.format("%.1f", 58 + egg), text(main.fragments.get(0).getView(), R.id.tv_dietary_intake_value));
    }

    /**
     * This finds the consent dialog by its tag; null means it has been dismissed.
     */
    private DialogFragment consent() {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UserAgreementPrivacyFragment");
    }

    @Test
    public void consentIsAgreedOnlyAfterTheBoxIsTicked() {
        UserInfoStore.save(false, 30, 175, 80);
        start();
        View dialog = consent().getDialog().getWindow().getDecorView();
        // Agreeing while the box is unticked only shows a reminder toast and saves nothing.
        dialog.findViewById(R.id.tv_agreement).performClick();
        idle();
        assertEquals("请确认已阅读《用户协议》及《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isAgreementAccepted());

        ((CheckBox) dialog.findViewById(R.id.cb_check)).setChecked(true);
        // After the box is ticked, the same tap saves acceptance and removes the dialog.
        dialog.findViewById(R.id.tv_agreement).performClick();
        idle();
        assertTrue(AppPrefs.isAgreementAccepted());
        assertNull(consent());
    }

    @Test
    public void disagreeingOffersASecondChanceToAgreeOrToLeave() {
        UserInfoStore.save(false, 30, 175, 80);
        start();
        // Disagreeing shows a toast and opens a second dialog tagged DisagreeFragment.
        consent().getDialog().getWindow().getDecorView().findViewById(R.id.tv_disAgreement).performClick();
        idle();
        assertEquals(main.getString(R.string.user_agreement_disagree_info), ShadowToast.getTextOfLatestToast());
        DialogFragment second = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DisagreeFragment");
        // Agree in the second dialog saves acceptance and closes the consent dialog, and the
        // screen stays open.
        second.getDialog().findViewById(R.id.btn_agree).performClick();
        idle();
        assertTrue(AppPrefs.isAgreementAccepted());
        assertNull(consent());
        assertFalse(main.isFinishing());

        // Stored data is cleared and the profile saved again, so the next start shows consent anew
        // and the exit branch can be tested.
        AppPrefs.clearUserData();
        UserInfoStore.save(false, 30, 175, 80);
        start();
        consent().getDialog().getWindow().getDecorView().findViewById(R.id.tv_disAgreement).performClick();
        idle();
        second = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DisagreeFragment");
        second.getDialog().findViewById(R.id.btn_exit).performClick();
        idle();
        // Exit finishes the screen, and shouldShow turning true shows that it also dropped the
        // saved profile.
        assertTrue(main.isFinishing());
        assertTrue(WelcomeGuideConfig.shouldShow());
    }

    /**
     * Sets the ruler's value and draws it once into a throwaway bitmap before the test reads the
     * guide's value labels.
     */
    private static void show(ScaleView ruler, double value) {
        ruler.setNowIndex(value);
        ruler.draw(new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void welcomeGuideRefusesAZeroAgeThenSavesTheProfileTheRecordTabShows() {
        AppPrefs.setAgreementAccepted();
        start();
        // With no saved profile, the main screen starts the guide, and the test builds the guide
        // from that recorded intent.
        Intent guideIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, guideIntent).setup().get();
        // The guide opens with a prompt dialog that has non-empty content, and its button is
        // pressed before the pages are used.
        DialogFragment prompt = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("dialog");
        assertFalse(text(prompt.getDialog().getWindow().getDecorView(), R.id.tv_content).isEmpty());
        prompt.getDialog().findViewById(R.id.tv_btn).performClick();
        idle();

        // An age of 0 is refused by the last page's next button with a toast, and the guide stays
        // open.
        show(guide.ageScale, 0);
        guide.pages.get(2).findViewById(R.id.tv_next_step).performClick();
        assertEquals("最低年龄不能为0", ShadowToast.getTextOfLatestToast());
        assertFalse(guide.isFinishing());

        guide.femaleImage.performClick();
        show(guide.ageScale, 28);
        assertEquals("28", guide.ageValue.getText().toString());
        // Next on page 0 moves to page 1. On page 2, last-step goes back to page 1, and next then
        // saves the profile and finishes the guide.
        guide.pages.get(0).findViewById(R.id.tv_next_step).performClick();
        assertEquals(1, guide.pager.getCurrentItem());
        show(guide.heightScale, 160);
        guide.pages.get(1).findViewById(R.id.tv_next_step).performClick();
        show(guide.weightScale, 52.5);
        assertEquals("52.5", guide.weightValue.getText().toString());
        guide.pages.get(2).findViewById(R.id.tv_last_step).performClick();
        assertEquals(1, guide.pager.getCurrentItem());
        guide.pages.get(2).findViewById(R.id.tv_next_step).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(UserInfoStore.getUserInfo().isGender());
        assertEquals(28, UserInfoStore.getUserInfo().getAge());
        assertEquals(52.5f, UserInfoStore.getUserInfo().getCurrentWeight(), 0.001f);

        // Pausing and resuming the main screen makes the record tab show the weight just saved.
        controller.pause().resume();
        idle();
        assertEquals("52.5", text(main.fragments.get(0).getView(), R.id.tv_weight_value));
    }

    @Test
    public void anAppExitEventClosesTheMainScreen() {
        AppPrefs.setAgreementAccepted();
        UserInfoStore.save(false, 30, 175, 80);
        start();
        // An AppExitEvent posted on the default bus must finish the main screen.
        EventBus.getDefault().post(new AppExitEvent());
        idle();
        assertTrue(main.isFinishing());
    }
}
