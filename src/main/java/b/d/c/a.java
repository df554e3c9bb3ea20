package b.d.c;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

/**
 * Gesture listener that turns a fling on the wheel into a repeating scroll task.
 */
public final class a extends GestureDetector.SimpleOnGestureListener {
    public final WheelView d;

    public a(WheelView wheelView) {
        this.d = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 手指快速滑动时,自动滚动
        WheelView wv = this.d;
        wv.a();
        // Runs every 5 ms with no initial delay until cancelled; the returned future is kept in
        // wv.l.
        wv.l = wv.k.scheduleWithFixedDelay(
                new b.d.d.a(wv, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
        // Returning true marks the fling as consumed.
        return true;
    }
}
