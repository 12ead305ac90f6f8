/*
 * Returns the BrushIcon serializer, taken from the value of BrushIcon's $cachedSerializer$delegate
 * and cast to KSerializer.
 */
package obteren;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;

import kotlinx.serialization.KSerializer;

public final class BrushIconSerializerAccess {
    public final KSerializer serializer() {
        return (KSerializer) BrushIcon.$cachedSerializer$delegate.getValue();
    }
}
