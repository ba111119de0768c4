/*
 * Exercises WeightRecordFragment: the three weights, the animated progress toward the goal, the
 * month chart chosen through DateBottomDialog, and the edit dialog's checks, including after the
 * activity is recreated. setUp stores a profile weight of 80, a current weight of 76 and a target
 * of 70, so the screen shows 80, 76 and 70 as initial, current and target. Extra days are written
 * straight through RecordEntityModel, and the chart reads them for the picked month.
 */
package com.example.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.components.BaseMvpActivityTest.HostActivity;
import com.components.TestScreens;
import com.example.libmarketui.R;
import com.example.ui.dialog.DateBottomDialog;
import com.example.ui.sqlBean.RecordEntityModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.UserInfoStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.components.TestScreens.click;
import static com.components.TestScreens.idle;
import static com.components.TestScreens.idleFor;

@RunWith(RobolectricTestRunner.class)
public class WeightScreenTest {
    /**
     * Supplies the current year and month that the tests build dates and expected labels from.
     */
    private final Calendar now = Calendar.getInstance(Locale.CHINA);
    private HostActivity activity;
    private WeightRecordFragment weight;
    private View root;

    @Before
    public void setUp() {
        TestScreens.resetData();
        UserInfoStore.save(false, 30, 175, 80);
        // saveWeight with 1 sets the current weight and with 2 the target, as the values shown on
        // screen confirm.
        UserInfoStore.saveWeight(1, 76);
        UserInfoStore.saveWeight(2, 70);
    }

    private void openWeightScreen() {
        weight = WeightRecordFragment.newInstance();
        activity = TestScreens.host(weight);
        root = weight.getView();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * clear() zeroes the time fields so the stored time is the start of that day; Calendar months
     * are zero-based, hence month − 1, and only the date fields and weight are set.
     */
    private void storeWeight(int month, int day, float kg) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(now.get(Calendar.YEAR), month - 1, day);
        MealRecord record = new MealRecord();
        record.setDate(calendar.getTimeInMillis());
        record.setYear(now.get(Calendar.YEAR));
        record.setMonth(month);
        record.setDay(day);
        record.setCurrentWeight(kg);
        RecordEntityModel.getInstance(activity).saveRecord(record);
    }

    @Test
    public void showsTheWeightsAndAnimatesTheProgressTowardTheGoal() throws InterruptedException {
        openWeightScreen();
        assertEquals("80.0", text(root, R.id.tv_initialWeight));
        assertEquals("76.0", text(root, R.id.tv_currentWeight));
        assertEquals("70.0", text(root, R.id.tv_targetWeight));
        // The progress runs on animThread, so joining it and draining the looper reaches the final
        // value: (80 − 76) / (80 − 70) × 100 = 40.
        weight.animThread.join();
        idle();
        assertEquals(40, ((ProgressBar) root.findViewById(R.id.pb_progressbar)).getProgress());
        assertEquals("40%", text(root, R.id.tv_progress));
    }

    /**
     * Opens the picker, scrolls to the month and confirms; the 100 ms waits let the picker settle
     * before and after scrolling.
     */
    private void pickMonth(int month) {
        click(root, R.id.tv_select_date);
        DateBottomDialog picker = (DateBottomDialog) activity.getSupportFragmentManager().findFragmentByTag("DateBottomDialog");
        idleFor(100);
        picker.scrollToMonth(month);
        idleFor(100);
        picker.getDialog().findViewById(R.id.tv_select_date).performClick();
        idle();
    }

