/*
 * Gives callers the single shared StampSerializer instance for Brush.Stamp values.
 */
package com.dalnono.brushtool.model;

public final class StampCompanion {
   public final zb.a_2 serializer() {
      return StampSerializer.INSTANCE;
   }
}
