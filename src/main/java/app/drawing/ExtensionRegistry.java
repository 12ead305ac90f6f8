package app.drawing;

import java.util.ArrayList;
import java.util.List;

import extensions.ActiveExtensions;
import extensions.Extension;

/**
 * The tools that keep an edit of their own while they are open (background, brush, fill, layer
 * editing, layer transformation, selection, text): undo and redo wait while one of them is in the
 * extension registry. Named by class name, so that the engine compiles without the tools (other
 * parts); matching is by exact class.
 */
public abstract class ExtensionRegistry {
   public static final List<String> allExtensions = java.util.Arrays.asList(
         "altezo.background.BackgroundExtension",
         "altezo.brush.BrushExtension",
         "altezo.fill.FillExtension",
         "altezo.layerseditor.LayerEditingExtension",
         "altezo.layertransformation.LayerTransformationExtension",
         "com.altezo.selection.SelectionExtension",
         "altezo.textediting.TextEditingExtension");

   /** True when any of the holder's extensions is one of the known extension classes. */
   public static final boolean hasExtensionFor(ActiveExtensions holder) {
      List<Extension> extensions = new ArrayList<>(holder.primary);
      for (Extension extension : extensions) {
         if (allExtensions.contains(extension.getClass().getName())) {
            return true;
         }
      }
      return false;
   }
}
