/*
 * Implements a Renderer with six modes, chosen by the constructor. Mode 0 clips a child to a GPU
 * image under an optional transformation. Mode 1 draws a texture region and rebuilds its cached
 * Image only when the backend texture changes. Mode 2 rebuilds a child renderer whenever a
 * provider's value changes. Mode 3 draws symmetry guides and icons, mode 4 draws perspective ticks
 * with gradients and point markers, and the default mode draws a quadratic curve with handles.
 * pickValue and applyGradient serve mode 4 and read f2, f3 and f5, and release mirrors draw mode
 * by mode.
 */
package app.drawing2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.cache.CacheHolder;
import drawing.environment.ConfigStore;
import symmetrytool.SymmetryViewData;
import symmetrytool.SymmetryLine;
import app.util.SymmetrySettings;
import app.curve2.CubicBezier;
import app.curve2.CurveHitTester;
import app.dispatch.DispatchHolder;
import geometry.ImageTarget;
import geometry.Location;
import geometry.Offset;
import app.geometry.Segment;
import app.image.GpuTextureImage;
import extensions.ExtensionUtils;
import ed.PerspectiveViewData;
import app.perspective.TickLevels;
import points.PerspectiveHolder;
import perspectivemodel.PerspectiveStage;
import gd.PointKind;
import transform.TouchTransform;
import perspective.PerspectiveSettings;
import texture.TextureRegion;
import app.registry.HandleRegistry;
import app.tracking.HandleTracker;
import gpu.BackendTexture;
import transform.MatrixWrapper;
import transform.Transformation;
import app.util2.UiHelpers;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.sketchbook.R;
import com.dalnono.skia.core.SkCanvasKt;
import com.dalnono.skia.core.SkPaintKt;
import com.dalnono.skia.core.SkPathBuilderKt;
import com.dalnono.skia.core.SkShaderKt;

import refcount.ReferenceHandle;
import skia.wrapper.ClampTileModeHolder;
import skia.wrapper.LazyNativeValue;
import skia.wrapper.LinearSamplingHolder;
import skia.wrapper.Image;
import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;
import skia.wrapper.Path2;
import skia.wrapper.TextureSurface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

// The meaning of f1 to f5 depends on mode.
public final class ViewRenderer implements Renderer {

    /**
     * Set only by the constructors, from 0 to 5. The default branch of draw and release handles 5.
     */
    public final int mode;
    public final Object f1;
    /**
     * f2, f4 and f5 are not final because modes 1 and 2 replace their cached image, texture, value
     * or child during draw and release.
     */
    public Object f2;
    public final Object f3;
    public Object f4;
    public Object f5;

    /**
     * Mode 3 keeps the view data in f2 and the config in f3. The open_with icon in f4 is drawn at
     * the start point and the refresh icon in f5 at the end point. release frees all three
     * holders.
     */
    public ViewRenderer(SymmetryViewData viewData, ConfigStore config) {
        this.mode = 3;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(config, "config");

        this.f2 = viewData;
        this.f3 = config;
        DispatchHolder holderA = new DispatchHolder(R.drawable.ic_open_with);
        this.f4 = holderA;
        DispatchHolder holderB = new DispatchHolder(R.drawable.ic_refresh);
        this.f5 = holderB;
        DispatchHolder holderC = new DispatchHolder(R.drawable.ic_close);
        this.f1 = holderC;
    }

    /**
     * In mode 4, f4 is a stroke paint that is reconfigured on every draw. f5 is a Segment reused
     * as scratch for the axis line and the gradient endpoints. f1 is the icon drawn at the target.
     */
    public ViewRenderer(PerspectiveViewData viewData, ConfigStore environmentConfig) {
        this.mode = 4;
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");

        this.f2 = viewData;
        this.f3 = environmentConfig;
        Paint2 paint = new Paint2();
        SkPaintKt.setStyle(2, paint.handle);
        this.f4 = paint;
        this.f5 = new Segment();
        DispatchHolder holder = new DispatchHolder(R.drawable.ic_refresh);
        this.f1 = holder;
    }

