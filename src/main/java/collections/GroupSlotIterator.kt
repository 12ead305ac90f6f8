package collections

import collections.f_2

/** Lazily yields every occupied slot of the owner's hash table. */
fun groupSlots(owner: f_2): Sequence<Any?> = sequence {
    val table = owner.a
    val metadata = table.a
    val slots = table.b

    // The final metadata word is not scanned; fewer than two words yields nothing.
    val lastGroupIndex = metadata.size - 2
    if (lastGroupIndex < 0) {
        return@sequence
    }
    for (groupIndex in 0..lastGroupIndex) {
        var group = metadata[groupIndex]

        // Skip groups in which no slot is occupied
        if ((group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The last group holds only seven real slots
            val maxSlot = 8 - ((groupIndex - lastGroupIndex).inv() ushr 31)
            for (i in 0 until maxSlot) {
                // A control byte below 128 marks an occupied slot.
                if ((group and 0xFFL) < 128L) {
                    // Eight slots per group: group 2, byte 3 gives slot 19.
                    yield(slots[(groupIndex shl 3) + i])
                }
                group = group shr 8
            }
            if (maxSlot != 8) {
                return@sequence
            }
        }
    }
}
