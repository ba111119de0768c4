/*
 * Shows one two-option question from the RecipesAnswerBean passed in the "key_bean" extra, lets
 * the user answer it once, and returns result 111 to the caller when an answer exists. Tapping the
 * left option saves selection 1 and the right option saves 2 through DietPlanManager. The saved
 * value is read back on open and whenever the more-answers dialog switches to another question, so
 * earlier answers show again. The answered flag is shared by the click handlers, the dialog
 * listener and both exit paths: resetViews clears it, and it blocks re-answering and decides the
 * result code.
 */
package com.example.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.ui.bean.RecipesAnswerBean;
import com.example.ui.dialog.MoreAnswerDialog;
import com.example.ui.widget.TitleView;
import com.evvemex.base.framework.BasePresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanmetro.simple.DietPlanManager;

import java.util.List;

/**
 * 问题解答详情
 */
public class AnswerDetailActivity extends BaseMvpActivity {

    public TitleView titleView;
    public View leftOption, rightOption, detailLayout;
    public ImageView leftIcon, rightIcon;
    public TextView leftText, rightText;
    public TextView titleText;
    public TextView contentText;
    public TextView statusText;

    /**
     * True once the current question has a saved or fresh answer; taps on either option return
     * early while it is set.
     */
    public boolean answered;
    /**
     * Question currently shown; replaced when another question is picked in the dialog.
     */
    public RecipesAnswerBean answerBean;

    public static void start(Fragment fragment, RecipesAnswerBean answerBean) {
        Intent intent = new Intent(fragment.getContext(), AnswerDetailActivity.class);
        intent.putExtra("key_bean", answerBean);
        // Started for a result with request code 100 from the fragment, so the 111 result code
        // goes back to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    public void createPresenter(List<BasePresenter> presenters) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // resetViews and the selection lookup below read answerBean's fields, so this extra
            // has to be present.
            answerBean = intent.getParcelableExtra("key_bean");
        }

