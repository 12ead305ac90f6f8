package angles;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.math.FloatMath;

public abstract class DialAngles {
    /**
     * Seven dial angles, one per 60-step index 0..6.
     */
    public static final List angles;
    public static final ArrayList angleToFraction;
    public static final ArrayList fractionToAngle;

    static {
        Integer valueOf = 0;
        List listOf = CollectionsKt.listOf(new Integer[]{valueOf, 120, 160, 210, 260, 310, 360});
        angles = listOf;
        Iterable<Number> iterable = listOf;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
        int i = 0;
        for (Number number : iterable) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Pairs (1 - i*60/360, angle). For example, i=1 gives (0.8333, 120) and i=6 gives (0,
            // 360).
            arrayList.add(new Pair(Float.valueOf(1 - ((i * 60) / 360.0f)), Float.valueOf(number.intValue())));
            i = i2;
        }
        fractionToAngle = arrayList;
        Iterable<Number> iterable2 = angles;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(angles, 10));
        int i3 = 0;
        for (Number number2 : iterable2) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Pairs (1 - angle/360, i*60). For example, 120 gives (0.6667, 60) and 360 gives (0,
            // 360).
            arrayList2.add(new Pair(Float.valueOf(1 - (number2.intValue() / 360.0f)), Float.valueOf(i3 * 60.0f)));
            i3 = i4;
        }
        angleToFraction = arrayList2;
        // The hue ring's gradient stops: (1 - dialAngle/360, hue), in rising position order.
        ArrayList reversed = new ArrayList(angleToFraction);
        java.util.Collections.reverse(reversed);
        stops = reversed;
    }

    /** Sweep-gradient stops of the hue ring: (position, hue in degrees). */
    public static final ArrayList stops;

    /** toDialAngle's unit for an angle in degrees (the factor that turns it into degrees). */
    public static final float DEGREES = 1f;

    /** A hue (in unit) as the dial's angle in degrees. */
    public static final float toDialAngle(float hue, float unit) {
        return interpolate(hue * unit, fractionToAngle);
    }

    /**
     * Keys in list use the same 1 - x/360 scale as position. Keys span 0..1 in both tables here, so value
     * must lie in 0..360. Otherwise one side has no key and NoSuchElementException is thrown.
     */
    public static final float interpolate(float value, List list) {
        float position = 1 - (value / 360);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Lower bound: the entry with the largest key not above position.
            if (((Number) ((Pair) next).getFirst()).floatValue() <= position) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        Object next2 = it2.next();
        if (it2.hasNext()) {
            float floatValue = ((Number) ((Pair) next2).getFirst()).floatValue();
            do {
                Object next3 = it2.next();
                float floatValue2 = ((Number) ((Pair) next3).getFirst()).floatValue();
                if (Float.compare(floatValue, floatValue2) < 0) {
                    next2 = next3;
                    floatValue = floatValue2;
                }
            } while (it2.hasNext());
        }
        Pair lowerPair = (Pair) next2;
        float lowerKey = ((Number) lowerPair.getFirst()).floatValue();
        float lowerValue = ((Number) lowerPair.getSecond()).floatValue();
        ArrayList arrayList2 = new ArrayList();
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            Object next4 = it3.next();
            // Upper bound: the entry with the smallest key not below position.
            if (((Number) ((Pair) next4).getFirst()).floatValue() >= position) {
                arrayList2.add(next4);
            }
        }
        Iterator it4 = arrayList2.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        Object next5 = it4.next();
        if (it4.hasNext()) {
            float floatValue5 = ((Number) ((Pair) next5).getFirst()).floatValue();
            do {
                Object next6 = it4.next();
                float floatValue6 = ((Number) ((Pair) next6).getFirst()).floatValue();
                if (Float.compare(floatValue5, floatValue6) > 0) {
                    next5 = next6;
                    floatValue5 = floatValue6;
                }
            } while (it4.hasNext());
        }
        Pair upperPair = (Pair) next5;
        float upperKey = ((Number) upperPair.getFirst()).floatValue();
        float upperValue = ((Number) upperPair.getSecond()).floatValue();
        // position sits exactly on a key. Return that value directly, which also avoids dividing by
        // zero.
        if (lowerKey == upperKey) {
            return lowerValue;
        }
        // t is position's place between the two keys. With fractionToAngle and value=90: position=0.75, lower
        // key 0.6667 maps to 160, upper key 0.8333 maps to 120, so t=0.5.
        return FloatMath.lerp(upperValue, lowerValue, (position - lowerKey) / (upperKey - lowerKey), lowerValue);
    }
}
