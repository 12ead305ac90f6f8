package guides;

import app.editor.EnvironmentActionLambda;
import app.editor.ToggleActions;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Function;

import altezo.grid.GridExtension;
import altezo.line.LineExtension;
import altezo.oval.OvalExtension;
import dial.DialModel;
import dialconfig.DialProperties;
import altezo.curve.CurveExtension;
import altezo.perspective.PerspectiveExtension;
import altezo.symmetry.SymmetryExtension;
import app.dialogs.ShapeGuidesDialog;
import app.moreoptions.MoreOptionsController;
import app.moreoptions.MoreOptionsDialogController;
import com.dalnono.sketchbook.R;
import perspective.PerspectiveSettings;
import perspectivemodel.PerspectiveStage;
import gd.PointKind;
import app.util.SymmetrySettings;
import caltazo.CaltaZoKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import natives.NativeMapper;
import sketchbook.shadows.GuideNatives;

/** The guides, opened from the drawing page's more-options menu, and what they do to strokes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, application = com.dalnono.lantalio.MyApplication.class)
public class GuidesTest {

    /** The native symmetry the brush gets for a stroke now, and the images of (x, y) in the drawing. */
    static float[] symmetryImages(GuidesPage page, float x, float y) {
        return page.onRenderer(env -> {
            NativeMapper symmetry = (NativeMapper) ((Function0) CaltaZoKt.getBrushSymmetryFactory(env.values)).invoke();
            float[] images = GuideNatives.symmetryPoints(symmetry.getNativePtr(), x, y);
            symmetry.release();
            return images;
        });
    }

    static boolean hasPoint(float[] points, float x, float y) {
        for (int i = 0; i + 1 < points.length; i += 2) {
            if (Math.abs(points[i] - x) < 0.01f && Math.abs(points[i + 1] - y) < 0.01f) {
                return true;
            }
        }
        return false;
    }

    /** Pixels of the symmetry's colour in the window column x. */
    static int symmetryPixels(Bitmap frame, int x) {
        int count = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            int c = frame.getPixel(x, y);
            if ((c & 0xFF) > 0xA0 && ((c >> 16) & 0xFF) < 0x80) {
                count++;
            }
        }
        return count;
    }

    /** The page's more-options menu (one of its panels). */
    static MoreOptionsController menu(GuidesPage page) {
        for (Object item : page.activity.getLayerItems()) {
            if (item instanceof MoreOptionsDialogController) {
                return (MoreOptionsController) item;
            }
        }
        throw new AssertionError("no more-options menu");
    }

    /** A guide opened from the page's more-options menu (its item clicked). */
    static void fromMenu(GuidesPage page, Function<MoreOptionsController, View> item) {
        item.apply(menu(page)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A ruler opened from the menu's shapes dialog: its line, oval or curve item clicked. */
    static void shape(GuidesPage page, int itemId) {
        fromMenu(page, menu -> ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).h_2));
        Dialog dialog = null;
        for (Fragment fragment : page.activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShapeGuidesDialog) {
                dialog = ((ShapeGuidesDialog) fragment).getDialog();
            }
        }
        assertNotNull(dialog);
        dialog.findViewById(itemId).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void symmetryMirrorsStrokesByItsSettings() throws Exception {
        GuidesPage page = new GuidesPage("Symmetry");
        fromMenu(page, menu -> ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).i));
        assertNotNull(page.onRenderer(env -> env.extensions.getExtension(Reflection.getOrCreateKotlinClass(SymmetryExtension.class))));
        // A mirror through the drawing's centre (50, 25), upright: a stroke at (40, 10) is also drawn at (60, 10).
        float[] mirrored = symmetryImages(page, 40, 10);
        assertEquals(4, mirrored.length);
        assertTrue(hasPoint(mirrored, 40, 10));
        assertTrue(hasPoint(mirrored, 60, 10));
        // The axis shows on screen (the drawing is scaled by 2: x = 100).
        assertTrue(symmetryPixels(page.frame(), 100) > 20);

        // Rotational, 4 sections: the stroke turns by quarter turns about the centre.
        page.onRenderer(env -> {
            new ToggleActions(2, true).invoke(env);
            new EnvironmentActionLambda(4, 1).invoke(env);
            return null;
        });
        float[] turned = symmetryImages(page, 40, 10);
        assertEquals(8, turned.length);
        assertTrue(hasPoint(turned, 60, 40));
        assertTrue(hasPoint(turned, 65, 15) && hasPoint(turned, 35, 35));

        // Clip, lock and snap are kept in the drawing's settings; hidden, the axis is not drawn.
        page.onRenderer(env -> {
            new ToggleActions(4, true).invoke(env);
            new ToggleActions(3, true).invoke(env);
            new ToggleActions(1, true).invoke(env);
            new ToggleActions(0, false).invoke(env);
            return null;
        });
        assertTrue(page.onRenderer(env -> CaltaZoKt.getBrushSymmetryClipped(env.values)
                && SymmetrySettings.getLocked(env.values) && SymmetrySettings.getSnap(env.values)));
        assertEquals(0, symmetryPixels(page.frame(), 100));

        // Closed: strokes are no longer mirrored.
        page.onRenderer(env -> {
            new app.editor.EnvironmentActions(0).invoke(env);
            return null;
        });
        assertNull(page.onRenderer(env -> ((Function0) CaltaZoKt.getBrushSymmetryFactory(env.values)).invoke()));
        assertFalse(page.onRenderer(env -> env.extensions.hasExtension(Reflection.getOrCreateKotlinClass(SymmetryExtension.class))));
        page.close();
    }

    /**
     * A stroke through the guide's events mapper the brush gets now: the touch points (in the
     * mapper's pixels) one by one; the last point drawn, or null without a mapper.
     */
    static float[] stroke(GuidesPage page, float... xy) {
        return page.onRenderer(env -> {
            Object mapper = CaltaZoKt.getBrushEventsMapperFactory(env.values).invoke(CaltaZoKt.getBrush(env.values));
            if (mapper == null) {
                return null;
            }
            long pointer = ((NativeMapper) mapper).getNativePtr();
            float[] last = null;
            for (int i = 0; i + 1 < xy.length; i += 2) {
                float[] points = GuideNatives.mapTouch(pointer, xy[i], xy[i + 1], i == 0);
                if (points.length >= 2) {
                    last = new float[]{points[points.length - 2], points[points.length - 1]};
                }
            }
            ((NativeMapper) mapper).release();
            return last;
        });
    }

    /** Where a point of the mapper (window pixels) lands in the drawing: the brush takes it there by the inverse of the view's transformation. */
    static float[] inDrawing(GuidesPage page, float[] point) {
        return page.onRenderer(env -> {
            android.graphics.Matrix inverse = new android.graphics.Matrix();
            env.transformation.toAndroidMatrix().invert(inverse);
            float[] p = point.clone();
            inverse.mapPoints(p);
            return p;
        });
    }

    static void assertPoint(float x, float y, float[] point) {
        assertNotNull(point);
        assertEquals(x, point[0], 0.5f);
        assertEquals(y, point[1], 0.5f);
    }

    static boolean has(GuidesPage page, Class<?> extension) {
        return page.onRenderer(env -> env.extensions.hasExtension(Reflection.getOrCreateKotlinClass(extension)));
    }

    @Test
    public void gridSnapsStrokesToItsDirections() throws Exception {
        GuidesPage page = new GuidesPage("Grid");
        fromMenu(page, menu -> ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).d));
        assertTrue(has(page, GridExtension.class));
        // Its lines cross the page (at 2x) through the centre, clipped to the drawing (the first commit's ViewUtils.clipToRect): grey over the red and the white.
        android.graphics.Bitmap frame = page.frame();
        assertNotEquals(0xFFFF0000, frame.getPixel(30, 50));
        assertEquals(0xFFFF0000, frame.getPixel(30, 45));
        assertNotEquals(0xFFFFFFFF, frame.getPixel(100, 80));
        assertEquals(0xFFFFFFFF, frame.getPixel(110, 80));
        // Square grid: a stroke that sets off nearly level runs level.
        assertPoint(60, 20, stroke(page, 20, 20, 60, 25));
        // Its centre dragged follows the finger (on screen, scaled by 2): from (50, 50) to (45, 55).
        page.onRenderer(env -> {
            gridprefs.GridPrefsKt.setGridOffset(env.values, new geometry.ImageTarget(50, 50));
            return null;
        });
        page.touch(100, 100, 95, 105, 90, 110);
        assertEquals(new geometry.ImageTarget(45, 55), page.onRenderer(env -> gridprefs.GridPrefsKt.getGridOffset(env.values)));
        // Its handle (96 dp right of the centre, now at (90, 110) on screen) dragged a quarter turn round the centre turns it by 90 degrees.
        float arm = com.google.android.gms.internal.measurement.B1_2.t(96f);
        page.touch(90 + arm, 110, 90 + arm * 0.7071f, 110 + arm * 0.7071f, 90, 110 + arm);
        assertEquals(90f, page.onRenderer(env -> gridprefs.GridPrefsKt.getGridRotation(env.values)).floatValue(), 0.5f);
        page.onRenderer(env -> {
            gridprefs.GridPrefsKt.setGridRotation(env.values, 0f);
            return null;
        });
        // Snap off: strokes go where the finger goes.
        page.onRenderer(env -> {
            new ToggleActions(10, false).invoke(env);
            return null;
        });
        assertNull(stroke(page, 20, 20, 60, 25));
        // The menu's isometric grid takes the square one's place (the menu closes the guides shown first); it runs at 60 degrees too.
        fromMenu(page, menu -> ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).e));
        assertPoint(40.4f, 55.34f, stroke(page, 20, 20, 41, 55));
        page.close();
    }

    @Test
    public void perspectiveSnapsStrokesTowardsItsPoints() throws Exception {
        GuidesPage page = new GuidesPage("Perspective");
        fromMenu(page, menu -> ((android.view.View) ((com.google.android.gms.internal.consent_sdk.c_2) menu.binding).f));
        assertTrue(has(page, PerspectiveExtension.class));
        // Two points on the horizon at (25, 25) and (75, 25): a stroke heads for the nearer direction.
        assertPoint(31, 31, stroke(page, 40, 40, 30, 32));
        // ... or runs upright.
        assertPoint(40, 10, stroke(page, 40, 40, 41, 10));
        // A point dragged follows the finger (on screen, scaled by 2): B from (25, 25) to (20, 30).
        page.touch(50, 50, 45, 55, 40, 60);
        assertEquals(new geometry.ImageTarget(20, 30), page.onRenderer(env -> PerspectiveSettings.getPoints(env.values).point(PerspectiveStage.Two, PointKind.B)));
        // C dragged onto B: the guide still draws (the render thread goes on).
        page.touch(150, 50, 95, 55, 40, 60);
        assertEquals(new geometry.ImageTarget(20, 30), page.onRenderer(env -> PerspectiveSettings.getPoints(env.values).point(PerspectiveStage.Two, PointKind.C)));
        // One point (the middle): strokes run towards it or along the horizon.
        page.onRenderer(env -> {
            new EnvironmentActionLambda(1, 7).invoke(env);
            new app.editor.ActionHandler(22).invoke(env, android.os.Message.obtain(null, perspective.PerspectiveIds.perspectiveOpacity, 128, 0));
            return null;
        });
        assertPoint(90, 40, stroke(page, 70, 40, 90, 42));
        assertEquals(0x80, page.onRenderer(env -> PerspectiveSettings.getColorB(env.values) >>> 24).intValue());
        // Snap off: no mapper.
        page.onRenderer(env -> {
            new ToggleActions(13, false).invoke(env);
            return null;
        });
        assertNull(stroke(page, 40, 40, 30, 32));
        page.close();
    }

    @Test
    public void lineRulerKeepsStrokesOnTheLine() throws Exception {
        GuidesPage page = new GuidesPage("Line");
        shape(page, R.id.lineItem);
        assertTrue(has(page, LineExtension.class));
        // The line runs across the middle of the window (y = 50): a stroke along it lands on it, at drawing y = 25 (scale 2).
        assertPoint(30, 25, inDrawing(page, stroke(page, 30, 45, 60, 48)));
        // The view turned a quarter about the window's centre: the ruler stays on screen, the stroke lands under it.
        page.onRenderer(env -> {
            env.transformation.rotate(90, 100, 50);
            return null;
        });
        assertPoint(50, 45, inDrawing(page, stroke(page, 30, 45, 60, 48)));
        page.close();
    }

    @Test
    public void ovalRulerKeepsStrokesOnTheOval() throws Exception {
        GuidesPage page = new GuidesPage("Oval");
        shape(page, R.id.ovalItem);
        assertTrue(has(page, OvalExtension.class));
        // A circle about the middle of the window (100, 50), as wide as the handle's length: a stroke beside it lands
        // on it, in the drawing at half that (scale 2).
        float radius = com.google.android.gms.internal.measurement.B1_2.t(200f) / 2;
        float[] point = inDrawing(page, stroke(page, 100 + 2 * radius, 50));
        assertPoint((100 + radius) / 2, 25, point);
        page.close();
    }

    @Test
    public void ovalHandlesTurnAndCloseIt() throws Exception {
        GuidesPage page = new GuidesPage("OvalHandles");
        shape(page, R.id.ovalItem);
        // Handles 45 px from the centre (100, 50): the left end turns the dial, the bottom one closes it.
        DialModel dial = page.onRenderer(env -> {
            DialModel model = (DialModel) DialProperties.dialKey.j(env.values, DialProperties.properties[0]);
            model.handleLength = 90;
            return model;
        });
        // The turning handle at (55, 50) shows its icon: ComposeUtils.drawIconWithBorder's dark disc with the
        // image that the handle's DispatchHolder made of ic_refresh on it.
        Bitmap frame = page.frame();
        int radius = Math.round(com.google.android.gms.internal.measurement.B1_2.t(10f)), disc = 0, icon = 0;
        for (int dy = -radius; dy <= radius; dy++) {
            for (int dx = -radius; dx <= radius; dx++) {
                if (dx * dx + dy * dy <= radius * radius) {
                    if (frame.getPixel(55 + dx, 50 + dy) == 0xFF313131) disc++; else icon++;
                }
            }
        }
        assertTrue(disc > 0 && icon > 0);
        page.touch(55, 50, 100, 95);
        assertEquals(Math.PI / 2, Math.abs(dial.rotation), 0.01);
        dial.rotation = 0;
        page.touch(100, 95);
        assertFalse(has(page, OvalExtension.class));
        page.close();
    }

    @Test
    public void curveRulerKeepsStrokesOnTheCurve() throws Exception {
        GuidesPage page = new GuidesPage("Curve");
        shape(page, R.id.curveItem);
        assertTrue(has(page, CurveExtension.class));
        // From 30% to 70% across at 40% down, bent down through the middle at 60%: (100, 60) in the window, (50, 30) in
        // the drawing (scale 2).
        assertPoint(50, 30, inDrawing(page, stroke(page, 100, 90)));
        // Another ruler closes it.
        shape(page, R.id.lineItem);
        assertFalse(has(page, CurveExtension.class));
        page.close();
    }

    @Test
    public void aCurveWithItsEndsOneAboveTheOtherStaysACurve() throws Exception {
        GuidesPage page = new GuidesPage("CurveUpright");
        shape(page, R.id.curveItem);
        // Start (100, 20) and end (100, 80) in one column, the control at (160, 50): the curve bends out to (130, 50),
        // and a stroke beside that bend lands on it (not on a line through the start and the control).
        page.onRenderer(env -> {
            app.curve2.CubicBezier curve = (app.curve2.CubicBezier) app.drawing.actions.CurveProperties.curve.j(env.values, app.drawing.actions.CurveProperties.delegatedProperties[0]);
            curve.startX = 100;
            curve.startY = 20;
            curve.controlX = 160;
            curve.controlY = 50;
            curve.endX = 100;
            curve.endY = 80;
            return null;
        });
        assertPoint(130, 50, stroke(page, 140, 50));
        page.close();
    }
}
