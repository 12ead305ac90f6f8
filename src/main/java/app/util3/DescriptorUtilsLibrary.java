/*
 * Four unrelated static helpers that share no state. drawWithContent is a composable: it works out
 * from the caller's changed flags and the composer whether modifier and onDraw are unchanged,
 * skips its body when they are, and otherwise passes the modifier extended with onDraw to E.d_2.b.
 * It then registers a restart holding the same arguments. isMismatchedOverride pairs up the
 * parameters of a sub and a super function and maps each one through mapReturnType, which has two
 * special paths before its default one. recordLookup checks its arguments and returns nothing.
 */
package app.util3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import Ca.t_2;

import F9.w_2;
import F9.x_2;

import app.sessions.coroutines.j0;

import ab.v_2;

import app.geometry.QuadPolygon;
import app.platform.AppUtils;

import app.util2.H_2;

import com.google.android.gms.internal.play_billing.p0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ka.E_2;
import ka.u_2;

import na.B_2;
import na.Q_2;
import na.S;

import perspective.Corner;
import perspective.CornerRect;

import shapes.CornerPoint;
import shapes.IntersectionPoint;
import shapes.Line;
import shapes.Location;

// Library code that R8 merged into app/util3/DescriptorUtils.java, moved aside here (Compose foundation's Canvas,
// kotlin-reflect's JVM override check, parameter type mapping and lookup record): nothing calls it and the real
// libraries serve it.
public abstract class DescriptorUtilsLibrary {

