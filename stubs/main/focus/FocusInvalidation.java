package focus;

import androidx.compose.ui.focus.FocusInvalidationManager;
import collection.OpenHashSet;
import kotlin.jvm.functions.Function0;

/**
 * Compose's FocusInvalidationManager under a made-up name: the pending sets and the owner's callback of a real manager
 * (private in the library, so read by reflection).
 */
public final class FocusInvalidation {
    public final OpenHashSet targetNodes;
    public final OpenHashSet eventNodes;
    public final OpenHashSet propertiesNodes;
    public final OpenHashSet changedTargets;
    public final Function0 onInvalidated;

    /**
     * Read once: a field the manager later reassigns is not seen here.
     */
    public FocusInvalidation(FocusInvalidationManager manager) {
        this.targetNodes = (OpenHashSet) read(manager, "focusTargetNodes");
        this.eventNodes = (OpenHashSet) read(manager, "focusEventNodes");
        this.propertiesNodes = (OpenHashSet) read(manager, "focusPropertiesNodes");
        this.changedTargets = (OpenHashSet) read(manager, "focusTargetsWithInvalidatedFocusEvents");
        this.onInvalidated = (Function0) read(manager, "invalidateOwnerFocusState");
    }

    static Object read(Object owner, String name) {
        try {
            // Only the runtime class's own fields are searched, not superclasses'.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
