/*
 * Bottom-anchored date picker with up to three scrolling columns for year, month and day. Each
 * column is a RecyclerView with a PickerAdapter of text labels and a PickerLayoutManager that
 * tracks the centred row. initView sizes the window, fills the columns, scrolls them to today, and
 * then registers this dialog as the selection listener for the year and month columns. Scrolls and
 * selections call postUpdateDays, which queues this Runnable on the year list; run then rebuilds
 * the day labels to the length of the chosen month. The select button turns the three centred rows
 * back into a year, a 1-based month and a 1-based day for the DateSelectListener.
 */
package com.example.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.base.BusinessBaseAdapter;
import com.example.libmarketui.R;
import com.example.manager.PickerLayoutManager;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("all")
public class DateBottomDialog extends BaseMvpDialogFragment implements Runnable, PickerLayoutManager.OnPositionSelectedListener{
    /**
     * 根据年月更新日期
     */
    private void postUpdateDays() {
        // Removing any pending run before posting keeps at most one update queued. So the three
        // scrollTo calls in initView lead to a single run on a later pass of the year list's
        // message queue, not three.
        yearList.removeCallbacks(this);
        yearList.post(this);
    }

    /**
     * Year at row 0 of the year column, set in initView to the current year minus 100; row p
     * stands for minYear + p.
     */
    private int minYear;

    /**
     * Last year listed, the current year; with minYear it gives the year column 101 entries.
     */
    private int maxYear;

    /**
     * Visibility flags read from the arguments in initView. They only hide views: hidden columns
     * still hold data, and the select button still reads their centred rows.
     */
    private boolean isYearOpen;

    private boolean isMonthOpen;

    private boolean isDayOpen;

    @Override
    public void initData() {

    }

    // 日期字段绑定
    private TextView selectButton;

    //日期选择的监听
    private DateSelectListener listener;

    /**
     * 功能描述: 创建实例
     */

    public static DateBottomDialog newInstance(boolean isOpenMonth) {
        // Only isOpenMonth is written. A dialog made here therefore shows the year column, because
        // isOpenYear defaults to true, and hides the day column, because isOpenDay defaults to
        // false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenMonth", isOpenMonth);
        DateBottomDialog fragment = new DateBottomDialog();
        fragment.setArguments(bundle);
        return fragment;
    }


    private TextView unselectButton;

    private RecyclerView yearList;

    private RecyclerView monthList;

    private RecyclerView dayList;

    private PickerAdapter yearAdapter;

    private PickerAdapter monthAdapter;

    private PickerAdapter dayAdapter;


    private PickerLayoutManager yearLayoutManager;

    private PickerLayoutManager monthLayoutManager;

    private PickerLayoutManager dayLayoutManager;

    public void scrollToYear(int year) {
        // Turns a year into its row; the current year maps to row 100 because minYear is 100 years
        // back. A year outside the list is clamped to the first or last row.
        int position = year - minYear;

        if (position < 0) {
            position = 0;
        } else if (position > yearAdapter.getDataSize() - 1) {
            position = yearAdapter.getDataSize() - 1;
        }
        yearList.scrollToPosition(position);
        postUpdateDays();
    }

    public void scrollToMonth(int month) {
        // Months are 1-based here and in the select callback, so month 1 is row 0; months out of
        // range are clamped to the first or last of the 12 rows.
        int position = month - 1;
        if (position < 0) {
            position = 0;
        } else if (position > monthAdapter.getDataSize() - 1) {
            position = monthAdapter.getDataSize() - 1;
        }
        monthList.scrollToPosition(position);
        postUpdateDays();
    }

    public void scrollToDay(int day) {
        // Day d sits at row d - 1. A day past the current list length, such as 31 in a 30-day
        // month, lands on the last row.
        int position = day - 1;
        if (position < 0) {
            position = 0;
        } else if (position > dayAdapter.getDataSize() - 1) {
            position = dayAdapter.getDataSize() - 1;
        }
        dayList.scrollToPosition(position);
        postUpdateDays();
    }

    @Override
    public void run() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The month row goes straight into Calendar.set because Calendar months are 0-based, so
        // row 1 means February. Day 1 keeps the date valid; February 31 would roll into March and
        // give the wrong maximum.
        calendar.set(minYear + yearLayoutManager.getCurrentPosition(), monthLayoutManager.getCurrentPosition(), 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The list is rebuilt only when the length changes. For example, moving from a 31-day
        // month to a non-leap February swaps in 28 labels, while a move between two months of
        // equal length leaves the adapter untouched.
        if (dayAdapter.getDataSize() != maxDay) {
            List<String> dayList = new ArrayList<>(maxDay);
            for (int i = 1; i <= maxDay; i++) {
                dayList.add(i + " 日");
            }
            dayAdapter.setData(dayList);
        }
    }

