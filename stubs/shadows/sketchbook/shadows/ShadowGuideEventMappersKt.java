/*
 * Each create call wraps its arguments in a Java mapper object and returns the handle that
 * GuideNatives.register gives it; each release call hands that handle to GuideNatives.release.
 */
package sketchbook.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The oval, curve, grid and perspective mappers (com/dalnono/brushtool/touch/mapper/GuideEventMappers.kt). */
@Implements(className = "com.dalnono.brushtool.touch.mapper.GuideEventMappersKt", isInAndroidSdk = false)
public class ShadowGuideEventMappersKt {
    @Implementation
    protected static long nativeCreateCurveEventMapper(float x0, float y0, float x1, float y1, float x2, float y2, float step) {
        return GuideNatives.register(new GuideNatives.CurveMapper(x0, y0, x1, y1, x2, y2, step));
    }

    @Implementation
    protected static void nativeReleaseCurveEventMapper(long mapperPtr) {
        GuideNatives.release(mapperPtr);
    }

    @Implementation
    protected static long nativeCreateOvalEventMapper(float cx, float cy, float a, float b, float radiansRotation, float step) {
        return GuideNatives.register(new GuideNatives.OvalMapper(cx, cy, a, b, radiansRotation, step));
    }

    @Implementation
    protected static void nativeReleaseOvalEventMapper(long mapperPtr) {
        GuideNatives.release(mapperPtr);
    }

    @Implementation
    protected static long nativeCreateGridEventMapper(float degreesAngle0, float degreesAngle1, float degreesAngle2, float degreesAngle3, float degreesRotation, long screenTransformation, float density) {
        return GuideNatives.register(new GuideNatives.GridMapper(degreesAngle0, degreesAngle1, degreesAngle2, degreesAngle3, degreesRotation, GuideNatives.matrixValues(screenTransformation), density));
    }

    @Implementation
    protected static void nativeReleaseGridEventMapper(long mapperPtr) {
        GuideNatives.release(mapperPtr);
    }

    @Implementation
    protected static long nativeCreatePerspectiveEventMapper(float point1x, float point1y, float point2x, float point2y, float point3x, float point3y, int pointsCount, float rotation, long screenTransformation, float androidDensity) {
        float[] points = {point1x, point1y, point2x, point2y, point3x, point3y};
        return GuideNatives.register(new GuideNatives.PerspectiveMapper(points, pointsCount, rotation, GuideNatives.matrixValues(screenTransformation), androidDensity));
    }

    @Implementation
    protected static void nativeReleasePerspectiveEventMapper(long mapperPtr) {
        GuideNatives.release(mapperPtr);
    }
}
