@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

/** The default key of a lazy layout's item (androidx.compose.foundation.lazy.layout's DefaultLazyKey, made by getDefaultLazyLayoutKey) under a made-up name. */
fun DefaultLazyKey(index: Int): Any = androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey(index)
