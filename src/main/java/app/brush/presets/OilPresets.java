/*
 * Builds the oil brush set once, when the class is first initialized: a single static MelveTia
 * named "Oil" holding twelve Brush objects. Kotlin's ArraysKt.asList wraps the Brush array, so the
 * list keeps array order from Oil 1 to Oil 12. Every entry passes a Stroke, a Stamp and a
 * StampTexture. The other components vary from brush to brush, and null is passed in any slot a
 * brush leaves out. Both name strings are identical in every oil entry.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * Abstract with no instance members, so it can't be instantiated directly; its one member is the
 * static oilSet. Loading the class runs the initializer below, which constructs every Brush and
 * component in one step. An exception from any of those constructors would surface as an
 * ExceptionInInitializerError on first access. Across the twelve entries, only Oil 4 and Oil 6
 * pass a WetMix, and only Oil 1 passes a StrokeTexture, with a null string. Taper appears on Oil
 * 1, 4, 6 and 9, Speed on Oil 1, 4, 6, 7 and 10, and no entry passes a Pressure.
 */
public abstract class OilPresets {
    /**
     * Each Brush takes two name strings and a type slot, left null here. Its components follow in
     * a fixed order: Stroke, Taper, Stamp, StampTexture, StrokeTexture, WetMix, Speed, Pressure
     * and Randomness, with null for any left out. An int and a trailing null close each call. Keep
     * arguments in these positions when editing, because Java matches them by position only. Oil 2
     * and Oil 3 share identical Stroke and StampTexture arguments and the same stamp string,
     * differing in three Stamp arguments. Oil 4 and Oil 6 share their Taper, WetMix and Speed
     * arguments, and Oil 7 and Oil 10 share their Speed.
     */
    public static final MelveTia oilSet = new MelveTia("Oil", ArraysKt.asList(new Brush[]{
            new Brush("Oil 1", "Oil 1", null, new Brush.Stroke(0.008446196f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.71890026f, null, null, 446, null), new Brush.Taper(45, 44, 0.0f, 1.0f, -0.44747168f, 0.0f, 0.0f, 100, null), new Brush.Stamp("d77a1a9d1ed24bf8b69dba1f1ad2a5ef", 100, 0, 100, 0.4980663f, 0.0f, true, 2, 36, null), new Brush.StampTexture("6b999ca9eba443ef8344b983f518a7a0", 1.0f, 0.047033824f, 0.0f, 0.0f, 1.1595639f, false, false, 216, null), new Brush.StrokeTexture(null, 0.0f, 0.0f, 0.0f, 0.0f, 29, null), null, new Brush.Speed(-0.17054862f, -0.004173994f, 0.0f, 0.0f, 12, null), null, null, 3332, null),
        new Brush("Oil 2", "Oil 2", null, new Brush.Stroke(0.4011111f, 0.0f, 0.0f, 0.1f, true, 0.0f, 0.0f, null, null, 486, null), null, new Brush.Stamp("df5df184bb9649c29ab95d9de1881d1e", 100, 0, 100, 0.0f, 0.0f, true, 0, 180, null), new Brush.StampTexture("696c153238204f9ba8a6a6dc15c83823", 0.01f, 0.0f, 0.0f, 0.0f, 3.812749f, true, false, 156, null), null, null, null, null, null, 3988, null),
        new Brush("Oil 3", "Oil 3", null, new Brush.Stroke(0.4011111f, 0.0f, 0.0f, 0.1f, true, 0.0f, 0.0f, null, null, 486, null), null, new Brush.Stamp("df5df184bb9649c29ab95d9de1881d1e", 100, 120, 100, 0.0f, 0.0f, false, 0, 240, null), new Brush.StampTexture("696c153238204f9ba8a6a6dc15c83823", 0.01f, 0.0f, 0.0f, 0.0f, 3.812749f, true, false, 156, null), null, null, null, null, null, 3988, null),
        new Brush("Oil 4", "Oil 4", null, new Brush.Stroke(0.0f, 0.0f, 0.0f, 0.2f, true, 0.0f, 0.0f, null, null, 487, null), new Brush.Taper(0, 0, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 123, null), new Brush.Stamp("8b6fb23990e24497a6ee57420a898470", 100, 0, 100, 0.0f, 0.0f, false, 0, 244, null), new Brush.StampTexture("3bb26d59b3aa426b846abd656b69a067", 0.51868135f, 0.11296789f, 0.0f, 1.0f, 3.8514252f, false, false, 200, null), null, new Brush.WetMix(0.0f, 0.9997736f, 1, null), new Brush.Speed(0.0f, 0.0016492605f, 0.0f, 0.0f, 13, null), null, new Brush.Randomness(0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 2045, null), 1156, null),
        new Brush("Oil 5", "Oil 5", null, new Brush.Stroke(0.0f, 0.0f, 0.0f, 0.0f, true, 0.0f, 0.0f, null, null, 494, null), null, new Brush.Stamp("458fa32a01bc4bea9668e1d6298a5c83", 100, 0, 100, 0.5f, 0.0f, true, 0, 164, null), new Brush.StampTexture("2ee1b748aa944c46b795baf0d853f3a5", 0.24000043f, 0.0f, 0.0f, 0.37252748f, 2.1186814f, false, false, 204, null), null, null, null, null, null, 3988, null),
        new Brush("Oil 6", "Oil 6", null, new Brush.Stroke(0.049999997f, 0.0f, 0.0f, 0.2f, true, 0.0f, 0.0f, null, null, 486, null), new Brush.Taper(0, 0, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 123, null), new Brush.Stamp("3bee6a6687d3409f8e5c8d8d23fb3d60", 100, 0, 100, 0.0f, 0.0f, true, 0, 180, null), new Brush.StampTexture("cb46539116234c7db1aa68edaf1389c8", 1.0f, 0.0f, 0.0f, 0.54703385f, 2.0527472f, false, false, 204, null), null, new Brush.WetMix(0.0f, 0.9997736f, 1, null), new Brush.Speed(0.0f, 0.0016492605f, 0.0f, 0.0f, 13, null), null, null, 3204, null),
        new Brush("Oil 7", "Oil 7", null, new Brush.Stroke(0.01f, 0.0f, 0.0f, 0.01f, true, 0.0f, 0.0f, null, null, 486, null), null, new Brush.Stamp("56963a8204a745349070391e150eb2e3", 100, 0, 100, 0.49997652f, 0.0f, false, 0, 228, null), new Brush.StampTexture("ead2358b52a3414c835a6fdd2fd8d438", 0.0f, 0.0f, 0.8997811f, 0.0f, 4.0f, false, false, 214, null), null, null, new Brush.Speed(0.0f, -1.0f, 0.0f, 0.0f, 13, null), null, new Brush.Randomness(0.0f, 0.10087826f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 2045, null), 1428, null),
        new Brush("Oil 8", "Oil 8", null, new Brush.Stroke(0.15f, 0.0f, 0.0f, 0.1f, true, 0.0f, 0.0f, null, null, 486, null), null, new Brush.Stamp("c9282e35551c40068c5f97568c06a9a7", 100, 0, 100, 0.0f, 0.0f, false, 0, 244, null), new Brush.StampTexture("d5beb1e5bba94db7bcd056787c10ad6a", 0.09777778f, 0.0f, 0.7925266f, 0.20417668f, 0.24791381f, false, false, 196, null), null, null, null, null, new Brush.Randomness(0.0f, 1.0f, 0.0f, 0.0f, 0.02f, 0.0f, 0.10444445f, 0.03f, 0.0f, 0.095495366f, false, 1325, null), 1940, null),
        new Brush("Oil 9", "Oil 9", null, new Brush.Stroke(0.10263736f, 0.0f, 0.0f, 0.14999999f, true, 0.0f, 0.0f, null, null, 486, null), new Brush.Taper(0, 0, 0.0f, 0.0f, 0.024946809f, 0.0f, 0.0f, 111, null), new Brush.Stamp("55e4085012ac4fc98a4b8b69e9844094", 100, 0, 100, 0.5046428f, 0.0f, true, 0, 164, null), new Brush.StampTexture("42515c3a5f304aebbf8c70e69e9cf66d", 0.25494507f, 0.21164793f, 0.0f, 0.0f, 4.0f, false, false, 216, null), null, null, null, null, new Brush.Randomness(0.0f, 0.85604393f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 2045, null), 1924, null),
        new Brush("Oil 10", "Oil 10", null, new Brush.Stroke(0.02846068f, 0.0f, 0.0f, 0.7727507f, true, 0.0f, 0.0f, null, null, 486, null), null, new Brush.Stamp("2452ac7acf4049b28b9e42cc7c9d5726", 100, 0, 100, 0.50421166f, 6.2831855f, false, 5, 68, null), new Brush.StampTexture("3deb9cbfcb1d4446a3b5b5ce0dc34425", 0.39835078f, 0.0f, 0.0f, 1.0f, 0.0f, false, false, 204, null), null, null, new Brush.Speed(0.0f, -1.0f, 0.0f, 0.0f, 13, null), null, new Brush.Randomness(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.52747256f, 0.024444444f, 0.0f, 0.0f, false, 1855, null), 1428, null),
        new Brush("Oil 11", "Oil 11", null, new Brush.Stroke(0.18285543f, 0.0f, 0.0f, 0.13186814f, true, 0.0f, 0.0f, null, null, 486, null), null, new Brush.Stamp("157c8e09a4e6410f878431be82234664", 100, 0, 100, 0.37570632f, 0.017453294f, true, 3, 4, null), new Brush.StampTexture("8c2130c1c7394413a36f84c046562fa8", 0.20406678f, 0.0f, 0.0f, 1.0f, 0.0f, false, false, 204, null), null, null, null, null, new Brush.Randomness(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.095495366f, false, 1535, null), 1940, null),
        new Brush("Oil 12", "Oil 12", null, new Brush.Stroke(0.29626545f, 0.0f, 0.0f, 0.2f, true, 0.0f, 0.0f, null, null, 486, null), null, new Brush.Stamp("e1fdd8ef54bb42c3b4959417788846de", 100, 0, 100, 0.0f, 0.0f, true, 0, 180, null), new Brush.StampTexture("80e0f8df64854df4b79c740a3bfd30fc", 0.01f, 0.0f, 0.0f, 0.49857193f, 0.80065763f, false, false, 204, null), null, null, null, null, new Brush.Randomness(0.0f, 1.0f, 0.0f, 0.0f, 0.066374056f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 2029, null), 1940, null)

    }), true);
}
