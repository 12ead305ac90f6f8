/*
 * Each table is sized by its enum's value count and maps a constant's ordinal to a case number.
 * Freehand, Rectangle and Ellipse map to 1, 2 and 3, and Replace, Add and Remove map the same way,
 * while any other ordinal stays 0.
 */
package selection;

import com.altezo.selection.model.SelectionMode;
import com.altezo.selection.model.SelectionTool;

// Ordinal lookup tables used when switching over selection tools and modes.
public abstract class SelectionToolMappings {
    public static final int[] $SwitchMap$com$altezo$selection$model$SelectionTool;
    public static final int[] $SwitchMap$com$altezo$selection$model$SelectionMode;

    static {
        int[] tools = new int[SelectionTool.values().length];
        // Each store is guarded: a constant missing at run time throws a NoSuchFieldError that is
        // caught, which leaves that slot at 0 while the rest of the table still fills.
        try {
            tools[SelectionTool.Freehand.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tools[SelectionTool.Rectangle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tools[SelectionTool.Ellipse.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$altezo$selection$model$SelectionTool = tools;
        int[] modes = new int[SelectionMode.values().length];
        try {
            modes[SelectionMode.Replace.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[SelectionMode.Add.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[SelectionMode.Remove.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$altezo$selection$model$SelectionMode = modes;
    }
}
