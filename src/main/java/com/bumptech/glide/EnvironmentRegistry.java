package com.bumptech.glide;

import drawing.environment.BaseEnvironment;

/**
 * The environment of the drawing open on this render thread, under the name DrawingLoader and
 * DrawingViewModel.watchHistory still give it: hands on to the one slot, AppUtils's per render thread.
 */
public abstract class EnvironmentRegistry {
    public static BaseEnvironment getRasmEnvironment() {
        return AppUtils.getRasmEnvironment();
    }

    public static void setRasmEnvironment(BaseEnvironment environment) {
        AppUtils.setRasmEnvironment(environment);
    }
}
