/*
 * One class implements six interfaces, and the kind given to the constructor picks the branch that
 * a() and h() take. Kinds 6 to 9 forward a() to one method of the receiver; kinds 16 to 18 route
 * h() to the transport registrar's factories, and any other kind goes to the installations
 * factory. apply(), f() and get() ignore kind.
 */
package app.registry;

import B4.g_2;

import B6.O0;

import Ca.e_2;

import F2.l;
import F2.m_2;
import F2.n_2;

import H5.B_2;

import U3.d_2;

import U5.f_2;

import a6.D_2;
import a6.L_2;
import a6.P_2;
import a6.t_2;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import f6.C0_2;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

/**
 * Shared implementation of several single-method interfaces; {@code kind} selects the behaviour.
 */
public final class MultiTypeRegistrar implements m_2, d_2, B_2, s6.d_2, N5.m_2, L_2 {
    public final int kind;

    public MultiTypeRegistrar(int i) {
        this.kind = i;
    }

    private final void discard(f_2 value) {
    }

    @Override
    public void a(l receiver, n_2 argument) {
        // Kind 6 calls b, 7 calls d and 8 calls c, each with the argument; kind 9 calls a(), and
        // any other kind calls e(), both without it.
        switch (this.kind) {
            case 6:
                receiver.b(argument);
                return;
            case 7:
                receiver.d(argument);
                return;
            case 8:
                receiver.c(argument);
                return;
            case 9:
                receiver.a();
                return;
            default:
                receiver.e();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        O0 proto = (O0) obj;
        // getClass() on the static field throws NullPointerException if it is null, before any
        // encoding happens.
        F6.a_2.b.getClass();
        return C6.b_2.a.D(proto).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object f(g_2 keyFormat) throws GeneralSecurityException {
        P_2 parameters = ((t_2) keyFormat).n;
        t_2.h0(parameters);
        Integer idRequirement = parameters.f;
        U5.a_2 parsedKey = (U5.a_2) a6.l.d.a(U5.a_2.class, parameters.a).a(parameters.c);
        C0_2 outputPrefixType = parameters.e;
        // Ordinals 2 and 4 build the identifier the same way, and ordinal 3 uses the shared D_2.a;
        // ordinal 0 or any unlisted value throws.
        int ordinal = outputPrefixType.ordinal();
        byte[] identifier;
        if (ordinal == 1) {
            identifier = D_2.b(idRequirement).b();
        } else if (ordinal == 2) {
            identifier = D_2.a(idRequirement).b();
        } else if (ordinal == 3) {
            identifier = D_2.a.b();
        } else if (ordinal == 4) {
            identifier = D_2.a(idRequirement).b();
        } else {
            throw new GeneralSecurityException("unknown output prefix type " + outputPrefixType);
        }
        W5.m_2 key = new W5.m_2(parsedKey, identifier);
        // Only a 0-byte or 5-byte identifier passes; any other length throws
        // IllegalArgumentException.
        if (identifier.length != 0 && identifier.length != 5) {
            throw new IllegalArgumentException("identifier has an invalid length");
        }
        return key;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public Object h(e_2 container) {
        // Kinds 16, 17 and 18 map to c, b and a; every other kind, including 6 to 9, falls through
        // to the installations factory.
        switch (this.kind) {
            case 16:
                return TransportRegistrar.c(container);
            case 17:
                return TransportRegistrar.b(container);
            case 18:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }
}
