/*
 * Runs one of four environment actions when applied to a BaseEnvironment. Types 0 to 2 log a color
 * change through the environment logger, the background extension or the fill extension. Any other
 * type decodes an image from a content Uri, shrinks it to fit the drawing, and starts a layer
 * transformation that places it above the selected layer.
 */
package app.drawing;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.image.CpuImage;
import app.image.PixelFormat;
import app.layer.ScaleContent;
import app.galderio.LayerTransformationKt;
import context.RasmContext;
import geometry.ContainerSize;
import geometry.Size2;
import app.util.common.AppUtils;

import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.play_billing.p0_2;

import drawing.Drawing;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironmentKt;

import footprint.Footprint;

import java.util.ArrayList;

import altezo.background.BackgroundExtension;
import altezo.fill.FillExtension;
import altezo.image.io.CPUImageDecoderKt;
import altezo.image.ktx.ResizeKt;

/**
 * One class serves every action; the type given to the constructor picks the branch in invoke.
 */
public final class EnvironmentAction implements Function1 {
   // Selects the action: 0-2 log a color change, anything else adds an image layer.
   public final int type;
   /**
    * For types 0 to 2 this is the logged color. For image paste it is the layer count the action
    * expects to find.
    */
   public final int value;
   /**
    * A String source for types 0 to 2, or the image Uri for any other type; invoke casts it by
    * type without checking.
    */
   public final Comparable argument;

   public EnvironmentAction(int value, Comparable argument, int type) {
      this.type = type;
      this.value = value;
      this.argument = argument;
   }

   /**
    * The input is cast to BaseEnvironment in every branch and the result is always Unit.INSTANCE;
    * any Throwable is rethrown unchanged.
    */
   public final Object invoke(Object input) {
      try {
         switch(this.type) {
         case 0: {
            String source = (String)this.argument;
            BaseEnvironment environment = (BaseEnvironment)input;
            Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
            environment.logger.logEvent("selected_color_change", new Pair[]{TuplesKt.to("color", this.value), TuplesKt.to("source", source)});
            return Unit.INSTANCE;
         }
         case 1: {
            String source = (String)this.argument;
            BaseEnvironment environment = (BaseEnvironment)input;
            Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
            // If this returns null, no background extension is active and nothing is logged.
            BackgroundExtension backgroundExtension = d2_2.l0(environment);
            if (backgroundExtension != null) {
               backgroundExtension.logEvent("background_color_change", new Pair[]{TuplesKt.to("color", this.value), TuplesKt.to("source", source)});
            }

            return Unit.INSTANCE;
         }
         case 2: {
            String source = (String)this.argument;
            BaseEnvironment environment = (BaseEnvironment)input;
            Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
            // As with the background branch, a null result skips the log.
            FillExtension fillExtension = p0_2.I(environment);
            if (fillExtension != null) {
               fillExtension.logEvent("fill_color_change", new Pair[]{TuplesKt.to("color", this.value), TuplesKt.to("source", source)});
            }

            return Unit.INSTANCE;
         }
         default: {
            Uri imageUri = (Uri)this.argument;
            BaseEnvironment environment = (BaseEnvironment)input;
            Intrinsics.checkNotNullParameter(environment, "$this$executeOnEnvironment");
            RasmContext config = environment.config;
            Drawing drawing = config.drawing;
            ContainerSize drawingSize = drawing.size;
            int layerCount = drawing.layers.size();
            // Guards against a stale action: with value 3 and a drawing that now has 4 layers,
            // nothing is added.
            if (this.value != layerCount) {
               return Unit.INSTANCE;
            } else if (p0_2.I(environment) != null) {
               Intrinsics.checkNotNull(AppUtils.keysetParser);
               AppUtils.keysetParser.invoke(new Exception("Trying to add image while fill is active"));
               return Unit.INSTANCE;
            } else {
               // The footprint must have been initialised with the application before an image can
               // be pasted.
               Context context = Footprint.appContext;
               if (context == null) {
                  throw new RuntimeException("You should call Rasm.initializeFootprint(app)");
               }

               ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(imageUri, "r");
               // The content resolver can return null for the Uri; the paste is then silently
               // dropped.
               if (descriptor == null) {
                  return Unit.INSTANCE;
               }

               // The decoder returns {pixels, width, height} on success.
               long[] decoded = CPUImageDecoderKt.decode(descriptor.getFd());
               CpuImage pastedImage;
               // Any other array length is treated as a failed decode.
               if (decoded.length == 3) {
                  pastedImage = new CpuImage(decoded[0], new Size2((int)decoded[1], (int)decoded[2]), PixelFormat.RGBA8);
               } else {
                  pastedImage = null;
               }

               // The descriptor is closed once decoding is done, whether or not it succeeded, and
               // before any resizing.
               descriptor.close();
               if (pastedImage == null) {
                  return Unit.INSTANCE;
               } else {
                  // The drawing size is assumed to be a Size2; another ContainerSize would fail
                  // this cast.
                  Size2 maxSize = (Size2)drawingSize;
                  if (pastedImage.getWidth() > maxSize.width || pastedImage.getHeight() > maxSize.height) {
                     // Uses the smaller ratio so both sides fit while keeping the aspect ratio. A
                     // 4000x2000 image on a 2000x2000 drawing gives min(0.5, 1.0) = 0.5, which
                     // yields 2000x1000.
                     float downScaleFactor = Math.min((float)maxSize.width / (float)pastedImage.getWidth(), (float)maxSize.height / (float)pastedImage.getHeight());
                     // Reaching here means at least one side exceeds the drawing, so the factor is
                     // below 1.
                     if (!(downScaleFactor < 1.0F)) {
                        throw new IllegalArgumentException("Failed requirement.");
                     }

                     int newWidth = MathKt.roundToInt((float)pastedImage.getWidth() * downScaleFactor);
                     int newHeight = MathKt.roundToInt(downScaleFactor * (float)pastedImage.getHeight());
                     CpuImage resizedImage = ResizeKt.resize(pastedImage, new Size2(newWidth, newHeight), false);
                     // The full-size image is released once the resized copy exists, and only the
                     // copy is kept.
                     pastedImage.release();
                     pastedImage = resizedImage;
                  }

                  ArrayList layers = config.drawing.layers;
                  int indexOfSelectedLayer = DrawingEnvironmentKt.indexOfSelectedLayer(environment);
                  // Places the image just above the selected layer, so selection 1 among 3 layers
                  // gives index 2. A negative or out-of-range selection appends at the top.
                  int index = indexOfSelectedLayer >= 0 && indexOfSelectedLayer < layers.size() ? indexOfSelectedLayer + 1 : layers.size();
                  // The decoded image is handed to the layer transformation along with the
                  // insertion index.
                  LayerTransformationKt.initLayerTransformation(environment, new ScaleContent(index, pastedImage));
                  return Unit.INSTANCE;
               }
            }
         }
         }
      } catch (Throwable thrown) {
         // Passes checked exceptions through without wrapping them.
         throw rethrow(thrown);
      }
   }

   // Lets checked exceptions from the file descriptor pass through undeclared.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
