/*
 * Converts each (position, hue) stop from DialAngles into a (position, colour) pair once, when the
 * class loads, and publishes the results as colorStops in the same order.
 */
package palette;

import kotlin.Pair;

import collections.Iterables;
import collections.Lists;

import android.graphics.Color;

import angles.DialAngles;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HuePalette {

    public static final List<Pair<Float, Integer>> colorStops;

    static {
        ArrayList stops = DialAngles.stops;
        ArrayList colorStops2 = new ArrayList(Iterables.map(stops, 10));
        Iterator it = stops.iterator();
        while (it.hasNext()) {
            Pair pair2 = (Pair) it.next();
            // The position is kept unchanged as a float.
            float floatValue = ((Number) pair2.getFirst()).floatValue();
            float floatValue2 = ((Number) pair2.getSecond()).floatValue();
            // The stop's second value becomes the hue in degrees, with saturation and value 1, so
            // a hue of 120 gives pure green.
            colorStops2.add(new Pair(Float.valueOf(floatValue), Integer.valueOf(Color.HSVToColor(new float[]{floatValue2, 1.0f, 1.0f}))));
        }
        colorStops = Lists.toList(colorStops2);
    }
}
