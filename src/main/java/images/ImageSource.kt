package images

import geometry.Location

/** What SwitchLambda 26 hit-tests a touch against: its handle's location, null when it has none. */
interface ImageSource {
    fun getBounds(): Location?
}
