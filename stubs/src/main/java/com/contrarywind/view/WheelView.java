package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.LoopViewGestureListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.timer.MessageHandler;
import com.contrarywind.timer.SmoothScrollTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for com.contrarywind.view.WheelView (the wheel of Android-PickerView, not served by any
 * registry), with just the members the app uses, under the names it uses. It draws the adapter's
 * items in rows around a centre row marked by two divider lines (the label after every item when
 * isCenterLabel is false, else beside the centre item), scrolls them by drag, fling
 * (LoopViewGestureListener starts the fling task InertiaTimerTask) and tap, and settles on the
 * nearest item (the settle task SmoothScrollTimerTask); the handler MessageHandler redraws, settles
 * after a fling, and once settled posts OnItemSelectedRunnable, which hands getCurrentItem() to the
 * picker of onItemSelectedListener. Without cyclic mode (isLoop) the scroll stays between the first
 * and the last item.
 */
public class WheelView extends View {

    /** What ends a scroll before it settles: a tap on an item, a fling, or a drag. */
    public enum ACTION {CLICK, FLING, DAGGLE}

    /**
     * The row count is fixed at seven here, while the library's wheel shows eleven rows by default
     * and lets setItemsVisibleCount change that number.
     */
    private static final int VISIBLE_ITEMS = 7;

    /** Item-selected listener, told through OnItemSelectedRunnable when a scroll settles. */
    public OnItemSelectedListener onItemSelectedListener;
    /** true: the label is drawn once beside the centre item; false: after every item. */
    public boolean isCenterLabel = true;
    /** Runs the fling and settle tasks; mFuture is the one running. */
    public ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    public ScheduledFuture<?> mFuture;
    /** Cyclic: the items wrap around. */
    public boolean isLoop = true;

    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private WheelAdapter adapter;
    private String label;
    private int initPosition;
    private volatile float totalScrollY;
    private float itemHeight;
    private float previousY;
    private float downY;
    private int clickSteps;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        handler = new MessageHandler(this);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(density);
        setTextSize(16);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public final void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /** Text size in dp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            outPaint.setTextSize(density * size);
            centerPaint.setTextSize(density * size);
            // Rows twice the text size (font metrics are empty under Robolectric's default graphics).
            itemHeight = 2f * density * size;
            requestLayout();
            invalidate();
        }
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Shows the item at index in the centre row. */
    public final void setCurrentItem(int index) {
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /** The item in (or nearest to) the centre row. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    public final int getInitPosition() {
        return initPosition;
    }

    public final float getTotalScrollY() {
        return totalScrollY;
    }

    public final void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The wheel's own handler, which the fling and settle tasks post to. */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Stops the running fling or settle task. */
    public final void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /** Settles on the nearest item (after a tap: on the tapped item). */
    public final void smoothScroll(ACTION action) {
        cancelFuture();
        int steps = Math.round(totalScrollY / itemHeight) + (action == ACTION.CLICK ? clickSteps : 0);
        if (!isLoop) {
            steps = Math.max(-initPosition, Math.min(getItemsCount() - 1 - initPosition, steps));
        }
        mFuture = mExecutor.scheduleWithFixedDelay(
                new SmoothScrollTimerTask(this, (int) (steps * itemHeight - totalScrollY)),
                0L, 10L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    /**
     * Every row is drawn flat and at full size, while the library's wheel bends its rows onto a
     * cylinder, so rows away from the centre shrink and squeeze together.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outPaint;
            String text = String.valueOf(adapter.getItem(index));
            if (!isCenterLabel && !TextUtils.isEmpty(label)) {
                text += label;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
        if (isCenterLabel && !TextUtils.isEmpty(label)) {
            Paint.FontMetrics fm = centerPaint.getFontMetrics();
            canvas.drawText(label, getWidth() - centerPaint.measureText(label) / 2 - 8 * density,
                    centerY - (fm.ascent + fm.descent) / 2, centerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = downY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float scrollY = totalScrollY + previousY - event.getRawY();
                previousY = event.getRawY();
                if (!isLoop) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    // A drag stops exactly on the first or last item here, while the library lets
                    // the drag run about a quarter row past the end before it holds the wheel
                    // there.
                    scrollY = Math.max(top, Math.min(bottom, scrollY));
                }
                totalScrollY = scrollY;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fling) {
                    if (Math.abs(event.getRawY() - downY) < touchSlop) {
                        clickSteps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                        smoothScroll(ACTION.CLICK);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
