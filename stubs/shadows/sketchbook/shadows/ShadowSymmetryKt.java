/*
 * Hands creation and release of symmetry handles to GuideNatives.
 */
package sketchbook.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** libbrushtool's symmetry (com/dalnono/brushtool/Symmetry.kt), computed by GuideNatives.Symmetry. */
@Implements(className = "com.dalnono.brushtool.SymmetryKt", isInAndroidSdk = false)
public class ShadowSymmetryKt {
    @Implementation
    protected static long nativeCreateSymmetry(float centerX, float centerY, int segmentsCount, float offsetDegrees, boolean rotational) {
        return GuideNatives.register(new GuideNatives.Symmetry(centerX, centerY, segmentsCount, offsetDegrees, rotational));
    }

    @Implementation
    protected static void nativeReleaseSymmetry(long symmetryPtr) {
        GuideNatives.release(symmetryPtr);
    }
}
