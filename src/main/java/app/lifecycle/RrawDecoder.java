/*
 * Decodes a .rraw file into a bitmap-backed image. It reads the file through ImageHeaderLoader,
 * copies the pixels into a new ARGB_8888 bitmap and wraps it for the image loader. It returns null
 * when the loader returns no image.
 */
package app.lifecycle;

import android.graphics.Bitmap;

import I9.Continuation;

import app.image.CpuImage;

import app.image2.ImageHeaderLoader;

import f3.k;
import f3.p_2;

import m3.n_2;

import altezo.image.ktx.CopyKt;

import kotlin.jvm.internal.Intrinsics;

public final class RrawDecoder implements k {

        public final p_2 source;
        public final n_2 options;

        public RrawDecoder(p_2 source, n_2 options) {
            super();
            Intrinsics.checkNotNullParameter(options, "options");
            this.source = source;
            this.options = options;
        }

        @Override
        public final Object a(Continuation continuation) {
            n3.d_2 precision = options.d;
            n3.d_2 inexact = n3.d_2.INEXACT;

            // Decoding is allowed only when options.d is INEXACT; any other value throws
            // IllegalArgumentException.
            if (precision != inexact) {
                throw new IllegalArgumentException("Failed requirement.");
            } else {
                CpuImage image = ImageHeaderLoader.loadHeader(source.o().toFile());
                if (image != null) {
                    Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    CopyKt.copyPixmapToBitmap(image, bitmap);
                    // Released only after the pixels are copied, since the bitmap is filled from
                    // it.
                    image.release();
                    return new f3.i_2(coil3.Image_androidKt.asImage(bitmap, true), false);
                } else {
                    return null;
                }
            }
        }
    }
