package launch

/** When app.bridge.KotlinHandler.openDrawing last opened a drawing (repeated taps within two seconds are ignored). */
object LaunchState {
    @JvmStatic
    var lastLaunchMillis = 0L
}
