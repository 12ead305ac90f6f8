package appstate;

/** The app state that fill/FillLaunchAction's default variant (which nothing creates) hands to blocks.SuspendBlock kind 2; nothing reads it. */
public final class AppState {
}
