/*
 * A UnaryFunction over a DrawingEnvironment whose kind picks between logging a color change and
 * importing an image as a new layer. Kinds 0, 1 and 2 send an event with intValue as the color and
 * the String payload as the source. They send it through the environment logger, the background
 * extension or the fill extension, and the latter two are skipped when that extension is absent.
 * Any other kind treats the payload as a Uri, decodes it into a texture, shrinks it to fit the
 * drawing and adds it as an image layer. Every throwable is rethrown unchanged.
 */
package app.drawing.parse;

import actionrunner.ActionRunner;

import analytics.EventLogger;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.LayerSelection;

import app.function.UnaryFunction;

import app.ui.components.ComposeUtils;

import base.GlVersionPair;
import base.UnitValue;

import document.DrawingSet;

import extensionlookup.IntUtils;

import geometry.Dimensions;
import geometry.IntSize;

import images.PixelFormat;
import images.TextureEntry;

import java.util.ArrayList;

import layeractions.AddImageLayerAction;

import layers.Drawing;

import numbers.MathUtils;

import altezo.background.BackgroundExtension;
import altezo.fill.FillExtension;
import altezo.image.io.CPUImageDecoderKt;
import altezo.image.ktx.ResizeKt;

import reflection.StringResources;

import reporting.ErrorReporter;

import runtime.NullChecks;

public final class ExtensionEventAction implements UnaryFunction {
    /**
     * Holds a String source for the logging kinds and a Uri for the image kind; the cast in invoke
     * fails if the type does not match the kind.
     */
    public final Comparable payload;
    public final int intValue;
    public final int kind;

    /**
     * Parameter order is intValue, payload, kind, which differs from the field order.
     */
    public ExtensionEventAction(int intValue, Comparable payload, int kind) {
        this.kind = kind;
        this.intValue = intValue;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object drawingEnvironment) {
        try {
            switch (this.kind) {
                case 0: {
                    String source = (String) this.payload;
                    DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) drawingEnvironment;
                    NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                    EventLogger logger = $this$executeOnEnvironment.logger;
                    logger.logEvent("selected_color_change", new GlVersionPair[]{new GlVersionPair("color", this.intValue), new GlVersionPair("source", source)});
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    String source = (String) this.payload;
                    DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) drawingEnvironment;
                    NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                    BackgroundExtension backgroundExtension = IntUtils.getBackgroundExtension($this$executeOnEnvironment);
                    if (backgroundExtension != null) {
                        backgroundExtension.logEvent("background_color_change", new GlVersionPair[]{new GlVersionPair("color", this.intValue), new GlVersionPair("source", source)});
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    String source = (String) this.payload;
                    DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) drawingEnvironment;
                    NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                    FillExtension fillExtension = com.bumptech.glide.d_2.p0($this$executeOnEnvironment);
                    if (fillExtension != null) {
                        fillExtension.logEvent("fill_color_change", new GlVersionPair[]{new GlVersionPair("color", this.intValue), new GlVersionPair("source", source)});
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    Uri uri = (Uri) this.payload;
                    DrawingEnvironment $this$executeOnEnvironment = (DrawingEnvironment) drawingEnvironment;
                    NullChecks.checkParameter($this$executeOnEnvironment, "$this$executeOnEnvironment");
                    DrawingSet drawingSet = $this$executeOnEnvironment.drawing;
                    Drawing drawing = drawingSet.content;
                    Dimensions drawingSize = drawing.size;
                    int layerCount = drawing.layers.size();
                    // For the image kind, intValue must equal the current layer count; any other
                    // value makes the call a no-op.
                    if (this.intValue == layerCount) {
                        // While that lookup returns a fill extension, the import is refused and an
                        // exception is handed to the reporter instead of thrown.
                        if (com.bumptech.glide.d_2.p0($this$executeOnEnvironment) != null) {
                            ErrorReporter reporter = ComposeUtils.secondaryDialogScope;
                            NullChecks.checkNotNull(reporter);
                            reporter.invoke(new Exception("Trying to add image while fill is active"));
                        } else {
                            Context context = StringResources.context;
                            if (context == null) {
                                // StringResources.context must be set before an image can be
                                // imported; without it this throws RuntimeException.
                                throw new RuntimeException("You should call Rasm.initializeFootprint(app)");
                            }
                            ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                            // A null descriptor skips the import silently.
                            if (descriptor != null) {
                                long[] result = CPUImageDecoderKt.decodeFileDescriptor(descriptor.getFd());
                                TextureEntry texture = null;
                                // The decoder result is used only when it has three entries: the
                                // first is passed as the texture's long value, the second is the
                                // width and the third the height, taken as RGBA8. Any other length
                                // adds no layer.
                                if (result.length == 3) {
                                    long longValue = result[0];
                                    int width = (int) result[1];
                                    int height = (int) result[2];
                                    IntSize size = new IntSize(width, height);
                                    PixelFormat format = PixelFormat.RGBA8;
                                    texture = new TextureEntry(longValue, size, format);
                                }
                                // The descriptor is closed once decoding is done, whether or not a
                                // texture was built.
                                descriptor.close();
                                if (texture != null) {
                                    // Shrinks only when a side exceeds the drawing, using the
                                    // smaller ratio to keep proportions. A 2000x1000 image on a
                                    // 1000x800 drawing gives scales 0.5 and 0.8, so 0.5 is used
                                    // and the result is 1000x500.
                                    if (texture.getWidth() > ((IntSize) drawingSize).width || texture.getHeight() > ((IntSize) drawingSize).height) {
                                        float scaleX = (float) ((IntSize) drawingSize).width / texture.getWidth();
                                        float scaleY = (float) ((IntSize) drawingSize).height / texture.getHeight();
                                        float scale = Math.min(scaleX, scaleY);
                                        // Holds whenever a side is larger than the drawing, since
                                        // that side's ratio is then below 1.
                                        if (!(scale < 1.0f)) {
                                            throw new IllegalArgumentException("Failed requirement.".toString());
                                        }
                                        int newWidth = MathUtils.roundToInt(texture.getWidth() * scale);
                                        int newHeight = MathUtils.roundToInt(texture.getHeight() * scale);
                                        TextureEntry resized = ResizeKt.resize(texture, new IntSize(newWidth, newHeight), false);
                                        // The original texture is released once the resized copy
                                        // exists, and only the resized one is added.
                                        texture.release();
                                        texture = resized;
                                    }
                                    ArrayList layers = drawingSet.content.layers;
                                    int selectedIdx = LayerSelection.getSelectedLayerIndex($this$executeOnEnvironment);
                                    // Uses the same insertion rule as new empty layers: right
                                    // after a valid selected index, else at the end.
                                    int insertionIdx = selectedIdx >= 0 && selectedIdx < layers.size() ? selectedIdx + 1 : layers.size();
                                    ActionRunner.run($this$executeOnEnvironment, new AddImageLayerAction(insertionIdx, texture));
                                }
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the method
            // end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates
        // as it is.
        throw (T) thrown;
    }
}
