/*
 * Gives callers the single shared PressureSerializer instance for Brush.Pressure values.
 */
package com.dalnono.brushtool.model;

public final class PressureCompanion {
   public final zb.a_2 serializer() {
      return PressureSerializer.INSTANCE;
   }
}
