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

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for com.contrarywind.view.WheelView (the wheel of Android-PickerView, not served by any
 * registry), with just the members the app uses, under the names it uses. It draws the adapter's
 * items in rows around a centre row marked by two divider lines (the label after every item when j
 * is false, else beside the centre item), scrolls them by drag, fling (b.d.c.a starts the fling
 * task b.d.d.a) and tap, and settles on the nearest item (the settle task b.d.d.c); the handler
 * b.d.d.b_2 redraws, settles after a fling, and once settled posts b.d.e.c, which hands
 * getCurrentItem() to the listener h. Without cyclic mode the scroll stays between the first and
 * the last item.
 */
public class WheelView extends View {

    /** What ends a scroll before it settles: a tap on an item, a fling, or a drag. */
    public enum a {CLICK, FLING, DAGGLE}

    private static final int VISIBLE_ITEMS = 7;

    /** Item-selected listener, told through b.d.e.c when a scroll settles. */
    public b.d.c.b_2 h;
    /** true: the label is drawn once beside the centre item; false: after every item. */
    public boolean j = true;
    /** Runs the fling and settle tasks; l is the one running. */
    public ScheduledExecutorService k = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "WheelView");
        thread.setDaemon(true);
        return thread;
    });
    public ScheduledFuture<?> l;
    /** Cyclic: the items wrap around. */
    public boolean C = true;

    private final Handler handler;
    private final GestureDetector gestureDetector;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private b.d.a.a adapter;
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
        handler = new b.d.d.b_2(this);
        gestureDetector = new GestureDetector(context, new b.d.c.a(this));
        gestureDetector.setIsLongpressEnabled(false);
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(density);
        setTextSize(16);
    }

    public final void setAdapter(b.d.a.a adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public final void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        C = cyclic;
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

    public final void setOnItemSelectedListener(b.d.c.b_2 listener) {
        h = listener;
    }

    /** Shows the item at index in the centre row. */
    public final void setCurrentItem(int index) {
        a();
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
        return C ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.a();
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
    public final void a() {
        if (l != null && !l.isCancelled()) {
            l.cancel(true);
            l = null;
        }
    }

    /** Settles on the nearest item (after a tap: on the tapped item). */
    public final void a(a action) {
        a();
        int steps = Math.round(totalScrollY / itemHeight) + (action == a.CLICK ? clickSteps : 0);
        if (!C) {
            steps = Math.max(-initPosition, Math.min(getItemsCount() - 1 - initPosition, steps));
        }
        l = k.scheduleWithFixedDelay(new b.d.d.c(this, (int) (steps * itemHeight - totalScrollY)),
                0L, 10L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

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
            if (C) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outPaint;
            String text = String.valueOf(adapter.a(index));
            if (!j && !TextUtils.isEmpty(label)) {
                text += label;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
        if (j && !TextUtils.isEmpty(label)) {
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
                a();
                previousY = downY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float scrollY = totalScrollY + previousY - event.getRawY();
                previousY = event.getRawY();
                if (!C) {
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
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
                        a(a.CLICK);
                    } else {
                        a(a.DAGGLE);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
