package app.sliders;

import kotlin.jvm.functions.Function1;

/**
 * A slider's value label, by kind (only kind 11 is made: MoreOptionsController's flood slider,
 * whose value runs from 0 to 1, shows the fill threshold as a count of 0 to 255).
 */
public final class SliderFormatter implements Function1<Float, CharSequence> {
   public final int kind;
   public final Object owner;

   public SliderFormatter(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public CharSequence invoke(Float value) {
      return String.valueOf(Math.round(value * 255));
   }
}
