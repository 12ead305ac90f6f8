/*
 * Builds the image loader for a given context and registers the .rraw decoder factory as its one
 * added component.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import c3.r_2;
import c3.s_2;


import java.util.ArrayList;

public final class ImageLoaderFactory implements s_2 {
    @Override
    public final r_2 a(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        V2.g_2 builder = new V2.g_2(context);
        ArrayList fetchers = new ArrayList();
        ArrayList decoders = new ArrayList();
        ArrayList membersInjectors = new ArrayList();
        ArrayList decoderFactories = new ArrayList();
        ArrayList interceptors = new ArrayList();
        RrawDecoderFactory decoderFactory = new RrawDecoderFactory();
        // Only this fifth list gets an entry, a c3.c_2 that wraps the factory with argument 0; the
        // other four lists stay empty.
        interceptors.add(new c3.c_2(decoderFactory, 0));
        builder.d = new c3.d_2(q3.c_2.f(fetchers), q3.c_2.f(decoders), q3.c_2.f(membersInjectors), q3.c_2.f(decoderFactories), q3.c_2.f(interceptors));
        return builder.k();
    }
}
