/*
 * Works with two floats packed into one long: packFloats puts the first in the high 32 bits and
 * the second in the low 32, and isFinite, isSpecified, isUnspecified and lerpPacked read the
 * halves back the same way. Alongside these sit logging for image-layer adds, an alpha modifier
 * shortcut, a cursor column lookup that retries with a backtick-quoted name, and corner-drag
 * geometry for a quad.
 */
package app.reflect;

import android.database.Cursor;
import android.net.Uri;

import app.container.AppContainer;

import app.drawing.environment.EnvironmentHandler;

import app.drawing.parse.ExtensionEventAction;
import app.drawing.parse.RendererHelpers;

import app.layers.LayerStore;

import app.settings.AppSettings;

import app.ui.UiUtils;

import com.google.android.gms.internal.measurement.J1_2;

import conversions.SwitchComponents;

import errors.EglException;

import geometry.Line;
import geometry.Point;
import geometry.Vector;
import geometry.Vertex;

import java.util.Collection;

import layout.ModifierChain;

import runtime.NullChecks;

import shapes.QuadPoints;

import transform.Corner;
import transform.Quad;

import transport.backend.StateDelegate;

public abstract class ValueUtilsKt {

    public static StateDelegate cache;

    public static final long packFloats(float first, float second) {
        long ibits = Float.floatToRawIntBits(first);
        long lbits = Float.floatToRawIntBits(second);
        // Masking the low word stops sign extension: packing 1.0f and -0.0f gives
        // 0x3F80000080000000, whereas without the mask the negative bits would fill the high half
        // with ones.
        return (ibits << 32) | (lbits & 0xFFFFFFFFL);
    }

    public static final void logAddImageLayer(EnvironmentHandler environmentHandler, Uri uri) {
        NullChecks.checkNotNullParameter(environmentHandler, "<this>");
        NullChecks.checkNotNullParameter(uri, "uri");
        environmentHandler.log("addImageLayer", uri);
        AppSettings settings = AppContainer.getSettings(environmentHandler.thread);
        NullChecks.checkNotNull(settings);
        // The number of layers in the settings' store snapshot is sent with the uri in the
        // ExtensionEventAction, after the log call.
        int size = ((Collection) ((LayerStore) settings.layers.store).snapshot()).size();
        RendererHelpers.withCurrentRenderer(environmentHandler, new ExtensionEventAction(size, uri, 3));
    }

