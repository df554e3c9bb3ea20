/*
 * Turns a fling on a WheelView into an InertiaTimerTask run on the wheel's executor. The task
 * scrolls and slows the wheel and posts redraws to the wheel's handler.
 */
package com.contrarywind.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.timer.InertiaTimerTask;
import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

/**
 * Gesture listener that turns a fling on the wheel into a repeating scroll task.
 */
public final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelView wheelView;

    public LoopViewGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Only velocityY is used, so horizontal speed is ignored. Cancelling first keeps a new fling
     * from running beside an older task.
     */
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 手指快速滑动时,自动滚动
        wheelView.cancelFuture();
        // Runs every 5 ms with no initial delay until cancelled; the returned future is kept in
        // wheelView.mFuture.
        wheelView.mFuture = wheelView.mExecutor.scheduleWithFixedDelay(
                new InertiaTimerTask(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        // Returning true marks the fling as consumed.
        return true;
    }
}
