/*
 * Represents one touch sample: position, pressure, width, height, scale, a timestamp and a list of
 * raw point values, serialized by TouchEventSerializer. The no-argument constructor yields an
 * all-zero sample whose rawPoints holds twenty zeros. The mask constructor is the one
 * TouchEventSerializer calls, and it insists that all eight elements were read. x, y, pressure and
 * timestamp can be reassigned after construction, while the rest are final. equals, hashCode and
 * toString cover all eight fields.
 */
package brushtool.model;

import Cb.F_2;
import Cb.e0_2;

import T9.k;

import b.h4_2;

import java.util.ArrayList;
import java.util.List;

@yb.g_2
public final class TouchEvent {

    public static final TouchEventCompanion Companion = new TouchEventCompanion();
    /**
     * Only slot 7, for rawPoints, has an entry. TouchEventSerializer reads this same entry when
     * encoding and when decoding that element.
     */
    public static final yb.a_2[] childSerializers = {null, null, null, null, null, null, null, new Cb.d_2(F_2.a, 0)};
    public final float height;
    /**
     * pressure, x, y and timestamp are mutable and take part in equals and hashCode. Changing one
     * while the event sits in a hash-based collection therefore changes its hash.
     */
    public float pressure;
    public final List rawPoints;
    public final float scale;
    public final float width;
    public float x;
    public float y;
    public long timestamp;

    public TouchEvent() {
        int i = 0;
        // Fills rawPoints with exactly twenty 0.0f entries; the capacity and the loop bound are
        // both 20.
        ArrayList arrayList = new ArrayList(20);
        while (i < 20) {
            i++;
            arrayList.add(Float.valueOf(0.0f));
        }
        this.x = 0.0f;
        this.y = 0.0f;
        this.pressure = 0.0f;
        this.width = 0.0f;
        this.height = 0.0f;
        this.scale = 0.0f;
        this.timestamp = 0L;
        this.rawPoints = arrayList;
    }

    public TouchEvent(int i, float x, float y, float pressure, float width, float height, float scale, long timestamp, List rawPoints) {
        // All eight bits, 1 through 128, must be set, giving 255. Example: input lacking the
        // timestamp gives 255 - 64 = 191, so e0_2.j is called with the mask. If it returns, throw
        // null still raises a NullPointerException.
        if (255 != (i & 255)) {
            e0_2.j(i, 255, TouchEventSerializer.descriptor);
            throw null;
        }
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.timestamp = timestamp;
        this.rawPoints = rawPoints;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchEvent)) {
            return false;
        }
        TouchEvent touchEvent = (TouchEvent) obj;
        // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
        // timestamp compares by value, and rawPoints goes through k.b.
        return Float.compare(this.x, touchEvent.x) == 0 && Float.compare(this.y, touchEvent.y) == 0 && Float.compare(this.pressure, touchEvent.pressure) == 0 && Float.compare(this.width, touchEvent.width) == 0 && Float.compare(this.height, touchEvent.height) == 0 && Float.compare(this.scale, touchEvent.scale) == 0 && this.timestamp == touchEvent.timestamp && k.b(this.rawPoints, touchEvent.rawPoints);
    }

    @Override
    public final int hashCode() {
        // Folds x, y, pressure, width, height and scale in that order with 31, then timestamp,
        // then adds the rawPoints hash. rawPoints must be non-null here.
        int hash = h4_2.i(this.scale, h4_2.i(this.height, h4_2.i(this.width, h4_2.i(this.pressure, h4_2.i(this.y, Float.hashCode(this.x) * 31, 31), 31), 31), 31), 31);
        return this.rawPoints.hashCode() + Y5.a_2.f(hash, this.timestamp, 31);
    }

    @Override
    public final String toString() {
        return "TouchEvent(x=" + this.x + ", y=" + this.y + ", p=" + this.pressure + ", s=" + this.width + ", d=" + this.height + ", a=" + this.scale + ", t=" + this.timestamp + ", r=" + this.rawPoints + ")";
    }
}
