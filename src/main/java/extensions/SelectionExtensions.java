/*
 * Looks up the selection extension registered with an environment and casts it to
 * SelectionExtension. getExtension is a second name for the same lookup.
 */
package extensions;

import com.altezo.selection.SelectionExtension;
import drawing.environment.BaseEnvironment;
import kotlin.jvm.JvmClassMappingKt;

/** The environment's selection extension, while the selection tool is open (else null). */
public abstract class SelectionExtensions {
    public static final SelectionExtension getSelectionExtension(BaseEnvironment environment) {
        // The registry is keyed by Kotlin class, so the Java class is converted first. A null
        // result passes through the cast unchanged.
        return (SelectionExtension) environment.extensions.getExtension(JvmClassMappingKt.getKotlinClass(SelectionExtension.class));
    }

    public static final SelectionExtension getExtension(BaseEnvironment environment) {
        return getSelectionExtension(environment);
    }
}
