package app.ui.actions;

import app.brush.state.BrushViewModel;
import app.defaults.FillDefaults;
import app.platform.AppUtils;
import app.util3.FillUtils;

import com.altezo.background.actions.SetBackgroundColor;
import com.google.android.gms.internal.play_billing.p0_2;

import drawing.environment.BaseEnvironment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import altezo.fill.FillExtension;

/**
 * The variant picks the action: 0 applies an eyedropper color, 1 selects a node, 2 runs
 * applyFillExtension, and any other value runs applyDefaults. Every branch returns
 * Unit.INSTANCE.
 */
public final class ToolActionHandler implements Function1 {
    public final int variant;
    public final BaseEnvironment environment;

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unitValue = Unit.INSTANCE;
        BaseEnvironment drawingEnvironment = this.environment;
        switch (i) {
            case 0:
                Integer newColor = (Integer) obj;
                // Unboxing throws NullPointerException if obj is null.
                int intValue = newColor;
                Intrinsics.checkNotNullParameter(drawingEnvironment, "<this>");
                // Picking the color already in the document does nothing. The change is performed
                // and logged only for a different value.
                if (intValue != drawingEnvironment.config.drawing.background.color) {
                    drawingEnvironment.state.perform(new SetBackgroundColor(intValue));
                    drawingEnvironment.logger.logEvent("background_color_change",
                            new Pair("color", newColor), new Pair("source", "Eyedropper"));
                }
                return unitValue;
            case 1:
                Integer num = (Integer) obj;
                int nodeIdx = num.intValue();
                FillExtension fillExtensionForToolColor = p0_2.I(drawingEnvironment);
                // A null extension fails here, before the extension or the panel selection is
                // changed.
                Intrinsics.checkNotNull(fillExtensionForToolColor);
                // The same index goes to both the fill extension and the panel's selection, so the
                // two stay in step.
                fillExtensionForToolColor.setSelectedNodeIdx(nodeIdx);
                BrushViewModel appSettings = AppUtils.currentUiData();
                Intrinsics.checkNotNull(appSettings);
                appSettings.primaryToolState.seventh.set(num);
                return unitValue;
            case 2:
                Unit unitValue3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unitValue3, "it");
                FillUtils.refresh(drawingEnvironment);
                return unitValue;
            // Catches every variant other than 0, 1 and 2.
            default:
                Unit unitValue2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(unitValue2, "it");
                FillDefaults.applyDefaults(drawingEnvironment);
                return unitValue;
        }
    }

    public ToolActionHandler(BaseEnvironment drawingEnvironment, int i) {
        this.variant = i;
        this.environment = drawingEnvironment;
    }
}
