/*
 * A vertical wheel picker that draws the item at selectedIndex large in the middle and the rest of
 * the list above and below it, fading the middle text as it moves off centre. Dragging adds to
 * scrollOffset. Each time the offset passes half an item, the list itself is rotated by one, so
 * selectedIndex stays fixed while items move through it. On release a ScrollTask on the Timer
 * thread posts a message every 10 ms to scrollHandler, which walks the offset back to zero on the
 * main thread and then reports the centred item to the OnSelectListener. The timer exists only
 * while the view is attached.
 */
package com.lanmetro.simple.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanmetro.simple.AppContext;
import com.lanmetro.simple.R;
import com.lanmetro.simple.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint({"HandlerLeak", "ClickableViewAccessibility"})
public class PickerScrollView extends View{
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    // Start values only; onMeasure replaces both from the measured height, and only halfItemHeight
    // is read later when dragging and drawing.
    public float itemHeight=DensityUtils.dp2px(28);
    public float halfItemHeight=DensityUtils.dp2px(24);
    public List<Pickers> items;
    public Timer timer;
    public ScrollTask scrollTask;
    public OnSelectListener onSelectListener;
    // Index of the centred item; setData puts it at size/2 and setSelected keeps it there, turning
    // the list instead of moving the index.
    public int selectedIndex;
    public float lastY;
    public int textColor;
    public float maxAlpha=255;
    public float minAlpha=0;
    // Pixels the wheel is dragged away from rest, positive meaning down; dragging keeps it within
    // about half an item either way.
    public float scrollOffset=0;
    // onDraw skips drawing until a measure has set the sizes.
    public boolean measured=false;