    /**
     * The group key is a fixed number; the restart registered at the end refers back to this call.
     */
    public static final void drawWithContent(int changed, T9.k onDraw, a0.p_2 composer, n0.r_2 modifier) {
        composer.W(-932836462);
        int dirty = changed;
        // When the bits under mask 6 say nothing about the modifier, the composer is asked: 4
        // means it changed, 2 means it did not, and the answer is ORed with the caller's flags.
        // For example, changed = 0 with an equal modifier gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        // The same check for onDraw uses the bits under mask 48: 32 if it changed, 16 if not.
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDraw) ? 32 : 16;
        }
        // The body is skipped only when both parameters are known unchanged and composer.B()
        // allows it. With both unchanged, dirty is 2|16 = 18, and 18 & 19 = 18, so P runs. If the
        // modifier changed, dirty is 4|16 = 20, and 20 & 19 = 16, so the body runs.
        if ((dirty & 19) != 18 || !composer.B()) {
            E.d_2.b(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        } else {
            composer.P();
        }
        // A null scope leaves nothing to restart. Otherwise the scope's d is set to an F.l holding
        // the modifier, the changed flags and onDraw.
        j0 scope = composer.t();
        if (scope != null) {
            scope.d = new F.l(modifier, changed, 11, onDraw);
        }
    }

    /**
     * Only a va.e_2 sub descriptor paired with a u_2 super descriptor is compared; any other pair
     * returns false.
     */
    public static boolean isMismatchedOverride(ka.b_2 superDescriptor, ka.b_2 subDescriptor) {
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        if (subDescriptor instanceof va.e_2 && (superDescriptor instanceof u_2)) {
            va.e_2 subMethod = (va.e_2) subDescriptor;
            subMethod.b0().size();
            u_2 superFunction = (u_2) superDescriptor;
            superFunction.b0().size();
            // zip stops at the shorter list, so any extra parameters on either side are never
            // compared.
            List subParameters = subMethod.X0_3().b0();
            Intrinsics.checkNotNullExpressionValue(subParameters, "getValueParameters(...)");
            List superParameters = superFunction.a_4().b0();
            Intrinsics.checkNotNullExpressionValue(superParameters, "getValueParameters(...)");
            // A mismatch exists when one side maps a parameter to a primitive and the other does not
            Iterator it = CollectionsKt.zip(subParameters, superParameters).iterator();
            while (it.hasNext()) {
                E9.k pair = (E9.k) it.next();
                Q_2 subParameterDescriptor = (Q_2) pair.a;
                Q_2 superParameterDescriptor = (Q_2) pair.b;
                Intrinsics.checkNotNull(subParameterDescriptor);
                // The sub side is cast to u_2, so both sides pass through the same remove and
                // same-class rules of mapReturnType.
                boolean subIsPrimitive = mapReturnType((u_2) subDescriptor, subParameterDescriptor) instanceof Ca.l;
                Intrinsics.checkNotNull(superParameterDescriptor);
                if (subIsPrimitive != (mapReturnType(superFunction, superParameterDescriptor) instanceof Ca.l)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first path applies to a one-parameter function named remove, provided its container is
     * not va.c_2 and ha.i_2.z is false for it. If its parameter maps to INT, and the function it
     * overrides has a parameter mapping to java/lang/Object in a container matching ha.o_2.K, the
     * given parameter's type passes through p0_2.U before it is mapped.
     */
    public static Ca.m_2 mapReturnType(u_2 f, Q_2 valueParameterDescriptor) {
        Intrinsics.checkNotNullParameter(f, "f");
        jb.c_2 typeFactory = jb.c_2.a;
        if (Intrinsics.areEqual(((na.m_2) f).getName().b(), "remove") && f.b0().size() == 1 && !(Qa.e_2.k(f).l_3() instanceof va.c_2) && !ha.i_2.z(f)) {
            List valueParameters = f.a_4().b0();
            Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
            v_2 type = ((S) (Q_2) CollectionsKt.single(valueParameters)).getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            t_2 typeMappingMode = t_2.k;
            Ca.m_2 signatureType = (Ca.m_2) H_2.T(type, typeMappingMode, typeFactory);
            Ca.l primitiveSignatureType = signatureType instanceof Ca.l ? (Ca.l) signatureType : null;
            if ((primitiveSignatureType != null ? primitiveSignatureType.i : null) == Ra.c_2.INT) {
                u_2 overriddenFunction = ta.e_2.a(f);
                if (overriddenFunction != null) {
                    List overriddenParameters = overriddenFunction.a_4().b0();
                    Intrinsics.checkNotNullExpressionValue(overriddenParameters, "getValueParameters(...)");
                    v_2 overriddenType = ((S) (Q_2) CollectionsKt.single(overriddenParameters)).getType();
                    Intrinsics.checkNotNullExpressionValue(overriddenType, "getType(...)");
                    Ca.m_2 overriddenSignatureType = (Ca.m_2) H_2.T(overriddenType, typeMappingMode, typeFactory);
                    ka.k containingDeclaration = overriddenFunction.l_3();
                    Intrinsics.checkNotNullExpressionValue(containingDeclaration, "getContainingDeclaration(...)");
                    if (Qa.e_2.h(containingDeclaration).equals(ha.o_2.K.i()) && (overriddenSignatureType instanceof Ca.k) && Intrinsics.areEqual(((Ca.k) overriddenSignatureType).i, "java/lang/Object")) {
                        v_2 parameterType = ((S) valueParameterDescriptor).getType();
                        Intrinsics.checkNotNullExpressionValue(parameterType, "getType(...)");
                        return (Ca.m_2) H_2.T(p0_2.U(parameterType), t_2.k, typeFactory);
                    }
                }
            }
        }
        // The second path covers a one-parameter member of a class for which ha.i_2.t is non-null,
        // where the parameter's classifier has the same Qa.e_2.g result as that class; for
        // example, a member of class A that takes an A. Its type also passes through p0_2.U first.
        if (f.b0().size() == 1) {
            ka.k container = f.l_3();
            ka.e_2 classContainerDescriptor;
            if (container instanceof ka.e_2) {
                classContainerDescriptor = (ka.e_2) container;
            } else {
                classContainerDescriptor = null;
            }
            if (classContainerDescriptor != null) {
                List valueParameters = f.b0();
                Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                ka.h parameterClassifier = ((S) (Q_2) CollectionsKt.single(valueParameters)).getType().c0().l();
                ka.e_2 classDescriptor = parameterClassifier instanceof ka.e_2 ? (ka.e_2) parameterClassifier : null;
                if (classDescriptor != null && ha.i_2.t(classContainerDescriptor) != null && Qa.e_2.g(classContainerDescriptor).equals(Qa.e_2.g(classDescriptor))) {
                    v_2 parameterType = ((S) valueParameterDescriptor).getType();
                    Intrinsics.checkNotNullExpressionValue(parameterType, "getType(...)");
                    return (Ca.m_2) H_2.T(p0_2.U(parameterType), t_2.k, typeFactory);
                }
            }
        }
        // This default mapping is reached when neither rule matched, which includes every function
        // with zero or several parameters.
        v_2 parameterType = ((S) valueParameterDescriptor).getType();
        Intrinsics.checkNotNullExpressionValue(parameterType, "getType(...)");
        return (Ca.m_2) H_2.T(parameterType, t_2.k, typeFactory);
    }

    /**
     * Any null argument fails the checks. After that the method only calls the owner's e.b() and
     * the name's b(), and it returns nothing.
     */
    public static final void recordLookup(sa.b_2 lookupScope, sa.a_2 from, E_2 scopeOwner, Ja.f_2 name) {
        Intrinsics.checkNotNullParameter(lookupScope, "<this>");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(scopeOwner, "scopeOwner");
        Intrinsics.checkNotNullParameter(name, "name");
        ((B_2) scopeOwner).e.b();
        Intrinsics.checkNotNullExpressionValue(name.b(), "asString(...)");
    }

}
