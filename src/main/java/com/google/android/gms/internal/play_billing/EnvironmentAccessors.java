package com.google.android.gms.internal.play_billing;

import app.gl.EglWindowSurface;

import com.google.android.gms.internal.measurement.q0_2;

import drawing.environment.EnvironmentThread;

import gpu.GrDirectContext;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

/**
 * App helpers of the drawing engine under a library-looking name (the shrinker's holder): the
 * objects that live on the render thread ("Rasm Environment") and the settings delegate.
 */
public abstract class EnvironmentAccessors {

    /** kotlin.lazy(initializer). */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The render thread the caller runs on; anything else throws ClassCastException. */
    public static EnvironmentThread environmentThread() {
        return (EnvironmentThread) Thread.currentThread();
    }

    /** The EGL context of the render thread with the window surface it draws on. */
    public static EglWindowSurface surfaceManager() {
        return (EglWindowSurface) environmentThread().lazyHandler.getValue();
    }

    /** The Skia GPU context of the render thread, made on first use (after the EGL context). */
    public static GrDirectContext gpuContext() {
        return (GrDirectContext) environmentThread().lazySurface.getValue();
    }

    /** A drawing setting stored under key, default defaultValue, saved when serializer is given. */
    public static q0_2 configProperty(String key, Object defaultValue, KSerializer serializer) {
        return new q0_2(key, defaultValue, serializer);
    }
}
