/*
 * Wraps a projection as a type constructor with no parameters, whose supertypes come from an
 * optional computation run lazily. Instances sharing an original compare equal and hash alike.
 */
package types

import Na.b_2
import ab.N_2
import ab.v_2
import com.google.android.gms.internal.play_billing.p0_2
import builtins.loader.i_2
import ka.S
import ka.h

class NewCapturedTypeConstructor(
    val projection: N_2,
    var supertypesComputation: (() -> List<v_2>)? = null,
    val original: NewCapturedTypeConstructor? = null,
    val typeParameter: S? = null
) : b_2 {
    val supertypesLazy: Lazy<List<v_2>?> =
        lazy(
            LazyThreadSafetyMode.PUBLICATION
        ) {
            // PUBLICATION lets racing threads each run the computation but keeps the first result.
            // A null computation yields null.
            supertypesComputation?.invoke()
        }

    override fun a(): N_2 = projection

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) {
            return true
        }
        if (NewCapturedTypeConstructor::class.java != other?.javaClass) {
            return false
        }
        other as NewCapturedTypeConstructor

        // A copy equals its original and other copies of that same original, while two instances
        // with no original are equal only if identical.
        return (original ?: this) ===
                (other.original ?: other)
    }

    override fun getParameters(): List<S> = emptyList()

    override fun hashCode(): Int =
        original?.hashCode() ?: super.hashCode()

    override fun k(): i_2 {
        val type =
            projection.b()

        return p0_2.F(type)
    }

    override fun l(): h? {
        return null
    }

    override fun m(): Collection<v_2> =
        supertypesLazy.value ?: emptyList()

    override fun n() = false

    override fun toString() = "CapturedType($projection)"
}