        //初始化
        titleText = findViewById(R.id.tv_title_content);
        leftOption = findViewById(R.id.ll_left);
        leftText = findViewById(R.id.tv_left_text);
        leftIcon = findViewById(R.id.iv_people_icon_left);
        rightOption = findViewById(R.id.ll_right);
        rightText = findViewById(R.id.tv_right_text);
        rightIcon = findViewById(R.id.iv_people_icon_right);
        statusText = findViewById(R.id.tv_answer_status);
        contentText = findViewById(R.id.tv_answer_content);
        detailLayout = findViewById(R.id.ll_answer_detail);
        findViewById(R.id.tv_more_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreAnswerDialog.newInstance()
                        .setListener(new MoreAnswerDialog.AnswerSelectListener() {
                            @Override
                            public void onAnswerSelected(RecipesAnswerBean answerBean) {
                                // Picking the same question again keeps the current answer state
                                // instead of resetting it; another one shows its saved answer.
                                if (!AnswerDetailActivity.this.answerBean.question.equals(answerBean.question)) {
                                    AnswerDetailActivity.this.answerBean = answerBean;
                                    // resetViews clears answered, so it is set again from the
                                    // saved selection right after.
                                    resetViews();
                                    // 0 or less means unanswered; 1 and 2 are the left and right
                                    // choices saved by the option click handlers, and selected ==
                                    // 1 tells showAnswerResult the left one was chosen.
                                    int selected = DietPlanManager.getInstance().getAnswerSelection(answerBean);
                                    answered = selected > 0;
                                    if (answered) {
                                        showAnswerResult(selected == 1);
                                    }
                                }
                            }
                        })
                        .show(getSupportFragmentManager(), "MoreAnswerDialog");
            }
        });
        titleView = findViewById(R.id.title_view_root);
        titleView.adjustForStatusBar(this);
        titleView.setIconClickListener(new TitleView.IconClickListener() {
            @Override
            public void onLeftClick() {
                // The result is set before finish so the caller sees 111 only when an answer was
                // given here; an answer also sets it at once, so another question picked later
                // keeps it.
                if (answered) {
                    setResult(111);
                }
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        leftOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                // Saves 1 for the left option, the value the lookup maps back to a left choice.
                DietPlanManager.getInstance().saveAnswerSelection(answerBean, 1);
                // Set before showing the result, so a second tap on either option returns early.
                answered = true;
                setResult(111);
                showAnswerResult(true);
            }
        });
        rightOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answered) {
                    return;
                }
                // Saves 2 for the right option, so a later lookup passes false to
                // showAnswerResult.
                DietPlanManager.getInstance().saveAnswerSelection(answerBean, 2);
                answered = true;
                setResult(111);
                showAnswerResult(false);
            }
        });

        // Fills the texts and hides the result views first; it also clears answered, so the saved
        // selection is read after it.
        resetViews();

        // Restores an earlier answer for this question, saved here or on a previous visit.
        int selected = DietPlanManager.getInstance().getAnswerSelection(answerBean);
        answered = selected > 0;
        if (answered) {
            showAnswerResult(selected == 1);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title's back icon; a 111 set by an option tap earlier stays even if
        // answered is now false.
        if (answered) {
            setResult(111);
        }
        super.onBackPressed();
    }

    /**
     * Puts the current question's fields into the title, left option, right option and detail
     * views, restores the unanswered look and sets answered to false; a caller that shows a saved
     * answer must set answered after calling it.
     */
    public final void resetViews() {
        answered = false;
        titleText.setText(answerBean.question);
        leftText.setText(answerBean.answerText);
        rightText.setText(answerBean.hint);
        leftText.setTextColor(Color.parseColor("#333333"));
        rightText.setTextColor(Color.parseColor("#333333"));
        contentText.setText(answerBean.explanation);
        statusText.setVisibility(View.GONE);
        detailLayout.setVisibility(View.GONE);
        leftIcon.setVisibility(View.GONE);
        rightIcon.setVisibility(View.GONE);
        leftOption.setBackgroundResource(R.drawable.shape_pink_bg);
        rightOption.setBackgroundResource(R.drawable.shape_pink_bg);
    }

    /**
     * left is true when the left option was chosen. Icons depend only on answerBean.correct: true
     * puts the add icon on the left and delete on the right, false the reverse. The status text
     * depends on whether the choice matches: left with correct, or right with not correct, gives
     * the first text, and the two mismatches give the second. The four branches cover every
     * combination, so exactly one runs.
     */
    public void showAnswerResult(boolean left) {
        statusText.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        leftOption.setBackgroundResource(R.drawable.shape_yellow_bg);
        rightOption.setBackgroundResource(R.drawable.shape_yellow_bg);
        leftText.setTextColor(Color.parseColor("#5ED68E"));
        rightText.setTextColor(Color.parseColor("#5ED68E"));
        statusText.setTextColor(Color.parseColor("#5ED68E"));
        if (left && answerBean.correct) {
            leftIcon.setImageResource(R.drawable.ic_more_answer_add);
            rightIcon.setImageResource(R.drawable.ic_more_answer_delete);
            statusText.setText("回答正确");
        } else if (!left && !answerBean.correct) {
            leftIcon.setImageResource(R.drawable.ic_more_answer_delete);
            rightIcon.setImageResource(R.drawable.ic_more_answer_add);
            statusText.setText("回答正确");
        } else if (left && !answerBean.correct) {
            leftIcon.setImageResource(R.drawable.ic_more_answer_delete);
            rightIcon.setImageResource(R.drawable.ic_more_answer_add);
            statusText.setText("回答错误");
        } else if (!left && answerBean.correct) {
            leftIcon.setImageResource(R.drawable.ic_more_answer_add);
            rightIcon.setImageResource(R.drawable.ic_more_answer_delete);
            statusText.setText("回答错误");
        }
    }

}
