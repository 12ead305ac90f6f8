/*
 * Holds two groups of code that share no state. The first is a set of abstract and open members
 * that a subclass supplies for view dragging, node, value and listener swaps, and thread
 * assignment. The second is a set of independent static helpers in the companion. They read
 * resources through a composer, tag a View with an owner and search for one, and build class ids
 * and method signatures from strings. They also turn maps, lists and scalars into JSON elements,
 * map enum ordinals onto other enums, and parse date text into milliseconds. The composable
 * helpers pack per-parameter flags into an Int and re-run themselves with changed or 1, and
 * DialogNavigatorHost calls TrackVisibleEntries.
 */
package app.ui

import a0.p_2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.play_billing.A1_2
import com.google.android.gms.internal.play_billing.Q0_2
import com.dalnono.sketchbook.R
import java.io.File
import java.lang.reflect.Method
import java.util.GregorianCalendar
import java.util.Locale

// Library code that R8 merged into UiUtils: ViewDragHelper.Callback, the futures' atomic helper, kotlin-reflect's class
// ids and signatures, savedstate's view-tree owner, DataStore's file, kotlinx.serialization's JSON elements, OkHttp's
// date parse, EdgeEffectCompat, Compose's local resources, density and pinnable items, navigation's dialog host. Nothing
// in the program calls it and it reaches into the libraries' internals: it stays out of the build.
abstract class UiUtilsLibrary {

    /**
     * The open members return 0 or do nothing. Every abstract member must be given by a subclass,
     * since the class keeps no fields of its own.
     */
    open fun getDefaultRange(): Int = 0

    abstract fun canCapture(view: View, pointerId: Int): Boolean


    open fun getViewRange(view: View): Int = 0


    abstract fun clampY(view: View, value: Int): Int


    abstract fun clampX(view: View, value: Int): Int


    open fun onViewSelected(view: View, index: Int) {
    }


    abstract fun swapNode(
        target: com.google.android.gms.internal.play_billing.B1_2,
        expected: A1_2,
        update: A1_2
    ): Boolean


    abstract fun swapValue(
        target: com.google.android.gms.internal.play_billing.B1_2,
        expected: Any?,
        update: Any?
    ): Boolean


    abstract fun swapListener(
        target: com.google.android.gms.internal.play_billing.B1_2,
        expected: Q0_2,
        update: Q0_2
    ): Boolean


    abstract fun assignThread(node: A1_2, thread: Thread)


    abstract fun onPositionChanged(view: View, x: Int, y: Int)


    abstract fun onReleased(view: View, velocityX: Float, velocityY: Float)


    abstract fun onStateChanged(state: Int)


    abstract fun linkNodes(node: A1_2, next: A1_2)


