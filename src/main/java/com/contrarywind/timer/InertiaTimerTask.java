/*
 * Plays out one fling on a WheelView from a scheduler thread. Each run moves the scroll by a
 * hundredth of the current speed, eases the speed by 20 toward zero and posts a redraw. Without
 * looping it also stops the wheel at its first or last item. When the speed falls to 20 or less,
 * the task cancels itself and asks the wheel's handler for a settling scroll.
 */
package com.contrarywind.timer;

import android.os.Handler;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * One fling, run repeatedly by the scheduler; currentVelocityY carries the remaining speed between
 * runs.
 */
public final class InertiaTimerTask extends TimerTask {
    public final WheelView wheelView;
    public final float firstVelocityY; // onFling 传入的速度
    /**
     * Speed for the current run; it is set from firstVelocityY on the first run and then stepped
     * toward zero.
     */
    public float currentVelocityY;

    public InertiaTimerTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.firstVelocityY = velocity;
        // Integer.MAX_VALUE is a sentinel meaning the speed has not been taken from firstVelocityY
        // yet.
        currentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocityY == Integer.MAX_VALUE) {
            // The starting speed is capped at ±2000, so a fling from 5000 behaves like one from
            // 2000.
            if (Math.abs(firstVelocityY) > 2000f) {
                currentVelocityY = (firstVelocityY > 0) ? 2000f : -2000f;
            } else {
                currentVelocityY = firstVelocityY;
            }
        }

        // Each branch below picks a handler and a message, and the single send after the branches
        // posts it. The >= 0 half of the test always holds, so the test checks only whether the
        // speed is over 20.
        Handler handler;
        int message;
        // Scroll while the speed is over 20. From 2000, it drops by 20 each run, so there are 99
        // scrolling runs and the 100th settles.
        if (!(Math.abs(currentVelocityY) >= 0f && Math.abs(currentVelocityY) <= 20f)) {// 滑动延迟
            // Pixels moved this run: a speed of 2000 gives 20, and 150 gives 1.
            int offset = (int) (currentVelocityY / 100f);
            // A positive speed lowers totalScrollY and a negative one raises it, because offset is
            // subtracted.
            WheelView wv = wheelView;
            wv.setTotalScrollY(wv.getTotalScrollY() - offset);
            WheelView pickLoopView = wheelView; //执行逻辑
            final boolean isLoop = pickLoopView.isLoop;

            // A looping wheel has no ends, so the limits below apply only when isLoop is false.
            if (isLoop == false) {
                final float itemHeight = wheelView.getItemHeight();
                // Scroll limits in pixels. For initPosition 2, 5 items and itemHeight 40, top is
                // -80 and bottom is 80.
                float top = (-pickLoopView.getInitPosition()) * itemHeight;
                float bottom = (pickLoopView.getItemsCount() - 1 - pickLoopView.getInitPosition()) * itemHeight;
                // Within a quarter item of an edge, that edge moves to the position before this
                // step, so the clamp below lands there.
                if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) top = wheelView.getTotalScrollY() + offset;
                else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) bottom = wheelView.getTotalScrollY() + offset;
                if (wheelView.getTotalScrollY() <= top) {
                    // ±40 minus the 20 taken off below leaves ±20, so the next run ends the fling.
                    currentVelocityY = +40f;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    currentVelocityY = -40f;
                }
            }
            // The speed moves 20 toward zero whatever its sign: 150 becomes 130 and -150 becomes
            // -130.
            if (currentVelocityY < 0f) {
                currentVelocityY += 20f;
            } else {
                currentVelocityY -= 20f;
            }
            // This runs on the scheduler thread, so the redraw and the settle are posted as
            // messages.
            handler = wheelView.getHandler();
            message = MessageHandler.WHAT_INVALIDATE_LOOP_VIEW;
        } else {
            // Cancelling the future stops further runs of this task before the settle is
            // requested.
            wheelView.cancelFuture();
            handler = wheelView.getHandler();
            // MessageHandler answers WHAT_SMOOTH_SCROLL by calling smoothScroll with ACTION.FLING.
            message = MessageHandler.WHAT_SMOOTH_SCROLL;
        }
        handler.sendEmptyMessage(message);
    }


}
