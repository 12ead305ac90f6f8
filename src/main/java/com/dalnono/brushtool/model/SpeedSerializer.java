/*
 * Reads and writes Brush.Speed, whose four float fields size, flow, stampSaturation and
 * stampBrightness sit at indices 0 to 3. This is the same layout PressureSerializer uses, under a
 * different descriptor name. Decoding gathers the floats plus a mask of seen indices, and encoding
 * hands the object to Brush.Speed.write$Self$brushtool_release.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import Db.F_2;
import Db.G_2;
import Db.g0_2;

public final class SpeedSerializer implements G_2 {
   public static final SpeedSerializer INSTANCE;
   public static final g0_2 descriptor;

   public SpeedSerializer() {
   }

   @Override
   public final Object a(Cb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      g0_2 serialDescriptor0 = descriptor;
      Cb.a_2 reader = decoder.a(serialDescriptor0);
      boolean shouldContinue = true;
      // Index n sets bit 1 << n; input with only size gives a mask of 1, and the other three
      // floats are left at 0.0F.
      int bitmask$0 = 0;
      float size = 0.0F;
      float flow = 0.0F;
      float stampSaturation = 0.0F;
      float stampBrightness = 0.0F;

      // Runs until the reader returns -1; a duplicate index replaces the earlier float.
      while(shouldContinue) {
         int index = reader.r(serialDescriptor0);
         switch (index) {
            case -1:
               shouldContinue = false;
               break;
            case 0:
               size = reader.B(serialDescriptor0, 0);
               bitmask$0 |= 1;
               break;
            case 1:
               flow = reader.B(serialDescriptor0, 1);
               bitmask$0 |= 2;
               break;
            case 2:
               stampSaturation = reader.B(serialDescriptor0, 2);
               bitmask$0 |= 4;
               break;
            case 3:
               stampBrightness = reader.B(serialDescriptor0, 3);
               bitmask$0 |= 8;
               break;
            // Any index other than -1 to 3 throws Fb.n_2.
            default:
               throw new Fb.n_2(index);
         }
      }

      // Runs after -1 is seen, on the descriptor that opened the reader.
      reader.c(serialDescriptor0);
      return new Brush.Speed(bitmask$0, size, flow, stampSaturation, stampBrightness, null);
   }

   @Override
   public final void b(Cb.d_2 encoder, Object value) {
      Brush.Speed speed = (Brush.Speed)value;
      Intrinsics.checkNotNullParameter(speed, "value");
      g0_2 serialDescriptor0 = descriptor;
      Cb.b_2 writer = encoder.a(serialDescriptor0);
      Brush.Speed.write$Self$brushtool_release(speed, writer, serialDescriptor0);
      writer.c(serialDescriptor0);
   }

   @Override
   public final zb.a_2[] c() {
      F_2 floatSerializer = F_2.a;
      // Four F_2.a entries, one per index.
      return new zb.a_2[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer};
   }

   @Override
   public final Bb.g_2 d() {
      return descriptor;
   }

   static {
      SpeedSerializer serializer = new SpeedSerializer();
      INSTANCE = serializer;
      // 4 must equal the count of names added below.
      g0_2 desc = new g0_2("com.dalnono.brushtool.model.Brush.Speed", serializer, 4);
      desc.b("size", true);
      desc.b("flow", true);
      desc.b("stampSaturation", true);
      desc.b("stampBrightness", true);
      descriptor = desc;
   }
}
