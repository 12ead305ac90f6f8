package app.compose2;

import B.q0_2;

import F.v_2;

import Fb.q_2;

import app.editor.EditorLambda;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * items is read on each invocation, and its size fixes how many grid items follow the leading one.
 */
public final class LazyGridContent implements Function1 {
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
        F.j_2 LazyVerticalGrid = (F.j_2) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // A single leading item, then one item per list entry
        EditorLambda span = new EditorLambda(27);
        ItemContent headerContent = new ItemContent(0, this.$content);
        i0.a_2 header = new i0.a_2(-1233643027, headerContent, true);
        q_2 intervals = LazyVerticalGrid.f;
        q0_2 spanLambda = new q0_2(5, span);
        v_2 contentType = new v_2(1, 4);
        F.i_2 itemLambda = new F.i_2(0, header);
        i0.a_2 item = new i0.a_2(-34608120, itemLambda, true);
        intervals.b(1, new F.f_2(null, spanLambda, contentType, item));
        LazyVerticalGrid.g = true;
        List items = this.$items;
        int size = items.size();
        // Every grid item receives the whole list plus the selected-key set and the four slot
        // functions.
        GridItemsContent itemsContent = new GridItemsContent(items, this.$getKey, this.$header, this.$footer, this.$sideContent, this.$bottomContent);
        F.j_2.o0(LazyVerticalGrid, size, new i0.a_2(1257778516, itemsContent, true));
        return Unit.INSTANCE;
    }
}
