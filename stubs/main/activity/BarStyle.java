package activity;

/** androidx.activity.SystemBarStyle under a made-up name (stubs/remap.txt maps it): the bar style that ComposeUtils.applyWindowFlags takes. */
public abstract class BarStyle {
}
