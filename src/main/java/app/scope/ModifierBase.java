/*
 * Base for objects that report a modifier bit mask; toString prints the simple class name.
 */
package app.scope;

public abstract class ModifierBase {
    public abstract int getModifierBits();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
