package app.drawings.ui;

/**
 * The result of an empty onPauseOrDispose block of LifecycleResumeEffect: nothing runs on pause or
 * dispose, and instances hold no state.
 */
public final class UnusedHolder implements androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}
