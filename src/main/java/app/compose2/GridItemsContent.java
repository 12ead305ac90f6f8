/*
 * Renders one cell of the gallery's lazy grid for the index it is invoked with. It takes that item
 * from items, asks selectedItems whether it contains it, and passes both with the four click
 * callbacks to UiHelpers.GalleryItem before returning Unit.
 */
package app.compose2;

import app.util2.UiHelpers;

import items.LibraryItem;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The gallery grid's cells (LazyGridContent's items), found nowhere in the first commit: the item at each index through
 * UiHelpers.GalleryItem, marked when it is in the selected set.
 */
public final class GridItemsContent implements Function4 {
    public final List items;
    public final Set selectedItems;
    public final Function1 onDrawingClick;
    public final Function1 onDrawingLongClick;
    public final Function1 onFolderClick;
    public final Function1 onFolderLongClick;

    public GridItemsContent(List items, Set selectedItems, Function1 onDrawingClick, Function1 onDrawingLongClick, Function1 onFolderClick,
            Function1 onFolderLongClick) {
        this.items = items;
        this.selectedItems = selectedItems;
        this.onDrawingClick = onDrawingClick;
        this.onDrawingLongClick = onDrawingLongClick;
        this.onFolderClick = onFolderClick;
        this.onFolderLongClick = onFolderLongClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The grid supplies the index as a boxed Number; an index outside items throws from
        // List.get.
        Object item = this.items.get(((Number) index).intValue());
        // The selection mark depends on the set's contains, so it follows the items' equals;
        // changed flags are always 0.
        UiHelpers.GalleryItem((LibraryItem) item, this.selectedItems.contains(item), n0.o_2.b, (T9.k) this.onDrawingClick,
                (T9.k) this.onDrawingLongClick, (T9.k) this.onFolderClick, (T9.k) this.onFolderLongClick, (a0.p_2) composer, 0);
        return Unit.INSTANCE;
    }
}
