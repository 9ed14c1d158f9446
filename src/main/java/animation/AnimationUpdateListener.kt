/*
 * On every animation frame, sets the clock's hand angle and asks the view to redraw.
 */
package animation

import android.animation.ValueAnimator
import com.quamedor.sleepclock.view.honorclock.ClockViewByImg

/**
 * Turns the ring of ClockViewByImg: the animated angle is added to the second at which the
 * animation started.
 */
class AnimationUpdateListener(val view: ClockViewByImg) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast binds before the addition, so animatedValue must be a Float; a secondAngle of
        // 350 plus 20 gives 10.
        view.handAngle = (view.secondAngle + animation.animatedValue as Float) % 360
        view.invalidate()
    }
}