    /**
     * 功能描述: 自设回调
     */
    public interface DateSelectListener {
        void onDateSelected(int year, int month, int day);
        void onCancel();
    }



    @Override
    public void onItemSelected(RecyclerView recyclerView, int position) {
        // Year and month changes are deferred through postUpdateDays, like the programmatic
        // scrolls.
        postUpdateDays();
    }


    /**
     * Minimal adapter that shows each String of its data list in the tv_picker_name view of
     * picker_item.
     */
    private static final class PickerAdapter extends BusinessBaseAdapter<String> {
        PickerAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public PickerItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PickerItemHolder();
        }

        private final class PickerItemHolder extends BaseViewHolder {
            private final TextView nameView;

            PickerItemHolder() {
                super(R.layout.picker_item);
                nameView = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void bindData(int position) {
                nameView.setText(getItem(position));
            }
        }
    }

    @Override
    public void initListener(View v) {

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    /**
     * 设置监听回调
     */
    public DateSelectListener setListener(DateSelectListener listener) {
        // Returns the listener passed in, not this dialog, so the call cannot be chained with
        // other dialog setters.
        this.listener = listener;
        return listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_date;
    }

    @Override
    public void initView(View v) {
        // Transparent background, no decor padding, full width, wrapped height, pinned to the
        // bottom; back press and outside touches do not close the dialog.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        final Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The range covers the last 100 years up to the current one, with no future years.
        minYear = calendar.get(Calendar.YEAR) - 100;
        maxYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);


        unselectButton = v.findViewById(R.id.tv_unselect_date);
        unselectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                listener.onCancel();
                DateBottomDialog.this.dismiss();
            }
        });

        selectButton = v.findViewById(R.id.tv_select_date);
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Rows become values: year = minYear + row, and month and day add 1 for 1-based
                // output.
                listener.onDateSelected(minYear + yearLayoutManager.getCurrentPosition(), monthLayoutManager.getCurrentPosition() + 1, dayLayoutManager.getCurrentPosition() + 1);
                DateBottomDialog.this.dismiss();
            }
        });

        yearList = v.findViewById(R.id.rv_date_year);
        monthList = v.findViewById(R.id.rv_date_month);
        dayList = v.findViewById(R.id.rv_date_day);

        Bundle bundle = getArguments();
        if (bundle != null) {
            isYearOpen = bundle.getBoolean("isOpenYear",true);
            isMonthOpen = bundle.getBoolean("isOpenMonth",false);
            isDayOpen = bundle.getBoolean("isOpenDay",false);

            yearList.setVisibility(isYearOpen ? View.VISIBLE : View.GONE);
            monthList.setVisibility(isMonthOpen ? View.VISIBLE : View.GONE);
            dayList.setVisibility(isDayOpen ? View.VISIBLE : View.GONE);
        }

        yearAdapter = new PickerAdapter(getContext());
        monthAdapter = new PickerAdapter(getContext());
        dayAdapter = new PickerAdapter(getContext());

        List<String> yearItems = new ArrayList<>(10);
        int i = minYear;
        while (i <= maxYear) {
            yearItems.add((i++) + " 年");
        }
        List<String> monthItems = new ArrayList<>(12);
        for (int j = 1; j <= 12; j++) {
            monthItems.add(j + " 月");
        }
        // The first day list uses the length of the current month; run replaces it whenever the
        // chosen year and month have a different length.
        int maxMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> dayItems = new ArrayList<>(maxMonth);
        for (int k = 1; k <= maxMonth; k++) {
            dayItems.add(k + " 日");
        }
        yearAdapter.setData(yearItems);
        monthAdapter.setData(monthItems);
        dayAdapter.setData(dayItems);

        yearLayoutManager = new PickerLayoutManager.Builder(getContext()).build();
        monthLayoutManager = new PickerLayoutManager.Builder(getContext()).build();
        dayLayoutManager = new PickerLayoutManager.Builder(getContext()).build();

        yearList.setLayoutManager(yearLayoutManager);
        monthList.setLayoutManager(monthLayoutManager);
        dayList.setLayoutManager(dayLayoutManager);

        yearList.setAdapter(yearAdapter);
        monthList.setAdapter(monthAdapter);
        dayList.setAdapter(dayAdapter);

        // Scrolls to today's date; each call posts an update, and postUpdateDays merges them into
        // one run.
        scrollToYear((calendar.get(Calendar.YEAR)));
        scrollToMonth(calendar.get(Calendar.MONTH) + 1);
        scrollToDay(calendar.get(Calendar.DAY_OF_MONTH));

        // Only a change of year or month can change the day count, so the day column gets no
        // listener.
        yearLayoutManager.setListener(this);
        monthLayoutManager.setListener(this);
    }
}
