/*
 * Maps each brush icon entry to an Android drawable resource id, and the enum is serializable so a
 * BasicBrush can be stored together with its icon. The kotlinx serialization plugin writes an enum
 * by its entry name, so resId is not part of the serialized form.
 */
package com.dalnono.lantalio.drawing.controllers.brushes.data

import androidx.annotation.Keep
import com.dalnono.sketchbook.R
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class BrushIcon(val resId: Int) {
    /**
     * Renaming or removing an entry changes the names that can be read back, so data written
     * earlier with that name would no longer decode.
     */
    Bucket(R.drawable.ic_bucket),
    Smudge(R.drawable.bi_smudge),
    Eraser(R.drawable.bi_eraser),
    SmoothEraser(R.drawable.bi_eraser_smooth),
    Pen(R.drawable.bi_pen),
    Marker(R.drawable.bi_marker),
    TealMarker(R.drawable.bi_marker_teal),
    FountainPen(R.drawable.bi_fountain_pen),
    ThinPenA(R.drawable.bi_pen_thin_a),
    PenThinB(R.drawable.bi_pen_thin_b),
    PencilRed(R.drawable.bi_pencil_red),
    PencilIndigo(R.drawable.bi_pencil_indigo),
    Crayon(R.drawable.bi_crayon),
    Chalk(R.drawable.bi_chalk),
    CanAmber(R.drawable.bi_can_amber),
    CanBlue(R.drawable.bi_can_blue),
    BrushA(R.drawable.bi_brush_a),
    BrushB(R.drawable.bi_brush_b),
    BrushC(R.drawable.bi_brush_c),
    Roller(R.drawable.bi_roller),
    RakeBrush(R.drawable.bi_rake_brush);

    /**
     * Despite its name, defaultIcon returns the enum's generated KSerializer and not a BrushIcon
     * value.
     */
    companion object {
        /** The body of the cached serializer's initializer ($cachedSerializer$delegate), which the shrinker merged into ProviderFactory 16. */
        @JvmStatic
        fun defaultIcon(): KSerializer<BrushIcon> = serializer()
    }
}
