/*
 * Builds a fixed set of color palettes once, when the class is initialized, and reports which
 * palette holds a given color. Each palette is a list of ten Color shades made from packed ARGB
 * integers. The static block fills the shade lists and publishes one of them as palette. It then
 * gathers all nineteen lists, that one included, into allPalettes in a fixed order. findPalette
 * walks allPalettes in that order and returns the first list that matches, so the order decides
 * the answer when a color sits in more than one list.
 */
package ui.colors;

import util.ArrayUtils;
import color.Color;

import java.util.Iterator;
import java.util.List;

/**
 * Declared abstract with only static members, so it is not instantiated directly; callers use the
 * fields and findPalette through the class itself.
 */
public abstract class MaterialPalette {
   /**
    * Kept as a plain int so callers can use it without building a Color. The same value is the
    * fifth entry of one shade list in allPalettes, so findPalette can locate a list for it.
    */
   public static final int highlightColor = 0xFFFFCA28;
   /**
    * Like highlightColor, this value is reused inside the lists: it is the sixth entry of the last
    * list in allPalettes.
    */
   public static final int neutralColor = 0xFF9E9E9E;
   /**
    * Raw List of ten Color shades. The same reference is passed as the sixth element of
    * allPalettes, so it is one of the lists findPalette searches.
    */
   public static final List palette;
   /**
    * Raw List whose elements are themselves Lists of Color; findPalette depends on the order in
    * which they are placed here.
    */
   public static final List allPalettes;

