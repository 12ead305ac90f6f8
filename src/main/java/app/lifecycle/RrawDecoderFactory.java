/*
 * Picks RrawDecoder for sources whose path ends in .rraw, in any letter case, and declines every
 * other source by returning null.
 */
package app.lifecycle;

import kotlin.text.StringsKt;
import Vb.v_2;

import c3.r_2;

import f3.j_2;
import f3.k;
import f3.p_2;

import java.util.Locale;

import m3.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class RrawDecoderFactory implements j_2 {
        @Override
        public final k a(h3.h result, n_2 options, r_2 imageLoader) {
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(options, "options");
            p_2 source = result.a;
            v_2 path = source.C();
            Boolean isRraw;
            if (path != null) {
                // Locale.ROOT keeps the lowercasing independent of the device language; for
                // example, Photo.RRAW becomes photo.rraw and matches.
                String fileName = path.b().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(fileName, "toLowerCase(...)");
                isRraw = StringsKt.endsWith(fileName, ".rraw", false);
            } else {
                isRraw = null;
            }

            // A source with no path leaves isRraw null, which is not TRUE, so no decoder is
            // offered.
            return Intrinsics.areEqual(isRraw, Boolean.TRUE) ? new RrawDecoder(source, options) : null;
        }
    }
