/*
 * Unrelated static helpers that share no state. awaitTask either suspends on a task source or
 * returns its outcome directly. isMediaStoreUri tests a Uri's scheme and authority.
 * createTopicsApi chooses a Topics implementation from the SDK level and an extension version.
 * getRepresentativeType resolves a type, first through cached lookups and then by building it from
 * its type arguments. applyShadow adds a shadow layer to a modifier when elevation or clipping
 * calls for one.
 */
package app.tasks;

import Ba.r_2;

import Db.e0_2;

import kotlin.collections.CollectionsKt;

import N4.p_2;
import N4.s_2;

import kotlin.jvm.internal.Intrinsics;

import X.B1_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import app.util2.A_2;
import app.util2.H_2;
import app.util2.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import m2.o_2;

import ob.m_2;

import p.T0_2;

import t2.e_2;
import t2.h;

import u0.E_2;
import u0.T;

public abstract class TaskCompat {

    public static final Object awaitTask(s_2 taskSource, s7.s_2 continuation) {
        if (!taskSource.k()) {
            // When k() is false, an m_2 is built from the continuation, a p_2 wrapping it is
            // attached to taskSource.b, and the value of r() is returned.
            m_2 suspendCoroutine = new m_2(1, com.bumptech.glide.d_2.R(continuation));
            suspendCoroutine.s();
            yb.a_2 context = yb.a_2.a;
            T0_2 task = new T0_2(suspendCoroutine);
            p_2 taskAwaiter = new p_2(context, task);
            taskSource.b.f(taskAwaiter);
            taskSource.q();
            return suspendCoroutine.r();
        }

        // The order matters: a stored exception is rethrown first, then the d flag becomes a
        // CancellationException, and only then is f() returned.
        Exception exception = taskSource.e();
        if (exception != null) {
            // The original exception is thrown as it is, even if checked, without being wrapped.
            // The throw keyword just ends the method at this point.
            throw sneakyThrow(exception);
        }

        if (taskSource.d) {
            throw new CancellationException("Task " + taskSource + " was cancelled normally.");
        }

        return taskSource.f();
    }

    public static boolean isMediaStoreUri(Uri uri) {
        // Both parts must match: the scheme "content" and the authority "media". A null Uri or a
        // file-scheme Uri returns false. Calling equals on the literals means a null scheme or
        // authority is fine.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Picks the implementation that matches the ad services version of the device.
    public static h createTopicsApi(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The checks run from the highest version down, so the first match wins. On SDK 33 with
        // version 7, the test 7 >= 11 fails and 7 >= 5 passes, giving e_2 with 4. Below SDK 33
        // these tests see 0.
        if ((Build.VERSION.SDK_INT >= 33 ? p2.b_2.a.a() : 0) >= 11) {
            Object manager = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService…opicsManager::class.java)");
            return new e_2((TopicsManager) manager, 2);
        }

        if ((Build.VERSION.SDK_INT >= 33 ? p2.b_2.a.a() : 0) >= 5) {
            Object manager = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService…opicsManager::class.java)");
            return new e_2((TopicsManager) manager, 4);
        }

