/*
 * Robolectric tests that host the settings fragment in an activity and check what each row shows
 * and what clicking it does: the version, cache size and reminder texts, permission refusals and
 * their toasts, the calendar event written on success, the delete-account dialog and the intents
 * started for other screens. CalendarProvider is registered under the calendar authority in one
 * test and records every insert, so that test can read the event and reminder rows back.
 * ExitListener counts AppExitEvent posts on the default EventBus. Every test calls openSettings
 * before it reads or clicks, because activity and root are only set there.
 */
package com.lanmetro.simple.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import com.components.BaseMvpActivityTest.HostActivity;
import com.components.TestScreens;
import com.lanmetro.simple.AppExitEvent;
import com.lanmetro.simple.AppPrefs;
import com.lanmetro.simple.DateUtil;
import com.lanmetro.simple.R;
import com.lanmetro.simple.UserInfoStore;
import com.lanmetro.simple.WelcomeGuideConfig;
import com.lanmetro.simple.mvp.view.activity.SecurityPrivacyActivity;
import com.lanmetro.simple.mvp.view.activity.UserPrivacyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.components.TestScreens.click;
import static com.components.TestScreens.idle;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Both fields are set by openSettings and are null until it runs, so text, cacheFile and
     * answerPermissions need it called first.
     */
    private HostActivity activity;
    private View root;

    /** The device calendar: one calendar, and the events and reminders added to it. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * The list is static so the test can read what the provider received, and onCreate clears
         * it, so each provider setup starts empty; its size also supplies the id that insert
         * returns.
         */
        static final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            inserted.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever its uri or selection, answers with one calendar whose _ID is
            // 3, and the calendar test expects that value as the event's CALENDAR_ID.
            MatrixCursor cursor = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            cursor.addRow(new Object[]{3L});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // Ids count from 1 in insert order, so the first insert (the event) gets id 1, which
            // the test then expects as the reminder's EVENT_ID.
            return ContentUris.withAppendedId(uri, inserted.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static class ExitListener {
        /**
         * Counts AppExitEvent posts received while registered; the delete-account test expects
         * exactly 1 after confirming and none after cancelling.
         */
        int exits;

        @Subscribe
        public void onExit(AppExitEvent event) {
            exits++;
        }
    }

    @Before
    public void setUp() {
        TestScreens.resetData();
    }

    private void openSettings() {
        // Each call builds a new fragment and replaces activity and root, so a test that reopens
        // the screen reads the new view.
        SettingFragment setting = SettingFragment.newInstance();
        activity = TestScreens.host(setting);
        root = setting.getView();
    }

    private String text(int id) {
        // Reading a view with this helper throws if the id is missing from root or is not a
        // TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void cacheFile(int bytes) throws IOException {
        // Writes that many zero bytes to menu.json in the activity's cache dir, so the cache row
        // has a known size to show; for example, 3072 bytes is expected to read 3.00KB, that is
        // 3072 / 1024 = 3.
        FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "menu.json"));
        out.write(new byte[bytes]);
        out.close();
    }

    private void answerPermissions(int result) {
        // This must follow a click that asks for permissions, because it answers the last request
        // the activity's shadow saw.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same result; -1 is PackageManager.PERMISSION_DENIED,
        // so answerPermissions(-1) refuses all of them.
        java.util.Arrays.fill(results, result);
        // The answer goes straight to the activity's callback, and idle is called after it so the
        // checks that follow see what the answer caused.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    @Test
    public void showsTitleVersionCacheSizeReminderSwitchAndDeleteRow() throws Exception {
        openSettings();
        // On fresh data the cache reads 0KB and, with no remind date saved, the calendar switch is
        // shown.
        assertEquals("设置", text(R.id.title_text));
        assertEquals("v1.0.2", text(R.id.version_text));
        assertEquals("0KB", text(R.id.clean_cache_text));
        assertEquals(View.VISIBLE, root.findViewById(R.id.calendar_switch).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.delete_account_layout).getVisibility());

        // Today's date is saved as the remind date and a 3072-byte cache file is written; the
        // reopened screen must show 3.00KB and hide the switch.
        cacheFile(3072);
        AppPrefs.saveSignRemindDate(DateUtil.formatToday("yyyy-MM-dd"));
        openSettings();
        assertEquals("3.00KB", text(R.id.clean_cache_text));
        assertEquals(View.GONE, root.findViewById(R.id.calendar_switch).getVisibility());
    }

    @Test
    public void aboutUsShowsTheVersionNameAndBackReturns() {
        openSettings();
        click(root, R.id.about_us_layout);
        // The cast fails if anything other than the about screen is the host's shown fragment
        // after the click.
        AboutUsFragment about = (AboutUsFragment) activity.mShowFragment;
        assertEquals("1.0.2", ((TextView) about.getView().findViewById(R.id.tv_about_version)).getText().toString());
        assertEquals("关于我们", ((TextView) about.getView().findViewById(R.id.toolbar_title)).getText().toString());
        click(about.getView(), R.id.iv_back);
        // Back removes only the about fragment, while the host activity keeps running.
        assertFalse(about.isAdded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyPolicyAndUserAgreementOpenTheirScreens() {
        openSettings();
        click(root, R.id.security_privacy_layout);
        // getNextStartedActivity takes the intent off the queue, so the second click below is read
        // as the next one.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The policy screen is built from the started intent itself, so it is checked exactly as
        // that intent would open it.
        Activity policy = Robolectric.buildActivity(SecurityPrivacyActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) policy.findViewById(R.id.tv_content)).getText().length() > 0);
        policy.findViewById(R.id.iv_left).performClick();
        assertTrue(policy.isFinishing());

        click(root, R.id.user_privacy_layout);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        Activity terms = Robolectric.buildActivity(UserPrivacyActivity.class, agreement).setup().get();
        assertEquals("用户协议", ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void checkForUpdateAsksForStorageAndARefusalShowsItsToast() {
        openSettings();
        click(root, R.id.update_layout);
        // Refusing storage must give the refusal toast.
        answerPermissions(-1);
        assertEquals("不添加读写权限，不能进行更新", ShadowToast.getTextOfLatestToast());

        // The reset clears earlier toasts, so the null check below sees only what the second click
        // produced.
        ShadowToast.reset();
        // With both storage permissions already granted, the click must show no toast at all.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(root, R.id.update_layout);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void calendarReminderIsAddedAtEightWithItsAlertOrRefused() {
        // Routes calendar reads and writes to CalendarProvider; setting it up runs onCreate, which
        // empties inserted.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        openSettings();
        click(root, R.id.calendar_switch);
        answerPermissions(-1);
        assertEquals("签到提醒需要开启日历读写权限！", ShadowToast.getTextOfLatestToast());
        // A refusal must write nothing to the calendar.
        assertTrue(CalendarProvider.inserted.isEmpty());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
        // With calendar permissions granted, this click writes at once, so no answerPermissions
        // call is needed.
        click(root, R.id.calendar_switch);
        // Two inserts in order: the event on calendar 3 first, then its reminder, which points at
        // event id 1 as returned by CalendarProvider.insert.
        assertEquals(2, CalendarProvider.inserted.size());
        ContentValues event = CalendarProvider.inserted.get(0);
        Calendar start = Calendar.getInstance();
        // DTSTART is read back in the default time zone, and the event must start at hour 8.
        start.setTimeInMillis(event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(8, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(3L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        assertEquals(1L, (long) CalendarProvider.inserted.get(1).getAsLong(CalendarContract.Reminders.EVENT_ID));
        assertEquals("签到提醒已开启！", ShadowToast.getTextOfLatestToast());
        // Success also stores today as the remind date and hides the switch, the same state the
        // first test sets up by hand.
        assertEquals(DateUtil.formatToday("yyyy-MM-dd"), AppPrefs.getSignRemindDate());
        assertEquals(View.GONE, root.findViewById(R.id.calendar_switch).getVisibility());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAndShowsTheNewSize() throws Exception {
        openSettings();
        // The file is written after the screen is open, and the clean click must then delete it.
        cacheFile(4096);
        click(root, R.id.clean_cache_layout);
        // The cache dir must have no files left at all, not merely no menu.json.
        assertEquals(0, activity.getCacheDir().listFiles().length);
        assertEquals("0KB", text(R.id.clean_cache_text));
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutLeavesTheScreen() {
        openSettings();
        click(root, R.id.exit_layout);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteAccountClearsTheDataAndAsksTheAppToClose() {
        // User info is saved before opening, so the welcome guide starts as not due; the check
        // after cancelling relies on that.
        UserInfoStore.save(false, 20, 170, 60);
        openSettings();
        ExitListener listener = new ExitListener();
        // The listener is registered before the click so the exit post is counted, and
        // unregistered at the end because the default bus is a process-wide singleton.
        EventBus.getDefault().register(listener);
        click(root, R.id.delete_account_layout);
        // The dialog is found by its tag; after confirming, the same lookup must give null.
        DelAccountFragment dialog = (DelAccountFragment) activity.getSupportFragmentManager().findFragmentByTag("DelAccountFragment");
        // Cancel only dismisses the dialog: the guide flag is unchanged and, since exits ends at
        // 1, it posts no exit.
        dialog.getDialog().findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(dialog.isAdded());
        assertFalse(WelcomeGuideConfig.shouldShow());

        click(root, R.id.delete_account_layout);
        dialog = (DelAccountFragment) activity.getSupportFragmentManager().findFragmentByTag("DelAccountFragment");
        // Confirm must reset the welcome guide, post exactly one exit event and dismiss the
        // dialog.
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        assertTrue(WelcomeGuideConfig.shouldShow());
        assertEquals(1, listener.exits);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("DelAccountFragment"));
        EventBus.getDefault().unregister(listener);
    }

    @Test
    public void feedbackOpensAMailChooser() {
        openSettings();
        click(root, R.id.send_mail);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Feedback wraps an ACTION_SENDTO mail intent in a chooser; the inner intent carries the
        // mailto address and the subject.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertEquals("我要反馈", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
