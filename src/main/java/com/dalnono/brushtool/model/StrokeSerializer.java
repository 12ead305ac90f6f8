/*
 * Reads and writes Brush.Stroke, whose fields at indices 0 to 8 are the floats spacing, smoothing,
 * opacity and scattering, the boolean bothAxesScattering, the floats wetness and edges, and the
 * strings edgesBlendMode and blendMode. Decoding stores each value and sets its bit before
 * building the object, and encoding hands off to Brush.Stroke.write$Self$brushtool_release. Field
 * order is fixed by the descriptor and repeated in the switch, the constructor call and the array
 * from c.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import Db.F_2;
import Db.G_2;
import Db.g0_2;
import Db.s0_2;

public final class StrokeSerializer implements G_2 {
   public static final StrokeSerializer INSTANCE;
   public static final g0_2 descriptor;

   public StrokeSerializer() {
   }

   @Override
   public final Object a(Cb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      g0_2 serialDescriptor0 = descriptor;
      Cb.a_2 reader = decoder.a(serialDescriptor0);
      boolean shouldContinue = true;
      // Bit n marks index n; a stream with only opacity and blendMode gives 4 | 256 = 260.
      int bitmask$0 = 0;
      float spacing = 0.0F;
      float smoothing = 0.0F;
      float opacity = 0.0F;
      float scattering = 0.0F;
      float wetness = 0.0F;
      float edges = 0.0F;
      // Declared after the floats, but its index is 4, between scattering and wetness.
      boolean bothAxesScattering = false;
      // Both blend mode strings stay null when their indices never arrive.
      String edgesBlendMode = null;
      String blendMode = null;

      // Ends on -1; a repeated index keeps its last value and leaves the mask unchanged.
      while(shouldContinue) {
         int index = reader.r(serialDescriptor0);
         switch (index) {
            case -1:
               shouldContinue = false;
               break;
            case 0:
               spacing = reader.B(serialDescriptor0, 0);
               bitmask$0 |= 1;
               break;
            case 1:
               smoothing = reader.B(serialDescriptor0, 1);
               bitmask$0 |= 2;
               break;
            case 2:
               opacity = reader.B(serialDescriptor0, 2);
               bitmask$0 |= 4;
               break;
            case 3:
               scattering = reader.B(serialDescriptor0, 3);
               bitmask$0 |= 8;
               break;
            case 4:
               bothAxesScattering = reader.w(serialDescriptor0, 4);
               bitmask$0 |= 16;
               break;
            case 5:
               wetness = reader.B(serialDescriptor0, 5);
               bitmask$0 |= 32;
               break;
            case 6:
               edges = reader.B(serialDescriptor0, 6);
               bitmask$0 |= 64;
               break;
            case 7:
               edgesBlendMode = reader.s(serialDescriptor0, 7);
               bitmask$0 |= 128;
               break;
            case 8:
               blendMode = reader.s(serialDescriptor0, 8);
               bitmask$0 |= 256;
               break;
            // Any index above 8 throws Fb.n_2.
            default:
               throw new Fb.n_2(index);
         }
      }

      reader.c(serialDescriptor0);
      // Arguments follow index order, so bothAxesScattering comes fifth even though it was
      // declared later.
      return new Brush.Stroke(bitmask$0, spacing, smoothing, opacity, scattering, bothAxesScattering, wetness, edges, edgesBlendMode, blendMode, null);
   }

   @Override
   public final void b(Cb.d_2 encoder, Object value) {
      Brush.Stroke stroke = (Brush.Stroke)value;
      Intrinsics.checkNotNullParameter(stroke, "value");
      g0_2 serialDescriptor0 = descriptor;
      Cb.b_2 writer = encoder.a(serialDescriptor0);
      Brush.Stroke.write$Self$brushtool_release(stroke, writer, serialDescriptor0);
      writer.c(serialDescriptor0);
   }

   @Override
   public final zb.a_2[] c() {
      F_2 floatSerializer = F_2.a;
      // Db.g_2.a sits at slot 4 for the boolean, and the two trailing s0_2.a entries are the blend
      // mode strings.
      return new zb.a_2[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, Db.g_2.a, floatSerializer, floatSerializer, s0_2.a, s0_2.a};
   }

   @Override
   public final Bb.g_2 d() {
      return descriptor;
   }

   static {
      StrokeSerializer serializer = new StrokeSerializer();
      INSTANCE = serializer;
      // 9 matches the names below, which keep bothAxesScattering at index 4.
      g0_2 desc = new g0_2("com.dalnono.brushtool.model.Brush.Stroke", serializer, 9);
      desc.b("spacing", true);
      desc.b("smoothing", true);
      desc.b("opacity", true);
      desc.b("scattering", true);
      desc.b("bothAxesScattering", true);
      desc.b("wetness", true);
      desc.b("edges", true);
      desc.b("edgesBlendMode", true);
      desc.b("blendMode", true);
      descriptor = desc;
   }
}