        // Only version 4 exactly reaches this branch. Versions 1 to 3 on SDK 33 or later fall
        // through to the SDK 31/32 checks, which see 0, so they end in null.
        if ((Build.VERSION.SDK_INT >= 33 ? p2.b_2.a.a() : 0) == 4) {
            Object manager = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService…opicsManager::class.java)");
            return new e_2((TopicsManager) manager, 3);
        }

        // On SDK 31 or 32 the version comes from p2.a_2 instead: 11 and up uses o_2 with 2, and 9
        // or 10 uses o_2 with 3.
        if (((Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) ? p2.a_2.a.a() : 0) >= 11) {
            o_2 invokeIfPresent = new o_2(context, 2);
            try {
                return (h) invokeIfPresent.invoke(context);
            } catch (NoClassDefFoundError e) {
                Log.d("TopicsManager", "Unable to find adservices code, check manifest for uses-library tag, versionS=" + ((Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) ? p2.a_2.a.a() : 0));
                return null;
            }
        }

        if (((Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) ? p2.a_2.a.a() : 0) >= 9) {
            o_2 invokeIfPresent = new o_2(context, 3);
            try {
                return (h) invokeIfPresent.invoke(context);
            } catch (NoClassDefFoundError e) {
                Log.d("TopicsManager", "Unable to find adservices code, check manifest for uses-library tag, versionS=" + ((Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) ? p2.a_2.a.a() : 0));
                return null;
            }
        }

        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // The cast is erased at run time, so it never fails. The exception leaves the method
        // without a throws clause.
        throw (T) e;
    }

    public static final zb.a_2 getRepresentativeType(d7.b_2 module, x_2 type, boolean shouldMake) {
        zb.a_2 result;

        ba.c_2 typeClass = e0_2.h(type);
        boolean isNullable = type.a();
        Iterable iterable = type.b();
        ArrayList typeArguments = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            A_2 projection = (A_2) it.next();
            Intrinsics.checkNotNullParameter(projection, "<this>");
            x_2 argumentType = projection.b;

            // A projection whose b is null is rejected with IllegalArgumentException, and the
            // message names the whole type.
            if (argumentType == null) {
                throw new IllegalArgumentException(("Star projections in type arguments are not allowed, but had " + type).toString());
            }

            typeArguments.add(argumentType);
        }

        // With no type arguments, the lookup goes to zb.k.a, or to zb.k.b when the type is
        // nullable. With arguments, it goes to zb.k.c or zb.k.d through F0.
        if (typeArguments.isEmpty()) {
            r_2 id = zb.k.a;
            if (!isNullable) {
                result = zb.k.a.B(typeClass);
                if (result == null) {
                    result = null;
                }
            } else {
                result = zb.k.b.B(typeClass);
            }
        } else {
            r_2 id = zb.k.a;
            Object cached;
            if (!isNullable) {
                cached = zb.k.c.F0(typeClass, typeArguments);
            } else {
                cached = zb.k.d.F0(typeClass, typeArguments);
            }

            // An E9.m_2 result counts as a miss, the same as null.
            result = (zb.a_2) (cached instanceof E9.m_2 ? null : cached);
        }

        if (result != null) {
            return result;
        }

        if (typeArguments.isEmpty()) {
            // getClass() here only makes a null module fail. With no arguments there is nothing to
            // build, so a miss ends in null.
            module.getClass();
            result = null;
        } else {
            ArrayList argumentResults = pc.a_2.l(module, typeArguments, shouldMake);
            // If the argument results come back null, the whole lookup stops with null.
            if (argumentResults == null) {
                return null;
            }

            result = pc.a_2.h(typeClass, argumentResults, new B1_2(25, typeArguments));
            if (result == null) {
                result = null;
            }
        }

        if (result != null) {
            // A nullable type gets its result wrapped by H_2.K; the result is not reused as it is.
            return isNullable ? H_2.K(result) : result;
        }

        return null;
    }

    public static n0.r_2 applyShadow(n0.r_2 applyShadow, float elevation, T shape, int shouldClip) {
        boolean clip = false;
        // Bit 4 of shouldClip turns clipping on, and then clip equals elevation > 0. Without that
        // bit, clip stays false.
        if ((shouldClip & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        }

        long shadowColor = E_2.a ;
        // An elevation of 0 or less leaves the modifier unchanged. An elevation of 8 adds a
        // ShadowGraphicsLayerElement that uses E_2.a for both colors. NaN compares as greater than
        // 0, so it also adds a layer.
        if (Float.compare(elevation, 0) > 0 || clip) {
            return applyShadow.g(new ShadowGraphicsLayerElement(elevation, shape, clip, shadowColor, shadowColor));
        }

        return applyShadow;
    }
}
