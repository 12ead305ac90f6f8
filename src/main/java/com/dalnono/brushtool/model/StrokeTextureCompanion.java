/*
 * Returns the one shared StrokeTextureSerializer instance for Brush.StrokeTexture.
 */
package com.dalnono.brushtool.model;

import kotlinx.serialization.KSerializer;

public final class StrokeTextureCompanion {
    public final KSerializer serializer() {
        return StrokeTextureSerializer.INSTANCE;
    }
}
