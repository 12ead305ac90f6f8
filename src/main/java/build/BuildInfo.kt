package build

/** The build variant that MyApplication records at start. */
object BuildInfo {
    var buildVariant: String = ""
}
