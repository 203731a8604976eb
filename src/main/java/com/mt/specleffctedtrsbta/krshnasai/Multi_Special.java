/*
 * Keeps per-gesture state between touch events of one view: a screen-coordinate anchor for
 * dragging and, once a second finger lands, the starting finger distance and scale. Moves with one
 * pointer shift the view by the change from the anchor; moves with two or more rescale it. Lifting
 * an extra finger makes the next single-finger move re-anchor instead of jumping.
 */
package com.mt.specleffctedtrsbta.krshnasai;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on a view: one finger moves it, two fingers scale it by the change in their distance.
 */
public class Multi_Special implements View.OnTouchListener {

    private float lastX, lastY, startDistance, startScale;
    private boolean moving;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves, which would shift
                // any coordinates local to it.
                lastX = event.getRawX();
                lastY = event.getRawY();
                moving = true;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Baseline for pinching: a later distance of 150 from a start of 100 with scale 1
                // gives scale 1.5.
                startDistance = distance(event);
                startScale = view.getScaleX();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // The finger left may not be the first one: anchor again on the next move.
                moving = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Guards the division when no second finger has been recorded or both touched
                    // the same point.
                    if (startDistance > 0) {
                        float scale = startScale * distance(event) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    if (moving) {
                        // A down at raw x 10 followed by a move to 40 shifts the view by 30.
                        view.setX(view.getX() + event.getRawX() - lastX);
                        view.setY(view.getY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    moving = true;
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
