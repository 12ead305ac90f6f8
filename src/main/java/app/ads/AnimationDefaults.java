/*
 * Holds shared defaults: a spring spec from AnimationSpecs.spring, and the scroll behavior that
 * ScrollBehavior falls back to.
 */
package app.ads;

import app.animation.AnimationSpecs;
import app.animation.SpringSpec;

public final class AnimationDefaults {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();
    public static final SpringSpec defaultSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7);
    public static final DefaultScrollBehavior defaultBehavior = new DefaultScrollBehavior();
}
