/*
 * Builds the settings screen and routes taps on its rows to the right action. initView looks up
 * every row, registers this fragment as the click listener for each, and sets up the calendar
 * switch from the saved reminder date. onClick then sends each tap by view id to one of several
 * actions: navigation, the presenter (cache clearing, logout), the delete-account dialog, or a
 * runtime-permission request. The calendar path asks for calendar read/write permission, adds an
 * 08:00 event and stores today's date in AppPrefs, which initView reads back to hide the switch
 * for seven days. Two EventBus handlers run on the main thread: a LogoutEvent closes the screen,
 * and a CacheClearedEvent refreshes the cache-size label.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.components.BaseMvpActivity;
import com.evvemex.base.framework.BaseMvpFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.CacheSizeUtils;
import com.lanmetro.simple.R;
import com.lanmetro.simple.SettingView;
import com.lanmetro.simple.ToastUtil;
import com.lanmetro.simple.PermissionRequest;
import com.lanmetro.simple.bean.event.LogoutEvent;
import com.lanmetro.simple.CacheClearedEvent;
import com.lanmetro.simple.mvp.presenter.ISettingPresenter;
import com.lanmetro.simple.mvp.view.activity.SecurityPrivacyActivity;
import com.lanmetro.simple.mvp.view.activity.UserPrivacyActivity;
import com.lanmetro.simple.DateUtil;
import com.lanmetro.simple.CalendarHelper;
import com.lanmetro.simple.PermissionCallback;
import com.lanmetro.simple.AppPrefs;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseMvpFragment implements SettingView, View.OnClickListener {

    /**
     * View fields are public and null until initView assigns them, so onClick and the event
     * handlers depend on initView having run first.
     */
    public ImageView arrowImage;
    public RelativeLayout aboutUsLayout, userPrivacyLayout, securityPrivacyLayout,
            checkUpdateLayout, exitLayout, clearCacheLayout,updateLayout, deleteAccountLayout,calendarLayout;
    public TextView cacheSizeText,versionText,titleText,calendarText;
    public ImageView calendarSwitch;

    /**
     * Created in createPresenters and shared by the clear-cache and logout actions.
     */
    public ISettingPresenter presenter;

    /**
     * Attaches an empty argument Bundle, so getArguments returns an empty Bundle rather than null.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * One dispatcher serves every view that initView registered with this listener; each case is
     * chosen by the clicked view's id.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before any case runs, so every tap is recorded
        // whether or not a case matches.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.arrow_image:
                handleBack();
                break;
            case R.id.about_us_layout:
                ((BaseMvpActivity)getActivity()).goToNextFragment(this, AboutUsFragment.newInstance());
                break;
            case R.id.security_privacy_layout:
                SecurityPrivacyActivity.startActivity(getActivity());
                break;
            case R.id.user_privacy_layout:
                UserPrivacyActivity.startActivity(getActivity());
                break;

            case R.id.update_layout:
                // The permission result arrives asynchronously in the callback; a denial shows a
                // toast saying that updating needs read/write storage access.
                PermissionRequest prUpdate = new PermissionRequest(this);
                prUpdate.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe((PermissionCallback<Boolean>) isGranted -> {
                            if (!isGranted) {
                                showToast("不添加读写权限，不能进行更新");
                            }
                        });

                break;
            case R.id.exit_layout:
                logout();
                break;
            case R.id.clean_cache_layout:
                presenter.clearCache();
                break;
            case R.id.delete_account_layout:
                DelAccountFragment.show(getActivity().getSupportFragmentManager());
                break;
            case R.id.calendar_switch:
                // If permission is granted, the reminder is added. If it is denied, a toast
                // explains why and the switch image is reset to switch_change so it does not look
                // enabled.
                PermissionRequest pr = new PermissionRequest(this);
                pr.request(Manifest.permission.READ_CALENDAR,Manifest.permission.WRITE_CALENDAR)
                        .subscribe((PermissionCallback<Boolean>) isGranted -> {
                            if(isGranted)
                            {
                                addSignInReminder();
                            }
                            else {
                                showToast("签到提醒需要开启日历读写权限！");
                                calendarSwitch.setImageResource(R.mipmap.switch_change);
                            }
                        });
                break;
        }
    }

    /**
     * Builds a Calendar for the current day at 08:00:00.000 in the default time zone, using it as
     * both the start and end of the event. For example, a tap at 15:30 still resolves to 08:00 of
     * that same day.
     */
    public final void addSignInReminder()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY,8);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.MILLISECOND, 0);
        boolean result = CalendarHelper.addCalendarEvent(getActivity(),
                "【简单计步】签到啦，一大波金币在等你拿~",
                "每天签到打卡，连续金币领不停",calendar.getTimeInMillis(),
                calendar.getTimeInMillis());
        // On success, today's date in yyyy-MM-dd form is saved for initView's seven-day check and
        // the switch is hidden. On failure, the user is pointed to permission settings and the
        // switch image is reset.
        if(result)
        {
            String date = DateUtil.formatToday("yyyy-MM-dd");
            AppPrefs.saveSignRemindDate(date);
            showToast("签到提醒已开启！");
            calendarSwitch.setVisibility(View.GONE);
        }
        else {
            showToast("请在权限管理中开启日历读写权限");
            calendarSwitch.setImageResource(R.mipmap.switch_change);
        }
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the main thread whenever a LogoutEvent is posted and leaves this screen through
     * handleBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event){
        handleBack();
    }

    public void logout()
    {
        presenter.logout();
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        presenter = new ISettingPresenter(getActivity());
        presenters.add(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * Wired through SettingFragment_ViewBinding's debounced listener rather than onClick. It sends
     * an ACTION_SENDTO mailto intent with an empty CC and a preset subject through a chooser, so
     * the user picks the mail app.
     */
    @OnClick(R.id.send_mail)
    public void sendMail(){
        Uri uri = Uri.parse("mailto:feedback@mail.example");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_CC, "");// 抄送
        intent.putExtra(Intent.EXTRA_SUBJECT, "我要反馈");
        startActivity(Intent.createChooser(intent, "请选择邮件类应用"));}
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .init();
    }
    @Override
    public void initListener(View view) {

    }

    /**
     * Order matters: disableCalendarItem needs calendarLayout and calendarText, and loadCacheSize
     * needs cacheSizeText, so the lookups must come before those calls.
     */
    @Override
    public void initView(View view) {
        calendarLayout = view.findViewById(R.id.calendar_switch_layout);
        calendarLayout.setOnClickListener(this);
        calendarText = view.findViewById(R.id.calender_text);
        clearCacheLayout =  view.findViewById(R.id.clean_cache_layout);
        clearCacheLayout.setOnClickListener(this);
        calendarSwitch = view.findViewById(R.id.calendar_switch);
        calendarSwitch.setOnClickListener(this);
        aboutUsLayout =  view.findViewById(R.id.about_us_layout);
        aboutUsLayout.setOnClickListener(this);
        userPrivacyLayout = view.findViewById(R.id.user_privacy_layout);
        userPrivacyLayout.setOnClickListener(this);
        securityPrivacyLayout = view.findViewById(R.id.security_privacy_layout);
        securityPrivacyLayout.setOnClickListener(this);
        checkUpdateLayout = view.findViewById(R.id.check_for_update_layout);
        checkUpdateLayout.setOnClickListener(this);
        updateLayout = view.findViewById(R.id.update_layout);
        updateLayout.setOnClickListener(this);
        exitLayout =  view.findViewById(R.id.exit_layout);
        exitLayout.setOnClickListener(this);
        arrowImage =  view.findViewById(R.id.arrow_image);
        arrowImage.setVisibility(View.GONE);
        arrowImage.setOnClickListener(this);
        cacheSizeText = view.findViewById(R.id.clean_cache_text);
        versionText = view.findViewById(R.id.version_text);
        versionText.setText("v1.0.2");
        titleText = view.findViewById(R.id.title_text);
        titleText.setText("设置");
        deleteAccountLayout = view.findViewById(R.id.delete_account_layout);
        deleteAccountLayout.setOnClickListener(this);
        // Overrides the GONE set above, so the back arrow ends up invisible but still takes its
        // layout space.
        arrowImage.setVisibility(View.INVISIBLE);
        deleteAccountLayout.setVisibility(View.VISIBLE);
        // Tells the analytics agent about the visibility change so its view tracking stays in
        // step.
        VdsAgent.onSetViewVisibility(deleteAccountLayout, View.VISIBLE);
        disableCalendarItem();
        loadCacheSize();
        String date = AppPrefs.getSignRemindDate();
        try {
            // An empty or null stored date means no reminder was ever recorded, so the switch is
            // shown with the switch_change image.
            if(TextUtils.isEmpty(date))
            {
                calendarSwitch.setImageResource(R.mipmap.switch_change);
            }
            else
            {
                // Hide the switch while the reminder was set within the last 7 days
                Date dateNow = DateUtil.parseDate(date,"yyyy-MM-dd");
                Date nowDate = DateUtil.getCurrentDate("yyyy-MM-dd");
                int distance = DateUtil.daysBetween(dateNow,nowDate);
                // distance+1<=7 holds only for distances up to 6. A distance of 6 gives 7 and
                // keeps the switch hidden, while 7 gives 8 and shows it again.
                if(distance+1<=7)
                {
                    calendarSwitch.setVisibility(View.GONE);
                }
                else {
                    calendarSwitch.setImageResource(R.mipmap.switch_change);
                    calendarSwitch.setVisibility(View.VISIBLE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    /**
     * requireNonNull throws if the fragment has no context, and the broad catch then leaves the
     * label unchanged instead of crashing.
     */
    public void loadCacheSize()
    {
        try {
            String sizeString = CacheSizeUtils.getTotalCacheSize(Objects.requireNonNull(getContext()));
            cacheSizeText.setText(sizeString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disabling the row stops its own click listener from firing. The calendarSwitch has a
     * separate listener, so it stays tappable.
     */
    public void disableCalendarItem()
    {
        calendarLayout.setEnabled(false);
        calendarText.setTextColor(getResources().getColor(R.color.TextColorDark));
    }



    @Override
    public void initPresenters() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToast(CacheClearedEvent event)
    {
        cacheSizeText.setText(CacheSizeUtils.getTotalCacheSize(getActivity()));
        ToastUtil.show("清除完毕");
    }
}
