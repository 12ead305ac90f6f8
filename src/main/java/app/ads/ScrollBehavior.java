/*
 * Default scroll math: an offset function and the animation spec to use.
 */
package app.ads;

import app.animation.AnimationSpec;

public interface ScrollBehavior {
    AnimationDefaults defaults = AnimationDefaults.INSTANCE;

    /**
     * Returns 0 when remainingDistance plus velocity stays on its side of knownFraction. Otherwise
     * it returns whichever is smaller in magnitude: remainingDistance or the overshoot. Example:
     * 10, 30, 20 gives 40, overshoot 20, result 10.
     */
    default float computeOffset(float remainingDistance, float velocity, float knownFraction) {
        defaults.getClass();
        float pixels = remainingDistance + velocity;
        if (remainingDistance >= 0.0f && pixels <= knownFraction || remainingDistance < 0.0f && pixels > knownFraction) {
            return 0.0f;
        }
        return Math.abs(remainingDistance) < Math.abs(pixels - knownFraction) ? remainingDistance : pixels - knownFraction;
    }

    default AnimationSpec getSpringSpec() {
        defaults.getClass();
        return AnimationDefaults.defaultSpec;
    }
}
