package fm.tp.nurzenan.ui.objects

import android.animation.Animator

/**
 * Runs onEnd when the animation ends; the other animator events are ignored.
 */
class AppAnimatorListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) = onEnd.invoke()

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
