/*
 * Shared stateless function that checks its Brush argument is non-null and returns null;
 * ExtensionFactory installs it when it hides the curve guide.
 */
package app.drawing.actions;

import kotlin.jvm.internal.Intrinsics;
import T9.k;

import com.dalnono.brushtool.model.Brush;

public final class BrushNoOp implements k {
   public static final BrushNoOp INSTANCE = new BrushNoOp();

   @Override
   public final Object invoke(Object value) {
      Intrinsics.checkNotNullParameter((Brush) value, "it");
      return null;
   }
}
