/*
 * Exposes the brush's stamp values (name, size, max size, preview size, flow, rotation,
 * rotation-follows-stroke, count) as holders seeded from the current stamp. Each holder is paired
 * with a BrushSliderCallback carrying a distinct id. Reads go through a holder with the matching
 * entry of delegatedProperties, so holder and index must line up. The stamp bitmap's smaller side
 * is kept in a snapshot state. It comes from a cache keyed by name, so the bitmap is loaded again
 * only after the stamp name changes.
 */
package app.brush3;

import E0.PropertyReferences;

import E9.Pair;

import kotlin.jvm.internal.Intrinsics;
import U9.MutablePropertyReference1Impl;
import U9.Reflection;
import U9.ReflectionFactory;

import app.sessions.coroutines.MutableState;
import app.sessions.coroutines.SnapshotStateKt;
import app.sessions.coroutines.StructuralEqualityPolicy;

import app.dispatch.DispatchHolder;

import android.graphics.Bitmap;

import app.util2.KProperty;

import com.dalnono.brushtool.data.BrushesStampsRepositoryKt;
import com.dalnono.brushtool.model.Brush;

public final class StampSettings {
    /**
     * Property references in declaration order, 0 name through 7 count. Each holder is read or
     * written with the entry at its own index, so reordering this array breaks every lookup.
     */
    public static final KProperty[] delegatedProperties;
    public final CaltaZo owner;
    public final DispatchHolder nameProperty;
    public final DispatchHolder sizeProperty;
    public final DispatchHolder maxSizeProperty;
    public final DispatchHolder previewSizeProperty;
    public final DispatchHolder flowProperty;
    public final DispatchHolder rotationProperty;
    public final DispatchHolder rotationFollowStrokeProperty;
    public final DispatchHolder countProperty;

    /**
     * Last stamp name whose bitmap was measured, paired with that bitmap's smaller side.
     * updateSize compares against this name to skip reloading.
     */
    public Pair sizeCache = new Pair("", 0);
    /**
     * Observable copy of the cached size. It starts at 0 and is set on every updateSize call,
     * including the constructor's.
     */
    public final MutableState sizeState = SnapshotStateKt.mutableStateOf(0, StructuralEqualityPolicy.INSTANCE);

    static {
        MutablePropertyReference1Impl nameReference = new MutablePropertyReference1Impl(StampSettings.class, "name", "getName()Ljava/lang/String;", 0);
        ReflectionFactory factory = Reflection.factory;
        delegatedProperties = new KProperty[]{factory.mutableProperty1(nameReference),
                PropertyReferences.create(StampSettings.class, "size", "getSize()I", 0, factory),
                PropertyReferences.create(StampSettings.class, "maxSize", "getMaxSize()I", 0, factory),
                PropertyReferences.create(StampSettings.class, "previewSize", "getPreviewSize()I", 0, factory),
                PropertyReferences.create(StampSettings.class, "flow", "getFlow()F", 0, factory),
                PropertyReferences.create(StampSettings.class, "rotationInRadius", "getRotationInRadius()F", 0, factory),
                PropertyReferences.create(StampSettings.class, "rotationFollowStroke", "getRotationFollowStroke()Z", 0, factory),
                PropertyReferences.create(StampSettings.class, "count", "getCount()I", 0, factory)};
    }

    public StampSettings(CaltaZo owner) {
        this.owner = owner;
        int i = 0;
        // Each callback gets this object and a distinct id, 0 through 7, in the same order as
        // delegatedProperties. Its initial value is read from the current stamp.
        this.nameProperty = owner.createProperty(new BrushSliderCallback(this, i), getStamp().getName());
        int i2 = 1;
        this.sizeProperty = owner.createProperty(new BrushSliderCallback(this, i2), getStamp().getSize());
        this.maxSizeProperty = owner.createProperty(new BrushSliderCallback(this, 2), getStamp().getMaxSize());
        this.previewSizeProperty = owner.createProperty(new BrushSliderCallback(this, 3), getStamp().getPreviewSize());
        this.flowProperty = owner.createProperty(new BrushSliderCallback(this, 4), getStamp().getFlow());
        this.rotationProperty = owner.createProperty(new BrushSliderCallback(this, 5), getStamp().getRotationInRadian());
        this.rotationFollowStrokeProperty = owner.createProperty(new BrushSliderCallback(this, 6), getStamp().getRotationFollowStroke());
        this.countProperty = owner.createProperty(new BrushSliderCallback(this, 7), getStamp().getCount());
        // Runs last so sizeState holds the measured stamp size as soon as construction ends.
        updateSize();
    }

    public final int getMaxSize() {
        return ((Number) this.maxSizeProperty.readDelegatedValue(delegatedProperties[2])).intValue();
    }

    public final Brush.Stamp getStamp() {
        // Fetched from the brush on every call rather than kept in a field, so readers always see
        // what the brush returns at that moment.
        return owner.brush.getStamp();
    }

    // Reloads the stamp bitmap only when the stamp name changed and publishes its smaller side
    public final void updateSize() {
        if (!Intrinsics.areEqual(getStamp().getName(), sizeCache.first)) {
            Bitmap bitmap = BrushesStampsRepositoryKt.loadStampBitmap(getStamp().getName());
            // Throws if the bitmap could not be loaded, so no name is cached without a size.
            Intrinsics.checkNotNull(bitmap);
            // Example: a 256 by 128 bitmap stores the pair (name, 128).
            sizeCache = new Pair(getStamp().getName(), Integer.valueOf(Math.min(bitmap.getWidth(), bitmap.getHeight())));
        }
        // Published even when the cache was reused, so sizeState is refreshed on every call.
        this.sizeState.setValue(((Number) sizeCache.second).intValue());
    }
}
