// Stand-ins for the Firebase measurement SDK's internals (not served) that the first commit's com/bumptech/glide/AppUtils.kt
// names: the values its convertToMeasurementValue and toMeasurementValue make, the entity they read, and protobuf-lite's
// decoder registers (ArrayDecoders.Registers) that its decoder copy passes along. Nothing in the program creates an entity.
package com.google.android.gms.internal.measurement

/** A script value. */
interface MeasurementValue {
    companion object {
        @JvmField
        val UNDEFINED: MeasurementValue = object : MeasurementValue {}

        @JvmField
        val NULL: MeasurementValue = object : MeasurementValue {}

        @JvmField
        val EMPTY_STRING: MeasurementValue = StringValue("")
    }
}

class StringValue(val value: String) : MeasurementValue

class NumberValue(val value: Double?) : MeasurementValue

class BooleanValue(val value: Boolean?) : MeasurementValue

class StatementValue(val name: String, val params: List<MeasurementValue>) : MeasurementValue

class MapValue : MeasurementValue {
    val values = LinkedHashMap<String, MeasurementValue>()

    fun put(name: String, value: MeasurementValue) {
        values[name] = value
    }
}

class ListValue : MeasurementValue {
    val values = ArrayList<MeasurementValue>()

    fun length(): Int = values.size

    /** Setting at the length appends. */
    fun set(index: Int, value: MeasurementValue) {
        if (index == values.size) values.add(value) else values[index] = value
    }
}

/** A script entity: its type (2 string, 3 number, 4 boolean, 5 statement), its value, or a statement's name and parameters. */
interface MeasurementEntity {
    fun getType(): Int
    fun hasString(): Boolean
    fun getString(): String
    fun hasNumber(): Boolean
    fun getNumber(): Double
    fun hasBoolean(): Boolean
    fun getBoolean(): Boolean
    fun getName(): String
    fun getParamsList(): List<MeasurementEntity>
}

/** What a decoder step hands back beside the new position, and the nesting depth. */
class DecoderRegisters {
    @JvmField
    var intValue = 0

    @JvmField
    var longValue = 0L

    @JvmField
    var objectValue: Any? = null

    @JvmField
    var recursionDepth = 0
}
