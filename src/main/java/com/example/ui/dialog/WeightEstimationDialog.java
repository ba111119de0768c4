/*
 * Shows a centred, full-width pop-up with one food picture and up to three tip lines. A caller
 * builds it through newInstance, which stores an image category, an index into that category's
 * icon array and a tip string in the fragment arguments. initView then sizes the window, wires the
 * close button and reads those arguments back to pick the drawable and fill the tip views. The tip
 * string is split on 、 to decide how many tip rows are visible.
 */
package com.example.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.evvemex.base.framework.BaseMvpDialogFragment;
import com.evvemex.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * @Description:估重弹窗
 */
public class WeightEstimationDialog extends BaseMvpDialogFragment {

    public ImageView closeButton;//关闭按钮

    public ImageView goodsImage;//商品图片

    public TextView tipView1;

    public TextView tipView2;

    public TextView tipView3;

    /**
     * Picture table for category 0, with 14 entries, so valid resIndex values here are 0 to 13.
     */
    public int[] stapleFoodIcons = new int[]{
            R.drawable.icon_staple_food_0,
            R.drawable.icon_staple_food_1,
            R.drawable.icon_staple_food_2,
            R.drawable.icon_staple_food_3,
            R.drawable.icon_staple_food_4,
            R.drawable.icon_staple_food_5,
            R.drawable.icon_staple_food_6,
            R.drawable.icon_staple_food_7,
            R.drawable.icon_staple_food_8,
            R.drawable.icon_staple_food_9,
            R.drawable.icon_staple_food_10,
            R.drawable.icon_staple_food_11,
            R.drawable.icon_staple_food_12,
            R.drawable.icon_staple_food_13
    };

    /**
     * Picture table for category 1, with 19 entries, indexed 0 to 18.
     */
    public int[] vegetablesIcons = new int[]{
            R.drawable.icon_vegetables_0,
            R.drawable.icon_vegetables_1,
            R.drawable.icon_vegetables_2,
            R.drawable.icon_vegetables_3,
            R.drawable.icon_vegetables_4,
            R.drawable.icon_vegetables_5,
            R.drawable.icon_vegetables_6,
            R.drawable.icon_vegetables_7,
            R.drawable.icon_vegetables_8,
            R.drawable.icon_vegetables_9,
            R.drawable.icon_vegetables_10,
            R.drawable.icon_vegetables_11,
            R.drawable.icon_vegetables_12,
            R.drawable.icon_vegetables_13,
            R.drawable.icon_vegetables_14,
            R.drawable.icon_vegetables_15,
            R.drawable.icon_vegetables_16,
            R.drawable.icon_vegetables_17,
            R.drawable.icon_vegetables_18
    };

    /**
     * Picture table for category 2. It holds icon_protein_start followed by _1 to _19, which gives
     * 20 entries indexed 0 to 19.
     */
    public int[] proteinIcons = new int[]{
            R.drawable.icon_protein_start,
            R.drawable.icon_protein_1,
            R.drawable.icon_protein_2,
            R.drawable.icon_protein_3,
            R.drawable.icon_protein_4,
            R.drawable.icon_protein_5,
            R.drawable.icon_protein_6,
            R.drawable.icon_protein_7,
            R.drawable.icon_protein_8,
            R.drawable.icon_protein_9,
            R.drawable.icon_protein_10,
            R.drawable.icon_protein_11,
            R.drawable.icon_protein_12,
            R.drawable.icon_protein_13,
            R.drawable.icon_protein_14,
            R.drawable.icon_protein_15,
            R.drawable.icon_protein_16,
            R.drawable.icon_protein_17,
            R.drawable.icon_protein_18,
            R.drawable.icon_protein_19
    };

    /**
     * Values are kept in the argument Bundle, so the framework can restore them if the fragment is
     * recreated; initView reads them back under the same keys. imgType picks the icon array (0, 1
     * or 2), and resIndex must lie inside that array.
     */
    public static WeightEstimationDialog newInstance(int imgType, int resIndex, String tip) {
        Bundle args = new Bundle();
        args.putInt("imgType", imgType);
        args.putInt("resIndex", resIndex);
        args.putString("tip", tip);
        WeightEstimationDialog fragment = new WeightEstimationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain img_weight_estimation_close, img_goods and tv_tip1 to tv_tip3,
        // because initView looks them up by these ids.
        return R.layout.dialog_weight_estimation;
    }

    @Override
    public void createPresenters(List<BasePresenter> presenters) {

    }

    @Override
    public void initView(View rootView) {

        // Assumes getDialog() and its window are non-null when initView runs.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // A colour value of 0 is fully transparent, so only the layout's own background shows.
        // Clearing the decor padding next lets the MATCH_PARENT width reach the window edges.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        //获取dialog布局属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置dialog宽高
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog显示位置
        lp.gravity = Gravity.CENTER;
        // The edited attributes take effect only once they are written back here.
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        //点击外部是否可取消
        dialog.setCancelable(false);

        closeButton = rootView.findViewById(R.id.img_weight_estimation_close);
        // The click is reported to VdsAgent with the same listener and view before the dialog is
        // dismissed.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
            }
        });

        goodsImage = rootView.findViewById(R.id.img_goods);

        tipView1 = rootView.findViewById(R.id.tv_tip1);
        tipView2 = rootView.findViewById(R.id.tv_tip2);
        tipView3 = rootView.findViewById(R.id.tv_tip3);

        // With no arguments the image and tips keep what the layout defines. Missing keys fall
        // back to type 0, index 0 and an empty tip.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int imgType = arguments.getInt("imgType", 0);
            int resIndex = arguments.getInt("resIndex", 0);
            String tip = arguments.getString("tip", "");
            // An imgType other than 0, 1 or 2 matches no case and leaves the image unchanged. An
            // index outside the chosen array throws ArrayIndexOutOfBoundsException; for example,
            // type 0 with resIndex 14 throws.
            switch (imgType) {
                case 0://主食
                    goodsImage.setImageResource(stapleFoodIcons[resIndex]);
                    break;
                case 1://蔬菜
                    goodsImage.setImageResource(vegetablesIcons[resIndex]);
                    break;
                case 2://蛋白质
                    goodsImage.setImageResource(proteinIcons[resIndex]);
                    break;
            }
            if (!TextUtils.isEmpty(tip)) {
                // split drops trailing empty pieces, so "a、" gives one item and "a、b、c" gives
                // three. Four or more pieces match no branch, so no visibility or text changes.
                String[] tips = tip.split("、");
                // Each branch shows the first N rows and hides the rest, reporting every
                // visibility change to VdsAgent next to the real setVisibility call.
                if (tips.length == 1) {
                    tipView1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tipView1, View.VISIBLE);
                    tipView2.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tipView2, View.GONE);
                    tipView3.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tipView3, View.GONE);
                    tipView1.setText(tips[0]);
                } else if (tips.length == 2) {
                    tipView1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tipView1, View.VISIBLE);
                    tipView2.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tipView2, View.VISIBLE);
                    tipView3.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tipView3, View.GONE);
                    tipView1.setText(tips[0]);
                    tipView2.setText(tips[1]);
                } else if (tips.length == 3) {
                    tipView1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tipView1, View.VISIBLE);
                    tipView2.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tipView2, View.VISIBLE);
                    tipView3.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tipView3, View.VISIBLE);
                    tipView1.setText(tips[0]);
                    tipView2.setText(tips[1]);
                    tipView3.setText(tips[2]);
                }
            }
        }
    }

    @Override
    public void initListener(View rootView) {

    }

    @Override
    public void initData() {

    }
}
