/*
 * Reads and writes Brush.Randomness, which has ten float fields at indices 0 to 9 and the boolean
 * stampCount at index 10. Decoding loops over the indices from the reader, storing each value and
 * setting bit n for index n, then passes the mask and the values to the Brush.Randomness
 * constructor. Encoding delegates to Brush.Randomness.write$Self$brushtool_release between opening
 * and closing the writer. Float fields are read with B and listed as F_2.a in c, while stampCount
 * is read with w and listed as Db.g_2.a. A change to one field's type must therefore change all
 * three places.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import Db.F_2;
import Db.G_2;
import Db.g0_2;

public final class RandomnessSerializer implements G_2 {
   public static final RandomnessSerializer INSTANCE;
   public static final g0_2 descriptor;

   public RandomnessSerializer() {
   }

   @Override
   public final Object a(Cb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      g0_2 serialDescriptor0 = descriptor;
      Cb.a_2 reader = decoder.a(serialDescriptor0);
      boolean shouldContinue = true;
      // Bits run from 1 for size up to 1024 for stampCount; a stream holding only rotation and
      // stampCount gives 2 | 1024 = 1026.
      int bitmask$0 = 0;
      float size = 0.0F;
      float rotation = 0.0F;
      float flow = 0.0F;
      float opacity = 0.0F;
      float stampHue = 0.0F;
      float stampSaturation = 0.0F;
      float stampBrightness = 0.0F;
      float strokeHue = 0.0F;
      float strokeSaturation = 0.0F;
      float strokeBrightness = 0.0F;
      // Though named like a count, this is a boolean, and it stays false when index 10 is absent.
      boolean stampCount = false;

      // Stops on -1; a repeated index overwrites the earlier value without changing the mask.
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
               rotation = reader.B(serialDescriptor0, 1);
               bitmask$0 |= 2;
               break;
            case 2:
               flow = reader.B(serialDescriptor0, 2);
               bitmask$0 |= 4;
               break;
            case 3:
               opacity = reader.B(serialDescriptor0, 3);
               bitmask$0 |= 8;
               break;
            case 4:
               stampHue = reader.B(serialDescriptor0, 4);
               bitmask$0 |= 16;
               break;
            case 5:
               stampSaturation = reader.B(serialDescriptor0, 5);
               bitmask$0 |= 32;
               break;
            case 6:
               stampBrightness = reader.B(serialDescriptor0, 6);
               bitmask$0 |= 64;
               break;
            case 7:
               strokeHue = reader.B(serialDescriptor0, 7);
               bitmask$0 |= 128;
               break;
            case 8:
               strokeSaturation = reader.B(serialDescriptor0, 8);
               bitmask$0 |= 256;
               break;
            case 9:
               strokeBrightness = reader.B(serialDescriptor0, 9);
               bitmask$0 |= 512;
               break;
            case 10:
               stampCount = reader.w(serialDescriptor0, 10);
               bitmask$0 |= 1024;
               break;
            // Indices past 10 throw Fb.n_2 carrying the bad index.
            default:
               throw new Fb.n_2(index);
         }
      }

      reader.c(serialDescriptor0);
      return new Brush.Randomness(bitmask$0, size, rotation, flow, opacity, stampHue, stampSaturation, stampBrightness, strokeHue, strokeSaturation, strokeBrightness, stampCount, null);
   }

   @Override
   public final void b(Cb.d_2 encoder, Object value) {
      // Null passes this cast and is rejected by the next line; any other type fails the cast
      // itself.
      Brush.Randomness randomness = (Brush.Randomness)value;
      Intrinsics.checkNotNullParameter(randomness, "value");
      g0_2 serialDescriptor0 = descriptor;
      Cb.b_2 writer = encoder.a(serialDescriptor0);
      Brush.Randomness.write$Self$brushtool_release(randomness, writer, serialDescriptor0);
      writer.c(serialDescriptor0);
   }

   @Override
   public final zb.a_2[] c() {
      F_2 floatSerializer = F_2.a;
      // Eleven entries: ten F_2.a floats, then Db.g_2.a for stampCount in the last slot.
      return new zb.a_2[]{floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, floatSerializer, Db.g_2.a};
   }

   @Override
   public final Bb.g_2 d() {
      return descriptor;
   }

   static {
      RandomnessSerializer serializer = new RandomnessSerializer();
      INSTANCE = serializer;
      // 11 matches the names below, which must stay in the same order as the switch cases.
      g0_2 desc = new g0_2("com.dalnono.brushtool.model.Brush.Randomness", serializer, 11);
      desc.b("size", true);
      desc.b("rotation", true);
      desc.b("flow", true);
      desc.b("opacity", true);
      desc.b("stampHue", true);
      desc.b("stampSaturation", true);
      desc.b("stampBrightness", true);
      desc.b("strokeHue", true);
      desc.b("strokeSaturation", true);
      desc.b("strokeBrightness", true);
      desc.b("stampCount", true);
      descriptor = desc;
   }
}
