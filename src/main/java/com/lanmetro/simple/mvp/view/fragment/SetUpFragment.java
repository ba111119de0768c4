/*
 * Settings screen. initView looks up its rows with findViewById, and onClick sends taps to other
 * activities, AboutUsFragment, permission requests, a calendar reminder, or cache clearing through
 * the presenter. The sign-in reminder date is kept in AppPrefs as yyyy-MM-dd: addCalendarReminder
 * writes it, and initView reads it to decide whether the calendar icon is shown. The cache size is
 * shown on load and recomputed when a CacheClearedEvent arrives; a LogoutEvent leaves the screen.
 * Only the mail link is bound through SetUpFragment_ViewBinding.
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
import com.lanmetro.simple.AppPrefs;
import com.lanmetro.simple.CacheClearedEvent;
import com.lanmetro.simple.CacheSizeUtils;
import com.lanmetro.simple.CalendarHelper;
import com.lanmetro.simple.DateUtil;
import com.lanmetro.simple.PermissionCallback;
import com.lanmetro.simple.PermissionRequest;
import com.lanmetro.simple.R;
import com.lanmetro.simple.SettingView;
import com.lanmetro.simple.ToastUtil;
import com.lanmetro.simple.bean.event.LogoutEvent;
import com.lanmetro.simple.mvp.presenter.ISettingPresenter;
import com.lanmetro.simple.mvp.view.activity.SecurityPrivacyActivity;
import com.lanmetro.simple.mvp.view.activity.UserPrivacyActivity;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUpFragment extends BaseMvpFragment implements SettingView,  View.OnClickListener{

    /**
     * Created in createPresenters; clearCache forwards to it.
     */
    public ISettingPresenter presenter;

    public RelativeLayout rlAboutUs;
    public RelativeLayout rlClearCache;
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvCacheSize;
    public TextView tvVersion;
    public RelativeLayout rlSettingItem;
    public RelativeLayout rlCheckUpdate;
    public RelativeLayout rlAccountItem;
    public RelativeLayout rlSecurityPrivacy;
    public RelativeLayout rlUserPrivacy;
    public RelativeLayout signInLayout;
    public TextView signInText;
    public ImageView calendarIcon;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView(View view) {

        // Each clickable row gets this fragment as its listener, and onClick dispatches on the
        // view id, so a row added here also needs a matching case there.
        signInLayout = view.findViewById(R.id.btn_sign_in);
        signInLayout.setOnClickListener(this);

        signInText = view.findViewById(R.id.tv_sign_in);

        rlAccountItem = view.findViewById(R.id.rl_account);
        rlAccountItem.setOnClickListener(this);

        calendarIcon = view.findViewById(R.id.tv_calendar);
        calendarIcon.setOnClickListener(this);

        rlAboutUs = view.findViewById(R.id.rl_about_us);
        rlAboutUs.setOnClickListener(this);

        rlUserPrivacy = view.findViewById(R.id.rl_user_privacy);
        rlUserPrivacy.setOnClickListener(this);

        rlSecurityPrivacy = view.findViewById(R.id.rl_securityprivacy);
        rlSecurityPrivacy.setOnClickListener(this);

        rlSettingItem = view.findViewById(R.id.rl_settingItem);
        rlSettingItem.setOnClickListener(this);

        rlCheckUpdate = view.findViewById(R.id.rl_checkupdate);
        rlCheckUpdate.setOnClickListener(this);

        rlClearCache = view.findViewById(R.id.rl_clear_cache);
        rlClearCache.setOnClickListener(this);

        ivBack = view.findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);

        tvCacheSize = view.findViewById(R.id.tv_cache_size);
        tvVersion = view.findViewById(R.id.tv_version);
        // This is fixed text; unlike AboutUsFragment, this screen does not read the version from
        // package info.
        tvVersion.setText("v1.0.2");

        tvTitle = view.findViewById(R.id.toolbar_title);
        tvTitle.setText("设置");

        // These calls run after all the lookups above, because both write to the fields just
        // assigned.
        updateSignInState();
        refreshCacheSize();

        // The calendar icon stays hidden for 7 days after the reminder was set
        String lastSignDate = AppPrefs.getSignRemindDate();
        try {
            if (!TextUtils.isEmpty(lastSignDate)) {
                // The +1 counts the day the reminder was set. For example, if daysBetween returns
                // 7, day is 8 and the icon shows again; if it returns 6, day is 7 and the icon
                // stays hidden.
                int day = DateUtil.daysBetween(DateUtil.parseDate(lastSignDate, "yyyy-MM-dd"),
                        DateUtil.getCurrentDate("yyyy-MM-dd")) + 1;
                if (day > 7) {
                    calendarIcon.setImageResource(R.drawable.icon_calendar);
                    calendarIcon.setVisibility(View.VISIBLE);
                } else {
                    calendarIcon.setVisibility(View.GONE);
                }
            } else {
                // With no saved date, only the image is set, and visibility keeps whatever the
                // layout defines.
                calendarIcon.setImageResource(R.drawable.icon_calendar);
            }
        } catch (ParseException e) {
            // If the stored date cannot be parsed, the icon keeps its layout state.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener(View view) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_securityprivacy:
                SecurityPrivacyActivity.startActivity(getActivity());
                break;
            case R.id.rl_user_privacy:
                UserPrivacyActivity.startActivity(getActivity());
                break;
            case R.id.rl_checkupdate:
                // This only asks for storage permission: a grant triggers nothing further here,
                // and a denial shows a toast.
                new PermissionRequest(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe((PermissionCallback<Boolean>) granted -> {
                    if(!granted) {
                        showToast("不添加读写权限，不能进行更新");
                    }
                });
                break;
            case R.id.iv_back:
                handleBack();
                break;
            case R.id.rl_about_us:
                ((BaseMvpActivity) getActivity()).goToNextFragment(this, AboutUsFragment.newInstance());
                break;
            case R.id.tv_calendar:
                new PermissionRequest(this)
                        .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                        .subscribe((PermissionCallback<Boolean>) granted -> {
                    if (granted) {
                        addCalendarReminder();
                    } else {
                        showToast("签到提醒需要开启日历读写权限！");
                        // On denial the icon image is reset to the calendar drawable, and no
                        // reminder is added.
                        calendarIcon.setImageResource(R.drawable.icon_calendar);
                    }
                });
                break;
            case R.id.rl_clear_cache:
                clearCache();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {

       // EventBus delivers this on the main thread; a logout closes the settings screen.
       handleBack();
    }

    public void clearCache() {
        // The size text is not updated here; showToast(CacheClearedEvent) recomputes it when that
        // event arrives.
        presenter.clearCache();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {
        presenter = new ISettingPresenter(getActivity());
        presenters.add(presenter);
    }
    @OnClick({R.id.tv_mail})
    public void sendMail() {
        Uri uri = Uri.parse("mailto:feedback@support.example");

        // ACTION_SENDTO with a mailto URI offers only email handlers, and the chooser lets the
        // user pick one. CC is set to an empty string.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_CC,"");
        intent.putExtra(Intent.EXTRA_SUBJECT, "我要反馈");

        startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
    }

    // Adds a sign-in reminder at 8:00 to the calendar
    public final void addCalendarReminder() {
        // Sets today's date at 08:00:00.000 local time. If this runs after 8:00, the event time
        // has already passed today. Start and end are the same instant.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        boolean success = CalendarHelper.addCalendarEvent(getActivity(),
                "【走走有宝软件】签到啦，一大波金币在等你拿~",
                "每天签到打卡，连续金币领不停", calendar.getTimeInMillis(),
                calendar.getTimeInMillis());
        if (success) {
            // The saved date is what initView's seven-day rule reads to hide the icon.
            AppPrefs.saveSignRemindDate(DateUtil.formatToday("yyyy-MM-dd"));
            showToast("签到提醒已开启！");
            calendarIcon.setVisibility(View.GONE);
        } else {
            showToast("请在权限管理中开启日历读写权限");
            calendarIcon.setImageResource(R.drawable.icon_calendar);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToast(CacheClearedEvent event) {
        tvCacheSize.setText(CacheSizeUtils.getTotalCacheSize(this.getActivity()));
        ToastUtil.show("清除完毕");
    }

    public void refreshCacheSize() {
        try {
            // requireNonNull throws if the fragment has no context; the catch below then leaves
            // the previous text in place.
            String cacheSize = CacheSizeUtils.getTotalCacheSize(Objects.requireNonNull(getContext()));
            tvCacheSize.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSignInState() {
        // Always disables the sign-in row and greys its text; no state is read to decide this.
        signInLayout.setEnabled(false);
        signInText.setTextColor(getResources().getColor(R.color.color_text_gray));
    }

    @Override
    public void initPresenters() {

    }

    @Override
    public void initStatusBar() {

        super.initStatusBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }
}
