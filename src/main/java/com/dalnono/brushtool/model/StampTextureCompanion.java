/*
 * Gives callers the single shared StampTextureSerializer instance for Brush.StampTexture values.
 */
package com.dalnono.brushtool.model;

public final class StampTextureCompanion {
   public final zb.a_2 serializer() {
      return StampTextureSerializer.INSTANCE;
   }
}
