// Stand-ins (compile-only) for the measurement SDK's shrunk flag holders that app.bridge.KotlinHandler.readFlag reads;
// nothing in the program creates a KotlinHandler, so no flag is read.
package com.google.android.gms.internal.measurement

class MeasurementFlag { fun b(): Any? = null }

object a3 { @JvmField val b = java.util.function.Supplier<Any?> { null } }

object N3_2 { @JvmField val b = a3.b }

object P3_2 { @JvmField val d = MeasurementFlag() }

object c3_2 {
    @JvmField val A = MeasurementFlag()
    @JvmField val B = MeasurementFlag()
    @JvmField val E = MeasurementFlag()
    @JvmField val U = MeasurementFlag()
    @JvmField val Y = MeasurementFlag()
    @JvmField val Z = MeasurementFlag()
    @JvmField val g = MeasurementFlag()
    @JvmField val o = MeasurementFlag()
}

class j3_2 {
    val a: j3_2 get() = this
    companion object { @JvmField val b = j3_2() }
}

class k3_2

object l3_2 { @JvmField val b = MeasurementFlag() }
