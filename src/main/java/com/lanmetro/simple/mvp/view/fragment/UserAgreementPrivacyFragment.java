/*
 * Shows a modal terms-and-privacy dialog that can only be closed by accepting, or by leaving the
 * app with the back key. The view fields and the click handler are bound by
 * UserAgreementPrivacyFragment_ViewBinding. The checkbox listener copies its state into agreed and
 * restyles the accept button. onViewClicked opens the agreement and privacy screens, or posts an
 * AgreementEvent. Accepting only succeeds when agreed is true; it then saves acceptance in
 * AppPrefs, posts AgreementEvent(true) and dismisses the dialog.
 */
package com.lanmetro.simple.mvp.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvemex.base.framework.BaseDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lanmetro.simple.MyApplication;
import com.lanmetro.simple.AgreementEvent;
import com.lanmetro.simple.R;
import com.lanmetro.simple.mvp.view.activity.SecurityPrivacyActivity;
import com.lanmetro.simple.mvp.view.activity.UserPrivacyActivity;
import com.lanmetro.simple.AppContext;
import com.lanmetro.simple.AppPrefs;

import org.greenrobot.eventbus.EventBus;

public class UserAgreementPrivacyFragment extends BaseDialogFragment {
    @BindView(R.id.cb_check)
    public CheckBox mCbCheck;
    /**
     * Starts false and changes only through the checkbox listener; it gates the accept button.
     */
    public boolean agreed;
    @BindView(R.id.tv_user_agreement)
    public TextView tvUserAgreement;
    @BindView(R.id.tv_privacy)
    public TextView tvPrivacy;
    @BindView(R.id.tv_disAgreement)
    public TextView tvDisAgreement;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    public UserAgreementPrivacyFragment() {
    }

    public static UserAgreementPrivacyFragment newInstance(boolean show_launch_app) {

        UserAgreementPrivacyFragment frag = new UserAgreementPrivacyFragment();

        return frag;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_agreement_privacy;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Before the view is inflated, preInit runs only when the application context is a
        // MyApplication instance.
        Context context = AppContext.getContext();
        if (context instanceof MyApplication) {
            ((MyApplication) context).preInit();
        }
        //touch outside not cancel
        getDialog().setCanceledOnTouchOutside(false);
        // Making the dialog non-cancelable also stops the back key from dismissing it, which is
        // why onResume installs its own key listener.
        getDialog().setCancelable(false);
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Back finishes the host activity and returns true to consume the key; all other keys
        // return false so default handling continues.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(View view) {
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                agreed = isChecked;
                // Checked turns the accept button text white and uses the checked background;
                // unchecked uses grey text and the unchecked background.
                tvAgreement.setTextColor(Color.parseColor(isChecked ? "#FFFFFF" : "#c1c1c1"));
                tvAgreement.setBackground(getActivity().getResources().getDrawable(isChecked ? R.drawable.login_checked_selector : R.drawable.login_unchecked_selector));
            }
        });
    }

    @OnClick({R.id.tv_user_agreement, R.id.tv_privacy, R.id.tv_disAgreement, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                UserPrivacyActivity.startActivity(getActivity());
                break;
            case R.id.tv_privacy:
                SecurityPrivacyActivity.startActivity(getActivity());
                break;
            case R.id.tv_disAgreement:
                // Disagreeing does not dismiss the dialog; it shows a toast and posts
                // AgreementEvent(false) for subscribers to handle.
                Toast disagreeToast = Toast.makeText(getContext(), getResources().getString(R.string.user_agreement_disagree_info), Toast.LENGTH_SHORT);
                disagreeToast.show();
                VdsAgent.showToast(disagreeToast);
                EventBus.getDefault().post(new AgreementEvent(false));
                break;
            case R.id.tv_agreement:
                // Acceptance is saved before the event is posted, so subscribers see the stored
                // flag already set.
                if (agreed) {
                    AppPrefs.setAgreementAccepted();
                    EventBus.getDefault().post(new AgreementEvent(true));
                    // dismissAllowingStateLoss still dismisses after the host has saved its state,
                    // where a plain dismiss would throw.
                    dismissAllowingStateLoss();
                } else {
                    // Without the checkbox ticked, the accept button only shows a toast asking the
                    // user to confirm they have read both documents.
                    Toast hintToast = Toast.makeText(getContext(), "请确认已阅读《用户协议》及《隐私政策》", Toast.LENGTH_SHORT);
                    hintToast.show();
                    VdsAgent.showToast(hintToast);
                }

                break;
        }
    }
}