    /**
     * In mode 5, f3 is the icon at the start handle, f4 the icon at the end handle and f5 the
     * reorder icon at three curve points. The Path2 in f1 is rebuilt on every draw.
     */
    public ViewRenderer(CurveHitTester viewData) {
        this.mode = 5;
        Intrinsics.checkNotNullParameter(viewData, "viewData");

        this.f2 = viewData;

        DispatchHolder holderA = new DispatchHolder(R.drawable.ic_close);
        this.f3 = holderA;

        DispatchHolder holderB = new DispatchHolder(R.drawable.ic_open_with);
        this.f4 = holderB;

        DispatchHolder holderC = new DispatchHolder(R.drawable.ic_reorder);
        this.f5 = holderC;

        Path2 path = new Path2();
        this.f1 = path;
    }

    /**
     * Builds the Image from the GPU texture once, through the first cache. f3 is null, so the
     * surface step in release is skipped for this mode.
     */
    public ViewRenderer(GpuTextureImage gpuImage, Transformation transformation, Renderer child, Function0 onClearedListener) {
        this.mode = 0;

        this.f4 = transformation;
        this.f5 = child;
        this.f1 = onClearedListener;

        this.f2 = UiHelpers.applyTexture(CacheHolder.getFirstCache(), gpuImage.backendTexture);

        this.f3 = null;
    }

    /**
     * Leaves f2 and f5 null, so the first draw builds the Image from the region's current texture.
     */
    public ViewRenderer(TextureRegion imageContainer, Paint2 paint, Function0 onRelease) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(imageContainer, "imageContainer");

