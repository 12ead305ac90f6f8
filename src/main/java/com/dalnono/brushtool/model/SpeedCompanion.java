/*
 * Gives callers the single shared SpeedSerializer instance for Brush.Speed values.
 */
package com.dalnono.brushtool.model;

public final class SpeedCompanion {
   public final zb.a_2 serializer() {
      return SpeedSerializer.INSTANCE;
   }
}
