/*
 * Floats a bitmap around the view's area, bouncing off its edges. onLayout sets the area to the
 * view's size, places the image at the top centre and decodes it from resourceId. While suspended,
 * each onDraw paints the image at its current rectangle, moves it moveSpeed pixels on each axis
 * and invalidates, so it keeps moving one step per frame. A touch down inside the last drawn
 * rectangle calls the RedBagClickListener.
 */
package com.lanmetro.simple.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SuspendRedBagView extends View{
    //左右移动默认true
    public boolean movingRight=true;
    //上下移动默认true
    public boolean movingDown=true;
    //移动速度
    public int moveSpeed=3;
    //红包的宽和高
    public int width=156;
    /**
     * Both sizes are raw pixels, not dp, and take effect only when a changed layout rebuilds the
     * start rectangle; setmWide and setmHeight set them.
     */
    public int height=122;
    //红包左上右下的值
    public int left;
    public int top;
    public int right;
    public int bottom;

    /**
     * Decoded in onLayout, so setResourceId must come before layout, and bitmap is null until
     * then.
     */
    public Bitmap bitmap;
    public Rect bounds;
    public RedBagClickListener redBagClickListener ;

    public int resourceId;
    public int minX;//范围左值
    public int maxX;//范围右值
    public int minY;//范围上值
    public int maxY;//范围下值

    /**
     * Off by default; setSuspend(true) starts the drawing loop at the next draw.
     */
    public boolean suspended=false;

    public SuspendRedBagView(Context context) {
        super(context);
    }
    public SuspendRedBagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void moveVertical(boolean down) {
        if (down){
            top=top+moveSpeed;
            bottom=bottom+moveSpeed;
        }else {
            top=top-moveSpeed;
            bottom=bottom-moveSpeed;
        }
    }

    public final void moveHorizontal(boolean right) {
        if (right){
            left=left+moveSpeed;
            this.right=this.right+moveSpeed;
        }else {
            left=left-moveSpeed;
            this.right=this.right-moveSpeed;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (suspended) {
            if (bounds == null) {
                bounds = new Rect();
            }
            // The rectangle is updated before the move, so clicks test the position last shown.
            bounds.set(left, top, right, bottom);
            canvas.drawBitmap(bitmap, null, bounds, null);
            // Direction turns only once an edge is reached or passed, so with speed 3 the image
            // can go up to 2 px beyond it: left 1 moves to -2, then back to 1.
            if (left <= minX) {
                movingRight = true;
            } else if (right >= maxX) {
                movingRight = false;
            }
            moveHorizontal(movingRight);
            if (top <= minY) {
                movingDown = true;
            } else if (bottom >= maxY) {
                movingDown = false;
            }
            moveVertical(movingDown);
            // Requesting another frame from onDraw keeps the motion going, so speed is per frame,
            // not per unit of time.
            invalidate();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The range is the view's own coordinates, as drawing uses.
        minX=0;
        maxX=r-l;
        minY=0;
        maxY=b-t;
        // Starts horizontally centred at the top; e.g. a width of 1080 and an image width of 156
        // give left 462 and right 618. A relayout at the same bounds keeps the running position.
        if (changed) {
            left=(r-l)/2-width/2;
            right=(r-l)/2+width/2;
            top=0;
            bottom=height;
        }
        // Decoded again on every layout pass.
        bitmap= BitmapFactory.decodeResource(getResources(),resourceId);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断点击事件是否在矩形范围内
                if (bounds != null && bounds.contains((int)event.getX(), (int)event.getY())) {
                    // 执行点击事件
                    if(redBagClickListener!=null){
                        redBagClickListener.onClick();
                        return true;
                    }
                }
                break;
        }
        // Returning false for touches outside the image, or when there is no listener, leaves the
        // gesture to the views beneath.
        return false;
    }

    public void setMoveSpeed(int moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setmWide(int mWide) {
        this.width = mWide;
    }
    public void setmHeight(int mHeight) {
        this.height = mHeight;
    }
    public void setOnRedBagClickListener(RedBagClickListener clickListener) {
        this.redBagClickListener = clickListener;
    }

    public void setSuspend(boolean suspend) {
        suspended = suspend;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public interface RedBagClickListener{
        void onClick();
    }
}
