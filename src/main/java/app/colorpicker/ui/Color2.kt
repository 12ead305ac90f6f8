/*
 * Holds seven Int channels with value equality: two instances are equal, and hash alike, when
 * every channel matches. The @JvmField copies give Java callers named access to the same numbers.
 * All channels default to 0.
 */
package app.colorpicker.ui

class Color2(
    val channel0: Int = 0,
    val channel1: Int = 0,
    val channel2: Int = 0,
    val channel3: Int = 0,
    val channel4: Int = 0,
    val channel5: Int = 0,
    val channel6: Int = 0
) {
    // ColorHelper and the picker read the channels by these names (fields, from Java), in
    // constructor order.
    @JvmField val hue = channel0
    @JvmField val saturation = channel1
    @JvmField val value = channel2
    @JvmField val red = channel3
    @JvmField val green = channel4
    @JvmField val blue = channel5
    @JvmField val alpha = channel6

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using is means an instance of a subclass never equals a
        // plain Color2.
        if (javaClass != other?.javaClass) return false

        other as Color2

        if (channel0 != other.channel0) return false
        if (channel1 != other.channel1) return false
        if (channel2 != other.channel2) return false
        if (channel3 != other.channel3) return false
        if (channel4 != other.channel4) return false
        if (channel5 != other.channel5) return false
        return channel6 == other.channel6
    }

    override fun hashCode(): Int {
        // Folds the channels in constructor order with multiplier 31: Color2(1) hashes to 31^6 =
        // 887503681, and all zeros hash to 0.
        var result = channel0
        result = 31 * result + channel1
        result = 31 * result + channel2
        result = 31 * result + channel3
        result = 31 * result + channel4
        result = 31 * result + channel5
        result = 31 * result + channel6
        return result
    }
}
