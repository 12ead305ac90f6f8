package com.bumptech.glide;

import drawing.environment.BaseEnvironment;

/**
 * The environment of the drawing that is open (app code under a library-looking name): set by the
 * drawing loader on the render thread, cleared when the drawing closes. Messages to the render
 * thread run against it.
 */
public abstract class EnvironmentRegistry {
    private static volatile BaseEnvironment rasmEnvironment;

    public static BaseEnvironment getRasmEnvironment() {
        return rasmEnvironment;
    }

    public static void setRasmEnvironment(BaseEnvironment environment) {
        rasmEnvironment = environment;
    }
}