    public final void init(Context context){
        timer = new Timer();
        items = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);        //绘制模式
        paint.setTextAlign(Paint.Align.CENTER);
        textColor=context.getResources().getColor(R.color.background_FF394245);
        paint.setColor(textColor);
    }

    public PickerScrollView(Context context) {
        super(context);
        init(context);
    }
    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(measured && !items.isEmpty())
            drawPickers(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // 根据 view 的高度和条目数算出 item 的高度
        itemHeight = viewHeight/3.7f;
        // For example, a 370 px tall view gives itemHeight 100 and halfItemHeight 50, so about 3.7
        // rows fit.
        halfItemHeight = itemHeight / 2;
        measured=true;
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            // A settle that the detach stopped goes on.
            if (scrollTask != null) {
                scrollTask = new ScrollTask(scrollHandler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer thread ends with the view's window and is made again on the next attach.
        timer.cancel();
        timer = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                break;

            case MotionEvent.ACTION_MOVE:
                moveScroll(event);
                break;

            case MotionEvent.ACTION_UP:
                startFling(event);
                break;
        }

        // Returning true claims the gesture from ACTION_DOWN on, which the view needs in order to
        // receive the MOVE and UP events.
        return true;
    }

    public final void startDrag(MotionEvent event) {
        // A new touch stops any settle in progress, so the finger takes over from the current
        // offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        lastY = event.getY();
    }

    public final void moveScroll(MotionEvent event) {
        scrollOffset += (event.getY() - lastY);

        // halfItemHeight * 2/2 is halfItemHeight. With halfItemHeight 50, an offset of 60 rotates
        // the last item to the front and leaves -40, so the new centre item is drawn 40 px above
        // the middle, still under the finger.
        if (scrollOffset > halfItemHeight * 2/2) {
            rotateDown();
            scrollOffset -= halfItemHeight * 2;
        } else if (scrollOffset < -halfItemHeight * 2/2) {
            rotateUp();
            scrollOffset += halfItemHeight * 2;
        }

        // lastY moves on with each event, so every step adds only the change since the previous
        // one.
        lastY = event.getY();
        invalidate();
    }

    public final void startFling(MotionEvent event) {
        // A release at rest needs no settle, and on this path the listener is not called.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }

        // Any earlier task is replaced, so only one settles the offset at a time.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }

        scrollTask = new ScrollTask(scrollHandler);
        // Ticks start at once and repeat every 10 ms until the handler cancels the task.
        timer.schedule(scrollTask, 0, 10);
    }

    // The handler binds to the looper of the thread that builds the view, normally the main
    // thread, so offset changes and invalidate run there rather than on the timer thread.
    public Handler scrollHandler = new Handler() {

        @Override
        public void  handleMessage(Message msg) {
            // Within 2 px the wheel snaps to rest. The null check stops ticks queued before the
            // cancel from reporting the selection again.
            if (Math.abs(scrollOffset) < 2) {
                scrollOffset = 0;

                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                // Steps 2 px toward zero per tick; for example 5 goes to 3, then 1, which the
                // branch above sets to 0.
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 2;
            }

            invalidate();
        }
    };

    public final void notifySelected() {
        // Reports whatever item the rotations have left at the centre index.
        if (onSelectListener != null)
            onSelectListener.onItemSelected(items.get(selectedIndex));
    }

    public final void rotateDown() {
        // The last item moves to the front and every other item shifts one index later: [A,B,C]
        // becomes [C,A,B], and the centre becomes A, the item that was above.
        Pickers rotateItem = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, rotateItem);
    }

    public final void rotateUp() {
        // The first item moves to the end: [A,B,C] becomes [B,C,A], and the centre becomes C, the
        // item that was below.
        Pickers rotateItem = items.get(0);
        items.remove(0);
        items.add(rotateItem);
    }

    public void setData(List<Pickers> items) {
        // The given list is stored by reference, and later drags rotate it in place.
        this.items = items;
        // For example, 5 items put index 2 in the middle, and 4 items also put index 2 there.
        this.selectedIndex = this.items.size() / 2;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        // Rotates the list until the chosen item sits at size/2. For 5 items and selected 4,
        // distance is -2: two rotateUp calls move the item to 3, then 2, and selectedIndex follows
        // it.
        int distance = items.size() / 2 - selectedIndex;

        if (distance < 0) {
            for (int i = 0; i < -distance; i++) {
                rotateUp();
                selectedIndex --;
            }
        } else if (distance > 0) {
            for (int i = 0; i < distance; i++) {
                rotateDown();
                selectedIndex ++;
            }
        }

        invalidate();
    }

    // Matches each item's number as text; the first match is selected, and with no match the wheel
    // stays as it is.
    public void setSelected(String value) {
        for (int i = 0; i < items.size(); i++)
            if (String.valueOf(items.get(i).getShowContent()).equals(value)) {
                setSelected(i);
                break;
            }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public final void drawPickers(Canvas canvas) {

        // Alpha falls off with the offset over a quarter of the view height. With height 400 and
        // offset 50, the factor is 1 - 0.25 = 0.75, giving alpha 191.
        float alphaTransformIndex = calcAlphaFactor(viewHeight/4.0f, scrollOffset);
        paint.setTextSize(DensityUtils.dp2px(28));
        Typeface tf = Typeface.createFromAsset(AppContext.getContext().getAssets(), "fonts/DINCond-Black.otf");
        paint.setTypeface(tf);
        paint.setColor(textColor);
        paint.setAlpha((int) ((maxAlpha - minAlpha) * alphaTransformIndex + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // fmi.top is negative and bottom positive, so subtracting their mean moves the baseline
        // until the text's vertical middle lands on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        // After the centre, items before the centre index are drawn above it and those after it
        // below, each side stopping where the list ends, with no wrap-around.
        canvas.drawText(String.valueOf(items.get(selectedIndex).getShowContent()),x, baseline, paint);
        // 绘制上方data
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        // 绘制下方data
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }
    /**
     * @param i   和中心item之间的项数
     * @param dir 1表示在中心item以下，-1表示中心上面部分
     */
    public final void drawItem(Canvas canvas, int i, int dir) {
        // y works out to h/2 + dir*itemHeight*i + scrollOffset, so every row moves with the drag
        // exactly as the centre does; with itemHeight 100 and offset -40, the row just below sits
        // at h/2 + 60.
        float d = halfItemHeight*2 * i + scrollOffset * dir;
        calcAlphaFactor(viewHeight/4.0f, d);

        paint.setTextSize(DensityUtils.dp2px(24));
        // setColor replaces the whole ARGB value, so the centre's alpha does not carry over to
        // these rows.
        paint.setColor(Color.parseColor("#40171F24"));
        float y = (float) (viewHeight / 2.0 + dir * d);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(String.valueOf(items.get(selectedIndex + dir * i).getShowContent()), (float) (viewWidth / 2.0), baseline, paint);
    }

    // Returns 1 - (y/z)^2, clipped at 0: the value is full at y = 0 and zero once |y| reaches z.
    public final float calcAlphaFactor(float z, float y) {
        float distance = (float) (y / z);
        float alphaTransformIndex = (float) (1.0 - Math.pow(distance, 2));

        if (alphaTransformIndex < 0) {
            alphaTransformIndex = 0;
        }

        return alphaTransformIndex;
    }
    public interface OnSelectListener {
        void onItemSelected(Pickers text);
    }

    // Runs on the Timer thread and only posts a message, leaving all view work to the handler.
    public class ScrollTask extends TimerTask {
        public Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
