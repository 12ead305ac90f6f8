package extensions

/**
 * What keeps values made on demand by app.extension.ExtensionPropertyDelegate (one per key), each
 * with the function that drops it again (the drawing page's view model).
 */
interface ExtensionHost {
    val delegates: MutableMap<String, Pair<Any, (ExtensionHost) -> Unit>>
}