    public static final ModifierChain applyAlpha(ModifierChain modifier, float alpha) {
        // Exactly 1.0f returns the same modifier instance, so a fully opaque call adds nothing to
        // the chain.
        return alpha == 1.0f
                ? modifier
                : androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971);
    }

    public static int getColumnIndexSafe(Cursor cursor, String str) {
        int index = cursor.getColumnIndex(str);
        // getColumnIndex gives -1 for an unknown name; the retry looks up the backtick-quoted
        // name, so "title" becomes "`title`", and throws IllegalArgumentException if that is
        // missing too.
        if (index >= 0) return index;
        return cursor.getColumnIndexOrThrow("`" + str + "`");
    }

    // True when neither packed float has an all-ones exponent (no infinity or NaN).
    public static final boolean isFinite(long packed) {
        long expBits = packed & 0x7F8000007F800000L;
        // XOR zeroes a half exactly when its exponent is all ones. Subtracting one from each half
        // then sets that half's top bit through the borrow, which ~exps still has set because
        // exponent bits never reach bit 31; any top bit left set means a non-finite half. Packing
        // 1.0f and infinity leaves the low half 0, it borrows, and the result is false.
        long exps = expBits ^ 0x7F8000007F800000L;
        long minusOne = exps - 0x0000000100000001L;
        long combined = ~exps & minusOne & 0x8000000080000000L;
        return combined == 0L;
    }

    // 0x7FC000007FC00000 is the packed "unspecified" marker (two NaNs).
    public static final boolean isSpecified(long v) {
        // Sign bits are masked off, so the marker matches with either sign in both halves; any
        // other bit pattern, including other NaNs, counts as specified.
        long masked = v & 0x7FFFFFFF7FFFFFFFL;
        return masked != 0x7FC000007FC00000L;
    }

    public static final boolean isUnspecified(long v) {
        long masked = v & 0x7FFFFFFF7FFFFFFFL;
        // Exact inverse of isSpecified, using the same mask.
        return masked == 0x7FC000007FC00000L;
    }

    public static final long lerpPacked(long start, long stop, float fraction) {
        // The arithmetic shift and int cast take the high 32 bits; each half is combined by J1_2.O
        // with the same fraction, independently of the other.
        float startHigh = Float.intBitsToFloat((int) (start >> 32));
        float stopHigh = Float.intBitsToFloat((int) (stop >> 32));
        float high = J1_2.O(startHigh, stopHigh, fraction);

        float startLow = Float.intBitsToFloat((int) (start & 0xFFFFFFFFL));
        float stopLow = Float.intBitsToFloat((int) (stop & 0xFFFFFFFFL));
        float low = J1_2.O(startLow, stopLow, fraction);

        long highBits = Float.floatToRawIntBits(high);
        long lowBits = Float.floatToRawIntBits(low);
        // Repacked the same way as packFloats, so the result reads back with the same halves.
        return (highBits << 32) | (lowBits & 0xFFFFFFFFL);
    }

    // Moves one corner to the location; the two neighbouring corners slide along
    // their fixed edges while the opposite corner stays in place.
    public static final QuadPoints buildCornerLine(Quad quad, Corner corner, Point location) {
        NullChecks.checkNotNullParameter(quad, "<this>");
        NullChecks.checkNotNullParameter(corner, "corner");
        NullChecks.checkNotNullParameter(location, "location");
        switch (corner.ordinal()) {
            // Ordinal 0 puts location in the first slot, the one topLeft takes in buildSideEdge,
            // and keeps bottomRight; each adjacent corner comes from UiUtils.lineIntersection,
            // given one edge's angle and anchor plus the other edge's angle and location.
            case 0: {
                Line right = quad.rightEdge();
                float topAngle = SwitchComponents.angleOf(quad.topEdge());
                Vector newTopRight = UiUtils.lineIntersection(SwitchComponents.angleOf(right), right.anchor, topAngle, location);
                Line bottom = quad.bottomEdge();
                float leftAngle = SwitchComponents.angleOf(quad.leftEdge());
                Vector newBottomLeft = UiUtils.lineIntersection(SwitchComponents.angleOf(bottom), bottom.anchor, leftAngle, location);
                Vertex bottomRight = quad.bottomRight;
                return new QuadPoints(location, newTopRight, newBottomLeft, bottomRight);
            }
            // Ordinal 1 puts location in the second slot and keeps bottomLeft, with the same
            // intersection pattern for the other two corners.
            case 1: {
                Line left = quad.leftEdge();
                float topAngle = SwitchComponents.angleOf(quad.topEdge());
                Vector newTopLeft = UiUtils.lineIntersection(SwitchComponents.angleOf(left), left.anchor, topAngle, location);
                Vertex bottomLeft = quad.bottomLeft;
                Line bottom = quad.bottomEdge();
                float rightAngle = SwitchComponents.angleOf(quad.rightEdge());
                Vector newBottomRight = UiUtils.lineIntersection(SwitchComponents.angleOf(bottom), bottom.anchor, rightAngle, location);
                return new QuadPoints(newTopLeft, location, bottomLeft, newBottomRight);
            }
            // Ordinal 2 puts location in the third slot and keeps topRight.
            case 2: {
                Line top = quad.topEdge();
                float leftAngle = SwitchComponents.angleOf(quad.leftEdge());
                Vector newTopLeft = UiUtils.lineIntersection(SwitchComponents.angleOf(top), top.anchor, leftAngle, location);
                Vertex topRight = quad.topRight;
                Line right = quad.rightEdge();
                float bottomAngle = SwitchComponents.angleOf(quad.bottomEdge());
                Vector newBottomRight = UiUtils.lineIntersection(SwitchComponents.angleOf(right), right.anchor, bottomAngle, location);
                return new QuadPoints(newTopLeft, topRight, location, newBottomRight);
            }
            // Ordinal 3 puts location in the last slot and keeps topLeft.
            case 3: {
                Vertex topLeft = quad.topLeft;
                Line top = quad.topEdge();
                float rightAngle = SwitchComponents.angleOf(quad.rightEdge());
                Vector newTopRight = UiUtils.lineIntersection(SwitchComponents.angleOf(top), top.anchor, rightAngle, location);
                Line left = quad.leftEdge();
                float bottomAngle = SwitchComponents.angleOf(quad.bottomEdge());
                Vector newBottomLeft = UiUtils.lineIntersection(SwitchComponents.angleOf(left), left.anchor, bottomAngle, location);
                return new QuadPoints(topLeft, newTopRight, newBottomLeft, location);
            }
            default:
                // Any corner ordinal outside 0 to 3 throws EglException.
                throw new EglException();
        }
    }
}
