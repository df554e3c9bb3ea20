/*
 * Declares one callback, setTouchSpanHit, that receives a boolean flag.
 */
package app.ui.touch;

public interface TouchSpanListener {

    void setTouchSpanHit(boolean isTouchSpanHit);

}
