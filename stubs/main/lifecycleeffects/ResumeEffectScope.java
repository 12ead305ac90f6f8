package lifecycleeffects;

/** androidx.lifecycle.compose.LifecycleResumePauseEffectScope under a made-up name (stubs/remap.txt maps it). */
public abstract class ResumeEffectScope {
}
