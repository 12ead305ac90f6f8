@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package intervals

/** A lazy layout's intervals (androidx.compose.foundation.lazy.layout.IntervalList of LazyLayoutIntervalContent.Interval) under a made-up name (Kotlin callers only). */
typealias IntervalList = androidx.compose.foundation.lazy.layout.IntervalList<androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval>
