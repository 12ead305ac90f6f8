/*
 * Helpers for the fill and transform tools. findSideAt hit-tests a point against a quad's side
 * anchors, loadRecentColors reads the saved colour history from app storage, and
 * logFillColorChange and setFillType log an event before handing an action to the current
 * renderer. applyFillExtension copies a drawing environment's fill extension into the current
 * settings' parameters, and createViewPainter wraps a bitmap in an ImagePainter built from its
 * width and height.
 */
package app.fill;

import android.content.Context;

import annotations.DeferredAnnotations;

import app.actions2.ActionHandler;

import app.annotated.AnnotatedResolver;

import app.container.AppContainer;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;

import app.drawing.params.ParameterSet;

import app.drawing.parse.ExtensionEventAction;
import app.drawing.parse.RendererHelpers;

import app.reflect.ThemeUtilsKt;

import app.settings.AppSettings;

import collections.CollectionUtils;
import collections.EmptyList;

import com.bumptech.glide.d_2;

import conversions.SwitchComponents;

import core.PointChecks;

import fillmodes.FillTypes;

import geometry.Point;

import graphics.BitmapImage;
import graphics.ColorConversions;
import graphics.PackedColor;

import io.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonFormat;

import painting.ImagePainter;

import altezo.fill.FillContent$Type;
import altezo.fill.FillContentKt;
import altezo.fill.FillExtension;

import resolve.EglCore;

import runtime.NullChecks;

import serialization.IntCodec;
import serialization.ListCodec;

import transform.Quad;
import transform.Side;

public abstract class FillUtilsKt {

    public static final Side findSideAt(Quad quad, Point position) {
        // Sides are tried in declaration order, so when a point is near two anchors the earlier
        // side wins; null means no anchor was near enough.
        for (Side side : Side.values()) {
            if (PointChecks.isNear(position, SwitchComponents.toPoint(quad.sideAnchor(side)))) {
                return side;
            }
        }
        return null;
    }

    public static final List loadRecentColors(Context context) {
        File file = new File(context.getFilesDir(), "color_picker/recent_colors_v4.json");
        // A missing file yields the shared empty list rather than an error.
        if (!file.exists()) return EmptyList.instance;
        JsonFormat json = JsonFormat.standard;
        ListCodec serializer = ThemeUtilsKt.createListSerializer(IntCodec.instance);
        // The whole file is read as text and decoded as a JSON list of ints.
        Iterable iterable = (Iterable) json.decode(FileUtils.readText(file), serializer);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int next = ((Number) it.next()).intValue();
            // Each stored int is read as an ARGB value and converted with
            // ColorConversions.fromArgb before being wrapped in a PackedColor, keeping the file's
            // order.
            arrayList.add(new PackedColor(ColorConversions.fromArgb(next)));
        }
        return arrayList;
    }

    public static final void logFillColorChange(EnvironmentHandler environmentHandler, int color, String sourcePage) {
        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
        NullChecks.checkNotNullParameter(sourcePage, "sourcePage");
        // The call is logged first, then an ExtensionEventAction carrying the colour and source
        // page is run through withCurrentRenderer.
        environmentHandler.log("logFillColorChange", color, sourcePage);
        RendererHelpers.withCurrentRenderer(environmentHandler, new ExtensionEventAction(color, sourcePage, 2));
    }

    public static final DeferredAnnotations createLazyAnnotations(EglCore core, AnnotatedResolver annotationsOwner) {
        NullChecks.checkNotNullParameter(core, "<this>");
        NullChecks.checkNotNullParameter(annotationsOwner, "annotationsOwner");
        return new DeferredAnnotations(core, annotationsOwner, false);
    }

    public static final void setFillType(EnvironmentHandler environmentHandler, FillContent$Type type) {
        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
        NullChecks.checkNotNullParameter(type, "type");
        environmentHandler.log("setFillType", type);
        // Same log-then-render order as logFillColorChange, with an ActionHandler carrying the
        // type.
        RendererHelpers.withCurrentRenderer(environmentHandler, new ActionHandler(9, type));
    }

    public static final void throwUnspecifiedSize() {
        // Declared void but always throws, so callers can use it as a terminal branch.
        throw new IllegalStateException("Size is unspecified");
    }

    public static final void applyFillExtension(DrawingEnvironment environment) {
        AppSettings settings = AppContainer.getCurrentSettings();
        // Settings must exist; checkNotNull throws otherwise, before the environment is looked at.
        NullChecks.checkNotNull(settings);
        ParameterSet params = settings.parameterSet;
        FillExtension extension = d_2.p0(environment);
        // Without a fill extension the parameters are left as they were.
        if (extension == null) return;
        // One packed content value yields both the fill type, through FillTypes.typeOf, and the
        // fill colour, through FillContentKt.colorOf, so the two stay consistent.
        long content_tYMyPcQ = extension.getContent_tYMyPcQ();
        params.fillType.setValue(FillTypes.typeOf(content_tYMyPcQ));
        params.fillThreshold.setValue(extension.getThreshold());
        params.preserveAlpha.setValue(extension.getPreserveAlpha());
        params.fillColorInt.setValue(FillContentKt.colorOf(content_tYMyPcQ));
    }

    public static ImagePainter createViewPainter(BitmapImage image, int filterMode) {
        // The bitmap's width and height are combined by d_2.O into one long that is passed to the
        // ImagePainter constructor.
        long packed = d_2.O(
                image.bitmap.getWidth(),
                image.bitmap.getHeight()
        );
        ImagePainter painter = new ImagePainter(image, packed);
        // filterMode is assigned after construction, so the caller's value is the one the painter
        // keeps.
        painter.filterMode = filterMode;
        return painter;
    }
}
