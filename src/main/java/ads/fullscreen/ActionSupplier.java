package ads.fullscreen;

import app.platform.AppUtils;

import core.UnitValue;

import app.function.NullaryFunction;

import app.brush.state.BrushViewModel;

public final class ActionSupplier implements NullaryFunction {
    public final int mode;
    public final NullaryFunction action;

    public ActionSupplier(int i, NullaryFunction nullaryFunction) {
        this.mode = i;
        this.action = nullaryFunction;
    }

    @Override
    public final Object invoke() {
        // Mode 0 truncates toward zero when converting to long: 1.5 gives 90000, and 0.00001 gives
        // 0.
        switch (this.mode) {
            case 0:
                // Scales the supplied value by 60000 (minutes to milliseconds).
                return Long.valueOf((long) (((Number) this.action.invoke()).floatValue() * 60000));
            case 1:
                // The action's result is discarded, and callers get UnitValue.
                this.action.invoke();
                return UnitValue.INSTANCE;
            default:
                // The poly tool's flag (as in ConditionalAction's default kind) is cleared before
                // the action runs, so the action sees it as false.
                BrushViewModel appSettings = AppUtils.currentUiData();
                appSettings.polyState.enabled.set(Boolean.FALSE);
                this.action.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
