/*
 * Fills a lazy vertical grid. First comes one leading item whose span comes from EditorLambda(27)
 * and whose body is the stored Function2, wrapped by ItemContent variant 0. Then comes one item
 * per element of the stored list, each drawn by GridItemsContent with the stored set and four slot
 * lambdas.
 */
package app.compose2;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import app.editor.EditorLambda;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridContent implements Function1 {
    /** items' default content type: none. */
    private static final Function1 NO_CONTENT_TYPE = index -> null;

    public final Function1 $bottomContent;
    public final Function2 $content;
    public final Function1 $footer;
    public final Set $getKey;
    public final Function1 $header;
    public final Function1 $sideContent;
    public final List $items;

    public LazyGridContent(List list, Function2 function2, Set set, Function1 function1, Function1 function12, Function1 function13, Function1 function14) {
        this.$items = list;
        this.$content = function2;
        this.$getKey = set;
        this.$header = function1;
        this.$footer = function12;
        this.$sideContent = function13;
        this.$bottomContent = function14;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // A single leading item, then one item per list entry
        EditorLambda span = new EditorLambda(27);
        ItemContent headerContent = new ItemContent(0, this.$content);
        i0.a_2 header = new i0.a_2(-1233643027, headerContent, true);
        // Key and content type are null, so the leading item has no stable key.
        LazyVerticalGrid.item(null, span, null, header);
        List items = this.$items;
        int size = items.size();
        GridItemsContent itemsContent = new GridItemsContent(items, this.$getKey, this.$header, this.$footer, this.$sideContent, this.$bottomContent);
        // No key function is given, so the grid keys items by position; the count is read from the
        // list at this moment.
        LazyVerticalGrid.items(size, null, null, NO_CONTENT_TYPE, new i0.a_2(1257778516, itemsContent, true));
        return Unit.INSTANCE;
    }
}
