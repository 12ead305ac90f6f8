package flags

/** What takes a boolean from the merged lambda's default kind (SwitchLambda). */
interface FlagController {
    fun setFlag(flag: Boolean)
}
