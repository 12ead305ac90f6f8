package lists;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * An R8 holder of Kotlin collection functions (under the name their callers use, the count first; each
 * hands on to kotlin.collections) and of the app's own list section (ListSection): project code, so it
 * stands in src/main/java, not stubs/.
 */
public abstract class ListUtils {
    /** The index of the layer with that id, or null (k6.ListUtils.indexOfId). */
    public static Integer findIndex(String id, List layers) {
        return k6.ListUtils.indexOfId(id, layers);
    }

    public static List take(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    public static List drop(int n, Iterable items) {
        return CollectionsKt.drop(items, n);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /**
     * Not a collection function: the app's list section that app.sketch.editor.ListOrTextContent kind 1 restarts (the
     * callers name it here); its body is brusheditor/EditorSections.kt ListSectionBody.
     */
    public static void ListSection(List items, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier, float maxHeight, androidx.compose.runtime.Composer composer, int changed) {
        brusheditor.EditorSectionsKt.ListSectionBody(items, onSelect, modifier, maxHeight, composer, 0);
    }

    /**
     * A composable whose body is not in the first commit, called only by its own restart lambda
     * (app.sketchbook.ui.CanvasLambda kind 1), which only that body would create: declared so the lambda compiles.
     */
    public static void renderList(java.util.ArrayList items, kotlin.jvm.functions.Function1 onSelect, n0.r_2 modifier, int key, a0.p_2 composer,
            int changed, int flags) {
    }

    /** A text button (app.ui.composables.PlainComposables.TextAction). */
    public static void TextAction(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.composables.PlainComposables.TextAction(text, onClick, composer, changed);
    }
}
