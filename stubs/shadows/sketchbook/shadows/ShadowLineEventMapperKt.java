/*
 * Create registers a GuideNatives.LineMapper, and release frees its handle.
 */
package sketchbook.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The line guide's mapper (com/dalnono/brushtool/touch/mapper/LineEventMapper.kt). */
@Implements(className = "com.dalnono.brushtool.touch.mapper.LineEventMapperKt", isInAndroidSdk = false)
public class ShadowLineEventMapperKt {
    @Implementation
    protected static long nativeCreateLineEventMapper(float x, float y, float slope) {
        return GuideNatives.register(new GuideNatives.LineMapper(x, y, slope));
    }

    @Implementation
    protected static void nativeReleaseLineEventMapper(long mapperPtr) {
        GuideNatives.release(mapperPtr);
    }
}
