/*
 * Builds a fixed, named collection of eleven watercolor and water brushes when the class loads and
 * exposes it through one static field. The static initializer creates the Brush array, converts it
 * to a list with ArraysKt.toList, and wraps it in a MelveTia titled "Watercolor" with a true flag.
 * The brushes differ in which optional parts they pass. Every one has a Stroke and a Stamp, while
 * StampTexture, StrokeTexture and Randomness appear in only some entries, with null in the unused
 * slots.
 */
package app.brush.presets;

import kotlin.collections.ArraysKt;
import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

/**
 * Being abstract with only a static field and a static initializer, the class cannot be
 * instantiated directly and is read solely through its field.
 */
public abstract class WatercolorPresets {

    /**
     * Final and set once in the static block below, so every caller receives the same MelveTia.
     * The list it wraps keeps the array order, from Watercolor 0 to Watercolor 10.
     */
    public static final MelveTia watercolor;

    static {
        // The first four entries use short stamp names, and Watercolor 0 and Watercolor 1 share
        // Stamp 29. From Water 1 onward, stamp and texture names are long strings of hex digits.
        // Watercolor 3 and Watercolor 6 pass null for Randomness, so they carry no Randomness part
        // at all. Watercolor 3 also passes no texture of either kind. Water 1 and Watercolor 5
        // call StrokeTexture with only a name and four numbers. Watercolor 2, Water 2 and Water 3
        // pass two further arguments after those four. Water 2 and Water 3 share identical
        // StrokeTexture and Randomness values and differ in stroke, stamp and stamp texture
        // settings. Water 1 uses the same Randomness values as those two except the fourth,
        // 0.3595596 instead of 0.7281314.
        watercolor = new MelveTia("Watercolor", ArraysKt.toList(new Brush[]{
                new Brush("Watercolor 0", "Watercolor 0", null,
                new Brush.Stroke(0.25f, 0, 0, 0, false, 0 , 0, null, null, 510, null),
                null,
                new Brush.Stamp("Stamp 29", 120, 120, 120, 0.5f, 0, false, 0, 224, null),
                new Brush.StampTexture("texture_2", 0, 0, 0, 0, 0, false, false, 254, null),
                null, null, null, null,
                new Brush.Randomness(0f, 1, 0, 0, 0, 0 , 0, 0, 0 , 0, false, 2045, null),
                1940, null),

                new Brush("Watercolor 1", "Watercolor 1", null,
                new Brush.Stroke(0.15f, 0, 0, 0, false, 0 , 0, null, null, 510, null),
                null,
                new Brush.Stamp("Stamp 29", 120, 120, 120, 0.3f, 0, false, 0, 224, null),
                new Brush.StampTexture("G", 0, 0.2f, 0, 0, 2, false, false, 218, null),
                null, null, null, null,
                new Brush.Randomness(0.25f, 1, 0.5f, 0, 0.05f, 0 , 0, 0, 0 , 0, false, 2024, null),
                1940, null),

                new Brush("Watercolor 2", "Watercolor 2", null,
                new Brush.Stroke(0.12f, 0, 0.5f, 0, false, 0 , 0, null, null, 506, null),
                null,
                new Brush.Stamp("stamp 9", 120, 120, 120, 0.5f, 0, false, 0, 224, null),
                null,
                new Brush.StrokeTexture("texture_2", 0, 0, 0, 2, 14, null),
                null, null, null,
                new Brush.Randomness(0, 1, 0, 0, 0, 0 , 0, 0, 0 , 0, false, 2045, null),
                1876, null),

                new Brush("Watercolor 3", "Watercolor 3", null,
                new Brush.Stroke(0f, 0, 0.5f, 0, false, 0.5f, 0.5f, null, null, 410, null),
                null,
                new Brush.Stamp("AirBrush 50 - large", 120, 0, 120, 0, 0, false, 0, 244, null),
                null, null, null, null, null,
                null, 4052, null),


                new Brush("Water 1", "Water 1", null,
                new Brush.Stroke(0.012967911f, 0f, 0.73355466f, 0f, false, 0.0f, 0.0f, null, null, 506, null),
                null,
                new Brush.Stamp("f748c6e05db74d6aa430ed5d9990a201", 128, 0, 128, 0.5983437f, 2.7618062f, true, 3, 4, null),
                new Brush.StampTexture("2db3a077251943a8a658b11ebc361a11", 1f, 0.47670415f, 0f, 0f, 0.28307864f, true, false, 152, null),
                new Brush.StrokeTexture("54e059ba0036416eb98696972b564b75", 0.80054986f, 0.29527512f, 0.040097013f, 0f),
                null, null, null,
                new Brush.Randomness(0.55890065f, 1f, 1f, 0.3595596f, 0f, 0.08222222f, 0.16417626f, 0f, 0.0f, 0.0f, true, 912, null),
                1812, null),

                new Brush("Water 2", "Water 2", null,
                new Brush.Stroke(0f, 0f, 0f, 0.20835337f, false, 0.67120963f, 0.0f, null, null, 470, null),
                null,
                new Brush.Stamp("1b8ed0ba66b748818cea27124a0c2c7b", 128, 0, 128, 0f, 0f, true, 0, 180, null),
                new Brush.StampTexture("d78454afc70044cd8b9e7119c3ba439b", 1f, 0.9496695f, 0.50505453f, 0.07076966f, 0.0f, false, false, 192, null),
                new Brush.StrokeTexture("37b11f3e949d49f7a8331a2335f550b2", 0.0f, 0.043297134f, 0.5997811f, 1.4989011f, 2, null),
                null, null, null,
                new Brush.Randomness(0.55890065f, 1f, 1f, 0.7281314f, 0f, 0.08222222f, 0.16417626f, 0f, 0.0f, 0.0f, true, 912, null),
                1812, null),

                new Brush("Water 3", "Water 3", null,
                new Brush.Stroke(0.114503786f, 0f, 0f, 0f, false, 0f, 0f, null, null, 510, null),
                null,
                new Brush.Stamp("f78a521ceb0f4ba284fa1f7fc3880340", 128, 0, 128, 0f, 0f, true, 0, 180, null),
                new Brush.StampTexture("50d9edd0b78a4dd78c53e1389beb2414", 0.85010946f, 0.9496695f, 0.24527387f, 0.07076966f, 0.0f, false, false, 192, null),
                new Brush.StrokeTexture("a90cc2c2bc194b00a06fd488520a8c74", 0.0f, 0.043297134f, 0.5997811f, 1.4989011f, 2, null),
                null, null, null,
                new Brush.Randomness(0.55890065f, 1f, 1f, 0.7281314f, 0f, 0.08222222f, 0.16417626f, 0f, 0.0f, 0.0f, true, 912, null),
                1812, null),

                new Brush("Watercolor 5", "Watercolor 5", null,
                new Brush.Stroke(0.16410899f, 0f, 0.9248061f, 0f, false, 0.0f, 0.0f, null, null, 506, null),
                null,
                new Brush.Stamp("3d9e5066cd644b5ea244159df78a88a6", 80, 0, 256, 0f, 1.1672667f, false, 0, 212, null),
                null,
                new Brush.StrokeTexture("baecb22aa469496ab5391660c1994bdd", 0.16691777f, 0.6289509f, 0.58651936f, 3.8473883f),
                null, null, null,
                new Brush.Randomness(0.20934936f, 0.61009246f, 0f, 0f, 0f, 0f, 0f, 0f, 0.0f, 0.0f, false, 2044, null),
                1876, null),

                new Brush("Watercolor 6", "Watercolor 6", null,
                new Brush.Stroke(0f, 0f, 0.22476707f, 0f, false, 0.0f, 1.0f, null, null, 442, null),
                null,
                new Brush.Stamp("3621cc3f5bd94fc7ba9a5ff6d5f7bd0a", 128, 0, 128, 0.4f, 1.2561349f, true, 0, 132, null),
                new Brush.StampTexture("bb7bd52b0f48409eb3feb379a9ffa908", 0.01f, 0.0f, 0.9165429f, 0f, 1.0448409f, true, false, 20, null),
                null, null, null, null,
                null, 3988, null),

                new Brush("Watercolor 8", "Watercolor 8", null,
                new Brush.Stroke(0.11753358f, 0f, 0.3608858f, 0f, false, 0f, 0f, null, null, 506, null),
                null,
                new Brush.Stamp("b9298a817ab44a44bcf7e40127f9c08c", 128, 0, 128, 0f, 0f, true, 0, 180, null),
                new Brush.StampTexture("cc5acf6ced394708a75a4e6e3fd60561", 0f, 0f, 0f, 0f, 0f, true, false, 62, null),
                null, null, null, null,
                new Brush.Randomness(0f, 0.15277387f, 0.7845335f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 2041, null),
                1940, null),

                new Brush("Watercolor 10", "Watercolor 10", null,
                new Brush.Stroke(0.4026939f, 0f, 0f, 0f, false, 0f, 1.0f, null, null, 446, null),
                null,
                new Brush.Stamp("f310028e1b7242aa8bc20022a5f6ec7d", 80, 0, 120, 0f, 1.8782153f, true, 5, 20, null),
                new Brush.StampTexture("cfbc954baa0141feac3742c69a750435", 0f, 0.7845335f, 0, 0, 1.3277185f, true, false, 26, null),
                null, null, null, null,
                new Brush.Randomness(0.16691777f, 1f, 0f, 1f, 0f, 0f, 0f, 0f, 0.0f, 0.0f, true, 1012, null),
                1940, null),
        }), true);
    }

}