        this.f3 = imageContainer;
        this.f4 = paint;
        this.f1 = onRelease;
    }

    /**
     * Calls the provider once here and maps the result to the first child, so draw always has a
     * child to compare and draw.
     */
    public ViewRenderer(Function0 provider, Function1 mapper, Function0 onClearedListener) {
        this.mode = 2;

        this.f1 = provider;
        this.f2 = mapper;
        this.f3 = onClearedListener;

        Object invoked = provider.invoke();
        this.f4 = invoked;
        this.f5 = (Renderer) mapper.invoke(invoked);
    }

    @Override
    public final void draw(Canvas2 ctx) {
        int i = this.mode;
        float opaque = 1.0f;
        ReferenceHandle matrix = null;
        Object obj = this.f1;
        Object config = this.f3;
        switch (i) {
            case 0: {
                Transformation transformation = (Transformation) this.f4;
                Intrinsics.checkNotNullParameter(ctx, "canvas");
                ctx.save();
                ReferenceHandle image = (Image) this.f2;
                // Throws if applyTexture returned null in the constructor.
                Intrinsics.checkNotNull(image);
                if (transformation != null) {
                    matrix = transformation.matrix;
                }
                // A null transformation passes a 0L matrix handle. The clip is undone by the
                // restore after the child draws.
                SkCanvasKt.clipImage(ctx.handle, image.handle, matrix != null ? matrix.handle : 0L);
                ((Renderer) this.f5).draw(ctx);
                ctx.restore();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(ctx, "canvas");

                TextureRegion region = (TextureRegion) config;
                GpuTextureImage image4 = (GpuTextureImage) region.image;

                BackendTexture thisTexture = image4 != null ? image4.backendTexture : null;
                // Compares the region's current texture with the cached one using equals. Only on
                // a change is the old Image flushed and a new one built. For example, with texture
                // T on two draws, the Image is built once. If the region has no image, f2 becomes
                // null and nothing is drawn.
                if (!Intrinsics.areEqual((BackendTexture) this.f5, thisTexture)) {
                    this.f5 = thisTexture;
                    Image imageToFlush = (Image) this.f2;
                    if (imageToFlush != null) {
                        UiHelpers.flushGpuContext(imageToFlush);
                    }

                    // matrix is still null in this mode, so a missing texture clears the cached
                    // Image.
                    this.f2 = thisTexture != null
                            ? UiHelpers.applyTexture(CacheHolder.getFirstCache(), thisTexture)
                            : matrix;
                }

                Image imageOut = (Image) this.f2;
                if (imageOut != null) {
                    Offset pair = (Offset) region.offset;
                    float x = pair.x;
                    float y = pair.y;
                    Intrinsics.checkNotNull(imageOut);
                    // Draws at the region's offset with linear sampling and the paint given to the
                    // constructor.
                    ctx.drawImage(imageOut, x, y, LinearSamplingHolder.instance, (Paint2) this.f4);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(ctx, "canvas");
                Function0 changeTest = (Function0) obj;

                // Polls the provider on every draw. The old child is released before the mapper
                // builds the new one. For example, values 1, 1, 2 on three draws rebuild the child
                // once.
                Object value = changeTest.invoke();
                if (!Intrinsics.areEqual(value, this.f4)) {
                    this.f4 = value;
                    ((Renderer) this.f5).release();
                    Function1 mapperFn = (Function1) this.f2;
                    this.f5 = (Renderer) mapperFn.invoke(value);
                }
                ((Renderer) this.f5).draw(ctx);
                return;
            }
            case 3: {
                SymmetryViewData viewData = (SymmetryViewData) this.f2;
                Intrinsics.checkNotNullParameter(ctx, "canvas");

                ConfigStore cfg = (ConfigStore) config;
                kotlin.reflect.KProperty[] props = SymmetrySettings.delegates;
                Intrinsics.checkNotNullParameter(cfg, "<this>");

                // Everything in this mode depends on the visible setting.
                if ((Boolean) SymmetrySettings.visibleDelegate.getValue(cfg, SymmetrySettings.delegates[6])) {
                    // Refreshes before start, end and the segments are read.
                    viewData.refresh();

                    Location p1 = viewData.start;
                    Location p2 = viewData.end;

                    for (SymmetryLine link : viewData.segments) {
                        Intrinsics.checkNotNullParameter(link, "<this>");
                        float distance = ExtensionUtils.distance(
                                link.getStart(),
                                link.getEnd());
                        // Draws only segments longer than B1_2.u(48); shorter ones are skipped.
                        if (distance > B1_2.u(48)) {
                            B1_2.z(ctx, link.getStart(), link.getEnd(), SymmetrySettings.getColor(cfg), 8);
                        }
                    }

                    // Icons appear only when unlocked, and only when c_2.v on the end, the start
                    // and the 96-unit threshold returns false.
                    if (!SymmetrySettings.getLocked(cfg)) {
                        float farThreshold = B1_2.t(96.0f);

                        viewData.refresh();

                        viewData.refresh();

                        if (!com.bumptech.glide.c_2.v(p2, p1, farThreshold)) {
                            DispatchHolder startIcon = (DispatchHolder) this.f4;
                            viewData.refresh();

                            B1_2.x(ctx, startIcon, p1);

                            DispatchHolder endIcon = (DispatchHolder) this.f5;
                            viewData.refresh();
                            B1_2.x(ctx,
                                    endIcon,
                                    p2);
                        }
                    }
                }
                return;
            }
            case 4: {
                PerspectiveViewData source = (PerspectiveViewData) this.f2;
                Intrinsics.checkNotNullParameter(ctx, "canvas");

                ConfigStore configStore = (ConfigStore) config;
                kotlin.reflect.KProperty[] props = PerspectiveSettings.properties;
                Intrinsics.checkNotNullParameter(configStore, "<this>");

                if ((Boolean) PerspectiveSettings.visibleKey.getValue(configStore, PerspectiveSettings.properties[3])) {
                    Segment line = (Segment) this.f5;

                    Paint2 paint = (Paint2) this.f4;
                    // Resets the paint and then restores stroke style and width, because the
                    // previous draw may have left a gradient shader and a changed alpha on it.
                    paint.reset();
                    SkPaintKt.setStyle(2, paint.handle);
                    paint.setStrokeWidth(B1_2.t(1.0f));
                    paint.clearShader();

                    PerspectiveStage currentMode = source.getMode();
                    ConfigStore configStore2 = source.environment;
                    Segment seg = source.segment;

                    // A ticks are drawn in every stage except Two, and B and C ticks in every
                    // stage except One. Stage One therefore shows only A, and stage Two only B and
                    // C.
                    if (currentMode != PerspectiveStage.Two) {
                        paint.setShader(null);

                        PointKind stateA = PointKind.A;

                        int colorA = pickValue(stateA);
                        paint.setColor(colorA);
                        ArrayList<Number> majorTicksList = TickLevels.majorTicks;
                        float startA = source.getStart(stateA);

                        Iterator<Number> iter = majorTicksList.iterator();
                        while (iter.hasNext()) {
                            // Each tick offset is added to the axis start, so start 10 with tick 5
                            // tests 15. When intersects returns true, it has filled seg with the
                            // line to draw.
                            float value = iter.next().floatValue() + startA;
                            if (source.intersects(stateA, value, seg)) {
                                Location start = seg.start;
                                Location end = seg.end;
                                ctx.drawLine(start.getX(), start.getY(),
                                        end.getX(), end.getY(), paint);
                            }
                        }
                    }

                    if (source.getMode() != PerspectiveStage.One) {
                        SkPaintKt.setAlpha(paint.handle, 1.0f);

                        PointKind sB = PointKind.B;

                        int colorB = pickValue(sB);
                        // Installs a gradient shader built from colour B. The call for C below
                        // replaces it on the same paint.
                        applyGradient(paint, colorB);
                        ArrayList<Number> tickList = TickLevels.ticks;
                        float startB = source.getStart(sB);

                        Iterator<Number> iter2 = tickList.iterator();
                        while (iter2.hasNext()) {
                            float value = iter2.next().floatValue() + startB;
                            if (source.intersects(sB, value, seg)) {
                                Location start = seg.start;
                                Location end = seg.end;
                                ctx.drawLine(start.getX(), start.getY(),
                                        end.getX(), end.getY(), paint);
                            }
                        }
                        PointKind sC = PointKind.C;
                        int colorC = pickValue(sC);
                        applyGradient(paint, colorC);
                        ArrayList<Number> tickList2 = TickLevels.ticks;
                        float startC = source.getStart(sC);

                        Iterator<Number> iter3 = tickList2.iterator();
                        while (iter3.hasNext()) {
                            float value = iter3.next().floatValue() + startC;
                            if (source.intersects(sC, value, seg)) {
                                Location start = seg.start;
                                Location end = seg.end;
                                ctx.drawLine(start.getX(), start.getY(),
                                        end.getX(), end.getY(), paint);
                            }
                        }
                    }

                    Intrinsics.checkNotNullParameter(line, "line");
                    boolean axisCheck;
                    // The axis line uses the vanishing point on axis A in stage One, and the B
                    // start otherwise. It is drawn only when intersects fills line.
                    if (source.getMode() == PerspectiveStage.One) {
                        PerspectiveHolder holder = PerspectiveSettings.getPoints(configStore2);
                        axisCheck = source.intersects(PointKind.A, holder.getVanishingPoint(), line);
                    } else {
                        PointKind axisPick = PointKind.B;
                        float bStart = source.getStart(axisPick);
                        axisCheck = source.intersects(axisPick, bStart, line);
                    }
                    int axisIdx = 0;
                    if (axisCheck) {
                        B1_2.z(ctx, line.start, line.end, 0, 12);
                    }

                    // When unlocked, draws a marker for each PointKind whose stored point exists,
                    // in that kind's colour, and the f1 icon at the target if there is one.
                    if (!PerspectiveSettings.isLocked(configStore2)) {
                        PerspectiveHolder storedPoints = PerspectiveSettings.getPoints(configStore2);

                        PointKind[] axisValues = PointKind.values();
                        int axisArrLen = axisValues.length;
                        while (axisIdx < axisArrLen) {
                            PointKind axis = axisValues[axisIdx];
                            Location basePos = storedPoints.point(storedPoints.getStage(), axis);
                            if (basePos != null) {
                                B1_2.w(ctx, source.transform.mapPoint(basePos), pickValue(axis), 2);
                            }
                            axisIdx++;
                        }

                        ImageTarget mapped = source.getTarget();
                        if (mapped != null) {
                            B1_2.x(ctx, (DispatchHolder) obj, mapped);
                        }
                    }
                }
                return;
            }
            default: {
                DispatchHolder reorderIcon = (DispatchHolder) this.f5;
                Intrinsics.checkNotNullParameter(ctx, "canvas");

                Path2 path = (Path2) obj;
                // Resets the path before rebuilding, so segments do not pile up across draws.
                SkPathBuilderKt.reset(path.handle);

                CurveHitTester curveSnapshot = (CurveHitTester) this.f2;

                CubicBezier raw = curveSnapshot.curve;

                CubicBezier sampleCurve = curveSnapshot.curve;

                float startX = raw.startX;
                float startY = raw.startY;

                SkPathBuilderKt.moveTo(path.handle, startX, startY);

                float control1X = raw.controlX;
                float control1Y = raw.controlY;
                float control2X = raw.endX;
                float control2Y = raw.endY;
                // Builds a quadratic from the start point, the control fields as its single
                // control point, and the end fields.
                SkPathBuilderKt.quadTo(path.handle, control1X, control1Y, control2X, control2Y);

                // An unselected curve is drawn at 0.3 alpha and a selected one fully opaque.
                float alpha = !curveSnapshot.selected ? 0.3f : opaque;

                B1_2.A(ctx, path, alpha);

                if (curveSnapshot.selected) {

                    float sX = sampleCurve.startX;
                    float sY = sampleCurve.startY;
                    ImageTarget startPoint = new ImageTarget(sX, sY);
                    B1_2.x(ctx, reorderIcon, startPoint);

                    // The middle icon sits at the curve's point for parameter 0.5.
                    ImageTarget centerPoint = new ImageTarget(sampleCurve.xAt(0.5f), sampleCurve.yAt(0.5f));
                    B1_2.x(ctx, reorderIcon, centerPoint);

                    ImageTarget endPoint = new ImageTarget(sampleCurve.endX, sampleCurve.endY);
                    B1_2.x(ctx, reorderIcon, endPoint);

                    B1_2.x(ctx, (DispatchHolder) config, curveSnapshot.getStartHandle());
                    B1_2.x(ctx, (DispatchHolder) this.f4, curveSnapshot.getEndHandle());
                }
                return;
            }
        }
    }

    /**
     * Maps ordinals 0, 1 and 2 to colours A, B and C from the ConfigStore in f3. Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public int pickValue(PointKind which) {
        ConfigStore cfg = (ConfigStore) this.f3;
        int ordinal = which.ordinal();

        if (ordinal == 0) {
            return PerspectiveSettings.getColorA(cfg);
        }

        if (ordinal != 1) {
            if (ordinal == 2) {
                return PerspectiveSettings.getColorC(cfg);
            }
            throw new kotlin.NoWhenBranchMatchedException();
        }

        return PerspectiveSettings.getColorB(cfg);
    }

    /**
     * Places the gradient line on the scratch Segment around the current handle, then sets a
     * linear shader along that line on the given paint.
     */
    public void applyGradient(Paint2 panel, int color) {
        PerspectiveViewData image = (PerspectiveViewData) this.f2;
        Segment segment = (Segment) this.f5;
        TouchTransform mtx = image.transform;

        Intrinsics.checkNotNullParameter(segment, "line");
        float gap = B1_2.t(48.0f);

        ConfigStore environment = image.environment;
        PerspectiveHolder viewport = PerspectiveSettings.getPoints(environment);
        // Both the point and the handle at the current index must exist. If either is null,
        // checkNotNull throws.
        Location ep = (Location) viewport.getPoints().get(viewport.getIndex());

        ImageTarget handle = null;
        ImageTarget p0;
        if (ep != null) {
            PerspectiveHolder current = PerspectiveSettings.getPoints(environment);
            Location point = (Location) current.getPoints().get(current.getIndex());
            Intrinsics.checkNotNull(point);
            p0 = mtx.mapPoint(point);
        } else {
            p0 = null;
        }
        Intrinsics.checkNotNull(p0);

        viewport = PerspectiveSettings.getPoints(environment);
        if ((Location) viewport.getHandles().get(viewport.getIndex()) != null) {
            PerspectiveHolder current = PerspectiveSettings.getPoints(environment);
            Location point = (Location) current.getHandles().get(current.getIndex());
            Intrinsics.checkNotNull(point);
            handle = mtx.mapPoint(point);
        }
        Intrinsics.checkNotNull(handle);

        // 282.74335 / 180 is a quarter turn in radians.
        ImageTarget p3 = ExtensionUtils.rotateAround(p0, 282.74335f / 180, handle);
        // Passes gap / distance and its negative, so the two ends fall on opposite sides of the
        // handle. For example, gap 48 over distance 192 gives 0.25 and -0.25.
        segment.start = ExtensionUtils.computeMidpoint(handle, p3, gap / ExtensionUtils.distance(handle, p3));

        Location end = ExtensionUtils.computeMidpoint(handle, p3, -gap / ExtensionUtils.distance(handle, p3));
        segment.end = end;

        Location start = segment.start;
        // The colour is full at both ends and clear in the middle. The mask keeps the RGB and
        // drops the alpha byte, so 0xFF2080C0 becomes 0x002080C0.
        int[] colors = new int[]{color, 0xffffff & color, color};
        float[] stops = new float[]{0.0f, 0.5f, 1.0f};
        LazyNativeValue valHandle = ClampTileModeHolder.instance;

        Intrinsics.checkNotNullParameter(start, "startPoint");
        Intrinsics.checkNotNullParameter(valHandle, "mode");

        long nativePtr = SkShaderKt.makeLinearShader(
                start.getX(),
                start.getY(),
                end.getX(),
                end.getY(),
                colors,
                stops,
                valHandle.getNativeValue());

        // Records a fresh random token in the tracker registry on every call. The string is not
        // used further here.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");

        HandleRegistry refHandle = HandleTracker.registry;
        refHandle.tokens.add(uuid);

        SkPaintKt.setShader(panel.handle, nativePtr);
    }

    @Override
    public final void release() {
        int i = this.mode;
        switch (i) {
            case 0: {
                ((Renderer) this.f5).release();

                Image imageParam = (Image) this.f2;
                if (imageParam != null) {
                    UiHelpers.flushGpuContext(imageParam);
                }

                TextureSurface surfaceParam = (TextureSurface) this.f3;
                if (surfaceParam != null) {
                    com.bumptech.glide.c_2.I(surfaceParam);
                }

                ((Function0) this.f1).invoke();
                return;
            }
            case 1: {
                Image imageToRelease = (Image) this.f2;
                if (imageToRelease != null) {
                    UiHelpers.flushGpuContext(imageToRelease);
                }

                // Clearing f2 and f5 means a later draw sees a texture change and builds a new
                // Image.
                this.f2 = null;
                this.f5 = null;
                ((Function0) this.f1).invoke();
                return;
            }
            case 2: {
                this.f4 = null;
                ((Renderer) this.f5).release();
                Function0 releaseAction = (Function0) this.f3;
                releaseAction.invoke();
                return;
            }
            case 3:
                ((DispatchHolder) this.f4).releaseResources();
                ((DispatchHolder) this.f5).releaseResources();
                ((DispatchHolder) this.f1).releaseResources();
                return;
            case 4: {
                // Mode 4 disposes the paint it created. The scratch Segment needs no release.
                Paint2 paint = (Paint2) this.f4;
                paint.dispose();

                ((DispatchHolder) this.f1).releaseResources();
                return;
            }
            default:
                ((DispatchHolder) this.f3).releaseResources();
                ((DispatchHolder) this.f4).releaseResources();
                ((DispatchHolder) this.f5).releaseResources();
                ((Path2) this.f1).dispose();
                return;
        }
    }
}
