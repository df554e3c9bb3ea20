package b.d.d;

import android.os.Handler;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * One fling, run repeatedly by the scheduler; d carries the remaining speed between runs.
 */
public final class a extends TimerTask {
    public final WheelView f;
    public final float e; // onFling 传入的速度
    public float d;

    public a(WheelView wheelView, float velocity) {
        this.f = wheelView;
        this.e = velocity;
        // Integer.MAX_VALUE is a sentinel meaning the speed has not been taken from e yet.
        d = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (d == Integer.MAX_VALUE) {
            // The starting speed is capped at ±2000, so a fling from 5000 behaves like one from
            // 2000.
            if (Math.abs(e) > 2000f) {
                d = (e > 0) ? 2000f : -2000f;
            } else {
                d = e;
            }
        }

        Handler handler;
        int message;
        // Scroll only while |d| > 20. From 2000, the speed drops by 20 each run, so there are 99
        // scrolling runs and the 100th settles.
        if (!(Math.abs(d) >= 0f && Math.abs(d) <= 20f)) {// 滑动延迟
            // Pixels moved this run: d 2000 gives 20, and d 150 gives 1.
            int offset = (int) (d / 100f);
            WheelView wv = f;
            wv.setTotalScrollY(wv.getTotalScrollY() - offset);
            WheelView pickLoopView = f; //执行逻辑
            final boolean isLoop = pickLoopView.C;

            if (isLoop == false) {
                final float itemHeight = f.getItemHeight();
                // Scroll limits in pixels. For initPosition 2, 5 items and itemHeight 40, top is
                // -80 and bottom is 80.
                float top = (-pickLoopView.getInitPosition()) * itemHeight;
                float bottom = (pickLoopView.getItemsCount() - 1 - pickLoopView.getInitPosition()) * itemHeight;
                // Within a quarter item of an edge, that edge moves to the position before this
                // step, so the clamp below lands there.
                if (f.getTotalScrollY() - itemHeight * 0.25 < top) top = f.getTotalScrollY() + offset;
                else if (f.getTotalScrollY() + itemHeight * 0.25 > bottom) bottom = f.getTotalScrollY() + offset;
                if (f.getTotalScrollY() <= top) {
                    // ±40 minus the 20 taken off below leaves ±20, so the next run ends the fling.
                    d = +40f;
                    f.setTotalScrollY((int) top);
                } else if (f.getTotalScrollY() >= bottom) {
                    f.setTotalScrollY((int) bottom);
                    d = -40f;
                }
            }
            if (d < 0f) {
                d += 20f;
            } else {
                d -= 20f;
            }
            // This runs on the scheduler thread, so the redraw and the settle are posted as
            // messages.
            handler = f.getHandler();
            message = b_2.WHAT_INVALIDATE_LOOP_VIEW;
        } else {
            f.a();
            handler = f.getHandler();
            message = b_2.WHAT_SMOOTH_SCROLL;
        }
        handler.sendEmptyMessage(message);
    }


}
