/*
 * Reads and writes Brush.Stamp, whose fields at indices 0 to 7 are a string name, the ints size,
 * maxSize and previewSize, the floats flow and rotationInRadian, the boolean rotationFollowStroke
 * and the int count. Decoding fills one local per index plus a bitmask, then builds Brush.Stamp,
 * and encoding delegates to Brush.Stamp.write$Self$brushtool_release. Each read call in a matches
 * the serializer in the same slot of c: s and s0_2.a for the string, o and N_2.a for ints, B and
 * F_2.a for floats, and w and Db.g_2.a for the boolean.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import Db.F_2;
import Db.G_2;
import Db.N_2;
import Db.g0_2;
import Db.s0_2;

public final class StampSerializer implements G_2 {
   public static final StampSerializer INSTANCE;
   public static final g0_2 descriptor;

   public StampSerializer() {
   }

   @Override
   public final Object a(Cb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      g0_2 serialDescriptor0 = descriptor;
      Cb.a_2 reader = decoder.a(serialDescriptor0);
      boolean shouldContinue = true;
      // Bits 1 through 128 map to indices 0 through 7; a stream with name, size and count gives 1
      // | 2 | 128 = 131.
      int bitmask$0 = 0;
      // Stays null if index 0 never arrives, while absent ints and floats stay 0.
      String name = null;
      int size = 0;
      int maxSize = 0;
      int previewSize = 0;
      float flow = 0.0F;
      float rotationInRadian = 0.0F;
      boolean rotationFollowStroke = false;
      int count = 0;

      // Ends on -1; a repeated index overwrites the earlier value and leaves the mask as it was.
      while(shouldContinue) {
         int index = reader.r(serialDescriptor0);
         switch (index) {
            case -1:
               shouldContinue = false;
               break;
            case 0:
               name = reader.s(serialDescriptor0, 0);
               bitmask$0 |= 1;
               break;
            case 1:
               size = reader.o(serialDescriptor0, 1);
               bitmask$0 |= 2;
               break;
            case 2:
               maxSize = reader.o(serialDescriptor0, 2);
               bitmask$0 |= 4;
               break;
            case 3:
               previewSize = reader.o(serialDescriptor0, 3);
               bitmask$0 |= 8;
               break;
            case 4:
               flow = reader.B(serialDescriptor0, 4);
               bitmask$0 |= 16;
               break;
            case 5:
               rotationInRadian = reader.B(serialDescriptor0, 5);
               bitmask$0 |= 32;
               break;
            case 6:
               rotationFollowStroke = reader.w(serialDescriptor0, 6);
               bitmask$0 |= 64;
               break;
            case 7:
               count = reader.o(serialDescriptor0, 7);
               bitmask$0 |= 128;
               break;
            // Any index above 7 throws Fb.n_2 with the index.
            default:
               throw new Fb.n_2(index);
         }
      }

      reader.c(serialDescriptor0);
      return new Brush.Stamp(bitmask$0, name, size, maxSize, previewSize, flow, rotationInRadian, rotationFollowStroke, count, null);
   }

   @Override
   public final void b(Cb.d_2 encoder, Object value) {
      Brush.Stamp stamp = (Brush.Stamp)value;
      Intrinsics.checkNotNullParameter(stamp, "value");
      g0_2 serialDescriptor0 = descriptor;
      Cb.b_2 writer = encoder.a(serialDescriptor0);
      Brush.Stamp.write$Self$brushtool_release(stamp, writer, serialDescriptor0);
      writer.c(serialDescriptor0);
   }

   @Override
   public final zb.a_2[] c() {
      // count is last in the descriptor but is an int like size, so slot 7 uses N_2.a again.
      return new zb.a_2[]{s0_2.a, N_2.a, N_2.a, N_2.a, F_2.a, F_2.a, Db.g_2.a, N_2.a};
   }

   @Override
   public final Bb.g_2 d() {
      return descriptor;
   }

   static {
      StampSerializer serializer = new StampSerializer();
      INSTANCE = serializer;
      // 8 matches the eight names below, in the same order as the cases in a.
      g0_2 desc = new g0_2("com.dalnono.brushtool.model.Brush.Stamp", serializer, 8);
      desc.b("name", true);
      desc.b("size", true);
      desc.b("maxSize", true);
      desc.b("previewSize", true);
      desc.b("flow", true);
      desc.b("rotationInRadian", true);
      desc.b("rotationFollowStroke", true);
      desc.b("count", true);
      descriptor = desc;
   }
}
