/*
 * Base for drawing layers. Each layer gets a random UUID string as id and starts visible, fully
 * opaque and blending with SrcOver. The setters validate their input and throw
 * IllegalArgumentException otherwise: opacity must lie in [0, 1], and the blend mode must name an
 * SkBlendMode constant.
 */
package drawing;

import kotlin.jvm.internal.Intrinsics;

import com.dalnono.skia.core.SkBlendMode;

import java.util.ArrayList;
import java.util.UUID;

public abstract class Layer {

    public void setOpacity(float opacity) {
        // NaN fails both comparisons, so it is rejected as well.
        boolean inRange = 0.0F <= opacity && opacity <= 1.0F;
        if (!inRange) throw new IllegalArgumentException("Failed requirement.");
        this.opacity = opacity;

    }

    public void setBlendMode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SkBlendMode[] modes = SkBlendMode.values();
        // The name list is rebuilt on every call. The match is case-sensitive, so "srcover" is
        // rejected.
        ArrayList names = new ArrayList(modes.length);

        for (SkBlendMode mode : modes) {
            names.add(mode.name());
        }
        if (names.contains(value)) {
            this.blendMode = value;
            return;
        }
        throw new IllegalArgumentException("Failed requirement.");

    }

    public abstract void dispose();

    public final String id;

    public boolean visible;

    public boolean selected;

    public float opacity;


    public String blendMode;

    public boolean clipped;

    public Layer() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        this.id = uuid;
        this.visible = true;
        this.opacity = 1.0F;
        this.blendMode = "SrcOver";
    }
}
