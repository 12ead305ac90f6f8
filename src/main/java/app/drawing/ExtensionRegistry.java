/*
 * Keeps a fixed list of seven extension classes and checks whether a holder's extensions include
 * any of them. The check copies the holder's primary list, then compares the exact Kotlin class of
 * each extension against every known class, stopping at the first match.
 */
package app.drawing;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import extensions.Extension;
import app.shared.ObjectHolder;

import com.altezo.selection.SelectionExtension;

import java.util.ArrayList;
import java.util.List;

import altezo.background.BackgroundExtension;
import altezo.brush.BrushExtension;
import altezo.fill.FillExtension;
import altezo.layerseditor.LayerEditingExtension;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.textediting.TextEditingExtension;

public abstract class ExtensionRegistry {
   /**
    * Built with listOf, so the list is read-only and always holds these seven classes.
    */
   public static final List allExtensions = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(BackgroundExtension.class), Reflection.getOrCreateKotlinClass(BrushExtension.class), Reflection.getOrCreateKotlinClass(FillExtension.class), Reflection.getOrCreateKotlinClass(LayerEditingExtension.class), Reflection.getOrCreateKotlinClass(LayerTransformationExtension.class), Reflection.getOrCreateKotlinClass(SelectionExtension.class), Reflection.getOrCreateKotlinClass(TextEditingExtension.class)});

   // True when any of the holder's extensions is one of the known extension classes.
   public static final boolean hasExtensionFor(ObjectHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "<this>");
      // The holder's primary field must be an ArrayList of Extension. Copying it first means the
      // loop walks a snapshot of the holder's extensions.
      List extensions = CollectionsKt.toList((ArrayList)holder.primary);
      if (!extensions.isEmpty()) {
         for (Extension extension : (List<Extension>)extensions) {
            List knownExtensions = ExtensionRegistry.allExtensions;
            if (knownExtensions.isEmpty()) {
               continue;
            }

            for (KClass knownClass : (List<KClass>)knownExtensions) {
               // Matches the exact runtime class only, so a subclass of a known extension does not
               // count.
               if (Reflection.getOrCreateKotlinClass(extension.getClass()).equals(knownClass)) {
                  return true;
               }
            }
         }
      }

      // An empty holder list, or one with no exact match, returns false.
      return false;
   }
}
