/*
 * Shows the day's diet summary: the remaining calorie allowance with a progress ring, intake,
 * step-adjusted exercise energy, macronutrients, meal and exercise placeholders, water and weight.
 * initView binds the views and routes each clickable layout to initListener, which opens a tip
 * popup or a drink dialog, or moves to a detail fragment through openFragment. loadData asks the
 * presenter for today's record, and onResume asks it for the weight. onSummaryLoaded fills every
 * section from a MealRecord, and a null record leaves the screen as it was. The presenter is built
 * in createPresenters, and its messages are cleared when the view is destroyed.
 */
package com.example.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.PopupWindowCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.RecordType;
import com.example.libmarketui.R;
import com.example.ui.dialog.DrinkDialog;
import com.example.ui.model.StepCountModel;
import com.example.ui.mvp.CleanMainPresenter;
import com.example.ui.popup.RecordTipPopup;
import com.example.ui.widget.CircleProgressView;
import com.example.ui.widget.TitleView;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.DayCounter;
import com.lanmetro.simple.DrinkRecorder;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.PlanView;

import java.util.List;

public class RecordFragment extends BaseMvpFragment implements PlanView {
    public CircleProgressView progressView;
    public LinearLayout alsoIngestedLayout;
    public TextView recommendedIntakeText;
    public TextView intakeValue;
    public TextView dietaryIntakeValue;
    public TextView sportsExpenditureValue;
    public TextView carbohydrateValue;
    public TextView proteinValue;
    public TextView fatValue;
    public LinearLayout breakfastLayout;
    public LinearLayout lunchLayout;
    public LinearLayout dinnerLayout;
    public LinearLayout motionLayout;

    public TextView noBreakfastText;
    public TextView noLunchText;
    public TextView noDinnerText;
    public TextView noMotionText;
    public ConstraintLayout drinkAddLayout;
    public TextView drinkValue;
    public ConstraintLayout weightAddLayout;
    public TextView weightValue;

    /**
     * Assigned in createPresenters. loadData and onResume use it without a null check, while
     * onDestroyView checks it.
     */
    public CleanMainPresenter presenter;
    public TitleView titleView;

