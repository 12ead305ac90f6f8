package app.compose2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.UiHelpers
import items.LibraryItem

/** The cells of the gallery grid (LazyGridContent): each item, square, marked when selected. */
class GridItemsContent(
    private val items: List<*>,
    private val selectedItems: Set<*>,
    private val onDrawingClick: Function1<*, *>,
    private val onDrawingLongClick: Function1<*, *>,
    private val onFolderClick: Function1<*, *>,
    private val onFolderLongClick: Function1<*, *>
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val item = items[index] as LibraryItem
        UiHelpers.GalleryItem(
            item, selectedItems.contains(item), Modifier.aspectRatio(1f) as n0.r_2,
            onDrawingClick as T9.k, onDrawingLongClick as T9.k, onFolderClick as T9.k, onFolderLongClick as T9.k,
            composer as a0.p_2, 0
        )
    }
}
