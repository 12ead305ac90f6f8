/*
 * Gives callers the single shared RandomnessSerializer instance for Brush.Randomness values.
 */
package com.dalnono.brushtool.model;

public final class RandomnessCompanion {
   public final zb.a_2 serializer() {
      return RandomnessSerializer.INSTANCE;
   }
}
