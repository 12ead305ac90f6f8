package geometry

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A drawing point kept with a drawing's settings, as "x,y" (a point not placed yet is NaN, which JSON has no number for); read back as a MutableLocation. */
object LocationSerializer : KSerializer<Location> {
    override val descriptor = PrimitiveSerialDescriptor("geometry.Location", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Location) = encoder.encodeString("${value.x},${value.y}")
    override fun deserialize(decoder: Decoder): Location = decoder.decodeString().split(',').let { MutableLocation(it[0].toFloat(), it[1].toFloat()) }
}
