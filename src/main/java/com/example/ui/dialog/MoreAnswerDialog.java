/*
 * Bottom sheet that lists the answer entries from DietPlanManager in a vertical RecyclerView.
 * Tapping a row passes that RecipesAnswerBean to the AnswerSelectListener, if one is set, and
 * closes the sheet. Back press and outside touches also close it, with no callback. setListener
 * returns the dialog, so it can be chained after newInstance.
 */
package com.example.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.libmarketui.R;
import com.example.ui.bean.RecipesAnswerBean;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.lanmetro.simple.AnswerAdapter;
import com.lanmetro.simple.BaseRecipeAdapter;
import com.lanmetro.simple.DietPlanManager;

import java.util.List;

/**
 * @desc 查看所有答疑
 */
public class MoreAnswerDialog extends BaseMvpDialogFragment {

    /**
     * 功能描述: 自设回调
     */
    public interface AnswerSelectListener {
        void onAnswerSelected(RecipesAnswerBean bean);
    }

    // 绑定
    private RecyclerView answerList;
    private AnswerAdapter answerAdapter;

    //答疑选中的监听
    private AnswerSelectListener listener;

    /**
     * @desc 获取实例
     */
    public static MoreAnswerDialog newInstance() {
        Bundle bundle = new Bundle();
        MoreAnswerDialog fragment = new MoreAnswerDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more_answer;
    }

    @Override
    public void initView(View v) {

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Unlike the confirm dialogs here, this sheet can be closed by back press or outside
        // touch.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        answerList = v.findViewById(R.id.rv_Recycleview);
        // Created with null and filled at the end of initView, after the click listener is in
        // place.
        answerAdapter = new AnswerAdapter(null);
        answerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        answerList.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(new BaseRecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecipeAdapter adapter, View view, int position) {
                // Reads the bean at the clicked position from the adapter's current data. The cast
                // relies on the list holding RecipesAnswerBean entries.
                RecipesAnswerBean bean = (RecipesAnswerBean) answerAdapter.getData().get(position);
                if (listener != null)listener.onAnswerSelected(bean);
                MoreAnswerDialog.this.dismiss();
            }
        });
        // The data is read once per initView, so changes in DietPlanManager appear only when the
        // view is built again.
        answerAdapter.setData(DietPlanManager.getInstance().getAnswerQuestions());
    }

    /**
     * Returns this dialog so the call can be chained.
     */
    public MoreAnswerDialog setListener(AnswerSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener(View v) {

    }

}
