package app.galderio

import Ma.d_2
import Qa.e_2
import ab.v_2
import builtins.loader.i_2
import ka.ClassDescriptor
import ka.ClassKind
import ka.u_2
import na.Q_2
import xa.D_2

// Library code that R8 merged into app/galderio/LayerTransformationKt.kt, moved aside here (kotlin-reflect's
// value-parameter copy and containing-class source walk, Compose's RoundRect isSimple): nothing calls it and the
// real libraries serve it.

internal fun copyValueParameters(
    list: ArrayList<v_2>,
    oldValueParameters: List<Q_2>,
    owner: u_2
): ArrayList<Q_2> {
    list.size
    oldValueParameters.size
    // zip pairs the two lists by position and stops at the shorter one, so extra entries in either
    // list are dropped.
    val pairs = list.zip(oldValueParameters)
    val capacity = pairs.size
    val result = ArrayList<Q_2>(capacity)
    for (pair in pairs) {
        val type = pair.first
        val oldParameter = pair.second
        val index = oldParameter.f
        val annotations = oldParameter.annotations
        val name = oldParameter.name
        val declaresDefault = oldParameter.Z0()
        val isCrossinline = oldParameter.h
        val isNoinline = oldParameter.i
        // An element type is computed for the new type only when the old parameter had one;
        // otherwise it stays null.
        val elementType: v_2? = if (oldParameter.j != null) e_2.j(owner).k().f(type) else null
        val source = oldParameter.source
        // Each copy is re-owned by owner and keeps the old parameter's index, name, flags and
        // source.
        result.add(Q_2(owner, null, index, annotations, name, type, declaresDefault, isCrossinline, isNoinline, elementType, source))
    }
    return result
}

// Walks the supertypes up to the first class or enum class whose scope is a D_2.
internal fun ClassDescriptor.findContainingClassSource(): D_2? {
    val utilsState = e_2.a
    val superClass: ClassDescriptor? =
        p().c0()
            .m()
            .asSequence()
            .filter { supertype -> !i_2.x(supertype) }
            .map { supertype -> supertype.c0().l() }
            .filter { classifier ->
                val kindState =
                    d_2.a
                // Only classes and enum classes qualify, so the walk never stops at other
                // classifier kinds.
                d_2.n(classifier, ClassKind.CLASS)
                        || d_2.n(classifier, ClassKind.ENUM_CLASS)
            }
            .firstOrNull() as ClassDescriptor?
    if (superClass == null) return null
    val scope = superClass.V()
    val source = if (scope is D_2) scope else null
    // When the scope is not a D_2, the search moves up one supertype level. It returns null once
    // no class supertype remains.
    if (source == null) return superClass.findContainingClassSource()
    return source
}

/**
 * True when both radii of every corner equal the top-left x radius.
 */
val t0.e_2.isUniformRect: Boolean
    get() {
        val topLeftX = t0.a_2.b(e)
        return topLeftX == t0.a_2.c(e)
                && t0.a_2.b(e) == t0.a_2.b(f)
                && t0.a_2.b(e) == t0.a_2.c(f)
                && t0.a_2.b(e) == t0.a_2.b(g)
                && t0.a_2.b(e) == t0.a_2.c(g)
                && t0.a_2.b(e) == t0.a_2.b(h)
                && t0.a_2.b(e) == t0.a_2.c(h)
    }