   static {
      // The first palette is built step by step in this ten-slot array, while the later lists use
      // array literals. Every slot must be filled, because a new array starts with nulls and an
      // unfilled slot would hand listOf a null entry.
      Color[] shades = new Color[10];
      // Literals above Integer.MAX_VALUE are written as longs and then cast to int. The cast keeps
      // the low 32 bits, so the int has the same ARGB bit pattern but is negative when the top bit
      // is set; for example, 4294967295L becomes -1.
      int argb0 = (int)4294962158l;
      int argb1 = (int)4294954450l;
      int argb2 = (int)4293892762l;
      int argb3 = (int)4293227379l;
      int argb4 = (int)4293874512l;
      int argb5 = (int)4294198070l;
      int argb6 = (int)4293212469l;
      int argb7 = (int)4292030255l;
      int argb8 = (int)4291176488l;
      int argb9 = (int)4290190364l;
      // Each Color wraps one packed ARGB int. shade0 through shade9 follow the order of argb0
      // through argb9, and that is the order the list will present.
      Color shade0 = new Color(argb0);
      Color shade1 = new Color(argb1);
      Color shade2 = new Color(argb2);
      Color shade3 = new Color(argb3);
      Color shade4 = new Color(argb4);
      Color shade5 = new Color(argb5);
      Color shade6 = new Color(argb6);
      Color shade7 = new Color(argb7);
      Color shade8 = new Color(argb8);
      Color shade9 = new Color(argb9);
      shades[0] = shade0;
      shades[1] = shade1;
      shades[2] = shade2;
      shades[3] = shade3;
      shades[4] = shade4;
      shades[5] = shade5;
      shades[6] = shade6;
      shades[7] = shade7;
      shades[8] = shade8;
      shades[9] = shade9;
      // Turns the filled array into a List, so index i of list0 holds shade i.
      List list0 = ArrayUtils.listOf(shades);
      List list1 = ArrayUtils.listOf(new Color[]{
         new Color((int)4294763756l),
         new Color((int)4294491088l),
         new Color((int)4294217649l),
         new Color((int)4293943954l),
         new Color((int)4293673082l),
         new Color((int)4293467747l),
         new Color((int)4292352864l),
         new Color((int)4290910299l),
         new Color((int)4289533015l),
         new Color((int)4287106639l),
      });
      List list2 = ArrayUtils.listOf(new Color[]{
         new Color((int)4294174197l),
         new Color((int)4292984551l),
         new Color((int)4291728344l),
         new Color((int)4290406600l),
         new Color((int)4289415100l),
         new Color((int)4288423856l),
         new Color((int)4287505578l),
         new Color((int)4286259106l),
         new Color((int)4285143962l),
         new Color((int)4283045004l),
      });
      List list3 = ArrayUtils.listOf(new Color[]{
         new Color((int)4293781494l),
         new Color((int)4291937513l),
         new Color((int)4289961435l),
         new Color((int)4287985101l),
         new Color((int)4286470082l),
         new Color((int)4284955319l),
         new Color((int)4284364209l),
         new Color((int)4283510184l),
         new Color((int)4282722208l),
         new Color((int)4281408402l),
      });
      List list4 = ArrayUtils.listOf(new Color[]{
         new Color((int)4293454582l),
         new Color((int)4291152617l),
         new Color((int)4288653530l),
         new Color((int)4286154443l),
         new Color((int)4284246976l),
         new Color((int)4282339765l),
         new Color((int)4281944491l),
         new Color((int)4281352095l),
         new Color((int)4280825235l),
         new Color((int)4279903102l),
      });
      // palette must be assigned before allPalettes is built, because allPalettes reads it, and
      // Java rejects reading a blank static final by its simple name before it is assigned.
      palette = ArrayUtils.listOf(new Color[]{
         new Color((int)4293128957l),
         new Color((int)4290502395l),
         new Color((int)4287679225l),
         new Color((int)4284790262l),
         new Color((int)4282557941l),
         new Color((int)4280391411l),
         new Color((int)4280191205l),
         new Color((int)4279858898l),
         new Color((int)4279592384l),
         new Color((int)4279060385l),
         });
      // The outer array sets the search order for findPalette: the five local lists first, then
      // palette at index 5, then thirteen lists built inline, nineteen in all. Nothing checks the
      // lists for overlap, so a color present in two lists is only ever reported for the earlier
      // one.
      allPalettes = ArrayUtils.listOf(new List[]{
         list0,
         list1,
         list2,
         list3,
         list4,
         palette,
         ArrayUtils.listOf(new Color[]{
         new Color((int)4292998654l),
         new Color((int)4289979900l),
         new Color((int)4286698746l),
         new Color((int)4283417591l),
         new Color((int)4280923894l),
         new Color((int)4278430196l),
         new Color((int)4278426597l),
         new Color((int)4278356177l),
         new Color((int)4278351805l),
         new Color((int)4278278043l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4292933626l),
         new Color((int)4289915890l),
         new Color((int)4286635754l),
         new Color((int)4283289825l),
         new Color((int)4280731354l),
         new Color((int)4278238420l),
         new Color((int)4278234305l),
         new Color((int)4278228903l),
         new Color((int)4278223759l),
         new Color((int)4278214756l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4292932337l),
         new Color((int)4289912795l),
         new Color((int)4286630852l),
         new Color((int)4283283116l),
         new Color((int)4280723098l),
         new Color((int)4278228616l),
         new Color((int)4278225275l),
         new Color((int)4278221163l),
         new Color((int)4278217052l),
         new Color((int)4278209856l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4293457385l),
         new Color((int)4291356361l),
         new Color((int)4289058471l),
         new Color((int)4286695300l),
         new Color((int)4284922730l),
         new Color((int)4283215696l),
         new Color((int)4282622023l),
         new Color((int)4281896508l),
         new Color((int)4281236786l),
         new Color((int)4279983648l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4294047977l),
         new Color((int)4292668872l),
         new Color((int)4291158437l),
         new Color((int)4289648001l),
         new Color((int)4288466021l),
         new Color((int)4287349578l),
         new Color((int)4286362434l),
         new Color((int)4285046584l),
         new Color((int)4283796271l),
         new Color((int)4281559326l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4294573031l),
         new Color((int)4293981379l),
         new Color((int)4293324444l),
         new Color((int)4292667253l),
         new Color((int)4292141399l),
         new Color((int)4291681337l),
         new Color((int)4290824755l),
         new Color((int)4289705003l),
         new Color((int)4288584996l),
         new Color((int)4286740247l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4294966759l),
         new Color((int)4294965700l),
         new Color((int)4294964637l),
         new Color((int)4294963574l),
         new Color((int)4294962776l),
         new Color((int)4294961979l),
         new Color((int)4294826037l),
         new Color((int)4294688813l),
         new Color((int)4294551589l),
         new Color((int)4294278935l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4294965473l),
         new Color((int)4294962355l),
         new Color((int)4294959234l),
         new Color((int)4294956367l),
         new Color(highlightColor),
         new Color((int)4294951175l),
         new Color((int)4294947584l),
         new Color((int)4294942720l),
         new Color((int)4294938368l),
         new Color((int)4294930176l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4294964192l),
         new Color((int)4294959282l),
         new Color((int)4294954112l),
         new Color((int)4294948685l),
         new Color((int)4294944550l),
         new Color((int)4294940672l),
         new Color((int)4294675456l),
         new Color((int)4294278144l),
         new Color((int)4293880832l),
         new Color((int)4293284096l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4294699495l),
         new Color((int)4294954172l),
         new Color((int)4294945681l),
         new Color((int)4294937189l),
         new Color((int)4294930499l),
         new Color((int)4294924066l),
         new Color((int)4294201630l),
         new Color((int)4293282329l),
         new Color((int)4292363029l),
         new Color((int)4290721292l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4293913577l),
         new Color((int)4292332744l),
         new Color((int)4290554532l),
         new Color((int)4288776319l),
         new Color((int)4287458915l),
         new Color((int)4286141768l),
         new Color((int)4285353025l),
         new Color((int)4284301367l),
         new Color((int)4283315246l),
         new Color((int)4282263331l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4293718001l),
         new Color((int)4291811548l),
         new Color((int)4289773253l),
         new Color((int)4287669422l),
         new Color((int)4286091420l),
         new Color((int)4284513675l),
         new Color((int)4283723386l),
         new Color((int)4282735204l),
         new Color((int)4281812815l),
         new Color((int)4280693304l),
         }),
         ArrayUtils.listOf(new Color[]{
         new Color((int)4294638330l),
         new Color((int)4294309365l),
         new Color((int)4293848814l),
         new Color((int)4292927712l),
         new Color((int)4290624957l),
         new Color(neutralColor),
         new Color((int)4285887861l),
         new Color((int)4284572001l),
         new Color((int)4282532418l),
         new Color((int)4280361249l),
         })});
   }

   // Returns the first palette that contains the given color, or null if none does.
   public static List findPalette(int color) {
      // Scans the palettes from first to last. Each candidate may be searched through all ten of
      // its shades, so the worst case is nineteen lists times ten comparisons.
      Iterator iterator = allPalettes.iterator();
      while (iterator.hasNext()) {
         List candidate = (List) iterator.next();
         // contains tests with Color.equals, so whether an int matches depends on how Color
         // defines equality for its wrapped value. For example, findPalette(highlightColor) checks
         // list0 and onward until it reaches the list holding new Color(highlightColor), unless an
         // earlier list holds an equal Color.
         if (candidate.contains(new Color(color))) {
            // Returns the shared list itself rather than a copy, so callers see the same static
            // data every other caller sees.
            return candidate;
         }
      }
      // Callers must handle null, which means the color is in none of the nineteen lists.
      return null;
   }
}
