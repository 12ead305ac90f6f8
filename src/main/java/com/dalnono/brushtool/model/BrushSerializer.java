/*
 * Turns a Brush to and from its twelve-field serialized form. Decoding in a walks the indices
 * handed back by the reader, fills one local per field and records each seen index as a bit, then
 * builds Brush from the mask and the values. Encoding in b hands the whole object to
 * Brush.write$Self$brushtool_release. The static block builds the shared descriptor, and its name
 * order, the switch cases in a and the array from c must agree index by index. Nested sections go
 * to StrokeSerializer, TaperSerializer and the other INSTANCE singletons.
 */
package com.dalnono.brushtool.model;

import kotlin.jvm.internal.Intrinsics;
import Db.G_2;
import Db.g0_2;
import Db.s0_2;

public final class BrushSerializer implements G_2 {
   /**
    * Single shared instance, set in the static block before the descriptor is built, because the
    * descriptor constructor receives it.
    */
   public static final BrushSerializer INSTANCE;
   /**
    * Descriptor used by every read and write here; its name order defines the field indices 0 to
    * 11.
    */
   public static final g0_2 descriptor;

   public BrushSerializer() {
   }

   @Override
   public final Object a(Cb.c_2 decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      g0_2 serialDescriptor0 = descriptor;
      Cb.a_2 reader = decoder.a(serialDescriptor0);
      // Index 2 (type) is decoded with the serializer in the same slot of Brush.$childSerializers,
      // which is also the one c returns for that slot.
      zb.a_2[] $childSerializers = Brush.$childSerializers;
      boolean shouldContinue = true;
      // Bit n is set when index n is read; for example, input with only id and type gives 1 | 4 =
      // 5, and empty input gives 0.
      int bitmask$0 = 0;
      String id = null;
      String name = null;
      Brush.Type type = null;
      Brush.Stroke stroke = null;
      Brush.Taper taper = null;
      Brush.Stamp stamp = null;
      Brush.StampTexture stampTexture = null;
      Brush.StrokeTexture strokeTexture = null;
      Brush.WetMix wetMix = null;
      Brush.Speed speed = null;
      Brush.Pressure pressure = null;
      Brush.Randomness randomness = null;

      // Runs until the reader yields -1; a repeated index overwrites the earlier value, and
      // because its bit is already set the mask stays the same.
      while(shouldContinue) {
         int index = reader.r(serialDescriptor0);
         switch (index) {
            case -1:
               shouldContinue = false;
               break;
            case 0:
               id = reader.s(serialDescriptor0, 0);
               bitmask$0 |= 1;
               break;
            case 1:
               name = reader.s(serialDescriptor0, 1);
               bitmask$0 |= 2;
               break;
            case 2:
               type = (Brush.Type)reader.v(serialDescriptor0, 2, $childSerializers[2], type);
               bitmask$0 |= 4;
               break;
            case 3:
               stroke = (Brush.Stroke)reader.v(serialDescriptor0, 3, StrokeSerializer.INSTANCE, stroke);
               bitmask$0 |= 8;
               break;
            case 4:
               taper = (Brush.Taper)reader.v(serialDescriptor0, 4, TaperSerializer.INSTANCE, taper);
               bitmask$0 |= 16;
               break;
            case 5:
               stamp = (Brush.Stamp)reader.v(serialDescriptor0, 5, StampSerializer.INSTANCE, stamp);
               bitmask$0 |= 32;
               break;
            case 6:
               stampTexture = (Brush.StampTexture)reader.v(serialDescriptor0, 6, StampTextureSerializer.INSTANCE, stampTexture);
               bitmask$0 |= 64;
               break;
            case 7:
               strokeTexture = (Brush.StrokeTexture)reader.v(serialDescriptor0, 7, StrokeTextureSerializer.INSTANCE, strokeTexture);
               bitmask$0 |= 128;
               break;
            case 8:
               wetMix = (Brush.WetMix)reader.v(serialDescriptor0, 8, WetMixSerializer.INSTANCE, wetMix);
               bitmask$0 |= 256;
               break;
            case 9:
               speed = (Brush.Speed)reader.v(serialDescriptor0, 9, SpeedSerializer.INSTANCE, speed);
               bitmask$0 |= 512;
               break;
            case 10:
               pressure = (Brush.Pressure)reader.v(serialDescriptor0, 10, PressureSerializer.INSTANCE, pressure);
               bitmask$0 |= 1024;
               break;
            case 11:
               randomness = (Brush.Randomness)reader.v(serialDescriptor0, 11, RandomnessSerializer.INSTANCE, randomness);
               bitmask$0 |= 2048;
               break;
            // Any index outside -1 to 11 throws Fb.n_2 with that index.
            default:
               throw new Fb.n_2(index);
         }
      }

      // Called only after the loop has seen -1, on the same descriptor that opened the reader.
      reader.c(serialDescriptor0);
      // Fields never seen are passed as null, and their bits are clear in the mask.
      return new Brush(bitmask$0, id, name, type, stroke, taper, stamp, stampTexture, strokeTexture, wetMix, speed, pressure, randomness, null);
   }

   @Override
   public final void b(Cb.d_2 encoder, Object value) {
      // A value that is not a Brush fails this cast with ClassCastException; a null value passes
      // the cast and is stopped by the next line.
      Brush brush = (Brush)value;
      Intrinsics.checkNotNullParameter(brush, "value");
      g0_2 serialDescriptor0 = descriptor;
      Cb.b_2 writer = encoder.a(serialDescriptor0);
      // Field writing is left to Brush itself; this method only opens and closes the writer around
      // it.
      Brush.write$Self$brushtool_release(brush, writer, serialDescriptor0);
      writer.c(serialDescriptor0);
   }

   @Override
   public final zb.a_2[] c() {
      zb.a_2 $childSer2 = Brush.$childSerializers[2];
      // Order must match the descriptor: two s0_2.a entries for id and name, the Brush child
      // serializer for type, then one nested serializer per section from stroke to randomness.
      return new zb.a_2[]{s0_2.a, s0_2.a, $childSer2, StrokeSerializer.INSTANCE, TaperSerializer.INSTANCE, StampSerializer.INSTANCE, StampTextureSerializer.INSTANCE, StrokeTextureSerializer.INSTANCE, WetMixSerializer.INSTANCE, SpeedSerializer.INSTANCE, PressureSerializer.INSTANCE, RandomnessSerializer.INSTANCE};
   }

   @Override
   public final Bb.g_2 d() {
      return descriptor;
   }

   static {
      BrushSerializer serializer = new BrushSerializer();
      INSTANCE = serializer;
      // 12 matches the number of names added below; each name is added with the flag true, in the
      // same order as the switch cases in a.
      g0_2 desc = new g0_2("com.dalnono.brushtool.model.Brush", serializer, 12);
      desc.b("id", true);
      desc.b("name", true);
      desc.b("type", true);
      desc.b("stroke", true);
      desc.b("taper", true);
      desc.b("stamp", true);
      desc.b("stampTexture", true);
      desc.b("strokeTexture", true);
      desc.b("wetMix", true);
      desc.b("speed", true);
      desc.b("pressure", true);
      desc.b("randomness", true);
      descriptor = desc;
   }
}