    /**
     * Attaches an empty argument Bundle; no code in this class reads arguments.
     */
    public static RecordFragment newInstance() {
        Bundle args = new Bundle();
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Adds the energy burned by today's steps.
    public final double adjustedEnergy(double energy) {
        int todaySteps = StepCountModel.getInstance(requireActivity()).getTodaySteps(getContext());
        // Each step adds 0.025, so 4,000 steps add 100 to the energy value. The step count is read
        // again on every call.
        return energy + todaySteps * 0.025;
    }

    @Override
    public void initView(View rootView) {
        titleView = rootView.findViewById(R.id.title_view_root);
        titleView.adjustForStatusBar(this);

        progressView = rootView.findViewById(R.id.circle_progress_view);
        alsoIngestedLayout = rootView.findViewById(R.id.ll_can_also_be_ingested_layout);
        intakeValue = rootView.findViewById(R.id.tv_intake_value);
        recommendedIntakeText = rootView.findViewById(R.id.tv_recommended_intake);
        // Every clickable layout uses initListener as its click handler, which tells them apart by
        // comparing the clicked view with these fields, so each field must be assigned before a
        // click can arrive.
        alsoIngestedLayout.setOnClickListener(this::initListener);

        dietaryIntakeValue = rootView.findViewById(R.id.tv_dietary_intake_value);
        sportsExpenditureValue = rootView.findViewById(R.id.tv_sports_expenditure_value);

        carbohydrateValue = rootView.findViewById(R.id.tv_carbohydrate_value);
        proteinValue = rootView.findViewById(R.id.tv_protein_value);
        fatValue = rootView.findViewById(R.id.tv_fat_value);

        breakfastLayout = rootView.findViewById(R.id.ll_breakfast);
        lunchLayout = rootView.findViewById(R.id.ll_lunch);
        dinnerLayout = rootView.findViewById(R.id.ll_dinner);
        breakfastLayout.setOnClickListener(this::initListener);
        lunchLayout.setOnClickListener(this::initListener);
        dinnerLayout.setOnClickListener(this::initListener);
        motionLayout = rootView.findViewById(R.id.ll_motion);
        motionLayout.setOnClickListener(this::initListener);
        noBreakfastText = rootView.findViewById(R.id.tv_no_breakfast);
        noLunchText = rootView.findViewById(R.id.tv_no_lunch);
        noDinnerText = rootView.findViewById(R.id.tv_no_dinner);
        noMotionText = rootView.findViewById(R.id.tv_no_motion);

        TextView rememberDrinkText = rootView.findViewById(R.id.tv_remember_drink_add);
        TextView rememberWeightText = rootView.findViewById(R.id.tv_remember_weight_add);

        drinkAddLayout = rootView.findViewById(R.id.cl_remember_drink_add);
        weightAddLayout = rootView.findViewById(R.id.cl_add_weight);
        drinkAddLayout.setOnClickListener(this::initListener);
        weightAddLayout.setOnClickListener(this::initListener);

        drinkValue = rootView.findViewById(R.id.tv_drink_value);
        weightValue = rootView.findViewById(R.id.tv_weight_value);
    }


    public final void showRecommendedIntake() {
        int recommended = DayCounter.getRecommendedIntake();

        // The label and the whole-number recommendation are joined with no separator, so a value
        // of 1800 appears directly after the label text.
        recommendedIntakeText.setText(String.format("%s%d", "推荐摄入", recommended));
    }

    public final void showDrinkAmount() {
        // Reads the stored total for today on each call instead of counting locally, so the text
        // matches what DrinkRecorder holds after the drink dialog adds to it.
        int amount = DrinkRecorder.getTodayRecord().getDrinkValue();
        drinkValue.setText(String.valueOf(amount));
    }

    @Override
    public void loadData() {
        super.loadData();
        // onSummaryLoaded, the PlanView callback, is the method here that fills the screen from a
        // MealRecord.
        presenter.queryTodayRecord();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view torn down before createPresenters assigned the presenter.
        if (presenter != null) {
            presenter.clearMessages();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Runs on every resume, before the base class's onResume.
        presenter.updateWeight();
        super.onResume();
    }

    /**
     * Left empty; the initial query is made in loadData instead.
     */
    @Override
    public void initPresenters() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_record;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Turns the dark status bar font off, giving light status bar content on this screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        // The same instance goes to the base class through the list and stays in the field for
        // direct calls.
        presenter = new CleanMainPresenter(getContext());
        presenters.add(presenter);
    }

    @Override
    public void initListener(View view) {
        // The tap is reported to the analytics agent before any branch runs, so it is recorded
        // even when no branch matches.
        VdsAgent.lambdaOnClick(view);
        if (view == alsoIngestedLayout) {
            RecordTipPopup recordTipPopup = new RecordTipPopup(getContext());
            // Measures the popup content against the display size, so its measured width is known
            // before showing and the centering offset below can be computed.
            recordTipPopup.getContentView().measure(measureSpec(getActivity().getWindow().getWindowManager().getDefaultDisplay().getWidth()), measureSpec(getActivity().getWindow().getWindowManager().getDefaultDisplay().getHeight()));
            // Centers the popup horizontally under the clicked layout.
            int width = (alsoIngestedLayout.getWidth() - recordTipPopup.getContentView().getMeasuredWidth()) / 2;
            // For example, a 300-wide popup under a 200-wide layout gets an offset of -50, and a
            // popup narrower than the layout is shifted right by half the difference.
            PopupWindowCompat.showAsDropDown(recordTipPopup, alsoIngestedLayout, width, 0, Gravity.START);
        } else if (view == breakfastLayout) {
            // Each meal layout opens the same dietary records screen with its own RecordType.
            openFragment(DietaryRecordsFragment.newInstance(RecordType.BREAKFAST));
        } else if (view == lunchLayout) {
            openFragment(DietaryRecordsFragment.newInstance(RecordType.LUNCH));
        } else if (view == dinnerLayout) {
            openFragment(DietaryRecordsFragment.newInstance(RecordType.DINNER));
        } else if (view == motionLayout) {
            openFragment(SportsRecordFragment.newInstance());
        } else if (view == drinkAddLayout) {
            DrinkDialog drinkDialog = DrinkDialog.newInstance();
            drinkDialog.setListener(new DrinkDialog.DrinkSelectListener() {
                @Override
                public void onAmountSelected(int amount) {
                    // Amounts below 1, zero or negative, are ignored and leave the stored record
                    // unchanged.
                    if (amount >= 1) {
                        DrinkRecorder.addDrink(amount);
                        // Refreshes the text through the static helper, which re-reads the stored
                        // total rather than adding amount to the shown number.
                        updateDrink(RecordFragment.this);
                    }
                }
            });
            FragmentManager fragmentManager = getFragmentManager();
            drinkDialog.show(fragmentManager, "DrinkDialog");
            // Registers the dialog that was just shown with the analytics agent under the same
            // tag.
            VdsAgent.showDialogFragment(drinkDialog, fragmentManager, "DrinkDialog");
        } else if (view == weightAddLayout) {
            openFragment(WeightRecordFragment.newInstance());
        }

    }

    /**
     * Turns a size into a MeasureSpec: WRAP_CONTENT (-2) gives UNSPECIFIED and any other value
     * gives EXACTLY. getSize keeps only the size bits, so a display width of 1080 becomes EXACTLY
     * 1080.
     */
    public final int measureSpec(int screenSize) {
        int mode = (screenSize == ViewGroup.LayoutParams.WRAP_CONTENT) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(screenSize), mode);
    }