    companion object {
        @JvmStatic
        fun getLocalResources(p: p_2): Resources {
            // The first composer.k result is dropped. Only the second one is used, and its cast
            // throws ClassCastException if it is not a Context.
            p.k(AndroidCompositionLocals_androidKt.a)
            return (p.k(AndroidCompositionLocals_androidKt.b) as Context).resources
        }


        @JvmStatic
        fun setSavedStateRegistryOwner(view: View, owner: A2.g_2?) {

            // Passing a null owner stores null under the tag id.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        // generateSequence starts at view and asks A2.h.j for each next element until it returns
        // null. Each element is mapped by A2.h.k_2, and the first non-null result wins; the result
        // is null when no element gives one.
        @JvmStatic
        fun findSavedStateOwner(view: View): A2.g_2? =
            generateSequence(view, A2.h.j).mapNotNull(A2.h.k_2).firstOrNull() as A2.g_2?

        @JvmStatic
        fun getClassId(topLevelFqName: Ia.c_2): Ia.b_2 {
            val c = topLevelFqName.e()
            val f = topLevelFqName.f()
            return Ia.b_2(c, f)
        }

        @JvmStatic
        fun getDataStoreFile(context: Context, fileName: String): File {
            // Going through applicationContext gives the same path for any Context of the app. For
            // example, a fileName of prefs.pb gives filesDir/datastore/prefs.pb.
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        @JvmStatic
        fun parseClassId(string: String, isLocal: Boolean): Ia.b_2 {
            // The last slash is searched for only before the first backtick, so slashes inside a
            // backticked name stay in the class name. For example, a/b/C gives package a.b and
            // class C. a/`b/c` finds the slash at index 1, giving package a and, once the
            // backticks are removed, class b/c. Foo has no slash and gets an empty package.
            val backtick = string.indexOf('`')
            val lastSlash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
            var packageName = ""
            val className: String
            if (lastSlash == -1) {
                className = string.replace("`", "")
            } else {
                packageName = string.substring(0, lastSlash).replace('/', '.')
                className = string.substring(lastSlash + 1).replace("`", "")
            }
            return Ia.b_2(Ia.c_2(packageName), Ia.c_2(className), isLocal)

        }

        @JvmStatic
        fun getMethodSignature(method: Method): String {
            val name = method.name
            val parameterTypes = method.parameterTypes
            // Each parameter type is turned into text by da.b_2.j, and the results are joined with
            // nothing between them inside parentheses. pa.e_2.b then appends the return type,
            // giving the form name(params)return.
            val s =
                parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")", transform = da.b_2.j)
            val returnType = method.returnType
            return name + s + pa.e_2.b(returnType)
        }

        @JvmStatic
        fun toLevel(value: Da.z_2?): Int {
            // A null value gives -1 from the start. Switch-map values 2, 3 and 4 come back
            // unchanged, while 1, -1 and any other value give 1.
            val i2 = if (value == null) -1 else Va.x_2.`$SwitchMap$Da$z_2`[value.ordinal]
            if (i2 != 1) {
                if (i2 == 2) return 2
                if (i2 == 3) return 3
                if (i2 != 4) return 1
                return 4
            }
            return 1
        }

        @JvmStatic
        fun toJsonObject(o1: Any?): Eb.j_2 {
            // A FloatArray's elements are boxed Floats, so each one comes back through the Number
            // branch. Lists and float arrays recurse element by element, and maps go through
            // toJsonMap. Any other type, such as a Set or an IntArray, throws
            // IllegalArgumentException naming its class.
            return when {
                o1 == null -> Eb.t_2.INSTANCE
                o1 is Map<*, *> -> toJsonMap(o1)
                o1 is List<*> -> Eb.d_2(o1.map { toJsonObject(it) })
                o1 is FloatArray -> Eb.d_2(o1.map { toJsonObject(it) })
                o1 is String -> Eb.k.b(o1)
                o1 is Number -> Eb.k.a(o1)
                o1 is Boolean -> Eb.q_2(o1, false, null)
                else -> throw IllegalArgumentException(
                    "Unsupported type: " + o1::class
                )
            }
        }

        @JvmStatic
        fun toVisibility(f0: Da.f0_2?): ja.o_2 {
            // Null becomes -1 and lands in the else branch, so null and switch-map value 2 both
            // give ja.p_2.a.
            val c = if (f0 == null) -1 else Va.x_2.`$SwitchMap$Da$f0_2`[f0.ordinal]
            return when (c) {
                1 -> ja.p_2.d
                2 -> ja.p_2.a
                3 -> ja.p_2.b
                4 -> ja.p_2.c
                5 -> ja.p_2.e
                6 -> ja.p_2.f
                else -> ja.p_2.a
            }
        }

        @JvmStatic
        fun toRect(projection: Za.Y_2): cb.h {
            // Only ordinals 0 to 2 are mapped; any other ordinal throws.
            return when (projection.ordinal) {
                0 -> cb.h.INV
                1 -> cb.h.IN
                2 -> cb.h.OUT
                else -> throw D2.c_2()
            }
        }

        @JvmStatic
        fun toJsonMap(map: Map<*, *>): Eb.w_2 {
            // Keys are kept as they are. Each value goes through toJsonObject, so nested maps and
            // lists recurse.
            return Eb.w_2(map.mapValues { toJsonObject(it.value) } as Map<String, Eb.j_2>)
        }

        @JvmStatic
        fun buildInternalName(classDescriptor: ja.e_2, memberName: String): String {
            // The part before the dot comes from Qa.b_2.e when ia.d_2.f returns something for the
            // descriptor's e value. Otherwise it comes from Pb.d_2.p with Ba.h.d, and the member
            // name follows after a dot.
            val e = Pa.e_2.g(classDescriptor).i()
            val b = ia.d_2.f(e)

            val s1 = if (b != null) {
                Qa.b_2.e(b)
            } else {
                Pb.d_2.p(classDescriptor, Ba.h.d)
            }
            return "$s1.$memberName"
        }

        @JvmStatic
        fun defaultDensity(): i1.c_2 = i1.c_2(1.0f, 1.0f)

        /**
         * Returns the index of the first character in [startIndex, endIndex) that is a date
         * character, or a delimiter when [invert] is set; [endIndex] if there is none.
         */
        @JvmStatic
        fun tokenEnd(input: String, startIndex: Int, endIndex: Int, invert: Boolean): Int {
            for (index in startIndex until endIndex) {
                val c = input[index]
                // Control characters other than tab, every character from 0x7f up, digits, letters
                // and colon all count as token characters. Space, tab and all other punctuation
                // are delimiters.
                val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                    c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                if (dateCharacter == !invert) {
                    return index
                }
            }

            return endIndex
        }

        @JvmStatic
        fun parseDateMillis(input: String, limit: Int): Long {
            // pos starts at the first token character. Each pass makes the text up to the next
            // delimiter the matcher's region.
            var pos = tokenEnd(input, 0, limit, false)
            val matcher = Hb.k.m.matcher(input)
            var year: Int = -1
            var month: Int = -1
            var day: Int = -1
            var hour: Int = -1
            var minute: Int = -1
            var second: Int = -1
            while (pos < limit) {
                // The search starts at pos + 1 because pos itself is a token character.
                val end = tokenEnd(input, pos + 1, limit, true)
                matcher.region(pos, end)

                // Each field is filled only once. A token is tried against the time pattern, then
                // the day, month and year patterns, skipping fields that are already set, and the
                // first full match of the region wins. A token that matches nothing is passed
                // over.
                if (hour == -1 && matcher.usePattern(Hb.k.m).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (day == -1 && matcher.usePattern(Hb.k.l).matches()) {
                    day = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(Hb.k.k_2).matches()) {
                    val monthName = matcher.group(1).lowercase(Locale.US)
                    val monthPattern = Hb.k.k_2.pattern()
                    // month is the position of the lowercased name in the month pattern's own
                    // source text, divided by 4. calendar.set(2, month - 1) below reads this
                    // number as one-based.
                    month = monthPattern.indexOf(monthName) / 4
                } else if (year == -1 && matcher.usePattern(Hb.k.j).matches()) {
                    year = matcher.group(1).toInt()
                }
                // end is the delimiter found for this token, so the search for the next token
                // starts just after it.
                pos = tokenEnd(input, end + 1, limit, false)
            }

            // Two-digit years 70 to 99 become 1970 to 1999, then 0 to 69 become 2000 to 2069; for
            // example, 94 becomes 1994 and 5 becomes 2005. The first step must run first, because
            // its results lie outside 0 to 69.
            if (year in 70..99)
                year += 1900
            if (year in 0..69)
                year += 2000
            // Any field that was never found stays -1 and fails its require, which throws
            // IllegalArgumentException.
            require(year >= 1601)
            require(month != -1)
            require(day in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)
            val calendar = GregorianCalendar(Ib.b_2.e)
            // With leniency off, a date such as day 31 of a 30-day month makes timeInMillis throw
            // IllegalArgumentException instead of rolling over into the next month.
            calendar.isLenient = false
            // Fields 1, 2, 5, 11, 12, 13 and 14 are Calendar's YEAR, MONTH, DAY_OF_MONTH,
            // HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH is zero-based, hence month - 1.
            calendar.set(1, year)
            calendar.set(2, month - 1)
            calendar.set(5, day)
            calendar.set(11, hour)
            calendar.set(12, minute)
            calendar.set(13, second)
            calendar.set(14, 0)
            return calendar.timeInMillis
        }

        // From API 31 the result of L1.c_2.c is returned. Below that, L1.b_2.a is called and
        // deltaDistance comes back unchanged.
        @JvmStatic
        fun stretchEdgeEffect(
            effect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float = if (Build.VERSION.SDK_INT >= 31) {
            L1.c_2.c(effect, deltaDistance, displacement)
        } else {
            L1.b_2.a(effect, deltaDistance, displacement)
            deltaDistance
        }

        // Below API 31 the distance is always 0.
        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float =
            if (Build.VERSION.SDK_INT >= 31) {
                L1.c_2.b(effect)
            } else {
                0.0f
            }

        @JvmStatic
        fun DialogNavigatorHost(dialogNavigator: m2.m_2, composer: p_2, changed: Int) {
            composer.W(294589392)
            // There is one group: 4 when composer.f(dialogNavigator) returns true, otherwise 2,
            // or-ed with changed. The composer.P() branch needs (dirty and 3) == 2, meaning the
            // lower value with bit 1 clear, and composer.B() returning true.
            val dirty = changed or (if (composer.f(dialogNavigator)) 4 else 2)
            if ((dirty and 3) != 2 || !composer.B()) {
                val stateHolder = com.google.android.gms.internal.measurement.B1_2.D(composer)
                val backStackState = a0.d_2.u(dialogNavigator.b().e, composer)
                val backStack = backStackState.value as List<*>
                val inInspection = composer.k(N0.q0_2.a) as Boolean
                val backStackChanged = composer.f(backStack)
                var remembered = composer.K()
                val empty = a0.l.a
                // The filtered list is rebuilt only when composer.f(backStack) returns true or
                // nothing was stored. It keeps entries whose entry.h.d is at least STARTED in enum
                // order, or every entry when inInspection is true. For example, with three entries
                // of which only the last is at STARTED or later, the list holds just that last
                // entry.
                if (backStackChanged || remembered == empty) {
                    val visible = l0.p_2()
                    remembered = visible
                    val filtered = ArrayList<Any?>()
                    for (item in backStack) {
                        val entry = item as l2.n_2
                        if (inInspection || entry.h.d.compareTo(androidx.lifecycle.r_2.STARTED) >= 0) {
                            filtered.add(item)
                        }
                    }
                    visible.addAll(filtered)
                    composer.e0(remembered)
                }
                val dialogBackStack = remembered as l0.p_2
                // TrackVisibleEntries gets the filtered list together with the full back stack, so
                // entries left out of the filtered list are still passed to it.
                TrackVisibleEntries(dialogBackStack, backStackState.value as List<*>, composer, 0)
                val transitionState = a0.d_2.u(dialogNavigator.b().f, composer)
                var rememberedDisposed = composer.K()
                // dialogsToDispose is made once and shared by every entry's content and by the
                // closing effect.
                if (rememberedDisposed == empty) {
                    rememberedDisposed = l0.p_2()
                    composer.e0(rememberedDisposed)
                }
                val dialogsToDispose = rememberedDisposed as l0.p_2
                composer.U(1361037007)
                val iterator = dialogBackStack.listIterator() as F9.a_2
                while (iterator.hasNext()) {
                    val entry = iterator.next() as l2.n_2
                    val destination = entry.b as m2.l
                    // Each entry's onDismiss, Cb.r_2 kind 22 with the navigator and the entry, is
                    // rebuilt when the navigator's group is exactly 4 or composer.h(entry) returns
                    // true.
                    val entryChanged = ((dirty and 0xe) == 4) or composer.h(entry)
                    var onDismiss = composer.K()
                    if (entryChanged || onDismiss == empty) {
                        onDismiss = Cb.r_2(22, dialogNavigator, entry)
                        composer.e0(onDismiss)
                    }
                    J1_2.c(
                        onDismiss as T9.a_2,
                        destination.j,
                        i0.f_2.b(1129586364, F.u_2(entry, dialogNavigator, stateHolder, dialogsToDispose, destination), composer),
                        composer,
                        384,
                        0
                    )
                }
                composer.p(false)
                val transitioning = transitionState.value as Set<*>
                // The H8.d_2 effect captures transitionState, the navigator and dialogsToDispose.
                // It is rebuilt when composer.f(transitionState) returns true or the navigator's
                // group is 4. a0.d_2.f receives it along with the current transitioning set and
                // dialogsToDispose.
                val stateChanged = composer.f(transitionState) or ((dirty and 0xe) == 4)
                var effect = composer.K()
                if (stateChanged || effect == empty) {
                    effect = H8.d_2(transitionState, dialogNavigator, dialogsToDispose, null)
                    composer.e0(effect)
                }
                a0.d_2.f(transitioning, dialogsToDispose, effect as T9.n_2, composer)
            } else {
                composer.P()
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart lambda B.r0_2 (kind 21) carries dialogNavigator and the changed
                // value originally passed in.
                scope.d = B.r0_2(dialogNavigator, changed, 21)
            }
        }

        @JvmStatic
        fun PinnableItem(key: Any?, index: Int, pinnedItems: G.D_2, content: i0.a_2, composer: p_2, changed: Int) {
            composer.W(-2079116560)
            // The groups are key with 4 or 2, index with 32 or 16 (from composer.d), pinnedItems
            // with 256 or 128, and content with 2048 or 1024. The 0x493 == 1170 test needs the
            // lower value of all four groups and bit 1 clear.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.P()
            } else {
                val keyChanged = composer.f(key) or composer.f(pinnedItems)
                var remembered = composer.K()
                val empty = a0.l.a
                // The G.C_2 item is rebuilt only when key or pinnedItems compares as changed.
                // index is written into its c state on every pass, so a changed index alone keeps
                // the same item.
                if (keyChanged || remembered == empty) {
                    remembered = G.C_2(key, pinnedItems)
                    composer.e0(remembered)
                }
                val item = remembered as G.C_2
                val indexState = item.c
                val handleState = item.e
                val parentState = item.f
                indexState.h(index)
                val pinnableLocal = K0.N_2.a
                val parent = composer.k(pinnableLocal) as G.C_2?
                val snapshot = l0.q_2.c()
                val readObserver = snapshot?.f()
                val previous = l0.q_2.d(snapshot)
                // The parent comparison and writes run between l0.q_2.d and l0.q_2.f. The finally
                // block runs l0.q_2.f even when a call inside throws.
                try {
                    if (parent !== parentState.value as G.C_2?) {
                        parentState.value = parent
                        // When the parent differs and item.d.g() is above zero, b() is called on
                        // the old handle and a() on the new parent, and the handle becomes the
                        // parent. When item.d.g() is zero, only parentState changes.
                        if (item.d.g() > 0) {
                            (handleState.value as G.C_2?)?.b()
                            parent?.a()
                            handleState.value = parent
                        }
                    }
                } finally {
                    l0.q_2.f(snapshot, previous, readObserver)
                }
                val itemChanged = composer.f(item)
                var effect = composer.K()
                if (itemChanged || effect == empty) {
                    effect = A.f_2(11, item)
                    composer.e0(effect)
                }
                a0.d_2.c(item, effect as T9.k, composer)
                // ((dirty shr 6) and 0x70) moves content's group from 2048 or 1024 down to 32 or
                // 16, and 8 is or-ed in.
                a0.d_2.a(pinnableLocal.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = E.v_2(key, index, pinnedItems, content, changed)
            }
        }

        @JvmStatic
        fun TrackVisibleEntries(visibleList: List<*>, entries: Collection<*>, composer: p_2, changed: Int) {
            composer.W(1537894851)
            // Both composer checks run on every call. The 0x13 == 18 test needs the lower value of
            // both groups and bit 1 clear.
            if ((((if (composer.h(visibleList)) 4 else 2) or changed or (if (composer.h(entries)) 32 else 16)) and 0x13) == 18 &&
                composer.B()
            ) {
                composer.P()
            } else {
                val inInspection = composer.k(N0.q0_2.a) as Boolean
                // Each entry gets its own H.r_2 built from visibleList, the entry and
                // inInspection. It is rebuilt when the inInspection, visibleList or entry check
                // returns true, and it is passed with entry.h to a0.d_2.c.
                for (entry in entries as Collection<l2.n_2>) {
                    val lifecycle = entry.h
                    val entryChanged = composer.g(inInspection) or composer.h(visibleList) or composer.h(entry)
                    var observer = composer.K()
                    if (entryChanged || observer == a0.l.a) {
                        observer = H.r_2(visibleList, entry, inInspection)
                        composer.e0(observer)
                    }
                    a0.d_2.c(lifecycle, observer as T9.k, composer)
                }
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart lambda A.k (kind 22) carries visibleList, entries and the changed
                // value originally passed in.
                scope.d = A.k(visibleList, changed, 22, entries)
            }
        }

    }
}
