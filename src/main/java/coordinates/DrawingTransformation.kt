package coordinates

import transform.Transformation

/** A transformation's nine values, as LayerTransformationExtension commits them. */
object DrawingTransformation {
    @JvmStatic
    fun toFloats(transformation: Transformation): FloatArray = transformation.toValues()
}