    @Override
    public void onSummaryLoaded(MealRecord summary) {
        if (summary != null) {
            double todayIntake = summary.getTodayAllIngestion();
            double energy = summary.getTotalCalories();
            // Step energy is added once here, and the adjusted value feeds both the exercise text
            // and the budget, so the two always agree.
            energy = adjustedEnergy(energy);

            showRecommendedIntake();
            // The day's intake is shown as the dietary intake and is used as the consumed amount
            // in the budget.
            showDietaryIntake(todayIntake);
            showCalories(energy);
            updateProgress(energy, todayIntake);
            // The values are passed in breakfast, lunch, dinner, motion order, the order
            // setNoRecordVisibility expects.
            setNoRecordVisibility(summary.getBreakfast(), summary.getLunch(), summary.getDinner(), summary.getMotion());
            showMacros(summary.getAllCarbonWater(), summary.getAllProtein(), summary.getAllFat());
            showDrinkAmount();
            showWeight(summary.getCurrentWeight());
        }
    }

    public final void showCalories(double energy) {
        // %.1f rounds to one decimal and uses the device's default locale, so 123.46 shows as
        // 123.5.
        sportsExpenditureValue.setText(String.format("%.1f", energy));
    }

    public final void updateProgress(double energy, double todayIntake) {
        // This call writes the truncated remaining allowance into intakeValue.
        computeRemainingIntake(energy, todayIntake);
        // The same budget that computeRemainingIntake uses before it subtracts intake: a daily
        // budget of 1800 plus 200 energy gives 2000.
        double budget = DayCounter.getDailyCalorieBudget() + energy;

        double percent;
        // Intake at or over the budget pins the ring at 100. This also covers a zero budget with
        // nothing eaten, since 0 >= 0, so no division by zero happens.
        if (todayIntake >= budget) {
            percent = 100.0;
        } else {
            percent = (todayIntake / budget) * 100;
        }
        // 500 eaten of a 2000 budget gives 25; the int cast truncates, so 24.9 becomes 24.
        progressView.setProgressAnimated((int) percent, 1000);
    }

    public final void showDietaryIntake(double todayIntake) {
        dietaryIntakeValue.setText(String.format("%.1f", todayIntake));
    }

    /**
     * Remaining = daily budget + energy − intake, shown truncated toward zero: 1800 + 200 − 2150
     * shows -150, and 120.9 shows 120. The exact double is returned, but updateProgress ignores
     * it.
     */
    public final double computeRemainingIntake(double energy, double todayIntake) {
        double budget = DayCounter.getDailyCalorieBudget() + energy - todayIntake;
        intakeValue.setText(String.valueOf((int) budget));
        return budget;
    }

    /**
     * A true flag hides its no-record text with INVISIBLE, which keeps its space in the layout;
     * false shows it. The four flags map to breakfast, lunch, dinner and motion in that order.
     */
    public final void setNoRecordVisibility(boolean selected, boolean enabled, boolean visible, boolean locked) {
        noBreakfastText.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        // Each visibility change is mirrored to the analytics agent with the same value.
        VdsAgent.onSetViewVisibility(noBreakfastText, selected ? View.INVISIBLE : View.VISIBLE);
        noLunchText.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(noLunchText, enabled ? View.INVISIBLE : View.VISIBLE);
        noDinnerText.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(noDinnerText, visible ? View.INVISIBLE : View.VISIBLE);
        noMotionText.setVisibility(locked ? View.INVISIBLE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(noMotionText, locked ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Silences the lint warning about String.format without an explicit Locale; the output still
     * follows the device locale.
     */
    @SuppressLint("DefaultLocale")
    public final void showMacros(double carbs, double protein, double fat) {
        carbohydrateValue.setText(String.format("%.1f", carbs));
        proteinValue.setText(String.format("%.1f", protein));
        fatValue.setText(String.format("%.1f", fat));
    }


    public final void showWeight(float weight) {
        // String.valueOf(float) always prints at least one decimal, so 60 shows as 60.0.
        weightValue.setText(String.valueOf(weight));
    }

    /**
     * Errors are only logged, and the screen keeps its previous values.
     */
    @Override
    public void onError(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Static entry point that the drink dialog's anonymous listener uses to refresh this
     * fragment's drink text.
     */
    public static void updateDrink(RecordFragment fragment) {
        fragment.showDrinkAmount();
    }

    public void openFragment(BaseMvpFragment fragment) {
        FragmentActivity activity = getActivity();
        // Navigation happens only when the host is a BaseMvpActivity. Otherwise, including when
        // getActivity() returns null for a detached fragment, the tap does nothing.
        if (activity instanceof BaseMvpActivity) {
            ((BaseMvpActivity) activity).goToNextFragment(this, fragment);
        }
    }
}
