/*
 * Keeps one untyped, ordered list that different callers fill with different element types: path
 * commands such as move, line, curve and close, name/value string pairs for headers, spring specs
 * read back by index, or encoder entries searched by class. Each reader casts entries to the type
 * it expects, so a list must hold only the kind of element its reader uses. Attribute pairs must
 * stay adjacent, because build and removeAttribute read the list in steps of two.
 */
package app.path

import app.animation.FloatSpec
import app.animation.SpecProvider
import app.animation.SpringFloatSpec
import app.animation.ValueVector
import app.encoding.Encoder
import app.http.HeaderList
import app.registry.EncoderEntry

class PathBuilder : SpecProvider {
    val commands: ArrayList<Any?>

    constructor(capacity: Int) {
        commands = ArrayList(capacity)
    }

    /**
     * Only the initial capacity depends on dashStyle: 1 gives 20, 2 or 3 the default, any other
     * value 32.
     */
    constructor(dashStyle: Int, linear: Boolean) {
        commands = when (dashStyle) {
            1 -> ArrayList(20)
            2, 3 -> ArrayList()
            else -> ArrayList(32)
        }
    }

    /**
     * Creates one SpringFloatSpec per element of the shape, all sharing the same start values, so
     * get(i) returns the spec for element i.
     */
    constructor(startX: Float, startY: Float, shape: ValueVector) {
        commands = (0 until shape.size()).mapTo(ArrayList<Any?>(10)) { segmentIndex ->
            SpringFloatSpec(startX, startY, shape.get(segmentIndex))
        }
    }

    fun append(command: Any?) {
        commands.add(command)
    }

    /**
     * Only the value is trimmed; the name is stored as given, and removeAttribute later matches it
     * case-insensitively.
     */
    fun addAttribute(name: String, value: String) {
        commands.add(name)
        commands.add(value.trim())
    }

    /**
     * Null adds nothing. Collection is tested before Iterable because every Collection is also
     * Iterable, so a bulk add happens where possible.
     */
    fun addAll(items: Any?) {
        if (items == null) return
        when (items) {
            is Array<*> -> {
                if (items.isNotEmpty()) {
                    commands.ensureCapacity(commands.size + items.size)
                    commands.addAll(items)
                }
            }
            is Collection<*> -> commands.addAll(items)
            is Iterable<*> -> items.forEach(commands::add)
            is Iterator<*> -> while (items.hasNext()) {
                commands.add(items.next())
            }
            else -> throw UnsupportedOperationException(
                "Don't know how to spread " + items::class.java
            )
        }
    }

    /**
     * Every entry must be a String for this to work, as with lists filled only through
     * addAttribute.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(): HeaderList = HeaderList((commands as ArrayList<String>).toTypedArray())

    fun addClose() {
        commands.add(CloseCommand.INSTANCE)
    }

    fun addArc(x: Float, y: Float, z: Float, w: Float, u: Float, v: Float) {
        commands.add(ArcCommand(x, y, z, w, u, v))
    }

    fun addCubicTo(x: Float, y: Float, z: Float, w: Float, u: Float, v: Float) {
        commands.add(CubicCommand(x, y, z, w, u, v))
    }

    override operator fun get(i: Int): FloatSpec = commands[i] as SpringFloatSpec

    /**
     * Returns the first entry whose type is the key or a supertype of it, so entry order decides
     * between overlapping types; a key matching none gives null.
     */
    @Synchronized
    fun findByClass(key: Class<*>): Encoder? {
        val size = commands.size
        for (i in 0 until size) {
            val item = commands[i] as EncoderEntry
            if (item.type.isAssignableFrom(key)) return item.encoder
        }
        return null
    }

    fun addHorizontal(value: Float) {
        commands.add(HorizontalCommand(value))
    }

    fun addVertical(value: Float) {
        commands.add(VerticalCommand(value))
    }

    fun addMoveTo(x: Float, y: Float) {
        commands.add(MoveCommand(x, y))
    }

    fun addLineTo(x: Float, y: Float) {
        commands.add(LineCommand(x, y))
    }

    fun addPoint(x: Float, y: Float) {
        commands.add(PointCommand(x, y))
    }

    fun addQuadTo(x: Float, y: Float, z: Float, w: Float) {
        commands.add(QuadCommand(x, y, z, w))
    }

    fun addRect(x: Float, y: Float, z: Float, w: Float) {
        commands.add(RectCommand(x, y, z, w))
    }

    // Entries are stored as name/value pairs, so matches are removed two at a time
    fun removeAttribute(key: String) {
        // Lowering index by two after a removal keeps it on the same slot, where the next pair has
        // shifted. With ["A","1","a","2"] and key "a", both pairs go and the list ends empty.
        var index = 0
        while (index < commands.size) {
            if (key.equals(commands[index] as String?, ignoreCase = true)) {
                commands.removeAt(index)
                commands.removeAt(index)
                index -= 2
            }
            index += 2
        }
    }

    fun addRelativeHorizontal(value: Float) {
        commands.add(RelativeHorizontalCommand(value))
    }

    fun addRelativeVertical(value: Float) {
        commands.add(RelativeVerticalCommand(value))
    }
}
