/*
 * Scroll behavior that supplies its own tween spec with cubic-bezier easing, and computes its
 * offset by subtracting an adjustment from remainingDistance.
 */
package app.ads;

import app.animation.AnimationSpec;
import app.animation.AnimationSpecs;
import app.animation.CubicBezierEasing;
import app.animation.TweenSpec;

public final class SpringScrollBehavior implements ScrollBehavior {
    public final TweenSpec spring = AnimationSpecs.tween(125, 2, new CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f));

    @Override // app.ads.ScrollBehavior
    public final float computeOffset(float remainingDistance, float velocity, float knownFraction) {
        float end = velocity + remainingDistance;
        float distance = Math.abs(end - remainingDistance);
        // The distance term is multiplied by zero, so the adjustment is 0.3 × knownFraction; for
        // example, knownFraction 100 gives 30.
        float adjustment = 0.3f * knownFraction - 0.0f * distance;
        // When |velocity| fits within knownFraction but exceeds 70% of it, the adjustment shrinks
        // to the space left. Example: remaining 100, velocity 90, known 100 gives adjustment 10
        // and result 90.
        if (distance <= knownFraction && knownFraction - adjustment < distance) {
            adjustment = knownFraction - distance;
        }
        return remainingDistance - adjustment;
    }

    @Override // app.ads.ScrollBehavior
    public final AnimationSpec getSpringSpec() {
        return this.spring;
    }
}
