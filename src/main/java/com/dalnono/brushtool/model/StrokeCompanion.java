/*
 * Gives callers the single shared StrokeSerializer instance for Brush.Stroke values.
 */
package com.dalnono.brushtool.model;

public final class StrokeCompanion {
   public final zb.a_2 serializer() {
      return StrokeSerializer.INSTANCE;
   }
}
