/*
 * Mixed helpers: serializer factories for lists and string-keyed maps, a nullable wrapper for
 * decoders, geometry for rectangles and side drags on a quad, modifier shortcuts built on a_2.b,
 * and theme attribute lookups. The theme methods layer on each other: resolveThemeAttr does the
 * raw lookup, getThemeBoolean adds a type check and a default, and requireThemeAttr turns a
 * missing attribute into an error.
 */
package app.reflect;

import android.content.Context;
import android.util.TypedValue;

import app.util.AppUtils;

import codec.ValueDecoder;

import com.google.android.gms.internal.measurement.q0_2;

import conversions.SwitchComponents;

import errors.EglException;

import geometry.Point;
import geometry.Vector;
import geometry.Vertex;

import graphics.ClipShape;

import layout.ModifierChain;

import measure.Offsets;
import measure.Rectangle;
import measure.Sizes;

import runtime.NullChecks;

import serialization.ListCodec;
import serialization.MapCodec;
import serialization.NullableCodec;
import serialization.StringCodec;

import shapes.QuadPoints;

import transform.Quad;
import transform.Side;

public abstract class ThemeUtilsKt {

    public static q0_2 cache;

    public static final ListCodec createListSerializer(ValueDecoder elementSerializer) {
        NullChecks.checkNotNullParameter(elementSerializer, "elementSerializer");
        return new ListCodec(elementSerializer, 0);
    }

    public static final MapCodec createMapSerializer(ValueDecoder valueSerializer) {
        // Map keys are always strings; only the value serializer is chosen by the caller.
        StringCodec keySerializer = StringCodec.instance;
        NullChecks.checkNotNullParameter(valueSerializer, "valueSerializer");
        return new MapCodec(keySerializer, valueSerializer, 1);
    }

    public static final Rectangle toRect(long offset, long size) {
        float left = Offsets.x(offset);
        float top = Offsets.y(offset);

        float left2 = Offsets.x(offset);
        float width = Sizes.width(size);
        // Right and bottom are the offset plus width and height: offset (10, 20) with size (30,
        // 40) gives the rectangle (10, 20, 40, 60).
        float right = left2 + width;

        float top2 = Offsets.y(offset);
        float height = Sizes.height(size);
        float bottom = top2 + height;

        return new Rectangle(left, top, right, bottom);
    }

    public static final ModifierChain applyShape(ModifierChain modifier, ClipShape shape) {
        // applyShape and applyClipLayer both pass five zeros and true; applyShape passes the
        // caller's shape where applyClipLayer passes null, and the final int differs.
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927);
    }

    public static final ModifierChain applyClipLayer(ModifierChain modifier) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975);
    }

    public static final ValueDecoder makeNullable(ValueDecoder valueDecoder) {
        // A decoder whose descriptor is already nullable is returned as is, so NullableCodec
        // wrappers never stack.
        return valueDecoder.getDescriptor().isNullable() ? valueDecoder : new NullableCodec(valueDecoder);
    }

    // Shifts the two corners of the given side by the distance from the side's anchor to the location.
    public static final QuadPoints buildSideEdge(Quad quad, Side side, Point location) {
        NullChecks.checkNotNullParameter(quad, "<this>");
        Vertex bottomRight = quad.bottomRight;
        Vertex bottomLeft = quad.bottomLeft;
        Vertex topRight = quad.topRight;
        Vertex topLeft = quad.topLeft;
        NullChecks.checkNotNullParameter(side, "side");
        NullChecks.checkNotNullParameter(location, "location");
        // Side anchor at (10, 0) and location (12, 5) give offset (2, 5), which is added to both
        // corners of that side.
        Vector offset = AppUtils.subtractPoints(location, SwitchComponents.toPoint(quad.sideAnchor(side)));
        // Ordinal 0 shifts topLeft and bottomLeft, 1 topLeft and topRight, 2 topRight and
        // bottomRight, 3 bottomLeft and bottomRight; the other two corners are kept.
        switch (side.ordinal()) {
            case 0:
                return new QuadPoints(
                        AppUtils.addPoints(topLeft, offset),
                        topRight,
                        AppUtils.addPoints(bottomLeft, offset),
                        bottomRight
                );
            case 1:
                return new QuadPoints(
                        AppUtils.addPoints(topLeft, offset),
                        AppUtils.addPoints(topRight, offset),
                        bottomLeft,
                        bottomRight
                );
            case 2:
                return new QuadPoints(
                        topLeft,
                        AppUtils.addPoints(topRight, offset),
                        bottomLeft,
                        AppUtils.addPoints(bottomRight, offset)
                );
            case 3:
                return new QuadPoints(
                        topLeft,
                        topRight,
                        AppUtils.addPoints(bottomLeft, offset),
                        AppUtils.addPoints(bottomRight, offset)
                );
            default:
                // Any ordinal outside 0 to 3 throws EglException.
                throw new EglException();
        }
    }

    public static TypedValue resolveThemeAttr(Context context, int attrRes) {
        TypedValue outValue = new TypedValue();
        // Passing true follows attribute references down to a final value; false from
        // resolveAttribute means the theme does not set the attribute, reported as null.
        if (context.getTheme().resolveAttribute(attrRes, outValue, true)) {
            return outValue;
        }
        return null;
    }

    public static boolean getThemeBoolean(Context context, int attrRes, boolean defaultValue) {
        TypedValue value = resolveThemeAttr(context, attrRes);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; a missing attribute or one of any other type
        // falls back to defaultValue, and a boolean value is true when its data is nonzero.
        if (value != null && value.type == 18) {
            return value.data != 0;
        }
        return defaultValue;
    }

    public static TypedValue requireThemeAttr(Context context, int attrRes, String callerName) {
        TypedValue value = resolveThemeAttr(context, attrRes);
        if (value == null) {
            // The message names the caller and the attribute's resource name, so a theme lacking
            // the attribute fails with an IllegalArgumentException rather than returning null.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            callerName,
                            context.getResources().getResourceName(attrRes)
                    )
            );
        }
        return value;
    }
}
