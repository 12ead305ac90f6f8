/*
 * Holds a fixed table of color lists and finds which list contains a given value. The static
 * initializer builds nineteen ten-entry arrays and wraps each in a list. It collects them in
 * declaration order into palettes, which findPalette then scans from front to back with
 * List.contains. The table is built once, when the class is first initialized, and nothing in the
 * class adds to or changes it afterwards.
 */
package app.palette;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import u0.N_2;
import u0.v_2;

public abstract class Palette {
    /**
     * Raw List whose elements are themselves Lists of v_2 entries. Index i holds the array
     * declared i-th below, so palettes.get(0) comes from colors and palettes.get(18) from
     * colors19.
     */
    public static final List palettes;

    static {
        // Colour families of ten shades each
        v_2[] colors = {new v_2(N_2.d(4294962158L)), new v_2(N_2.d(4294954450L)), new v_2(N_2.d(4293892762L)), new v_2(N_2.d(4293227379L)), new v_2(N_2.d(4293874512L)), new v_2(N_2.d(4294198070L)), new v_2(N_2.d(4293212469L)), new v_2(N_2.d(4292030255L)), new v_2(N_2.d(4291176488L)), new v_2(N_2.d(4290190364L))};
        // Every entry is built the same way: a long literal passed through N_2.d, then wrapped in
        // a v_2. Each array here has ten entries, 190 across all nineteen; the code does not
        // enforce that count, so adding or removing one only changes that list's length.
        v_2[] colors2 = {new v_2(N_2.d(4294763756L)), new v_2(N_2.d(4294491088L)), new v_2(N_2.d(4294217649L)), new v_2(N_2.d(4293943954L)), new v_2(N_2.d(4293673082L)), new v_2(N_2.d(4293467747L)), new v_2(N_2.d(4292352864L)), new v_2(N_2.d(4290910299L)), new v_2(N_2.d(4289533015L)), new v_2(N_2.d(4287106639L))};
        v_2[] colors3 = {new v_2(N_2.d(4294174197L)), new v_2(N_2.d(4292984551L)), new v_2(N_2.d(4291728344L)), new v_2(N_2.d(4290406600L)), new v_2(N_2.d(4289415100L)), new v_2(N_2.d(4288423856L)), new v_2(N_2.d(4287505578L)), new v_2(N_2.d(4286259106L)), new v_2(N_2.d(4285143962L)), new v_2(N_2.d(4283045004L))};
        v_2[] colors4 = {new v_2(N_2.d(4293781494L)), new v_2(N_2.d(4291937513L)), new v_2(N_2.d(4289961435L)), new v_2(N_2.d(4287985101L)), new v_2(N_2.d(4286470082L)), new v_2(N_2.d(4284955319L)), new v_2(N_2.d(4284364209L)), new v_2(N_2.d(4283510184L)), new v_2(N_2.d(4282722208L)), new v_2(N_2.d(4281408402L))};
        v_2[] colors5 = {new v_2(N_2.d(4293454582L)), new v_2(N_2.d(4291152617L)), new v_2(N_2.d(4288653530L)), new v_2(N_2.d(4286154443L)), new v_2(N_2.d(4284246976L)), new v_2(N_2.d(4282339765L)), new v_2(N_2.d(4281944491L)), new v_2(N_2.d(4281352095L)), new v_2(N_2.d(4280825235L)), new v_2(N_2.d(4279903102L))};
        v_2[] colors6 = {new v_2(N_2.d(4293128957L)), new v_2(N_2.d(4290502395L)), new v_2(N_2.d(4287679225L)), new v_2(N_2.d(4284790262L)), new v_2(N_2.d(4282557941L)), new v_2(N_2.d(4280391411L)), new v_2(N_2.d(4280191205L)), new v_2(N_2.d(4279858898L)), new v_2(N_2.d(4279592384L)), new v_2(N_2.d(4279060385L))};
        v_2[] colors7 = {new v_2(N_2.d(4292998654L)), new v_2(N_2.d(4289979900L)), new v_2(N_2.d(4286698746L)), new v_2(N_2.d(4283417591L)), new v_2(N_2.d(4280923894L)), new v_2(N_2.d(4278430196L)), new v_2(N_2.d(4278426597L)), new v_2(N_2.d(4278356177L)), new v_2(N_2.d(4278351805L)), new v_2(N_2.d(4278278043L))};
        v_2[] colors8 = {new v_2(N_2.d(4292933626L)), new v_2(N_2.d(4289915890L)), new v_2(N_2.d(4286635754L)), new v_2(N_2.d(4283289825L)), new v_2(N_2.d(4280731354L)), new v_2(N_2.d(4278238420L)), new v_2(N_2.d(4278234305L)), new v_2(N_2.d(4278228903L)), new v_2(N_2.d(4278223759L)), new v_2(N_2.d(4278214756L))};
        v_2[] colors9 = {new v_2(N_2.d(4292932337L)), new v_2(N_2.d(4289912795L)), new v_2(N_2.d(4286630852L)), new v_2(N_2.d(4283283116L)), new v_2(N_2.d(4280723098L)), new v_2(N_2.d(4278228616L)), new v_2(N_2.d(4278225275L)), new v_2(N_2.d(4278221163L)), new v_2(N_2.d(4278217052L)), new v_2(N_2.d(4278209856L))};
        v_2[] colors10 = {new v_2(N_2.d(4293457385L)), new v_2(N_2.d(4291356361L)), new v_2(N_2.d(4289058471L)), new v_2(N_2.d(4286695300L)), new v_2(N_2.d(4284922730L)), new v_2(N_2.d(4283215696L)), new v_2(N_2.d(4282622023L)), new v_2(N_2.d(4281896508L)), new v_2(N_2.d(4281236786L)), new v_2(N_2.d(4279983648L))};
        v_2[] colors11 = {new v_2(N_2.d(4294047977L)), new v_2(N_2.d(4292668872L)), new v_2(N_2.d(4291158437L)), new v_2(N_2.d(4289648001L)), new v_2(N_2.d(4288466021L)), new v_2(N_2.d(4287349578L)), new v_2(N_2.d(4286362434L)), new v_2(N_2.d(4285046584L)), new v_2(N_2.d(4283796271L)), new v_2(N_2.d(4281559326L))};
        v_2[] colors12 = {new v_2(N_2.d(4294573031L)), new v_2(N_2.d(4293981379L)), new v_2(N_2.d(4293324444L)), new v_2(N_2.d(4292667253L)), new v_2(N_2.d(4292141399L)), new v_2(N_2.d(4291681337L)), new v_2(N_2.d(4290824755L)), new v_2(N_2.d(4289705003L)), new v_2(N_2.d(4288584996L)), new v_2(N_2.d(4286740247L))};
        v_2[] colors13 = {new v_2(N_2.d(4294966759L)), new v_2(N_2.d(4294965700L)), new v_2(N_2.d(4294964637L)), new v_2(N_2.d(4294963574L)), new v_2(N_2.d(4294962776L)), new v_2(N_2.d(4294961979L)), new v_2(N_2.d(4294826037L)), new v_2(N_2.d(4294688813L)), new v_2(N_2.d(4294551589L)), new v_2(N_2.d(4294278935L))};
        v_2[] colors14 = {new v_2(N_2.d(4294965473L)), new v_2(N_2.d(4294962355L)), new v_2(N_2.d(4294959234L)), new v_2(N_2.d(4294956367L)), new v_2(N_2.d(4294953512L)), new v_2(N_2.d(4294951175L)), new v_2(N_2.d(4294947584L)), new v_2(N_2.d(4294942720L)), new v_2(N_2.d(4294938368L)), new v_2(N_2.d(4294930176L))};
        v_2[] colors15 = {new v_2(N_2.d(4294964192L)), new v_2(N_2.d(4294959282L)), new v_2(N_2.d(4294954112L)), new v_2(N_2.d(4294948685L)), new v_2(N_2.d(4294944550L)), new v_2(N_2.d(4294940672L)), new v_2(N_2.d(4294675456L)), new v_2(N_2.d(4294278144L)), new v_2(N_2.d(4293880832L)), new v_2(N_2.d(4293284096L))};
        v_2[] colors16 = {new v_2(N_2.d(4294699495L)), new v_2(N_2.d(4294954172L)), new v_2(N_2.d(4294945681L)), new v_2(N_2.d(4294937189L)), new v_2(N_2.d(4294930499L)), new v_2(N_2.d(4294924066L)), new v_2(N_2.d(4294201630L)), new v_2(N_2.d(4293282329L)), new v_2(N_2.d(4292363029L)), new v_2(N_2.d(4290721292L))};
        v_2[] colors17 = {new v_2(N_2.d(4293913577L)), new v_2(N_2.d(4292332744L)), new v_2(N_2.d(4290554532L)), new v_2(N_2.d(4288776319L)), new v_2(N_2.d(4287458915L)), new v_2(N_2.d(4286141768L)), new v_2(N_2.d(4285353025L)), new v_2(N_2.d(4284301367L)), new v_2(N_2.d(4283315246L)), new v_2(N_2.d(4282263331L))};
        v_2[] colors18 = {new v_2(N_2.d(4293718001L)), new v_2(N_2.d(4291811548L)), new v_2(N_2.d(4289773253L)), new v_2(N_2.d(4287669422L)), new v_2(N_2.d(4286091420L)), new v_2(N_2.d(4284513675L)), new v_2(N_2.d(4283723386L)), new v_2(N_2.d(4282735204L)), new v_2(N_2.d(4281812815L)), new v_2(N_2.d(4280693304L))};
        v_2[] colors19 = {new v_2(N_2.d(4294638330L)), new v_2(N_2.d(4294309365L)), new v_2(N_2.d(4293848814L)), new v_2(N_2.d(4292927712L)), new v_2(N_2.d(4290624957L)), new v_2(N_2.d(4288585374L)), new v_2(N_2.d(4285887861L)), new v_2(N_2.d(4284572001L)), new v_2(N_2.d(4282532418L)), new v_2(N_2.d(4280361249L))};
        // The order of these arguments fixes both the palette indices and the search order of
        // findPalette; reordering them changes which list wins when a value occurs in more than
        // one.
        palettes = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(colors), CollectionsKt.listOf(colors2), CollectionsKt.listOf(colors3), CollectionsKt.listOf(colors4), CollectionsKt.listOf(colors5),
                CollectionsKt.listOf(colors6), CollectionsKt.listOf(colors7), CollectionsKt.listOf(colors8), CollectionsKt.listOf(colors9), CollectionsKt.listOf(colors10), CollectionsKt.listOf(colors11),
                CollectionsKt.listOf(colors12), CollectionsKt.listOf(colors13), CollectionsKt.listOf(colors14), CollectionsKt.listOf(colors15), CollectionsKt.listOf(colors16),
                CollectionsKt.listOf(colors17), CollectionsKt.listOf(colors18), CollectionsKt.listOf(colors19)});
    }

    // Returns the first palette containing the color, or null if none does
    public static List findPalette(long colorValue) {
        // Reads the shared static list, which the class initializer has filled before any static
        // method can run.
        List all = palettes;
        Iterator iterator = all.iterator();
        // Stays null unless a list matches, and null is the result for a value found in no list.
        Object obj = null;
        // The loop ends through one of two breaks: the one after a match, or the one after the
        // iterator runs out.
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                List list = (List) next;
                // A fresh v_2 is built from colorValue without passing it through N_2.d, and
                // contains compares it to the stored entries with v_2's equals, so the argument
                // must already be in the form the stored entries hold. Example: a value held only
                // by the third list costs ten failed comparisons in each of the first two lists
                // before it matches in the third.
                if (list.contains(new v_2(colorValue))) {
                    // The inner list itself is kept, not a copy, so callers receive the same
                    // object that palettes stores.
                    obj = next;
                    break;
                }
                continue;
            }
            break;
        }
        // The cast only restores the static type; obj is either null or one of the nineteen lists.
        return (List) obj;
    }
}
