/*
 * Lists activities by category so the user can log calories burned, and shows today's
 * step-adjusted exercise energy. initView builds the six-category tab row first, then the activity
 * list, which selects tab 0 so the list starts filled; tapping a tab replaces the list with that
 * category's records from SportsRecordRepository. Tapping an activity opens AddSportsDialog. A
 * result of at least 1 goes to the presenter and triggers a short confirmation banner driven by
 * handler messages. scrollState, set by the tab list's scroll listener, decides whether the left
 * and right indicators react to scrolling.
 */
package com.example.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.SportsInfoType;
import com.example.libmarketui.R;
import com.example.ui.adapter.ImageTabAdapter;
import com.example.ui.bean.SportsRecordBean;
import com.example.ui.dialog.AddSportsDialog;
import com.example.ui.model.StepCountModel;
import com.example.ui.mvp.CleanMainPresenter;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.BaseRecipeAdapter;
import com.lanmetro.simple.ImageTabBean;
import com.lanmetro.simple.MealRecord;
import com.lanmetro.simple.PlanView;
import com.lanmetro.simple.SportsRecordRepository;
import com.lanmetro.simple.SportsRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class SportsRecordFragment extends BaseMvpFragment
        implements ImageTabAdapter.OnTabClickListener, PlanView, Handler.Callback {
    /**
     * handleMessage shows the banner for this value and treats every other what value as hide.
     */
    private static final int MSG_SHOW_TOAST = 1;
    /**
     * Handler(Callback) binds to the Looper of the thread that creates the fragment, and
     * handleMessage below runs on that thread.
     */
    public Handler handler = new Handler(this);
    public LinearLayout toastLayout;
    public TextView consumptionValue;
    public CleanMainPresenter presenter;
    public RecyclerView tabRecycler;
    public RecyclerView sportsRecycler;
    public ImageTabAdapter tabAdapter;
    public SportsRecordAdapter sportsAdapter;
    public ImageView leftIndicator;
    public ImageView rightIndicator;
    // -1 until the tab list reports its first scroll state change.
    public int scrollState = -1;

    public static SportsRecordFragment newInstance() {
        SportsRecordFragment fragment = new SportsRecordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only defers to the base class; this fragment makes its record query in initPresenters.
     */
    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_SHOW_TOAST) {
            // Drops any further queued show messages, so several saves in a row show the banner
            // once.
            handler.removeMessages(MSG_SHOW_TOAST);
            if (toastLayout != null) {
                toastLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(toastLayout, View.VISIBLE);
            }
        } else {
            // Hiding clears every pending message and callback, including a show that has not been
            // delivered yet.
            handler.removeCallbacksAndMessages(null);
            if (toastLayout != null) {
                toastLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(toastLayout, View.GONE);
            }
        }
        // Returning false lets the Handler's own handleMessage run too, which does nothing for a
        // plain Handler.
        return false;
    }

    @Override
    public void onDestroy() {
        presenter.clearMessages();
        // Emptying the queue stops a delayed show or hide from touching views after the fragment
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds six tabs in a fixed order. Position 0 is WALK, which setupSportsList selects first,
     * and onTabClick maps a position back to its SportsInfoType through these beans.
     */
    public final List<ImageTabBean> createTabs() {
        List<ImageTabBean> tabs = new ArrayList<>();
        ImageTabBean walkTab = new ImageTabBean();
        walkTab.setType(SportsInfoType.WALK);
        walkTab.setName("走路");
        walkTab.setIconRes(R.drawable.ic_tab_walk);
        tabs.add(walkTab);

        ImageTabBean runTab = new ImageTabBean();
        runTab.setType(SportsInfoType.RUN);
        runTab.setName("跑步");
        runTab.setIconRes(R.drawable.ic_tab_run);
        tabs.add(runTab);

        ImageTabBean swimmingTab = new ImageTabBean();
        swimmingTab.setType(SportsInfoType.SWIMMING);
        swimmingTab.setName("游泳");
        swimmingTab.setIconRes(R.drawable.ic_tab_swimming);
        tabs.add(swimmingTab);

        ImageTabBean ballTab = new ImageTabBean();
        ballTab.setType(SportsInfoType.BALL_DAME);
        ballTab.setName("球类");
        ballTab.setIconRes(R.drawable.ic_tab_ball_game);
        tabs.add(ballTab);

        ImageTabBean cyclingTab = new ImageTabBean();
        cyclingTab.setType(SportsInfoType.CYCLING);
        cyclingTab.setName("骑行");
        cyclingTab.setIconRes(R.drawable.ic_tab_cycling);
        tabs.add(cyclingTab);

        ImageTabBean danceTab = new ImageTabBean();
        danceTab.setType(SportsInfoType.DANCE_YOGA);
        danceTab.setName("舞蹈");
        danceTab.setIconRes(R.drawable.ic_tab_dance);
        tabs.add(danceTab);

        return tabs;
    }

    /**
     * Sets up a vertical list whose item taps open the calorie dialog for the tapped activity.
     */
    public final void setupSportsList(View rootView) {
        sportsRecycler = rootView.findViewById(R.id.rv_sports_data);
        sportsAdapter = new SportsRecordAdapter();
        sportsRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        sportsRecycler.setAdapter(sportsAdapter);

        sportsAdapter.bindToRecyclerView(sportsRecycler);
        sportsAdapter.setOnItemClickListener(new BaseRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecipeAdapter adapter, View itemView, int position) {
                List<SportsRecordBean> sports = sportsAdapter.getData();
                // position indexes the adapter's current data, which is the list of the most
                // recently selected tab.
                SportsRecordBean sport = sports.get(position);
                AddSportsDialog addSportsDialog = AddSportsDialog.newInstance();
                addSportsDialog.setSportsRecord(sport);
                addSportsDialog.setListener(new AddSportsDialog.KcalListener() {
                    @Override
                    public void onKcalCalculated(double kcal) {
                        // Results below 1 are ignored: nothing is sent to the presenter and no
                        // banner appears.
                        if (kcal >= 1) {
                            presenter.updateCalories(kcal);
                            // The banner appears after 200 ms. Message 2, any value other than
                            // MSG_SHOW_TOAST, hides it at 1800 ms, so it stays up for about 1.6 s.
                            // An earlier save's pending hide is dropped so it cannot cancel this one.
                            handler.removeMessages(2);
                            handler.sendEmptyMessageDelayed(MSG_SHOW_TOAST, 200);
                            handler.sendEmptyMessageDelayed(2, 1800);
                        }
                    }
                });
                FragmentManager fragmentManager = getFragmentManager();
                addSportsDialog.show(fragmentManager, "AddSportsDialog");
                VdsAgent.showDialogFragment(addSportsDialog, fragmentManager, "AddSportsDialog");
            }
        });
        // Fills the list with the first tab's records, WALK, as if that tab had been tapped.
        onTabClick(tabRecycler, 0);
    }

    @Override
    public void initView(View rootView) {
        toastLayout = rootView.findViewById(R.id.ll_toast);
        consumptionValue = rootView.findViewById(R.id.tv_consumption_value);

        ImageView backImage = rootView.findViewById(R.id.iv_back);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The back arrow calls handleBack, which this class inherits.
                handleBack();
            }
        });

        // setupTabs must run first, because setupSportsList ends by calling onTabClick, which uses
        // tabAdapter.
        setupTabs(rootView);
        setupSportsList(rootView);
    }


    /**
     * The presenter from createPresenters is used here without a null check. onSummaryLoaded, the
     * PlanView callback in this class, shows only the energy total.
     */
    @Override
    public void initPresenters() {
        presenter.queryTodayRecord();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sports_record;
    }

    public void setupTabs(View rootView) {
        tabRecycler = rootView.findViewById(R.id.rv_design_tab);
        leftIndicator = rootView.findViewById(R.id.ic_indicator_select_left);
        rightIndicator = rootView.findViewById(R.id.ic_indicator_select_right);
        tabAdapter = new ImageTabAdapter(getActivity(), false);
        tabRecycler.setAdapter(tabAdapter);
        tabAdapter.setTabs(createTabs());
        tabAdapter.setOnTabClickListener(this);

        tabRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once any state arrives the value is never -1 again, since RecyclerView scroll
                // states are 0 to 2.
                scrollState = newState;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Until the first state change the indicators are left as they are. After that, dx
                // >= 0 shows the right indicator and hides the left, and dx < 0 does the opposite,
                // so dx = 0 counts as a rightward move.
                if (scrollState != -1) {
                    leftIndicator.setVisibility(dx >= 0 ?
                            View.INVISIBLE : View.VISIBLE);
                    rightIndicator.setVisibility(dx >= 0 ?
                            View.VISIBLE : View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar font, with R.id.v_status as the view that stands in for the status bar.
        ImmersionBar.with(this)
                .statusBarView(R.id.v_status)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Left empty; taps are handled by the back arrow's listener, the tab callback and the list
     * item listener.
     */
    @Override
    public void initListener(View view) {

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        presenter = new CleanMainPresenter(getContext());
        presenters.add(presenter);
    }

    @Override
    public void onSummaryLoaded(MealRecord summary) {
        if (summary != null) {
            double energy = summary.getTotalCalories();
            energy = adjustedEnergy(energy);

            // Shows the step-adjusted energy with one decimal, the same figure RecordFragment
            // shows as exercise expenditure.
            consumptionValue.setText(String.format("%.1f", energy));
        }
    }

    // Adds the energy burned by today's steps.
    public final double adjustedEnergy(double energy) {
        // 0.025 per step, as in RecordFragment: 2,000 steps add 50.
        int todaySteps = StepCountModel.getInstance(requireActivity()).getTodaySteps(getContext());
        return energy + todaySteps * 0.025;
    }

    @Override
    public boolean onTabClick(RecyclerView rv, int index) {
        // index must fall within the six tabs from createTabs, or List.get throws
        // IndexOutOfBoundsException.
        tabAdapter.setSelectedPosition(index);
        ImageTabBean tab = (ImageTabBean) tabAdapter.getTabs().get(index);
        SportsInfoType type = tab.getType();
        // setNewData replaces the whole list, so the previous tab's items are dropped.
        List<SportsRecordBean> sports = SportsRecordRepository.getInstance().getRecords(type);
        sportsAdapter.setNewData(sports);
        return true;
    }

    /**
     * Errors are only logged, and the consumption text keeps its last value.
     */
    @Override
    public void onError(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * These static accessors return the fields as they stand at call time; the indicators are null
     * until setupTabs runs.
     */
    public static ImageView getRightIndicator(SportsRecordFragment fragment) {
        return fragment.rightIndicator;
    }

    public static ImageView getLeftIndicator(SportsRecordFragment fragment) {
        return fragment.leftIndicator;
    }

    public static int getScrollState(SportsRecordFragment fragment) {
        return fragment.scrollState;
    }

    /**
     * Stores state and returns it, so a caller can assign and use the value in one expression.
     */
    public static int setScrollState(SportsRecordFragment fragment, int state) {
        fragment.scrollState = state;
        return state;
    }

    public static Handler getHandler(SportsRecordFragment fragment) {
        return fragment.handler;
    }

    public static CleanMainPresenter getPresenter(SportsRecordFragment fragment) {
        return fragment.presenter;
    }

    public static SportsRecordAdapter getSportsAdapter(SportsRecordFragment sportsRecordFragment) {
        return sportsRecordFragment.sportsAdapter;
    }
}
