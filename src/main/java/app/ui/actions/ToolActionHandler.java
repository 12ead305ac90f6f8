package app.ui.actions;

import app.container.AppContainer;

import app.core.GlVersionPair;
import app.core.UnitValue;

import app.color.ColorChange;

import app.defaults.FillDefaults;

import app.drawing.environment.DrawingEnvironment;

import app.fill.FillUtilsKt;

import app.function.UnaryFunction;

import app.settings.AppSettings;

import app.util.NullChecks;

import com.bumptech.glide.d_2;

import altezo.fill.FillExtension;

/**
 * The variant picks the action: 0 applies an eyedropper color, 1 selects a node, 2 runs
 * applyFillExtension, and any other value runs applyDefaults. Every branch returns
 * UnitValue.INSTANCE.
 */
public final class ToolActionHandler implements UnaryFunction {
    public final int variant;
    public final DrawingEnvironment environment;

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        DrawingEnvironment drawingEnvironment = this.environment;
        switch (i) {
            case 0:
                Integer newColor = (Integer) obj;
                // Unboxing throws NullPointerException if obj is null.
                int intValue = newColor;
                NullChecks.checkNotNullParameter(drawingEnvironment, "<this>");
                // Picking the color already in the document does nothing. A change event is posted
                // and logged only for a different value.
                if (intValue != drawingEnvironment.document.state.color.value) {
                    drawingEnvironment.events.post(new ColorChange(intValue));
                    drawingEnvironment.logger.logEvent("background_color_change",
                            new GlVersionPair[]{new GlVersionPair("color", newColor), new GlVersionPair("source", "Eyedropper")});
                }
                return unitValue;
            case 1:
                Integer num = (Integer) obj;
                int nodeIdx = num.intValue();
                FillExtension fillExtensionForToolColor = d_2.p0(drawingEnvironment);
                // A null extension fails here, before the extension or the settings selection is
                // changed.
                NullChecks.checkNotNull(fillExtensionForToolColor);
                // The same index goes to both the fill extension and the editor selection in
                // settings, so the two stay in step.
                fillExtensionForToolColor.setSelectedNodeIdx(nodeIdx);
                AppSettings appSettings = AppContainer.getSettings();
                NullChecks.checkNotNull(appSettings);
                appSettings.editor.selection.select(num);
                return unitValue;
            case 2:
                UnitValue unitValue3 = (UnitValue) obj;
                NullChecks.checkNotNullParameter(unitValue3, "it");
                FillUtilsKt.applyFillExtension(drawingEnvironment);
                return unitValue;
            // Catches every variant other than 0, 1 and 2.
            default:
                UnitValue unitValue2 = (UnitValue) obj;
                NullChecks.checkNotNullParameter(unitValue2, "it");
                FillDefaults.applyDefaults(drawingEnvironment);
                return unitValue;
        }
    }

    public ToolActionHandler(DrawingEnvironment drawingEnvironment, int i) {
        this.variant = i;
        this.environment = drawingEnvironment;
    }
}
