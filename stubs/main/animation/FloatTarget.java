package animation;

/**
 * Stand-in for the animation state whose float target ResultCollector kind 2 updates (a library collector that R8 merged there).
 * Nothing in the program creates that kind, and no file says more of it: the types that the kind casts to, no behaviour.
 */
public abstract class FloatTarget {
    public Target target;

    public abstract static class Target {
        public abstract void update(float value);
    }
}
