package app.editor

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A merged lambda found nowhere in the first commit, with the one kind that is called: 27, the span of the gallery
 * grid's leading item (app/compose2/LazyGridContent), the whole line.
 */
class EditorLambda(val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
