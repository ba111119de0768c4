/*
 * Builds a title bar from an inflated layout holding a status-bar spacer, a title text and a left
 * and a right icon inside a container. The constructor applies the XML attributes once, then wires
 * both icons to forward taps to one shared listener. The host Activity or Fragment calls
 * adjustForStatusBar to size the spacer, and may change the title or listener at any time
 * afterwards.
 */
package com.example.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.libmarketui.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;

public class TitleView extends ConstraintLayout {

    public View statusView;
    public TextView titleView;
    public IconClickListener iconClickListener;

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true the returned view is this TitleView itself, so the lookups below
        // search the inflated children; a missing id yields null, which only setTitle guards
        // against.
        View view = LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        statusView = view.findViewById(R.id.v_status);
        titleView = view.findViewById(R.id.tv_title);
        ImageView ivLeft = view.findViewById(R.id.iv_left);
        ImageView ivRight = view.findViewById(R.id.iv_right);
        ViewGroup containerGroup = view.findViewById(R.id.title_container);

        // Every attribute read must happen before recycle() below, after which the TypedArray can
        // no longer be used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        String title = typedArray.getString(R.styleable.TitleView_title);
        // An absent or empty title leaves whatever text the layout gives the TextView.
        if (title != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Colours are applied only when given, so opaque white counts too.
        int titleColor = typedArray.getColor(R.styleable.TitleView_titleColor, -1);
        if (typedArray.hasValue(R.styleable.TitleView_titleColor)) {
            titleView.setTextColor(titleColor);
        }
        // -1 marks an unset attribute, so the drawable from the layout stays; the background below
        // uses the same check.
        int leftIconId = typedArray.getResourceId(R.styleable.TitleView_leftIcon, -1);
        if (leftIconId != -1) {
            ivLeft.setImageResource(leftIconId);
        }
        int rightIconId = typedArray.getResourceId(R.styleable.TitleView_rightIcon, -1);
        if (rightIconId != -1) {
            ivRight.setImageResource(rightIconId);
        }
        // Both icons are hidden unless showLeftIcon or showRightIcon is true, so an icon given
        // only through leftIcon or rightIcon is still GONE.
        boolean showLeftIcon = typedArray.getBoolean(R.styleable.TitleView_showLeftIcon, false);
        ivLeft.setVisibility(showLeftIcon ? VISIBLE : GONE);
        boolean showRightIcon = typedArray.getBoolean(R.styleable.TitleView_showRightIcon, false);
        ivRight.setVisibility(showRightIcon ? VISIBLE : GONE);
        int bgResId = typedArray.getResourceId(R.styleable.TitleView_bgResId, -1);
        if (bgResId != -1) {
            containerGroup.setBackgroundResource(bgResId);
        }
        // Applied after bgResId, so when both attributes are given the solid colour replaces the
        // drawable.
        int bgColor = typedArray.getColor(R.styleable.TitleView_bgColor, -1);
        if (typedArray.hasValue(R.styleable.TitleView_bgColor)) {
            containerGroup.setBackgroundColor(bgColor);
        }
        int leftIconColor = typedArray.getColor(R.styleable.TitleView_leftIconColor, -1);
        if (typedArray.hasValue(R.styleable.TitleView_leftIconColor)) {
            // A single-colour list tints the icon alike in every state, pressed or not.
            ivLeft.setImageTintList(ColorStateList.valueOf(leftIconColor));
        }
        int rightIconColor = typedArray.getColor(R.styleable.TitleView_rightIconColor, -1);
        if (typedArray.hasValue(R.styleable.TitleView_rightIconColor)) {
            ivRight.setImageTintList(ColorStateList.valueOf(rightIconColor));
        }
        typedArray.recycle();

        // The listener field is read at tap time, so setIconClickListener may be called after
        // construction; while it is null a tap only reaches VdsAgent and nothing else happens.
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (iconClickListener != null) {
                    iconClickListener.onLeftClick();
                }
            }
        });
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (iconClickListener != null) {
                    iconClickListener.onRightClick();
                }
            }
        });
    }

    /**
     * 根据statusBar的高度设置状态栏占位的高度
     *
     * @param fragment fragment
     */
    public void adjustForStatusBar(Fragment fragment) {
        // The spacer takes the reported status-bar height in pixels, falling back to 44 when the
        // result is not positive: 0 gives 44, 63 gives 63.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(fragment);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = statusBarHeight > 0 ? statusBarHeight : 44;
        statusView.setLayoutParams(layoutParams);
    }

    /**
     * Same sizing as the Fragment overload, with the height read for the Activity.
     */
    public void adjustForStatusBar(Activity activity) {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = statusBarHeight > 0 ? statusBarHeight : 44;
        statusView.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {
        // titleView is null only when the layout lacks tv_title; the call then does nothing.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setIconClickListener(IconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    /**
     * Receives taps on the two icons from the click listeners set up in the constructor, one
     * method per icon.
     */
    public interface IconClickListener {

        /**
         * 左边icon点击
         */
        void onLeftClick();

        /**
         * 右边icon点击
         */
        void onRightClick();
    }

}
