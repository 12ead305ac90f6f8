/*
 * Builds a color palette once, at class load, from HueGradient's stop list. Each (position, hue)
 * pair becomes a (position, color int) pair in the same order.
 */
package palette;

import core.Pair;

import collections.CollectionUtils;
import collections.ListUtils;

import gradient.HueGradient;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HsvPalette {
    public static final List palette;

    static {
        ArrayList arrayList = HueGradient.stops;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        // Each (position, hue) stop becomes (position, fully saturated color)
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            float floatValue = ((Number) pair.first).floatValue();
            float floatValue2 = ((Number) pair.second).floatValue();
            // HSVToColor with saturation 1 and value 1 gives an opaque pure hue, so a hue of 120
            // yields 0xFF00FF00, which is green.
            arrayList2.add(new Pair(Float.valueOf(floatValue), Integer.valueOf(Color.HSVToColor(new float[]{floatValue2, 1.0f, 1.0f}))));
        }
        // Positions pass through unchanged, so the palette has exactly one entry per stop.
        palette = ListUtils.toList(arrayList2);
    }
}
