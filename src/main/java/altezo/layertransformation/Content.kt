package altezo.layertransformation

import androidx.annotation.Keep

/**
 * Sealed, so the set of subclasses is closed and a when over it can be exhaustive.
 */
@Keep
sealed class Content
