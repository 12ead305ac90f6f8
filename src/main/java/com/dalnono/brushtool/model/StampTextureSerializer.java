/*
 * Reads and writes Brush.StampTexture, which has a name that may be null, five floats from
 * dragging to contrast, and the booleans randomOffset and fixedSize, at indices 0 to 7. Decoding
 * collects the values and a mask of seen indices before building the object. Encoding delegates to
 * Brush.StampTexture.write$Self$brushtool_release. Index 0 is the only field here read with h
 * rather than s, and c builds its serializer through H_2.K, so both places must change together.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import Db.F_2;
import Db.G_2;
import Db.g0_2;
import Db.s0_2;
import app.util2.H_2;

public final class StampTextureSerializer implements G_2 {
   public static final StampTextureSerializer INSTANCE;
   public static final g0_2 descriptor;

   public StampTextureSerializer() {
   }

   @Override
   public final Object a(Cb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      g0_2 serialDescriptor0 = descriptor;
      Cb.a_2 reader = decoder.a(serialDescriptor0);
      boolean shouldContinue = true;
      // Bit n marks index n; a stream with name, scale and fixedSize gives 1 | 4 | 128 = 133.
      int bitmask$0 = 0;
      // Stays null when index 0 never arrives; absent floats stay 0.0F and absent booleans stay
      // false.
      String name = null;
      float dragging = 0.0F;
      float scale = 0.0F;
      float depth = 0.0F;
      float brightness = 0.0F;
      float contrast = 0.0F;
      boolean randomOffset = false;
      boolean fixedSize = false;

      // Stops on -1; a second occurrence of an index overwrites the first.
      while(shouldContinue) {
         int index = reader.r(serialDescriptor0);
         switch (index) {
            case -1:
               shouldContinue = false;
               break;
            case 0:
               // the name is nullable, so it is read through the string serializer
               name = (String)reader.h(serialDescriptor0, 0, s0_2.a, name);
               bitmask$0 |= 1;
               break;
            case 1:
               dragging = reader.B(serialDescriptor0, 1);
               bitmask$0 |= 2;
               break;
            case 2:
               scale = reader.B(serialDescriptor0, 2);
               bitmask$0 |= 4;
               break;
            case 3:
               depth = reader.B(serialDescriptor0, 3);
               bitmask$0 |= 8;
               break;
            case 4:
               brightness = reader.B(serialDescriptor0, 4);
               bitmask$0 |= 16;
               break;
            case 5:
               contrast = reader.B(serialDescriptor0, 5);
               bitmask$0 |= 32;
               break;
            case 6:
               randomOffset = reader.w(serialDescriptor0, 6);
               bitmask$0 |= 64;
               break;
            case 7:
               fixedSize = reader.w(serialDescriptor0, 7);
               bitmask$0 |= 128;
               break;
            // Indices above 7 throw Fb.n_2.
            default:
               throw new Fb.n_2(index);
         }
      }

      reader.c(serialDescriptor0);
      return new Brush.StampTexture(bitmask$0, name, dragging, scale, depth, brightness, contrast, randomOffset, fixedSize, null);
   }

   @Override
   public final void b(Cb.d_2 encoder, Object value) {
      // A non-StampTexture value fails the cast; null passes it and is rejected by the check
      // below.
      Brush.StampTexture texture = (Brush.StampTexture)value;
      Intrinsics.checkNotNullParameter(texture, "value");
      g0_2 serialDescriptor0 = descriptor;
      Cb.b_2 writer = encoder.a(serialDescriptor0);
      Brush.StampTexture.write$Self$brushtool_release(texture, writer, serialDescriptor0);
      writer.c(serialDescriptor0);
   }

   @Override
   public final zb.a_2[] c() {
      // Slot 0 wraps s0_2.a with H_2.K instead of using it directly, matching the separate read
      // path for name in a.
      zb.a_2 $childSer0 = H_2.K(s0_2.a);
      F_2 floatSerializer = F_2.a;
      // Five F_2.a floats for indices 1 to 5, then Db.g_2.a for each of the two booleans.
      return new zb.a_2[]{$childSer0, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, Db.g_2.a, Db.g_2.a};
   }

   @Override
   public final Bb.g_2 d() {
      return descriptor;
   }

   static {
      StampTextureSerializer serializer = new StampTextureSerializer();
      INSTANCE = serializer;
      // 8 matches the names below, kept in index order.
      g0_2 desc = new g0_2("com.dalnono.brushtool.model.Brush.StampTexture", serializer, 8);
      desc.b("name", true);
      desc.b("dragging", true);
      desc.b("scale", true);
      desc.b("depth", true);
      desc.b("brightness", true);
      desc.b("contrast", true);
      desc.b("randomOffset", true);
      desc.b("fixedSize", true);
      descriptor = desc;
   }
}
