/*
 * Confirmation dialog for deleting the account. Confirm clears stored user data, closes the dialog
 * and posts AppExitEvent on the default EventBus; cancel only closes the dialog. show works as a
 * toggle keyed on the "DelAccountFragment" tag.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.OnClick;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanmetro.simple.AppExitEvent;
import com.lanmetro.simple.AppPrefs;
import com.lanmetro.simple.R;

import org.greenrobot.eventbus.EventBus;

public class DelAccountFragment extends BaseDialogFragment {

    /**
     * If a fragment with this tag is already attached, it is removed with state loss allowed and
     * nothing new is shown; otherwise a new dialog is shown under the tag.
     */
    public static void show(FragmentManager manager) {
        Fragment dialog = manager.findFragmentByTag("DelAccountFragment");
        if(dialog != null) {
            manager.beginTransaction().remove(dialog).commitAllowingStateLoss();
        } else {
            DialogFragment dialogFragment = new DelAccountFragment();
            dialogFragment.show(manager, "DelAccountFragment");
            VdsAgent.showDialogFragment(dialogFragment, manager, "DelAccountFragment");
        }
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // User data is cleared before AppExitEvent is posted, so subscribers already see
                // the emptied preferences.
                AppPrefs.clearUserData();
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new AppExitEvent());
                break;
            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_del_account;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener(View view) {

    }
}
