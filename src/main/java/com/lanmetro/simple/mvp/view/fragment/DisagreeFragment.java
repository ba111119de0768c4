/*
 * Dialog for a user who has not accepted the agreement, with two choices: exit or agree. Exit
 * clears user data, dismisses the dialog, finishes the host activity and posts AppExitEvent. Agree
 * records acceptance, posts AgreementEvent(true) and dismisses the dialog. The back key finishes
 * the host activity instead of only closing the dialog.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanmetro.simple.AgreementEvent;
import com.lanmetro.simple.AppExitEvent;
import com.lanmetro.simple.AppPrefs;
import com.lanmetro.simple.R;

import org.greenrobot.eventbus.EventBus;

public class DisagreeFragment extends BaseDialogFragment {

    public static void show(FragmentManager manager) {

        // If a fragment with this tag is already attached, nothing is done, so repeated calls
        // never stack a second dialog.
        Fragment dialog = manager.findFragmentByTag("DisagreeFragment");
        if(dialog != null) {
            return;
        } else {
            DialogFragment dialogFragment = new DisagreeFragment();
            dialogFragment.show(manager, "DisagreeFragment");
            VdsAgent.showDialogFragment(dialogFragment, manager, "DisagreeFragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The back key closes the whole activity
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The listener is set in onResume because getDialog returns the dialog only after
                // it is created, and it is set again on every resume. Returning true consumes the
                // back press, so the dialog's own cancel never runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                }
                // Other keys fall through to the dialog's default handling.
                return false;
            }
        });

    }

    @OnClick({R.id.btn_exit, R.id.btn_agree})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.btn_exit:
                // Runs in this order: clear data, dismiss the dialog, finish the activity, then
                // post AppExitEvent.
                AppPrefs.clearUserData();
                dismissAllowingStateLoss();
                getActivity().finish();
                EventBus.getDefault().post(new AppExitEvent());
                break;
            case R.id.btn_agree:
                // Acceptance is stored before AgreementEvent is posted, so subscribers that read
                // AppPrefs already see it.
                AppPrefs.setAgreementAccepted();
                EventBus.getDefault().post(new AgreementEvent(true));
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_disagree;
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
