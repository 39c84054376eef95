/*
 * Consumes every touch event by returning true, so the view it is set on gets no touch input; the
 * constructor argument is ignored.
 */
package app.horoscope.ui;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener {
    public ConsumeTouchListener(RatingAdapter ratingAdapter) {
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