    @Test
    public void thePickedMonthsWeightsAreDrawnAndAnEmptyMonthShowsTheNoDataText() {
        openWeightScreen();
        LineChart chart = root.findViewById(R.id.line_chart);
        // With no month picked the chart shows the current month, whose first point is today's
        // weight of 76.
        assertEquals(76f, chart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0.001f);
        // month is 3, or 4 when 3 is now; empty is 5, or 6 when 5 is now. The two never match each
        // other or the current month, which holds today's record; in May, for example, month is 3
        // and empty is 6.
        int current = now.get(Calendar.MONTH) + 1;
        int month = current == 3 ? 4 : 3;
        int empty = current == 5 ? 6 : 5;
        storeWeight(month, 2, 75.5f);
        storeWeight(month, 9, 74f);

        pickMonth(empty);
        assertEquals(now.get(Calendar.YEAR) + "." + empty, text(root, R.id.tv_select_date));
        // A month with no records clears the chart data and falls back to the no-data text;
        // drawing into a bitmap checks that the chart can render in that state.
        assertNull(chart.getData());
        assertEquals("暂无体重记录", chart.getNoDataText());
        chart.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)));

        pickMonth(month);
        List<Entry> points = chart.getData().getDataSets().get(0).getEntries();
        // Both stored days come back in order, and x index 1 is labelled with the month/day of the
        // second one.
        assertEquals(2, points.size());
        assertEquals(74f, points.get(1).getY(), 0.001f);
        assertEquals(month + "/9", chart.getXAxis().getValueFormatter().getFormattedValue(1));
        chart.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)));

        click(root, R.id.tv_select_date);
        DateBottomDialog picker = (DateBottomDialog) activity.getSupportFragmentManager().findFragmentByTag("DateBottomDialog");
        picker.scrollToMonth(empty);
        idleFor(100);
        // Cancelling after scrolling to the empty month keeps the month picked before and its two
        // points.
        picker.getDialog().findViewById(R.id.tv_unselect_date).performClick();
        idle();
        assertEquals(now.get(Calendar.YEAR) + "." + month, text(root, R.id.tv_select_date));
        assertEquals(2, chart.getData().getDataSets().get(0).getEntries().size());
    }

    /**
     * Opens the edit dialog from the given row, types the value and confirms; the dialog is
     * returned so callers can check that it stayed open after a refusal.
     */
    private DialogFragment editWeight(int rowId, String value) {
        click(root, rowId);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddWeightRecordDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_weight_value)).setText(value);
        dialog.getDialog().findViewById(R.id.tv_determine).performClick();
        idle();
        return dialog;
    }

    @Test
    public void aValidWeightIsSavedAndShownWhileRefusedOnesKeepTheDialogOpen() {
        openWeightScreen();
        // A valid current weight is saved to the profile, shown with one decimal, and closes the
        // dialog.
        editWeight(R.id.rl_currentWeight_layout, "75.5");
        assertEquals(75.5f, UserInfoStore.getUserInfo().getCurrentWeight(), 0.001f);
        assertEquals("75.5", text(root, R.id.tv_currentWeight));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AddWeightRecordDialog"));

        // An empty entry shows a toast and leaves the dialog showing; it is dismissed by hand
        // before the next edit so that only one dialog holds the tag.
        DialogFragment empty = editWeight(R.id.rl_initialWeight_layout, "");
        assertEquals("请输入您的体重", ShadowToast.getTextOfLatestToast());
        assertNotNull(empty.getDialog());
        empty.dismiss();
        idle();

        // 85 is above the initial weight of 80, so the target is refused, stays at 70, and the
        // dialog remains.
        editWeight(R.id.rl_targetWeight_layout, "85");
        assertEquals("目标体重大于初始体重，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals(70f, UserInfoStore.getUserInfo().getTargetWeight(), 0.001f);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("AddWeightRecordDialog"));
    }

    @Test
    public void aWeightDialogRestoredByTheSystemStillChecksAndSavesTheTarget() {
        // Built by hand instead of through TestScreens.host so the controller can recreate the
        // activity.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WeightRecordFragment.newInstance()).commitNow();
        idle();
        click(controller.get().findViewById(android.R.id.content), R.id.rl_targetWeight_layout);
        // recreate destroys and rebuilds the activity, and the fragment and dialog come back from
        // saved state; the old references are therefore dropped and everything is looked up again.
        controller.recreate();
        idle();
        activity = controller.get();
        root = activity.findViewById(android.R.id.content);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddWeightRecordDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.et_weight_value)).setText("72");
        // The restored dialog must still check the value and reach the restored screen: 72 is
        // saved as the target and shown as 72.0.
        dialog.getDialog().findViewById(R.id.tv_determine).performClick();
        idle();
        assertEquals(72f, UserInfoStore.getUserInfo().getTargetWeight(), 0.001f);
        assertEquals("72.0", text(root, R.id.tv_targetWeight));
    }
}
