package androidx.compose.ui.focus;

import focus.FocusTarget;
import kotlin.jvm.functions.Function0;

/**
 * Compose's FocusOwnerImpl under its shrunk name: f = its root focus node, c = its onClearFocusForOwner (private in the
 * library, so read by reflection), of a real owner.
 */
public final class b_2 {
    public final FocusTarget f;
    public final Function0 c;

    public b_2(FocusOwnerImpl owner) {
        this.f = (FocusTarget) (Object) owner.getRootFocusNode$ui_release();
        try {
            java.lang.reflect.Field field = FocusOwnerImpl.class.getDeclaredField("onClearFocusForOwner");
            field.setAccessible(true);
            this.c = (Function0) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
