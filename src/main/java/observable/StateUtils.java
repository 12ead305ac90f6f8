package observable;

import com.dalnono.rasm.model.Font;

/** Sets the value a layer's state holds: a text layer's font takes the loaded font's values. */
public final class StateUtils {
    public static void setValue(Font state, Font value) {
        state.size = value.size;
        state.style = value.style;
        state.familyName = value.familyName;
    }
}
