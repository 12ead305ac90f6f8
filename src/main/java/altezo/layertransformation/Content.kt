package altezo.layertransformation

import androidx.annotation.Keep

/**
 * What the layer transformation moves (app.layer's Java subclasses pass null for the marker).
 */
@Keep
abstract class Content(@Suppress("UNUSED_PARAMETER") marker: Any?)
