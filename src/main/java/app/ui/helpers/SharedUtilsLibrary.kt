/*
 * Holds a set of stateless static helpers in the companion object, alongside abstract hooks that
 * subclasses implement. The three paragraph searches use the same half-open comparison and report
 * a miss as -(insertion point + 1). forEachParagraphInRange begins its walk at the result of
 * findParagraphByIndex. The compact hash table is split across several functions: createHashArray
 * picks the narrowest array for the bucket count, getArrayElement and setArrayElement read and
 * write that array as unsigned, and hashTableRemove unlinks an entry using combineMasked.
 * createFunctionType writes the annotations that getAnnotatedCount, getExtensionReceiverType and
 * getNonReceiverParameters later read back to split a function type's argument list.
 */
package app.ui.helpers

import X.V0_2
import X.o2_2
import X.v2_2
import X.w2_2

import android.graphics.Color
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.internal.measurement.B1_2
import com.google.android.material.slider.Slider
import com.dalnono.lantalio.MyApplication
import com.dalnono.sketchbook.R

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.security.GeneralSecurityException

import altezo.image.io.encodeIntoBytes
import altezo.image.io.EncodedImageFormat

// Library code that R8 merged into SharedUtils: the futures' atomic helper, bottom-sheet offsets, kotlin-reflect's
// function types, Compose's paragraph search and pinnable items, OkHttp's TLS versions, kotlin.time, a compact hash
// table, Tink's keyset parsing, Material's elevation overlay. Nothing in the program calls it and it reaches into the
// libraries' internals: it stays out of the build.
abstract class SharedUtilsLibrary {
	/**
	 * Declared without bodies because the class is abstract. Each concrete subclass must supply
	 * every one of these before it can be instantiated.
	 */
	abstract fun putWaiterThread(waiter: com.google.android.gms.internal.play_billing.K_2, thread: Thread)

	abstract fun casFutureListeners(
		future: com.google.android.gms.internal.play_billing.X_2,
		expected: com.google.android.gms.internal.play_billing.F_2,
		update: com.google.android.gms.internal.play_billing.F_2
	): Boolean

	abstract fun casFutureValue(future: com.google.android.gms.internal.play_billing.L_2, expected: Any?, update: Any?): Boolean

	abstract fun casFutureWaiters(
		future: com.google.android.gms.internal.play_billing.L_2,
		expected: com.google.android.gms.internal.play_billing.K_2,
		update: com.google.android.gms.internal.play_billing.K_2
	): Boolean

	abstract fun valueOf(node: L0.h): Any?

	abstract fun marginOf(params: ViewGroup.MarginLayoutParams): Int

	abstract fun getMinimumOffset(): Int

	abstract fun getMaximumOffset(): Int

	abstract fun getHiddenOffset(): Int

	abstract fun getExpandedOffset(): Int

	abstract fun outerEdgeOf(view: View): Int

	abstract fun parentInnerEdge(parent: CoordinatorLayout): Int

	abstract fun getEdgeOffset(): Int

	abstract fun isVelocityExpanding(velocity: Float): Boolean

	abstract fun isViewExpanded(view: View): Boolean

	abstract fun shouldHideFor(position: Float, velocity: Float): Boolean

	abstract fun matches(c: Char): Boolean

	abstract fun viewAt(index: Int): View?

	abstract fun isExpandingOutward(): Boolean

	abstract fun putNodeNext(waiter: m1.f_2, next: m1.f_2)

	abstract fun putNodeThread(waiter: m1.f_2, thread: Thread)

	abstract fun oppositeMarginOf(params: ViewGroup.MarginLayoutParams): Int

	abstract fun fractionAt(index: Int): Float

	abstract fun casListeners(future: m1.g_2, expected: m1.c_2, update: m1.c_2): Boolean

	abstract fun shouldHideView(view: View, velocity: Float): Boolean

	abstract fun casValue(future: m1.g_2, expected: Any?, update: Any?): Boolean

	abstract fun casWaiters(future: m1.g_2, expected: m1.f_2, update: m1.f_2): Boolean

	abstract fun contains(node: L0.h): Boolean

	abstract fun applyMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

	abstract fun applyMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

	abstract fun write(bytes: ByteArray, offset: Int, length: Int)

	abstract fun swapListeners(future: com.google.android.gms.internal.play_billing.X_2): com.google.android.gms.internal.play_billing.F_2

	abstract fun swapWaiters(future: com.google.android.gms.internal.play_billing.X_2): com.google.android.gms.internal.play_billing.K_2

	abstract fun putWaiterNext(
		waiter: com.google.android.gms.internal.play_billing.K_2,
		next: com.google.android.gms.internal.play_billing.K_2
	)

	companion object {
		@JvmStatic
		fun getJvmName(descriptor: ab.v_2): Ja.f_2? {
			// Looks for the annotation keyed by ha.o_2.r and takes only its first argument value.
			// Any other arguments are ignored.
			val annotation = descriptor.getAnnotations().t(ha.o_2.r)
			if (annotation != null) {
				val argument = F9.o_2.d1(annotation.b().values as Iterable<*>)
				// Only an Oa.x_2 argument is accepted. Any other kind of value makes the function
				// fall through and return null.
				val stringValue: Oa.g_2? = if (argument is Oa.x_2) argument else null
				if (stringValue != null) {
					var name = stringValue.a as String?
					if (name != null) {
						// A name rejected by Ja.f_2.f is discarded, so an invalid name returns
						// null rather than an unchecked name.
						if (!Ja.f_2.f(name)) {
							name = null
						}
						if (name != null) {
							return Ja.f_2.e(name)
						}
					}
				}
			}
			return null
		}

		// Binary search for the paragraph whose [start, end) range contains the given index.
		@JvmStatic
		fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
			// The guard compares against the last paragraph's c, so index may equal that end but
			// not exceed it. It throws NoSuchElementException when paragraphs is empty.
			val lastEnd = (paragraphs.last() as V0.p_2).c
			if (index > (paragraphs.last() as V0.p_2).c) {
				val message = Z5.a_2.i(index, lastEnd, "Index ", " should be less or equal than last line's end ")
				throw IllegalArgumentException(message.toString())
			}
			var high = paragraphs.size - 1
			var low = 0
			while (low <= high) {
				val mid = (low + high) ushr 1
				val paragraph = paragraphs[mid] as V0.p_2
				// b_3 is treated as an inclusive lower bound and c as an exclusive one. Example
				// with [0,5) and [5,9): index 5 gives 1, index 4 gives 0, and index 9 runs low up
				// to 2 and returns -3.
				val comparison = if (paragraph.b_3 > index) {
					1
				} else if (paragraph.c <= index) {
					-1
				} else {
					0
				}
				if (comparison < 0) {
					low = mid + 1
					continue
				}
				if (comparison <= 0) {
					return mid
				}
				high = mid - 1
			}
			// On a miss low is the insertion point, and -(low + 1) is always negative, even when
			// low is 0.
			return -(low + 1)
		}

		// Binary search for the paragraph whose line range contains the given line index.
		@JvmStatic
		fun findParagraphByLineIndex(lineIndex: Int, paragraphs: ArrayList<*>): Int {
			// Uses the same search as findParagraphByIndex but over the d/e pair. There is no
			// upper-bound guard here, so a lineIndex past the last e returns -(size + 1).
			var high = paragraphs.size - 1
			var low = 0
			while (low <= high) {
				val mid = (low + high) ushr 1
				val paragraph = paragraphs[mid] as V0.p_2
				val comparison = if (paragraph.d > lineIndex) {
					1
				} else if (paragraph.e <= lineIndex) {
					-1
				} else {
					0
				}
				if (comparison < 0) {
					low = mid + 1
					continue
				}
				if (comparison <= 0) {
					return mid
				}
				high = mid - 1
			}
			return -(low + 1)
		}

		// Binary search for the paragraph whose vertical range contains the given y position.
		@JvmStatic
		fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
			// Out-of-range positions are clamped rather than reported as misses. y at or below 0
			// maps to the first paragraph, and y at or beyond the last g maps to the last one.
			if (y <= 0.0f) {
				return 0
			}
			if (y >= (paragraphs.last() as V0.p_2).g) {
				return paragraphs.lastIndex
			}
			var high = paragraphs.size - 1
			var low = 0
			while (low <= high) {
				val mid = (low + high) ushr 1
				val paragraph = paragraphs[mid] as V0.p_2
				val comparison = if (paragraph.f > y) {
					1
				} else if (paragraph.g <= y) {
					-1
				} else {
					0
				}
				if (comparison < 0) {
					low = mid + 1
					continue
				}
				if (comparison <= 0) {
					return mid
				}
				high = mid - 1
			}
			return -(low + 1)
		}

		@JvmStatic
		fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: T9.k) {
			// The starting paragraph comes from the index that V0.H_2.e derives from range.
			var index = findParagraphByIndex(V0.H_2.e(range), paragraphs)
			val size = paragraphs.size
			while (index < size) {
				val paragraph = paragraphs[index] as V0.p_2
				// The paragraphs are assumed to be ordered by b_3. The walk stops at the first one
				// starting at or after V0.H_2.d(range).
				if (paragraph.b_3 >= V0.H_2.d(range)) {
					break
				}
				// Paragraphs with b_3 equal to c are skipped, so action never sees one with an
				// empty span.
				if (paragraph.b_3 != paragraph.c) {
					action.invoke(paragraph)
				}
				index++
			}
		}

		// Maps the Java security names to Ib.C_2 values. Any other string, including an empty one,
		// throws IllegalArgumentException.
		@JvmStatic
		fun tlsVersionForJavaName(javaName: String): Ib.C_2 = when (javaName) {
			"TLSv1.1" -> Ib.C_2.TLS_1_1
			"TLSv1.2" -> Ib.C_2.TLS_1_2
			"TLSv1.3" -> Ib.C_2.TLS_1_3
			"TLSv1" -> Ib.C_2.TLS_1_0
			"SSLv3" -> Ib.C_2.SSL_3_0
			else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
		}

		@JvmStatic
		fun getParameterTypes(functionType: ab.v_2): List<*> {
			isSuspendFunction(functionType)
			// The annotated count marks how many leading type arguments belong to this group. If
			// the count is zero, the shared value F9.w_2.a is returned and no new list is built.
			val count = getAnnotatedCount(functionType)
			if (count == 0) {
				return F9.w_2.a
			}
			// Takes arguments 0 until count of Z(). For example, a count of 2 yields the mapped
			// first two arguments, and a count beyond Z()'s size throws.
			val arguments = functionType.Z().subList(0, count)
			val result = ArrayList<Any?>(F9.q_2.r0(arguments, 10))
			for (argument in arguments) {
				result.add((argument as ab.N_2).b())
			}
			return result
		}

		@JvmStatic
		fun mapToKotlinType(classifier: ka.h): ia.l? {
			// Only ka.e_2 classifiers that ha.i_2.I accepts are looked up; all others return null.
			if (classifier is ka.e_2 && ha.i_2.I(classifier)) {
				val fqName = Qa.e_2.h(classifier)
				// The package and the short class name are looked up in the function-kind table
				// ia.n_2.b. A name the table does not know yields null.
				if (fqName.d() && !fqName.a.isEmpty()) {
					val functionKinds = ia.n_2.b
					val packageName = fqName.g().e()
					val className = fqName.f().b()
					val kind = functionKinds.a(packageName, className)
					if (kind != null) {
						return kind.a
					}
				}
			}
			return null
		}

		@JvmStatic
		fun getJavaField(propertyDescriptor: ba.w_2): Field? {
			val container = ea.A0_2.c(propertyDescriptor)
			if (container != null) {
				// Forces the lazy g of the container found by ea.A0_2.c. If there is no container,
				// the result is null without touching any lazy value.
				return (container.g as Lazy<*>).value as Field?
			}
			return null
		}

		@JvmStatic
		fun getJavaMethod(functionDescriptor: ba.f_2): Method? {
			val caller = ea.A0_2.a(functionDescriptor)?.f()
			val member: Member? = caller?.t()
			// Returns null when there is no caller, no member, or a member that is not a Method,
			// such as a constructor.
			return member as? Method
		}

		@JvmStatic
		fun getExtensionReceiverType(functionType: ab.v_2): ab.v_2? {
			isSuspendFunction(functionType)
			if (functionType.getAnnotations().t(ha.o_2.p) != null) {
				val count = getAnnotatedCount(functionType)
				// The receiver sits immediately after the annotated leading arguments. For
				// example, with a count of 1, the receiver is argument 1 of Z(), matching the
				// order that createFunctionType builds.
				return (functionType.Z()[count] as ab.N_2).b()
			}
			return null
		}

		@JvmStatic
		fun getNonReceiverParameters(functionType: ab.v_2): List<*> {
			isSuspendFunction(functionType)
			val arguments = functionType.Z()
			val count = getAnnotatedCount(functionType)
			// The extra offset of 1 applies only when isSuspendFunction is true and the ha.o_2.p
			// annotation is also present.
			val receiverOffset = if (isSuspendFunction(functionType) && functionType.getAnnotations().t(ha.o_2.p) != null) 1 else 0
			// The last argument is excluded by the size - 1 bound. For example, 5 arguments with
			// count 1 and offset 1 give subList(2, 4).
			return arguments.subList(receiverOffset + count, arguments.size - 1)
		}

		@JvmStatic
		fun getInfiniteDuration(value: Long): Long {
			if (value < 0L) {
				// The choice depends only on the sign of value. Negative values give nb.a_2.c,
				// while zero and positive values give nb.a_2.b.
				return nb.a_2.c
			}
			return nb.a_2.b
		}

		@JvmStatic
		fun isSuspendFunction(functionType: ab.v_2): Boolean {
			val classifier = functionType.c0().l()
			if (classifier != null) {
				val kind = mapToKotlinType(classifier)
				// Both ia.h.c and ia.k.c count here, whereas isSuspendFunctionType accepts only
				// ia.k.c.
				if (kind == ia.h.c || kind == ia.k.c) {
					return true
				}
			}
			return false
		}

		@JvmStatic
		fun isSuspendFunctionType(functionType: ab.v_2): Boolean {
			val classifier = functionType.c0().l()
			return (if (classifier != null) mapToKotlinType(classifier) else null) == ia.k.c
		}

		@JvmStatic
		fun combineMasked(value: Int, bits: Int, mask: Int): Int {
			// Bits outside mask come from value and bits inside come from bits. For example, value
			// 1010, bits 0101 and mask 0011 give 1001.
			return (value and mask.inv()) or (bits and mask)
		}

		@JvmStatic
		fun getCapacityFor(hashSize: Int): Int = (hashSize + 1) * if (hashSize < 32) 4 else 2

		@JvmStatic
		fun PinnableItem(key: Any?, index: Int, pinnedItemList: G.D_2, content: i0.a_2, composer: a0.p_2, changed: Int) {
			composer.W(-2079116560)
			// Each parameter has a two-bit field in changed, at 0x6, 0x30, 0x180 and 0xc00. A
			// field left at zero by the caller is filled here from a comparison on the composer.
			var dirty: Int = if ((changed and 6) == 0) {
				(if (composer.h(key)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.d(index)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.h(pinnedItemList)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.h(content)) 2048 else 1024)
			}
			if ((dirty and 0x493) == 1170 && composer.B()) {
				composer.P()
			} else {
				val itemChanged = composer.f(key) or composer.f(pinnedItemList)
				var itemSlot = composer.K()
				val empty = a0.l.a
				// The G.C_2 item is rebuilt and stored only when key or pinnedItemList compare as
				// changed or the slot is empty. Otherwise the item from the previous composition
				// is reused.
				if (itemChanged || itemSlot === empty) {
					itemSlot = G.C_2(key, pinnedItemList)
					composer.e0(itemSlot)
				}
				val item = itemSlot as G.C_2
				val indexState = item.c
				val parentHandleState = item.e
				val parentState = item.f
				// The index is written on every pass, even when the item is reused.
				indexState.h(index)
				val localPinnable = K0.N_2.a
				val parent = composer.k(localPinnable) as G.C_2?
				val snapshot = l0.q_2.c()
				val readObserver: T9.k? = snapshot?.f()
				// Parent state is written inside the snapshot set up by l0.q_2.d. The finally
				// block hands the same snapshot, previous value and observer back to l0.q_2.f even
				// when a call throws.
				val previous = l0.q_2.d(snapshot)
				try {
					// Re-pin against the new parent when the parent pinnable changes.
					if (parent !== parentState.value as G.C_2?) {
						parentState.value = parent
						// The handle is only moved while item.d.g() is above zero. The old
						// handle's b() runs before the new parent's a(), so the two calls stay
						// paired across parents.
						if (item.d.g() > 0) {
							val handle = parentHandleState.value as G.C_2?
							if (handle != null) {
								handle.b()
							}
							if (parent != null) {
								parent.a()
							}
							parentHandleState.value = parent
						}
					}
				} finally {
					l0.q_2.f(snapshot, previous, readObserver)
				}
				val disposeChanged = composer.f(item)
				var effectSlot = composer.K()
				if (disposeChanged || effectSlot === empty) {
					// The effect lambda A.f_2(11, item) is cached the same way, and is rebuilt
					// only when item changes or the slot is empty.
					effectSlot = A.f_2(11, item)
					composer.e0(effectSlot)
				}
				a0.d_2.c(item, effectSlot as T9.k, composer)
				a0.d_2.a(localPinnable.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
			}
			val scope = composer.t()
			if (scope != null) {
				// Stores a restart lambda holding the original arguments, including the unmodified
				// changed value rather than dirty.
				scope.d = E.v_2(key, index, pinnedItemList, content, changed)
			}
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun parseKeyset(serialized: String): D6.a_2 {
			try {
				// Encodes the string with the charset U5.b_2.b. Any IOException raised while
				// parsing becomes a GeneralSecurityException with a fixed message.
				return D6.a_2.N(U5.b_2(ByteArrayInputStream(serialized.toByteArray(U5.b_2.b))))
			} catch (e: IOException) {
				throw GeneralSecurityException("Parse keyset failed")
			}
		}

		// Waits until a pointer event arrives in which every change is a fresh, unconsumed press.
		@JvmStatic
		suspend fun awaitFirstDownEvent(scope: G0.A_2): Any? {
			waiting@ while (true) {
				val event = scope.b(G0.i_2.Main) as G0.h
				val type = event.b
				val changes = event.a as List<*>
				// Events whose type has neither bit of 0x42 set are ignored, and the loop waits
				// again.
				if ((type and 0x42) != 0) {
					val size = changes.size
					for (i in 0 until size) {
						val change = changes[i] as G0.r_2
						// A single change that fails any of the three checks discards the whole
						// event. Otherwise changes[0] is returned.
						if (change.b() || change.h || !change.d) {
							continue@waiting
						}
					}
					return changes[0]
				}
			}
		}

		@JvmStatic
		fun registerActivityCallbacks(
			application: MyApplication,
			onActivityCreated: T9.k = Td.a_2(14),
			onActivityStarted: T9.k = Td.a_2(15),
			onActivityResumed: T9.k = Td.a_2(16)
		) {
			// Each call registers a new Y7.g_2 wrapper, so calling twice leaves two sets of
			// callbacks registered.
			application.registerActivityLifecycleCallbacks(Y7.g_2(onActivityCreated, onActivityStarted, onActivityResumed))
		}

		// Removes the entry matching key (and value, when values are stored) from a compact hash table;
		// returns its entry index or -1 if not present.
		@JvmStatic
		fun hashTableRemove(
			key: Any?,
			value: Any?,
			mask: Int,
			table: Any,
			entries: IntArray,
			keys: Array<Any?>,
			values: Array<Any?>?
		): Int {
			val hash = E0.d_2.J(key)
			// The low bits (hash and mask) choose the bucket. The high bits (hash and the inverse
			// of mask) are compared against each entry as a prefix filter before the costlier key
			// check.
			val bucket = hash and mask
			var next = getArrayElement(bucket, table)
			// Stored links are entry index + 1, with 0 meaning end of chain. This is why the value
			// read here is decremented before it is used as an index.
			if (next != 0) {
				val hashPrefixMask = mask.inv()
				val hashPrefix = hash and hashPrefixMask
				var lastEntryIndex = -1
				while (true) {
					next--
					val entry = entries[next]
					// A candidate must match the hash prefix and the key under E0.d_2.k. When
					// values is non-null, its value must match as well.
					if ((entry and hashPrefixMask) == hashPrefix && E0.d_2.k(key, keys[next]) &&
						(values == null || E0.d_2.k(value, values[next]))
					) {
						val newNext = entry and mask
						// Removing the chain head rewrites the bucket slot. Removing a later entry
						// splices the predecessor's low link bits to the successor, leaving its
						// prefix bits untouched.
						if (lastEntryIndex == -1) {
							setArrayElement(table, bucket, newNext)
							return next
						}
						entries[lastEntryIndex] = combineMasked(entries[lastEntryIndex], newNext, mask)
						return next
					}
					val nextInChain = entry and mask
					if (nextInChain == 0) {
						return -1
					}
					lastEntryIndex = next
					next = nextInChain
				}
			}
			return -1
		}

		// Subtracts two time marks, avoiding overflow by splitting into whole milliseconds and remainder.
		@JvmStatic
		fun subtractSaturated(value: Long, other: Long, unit: nb.c_2): Long {
			val difference = value - other
			// Overflow is detected when the difference's sign differs from value's sign but
			// matches other's. That can only happen when value and other have opposite signs.
			if (((difference xor value) and (difference xor other).inv()) < 0L) {
				val milliseconds = nb.c_2.MILLISECONDS
				// For units finer than milliseconds, the values are split into whole milliseconds
				// and a remainder before subtracting. Each part is converted separately and the
				// two are combined with nb.a_2.i.
				if (unit.compareTo(milliseconds) < 0) {
					val unitsPerMillisecond = B4.g_2.A(1L, milliseconds, unit)
					val millisecondDifference = value / unitsPerMillisecond - other / unitsPerMillisecond
					val remainderDifference = value % unitsPerMillisecond - other % unitsPerMillisecond
					return nb.a_2.i(z4.a_2.L(millisecondDifference, milliseconds), z4.a_2.L(remainderDifference, unit))
				}
				return nb.a_2.n(getInfiniteDuration(difference))
			}
			return z4.a_2.L(difference, unit)
		}

		@JvmStatic
		fun updateAccumulatedElevation(view: View, drawable: C5.h) {
			val elevationOverlay = drawable.a_3.b
			// Only runs when the drawable has an overlay and its a_3 flag is true.
			if (elevationOverlay != null && elevationOverlay.a_3) {
				var parent: ViewParent? = view.parent
				var elevation = 0.0f
				// Sums I1.F_2.e over every View ancestor. The walk stops at the first parent that
				// is not a View.
				while (parent is View) {
					elevation += I1.F_2.e(parent)
					parent = parent.getParent()
				}
				val state = drawable.a_3
				// The drawable is written and s() is called only when the total differs from the
				// stored l, so repeated calls with no change do no work.
				if (state.l != elevation) {
					state.l = elevation
					drawable.s()
				}
			}
		}

		@JvmStatic
		fun getArrayElement(index: Int, table: Any): Int = when (table) {
			is ByteArray -> table[index].toInt() and 0xff
			is ShortArray -> table[index].toInt() and 0xffff
			else -> (table as IntArray)[index]
		}

		@JvmStatic
		fun setArrayElement(table: Any, index: Int, value: Int) {
			// Values are narrowed to the array's width. A value above 255 in a ByteArray, or above
			// 65535 in a ShortArray, loses its high bits.
			when (table) {
				is ByteArray -> table[index] = value.toByte()
				is ShortArray -> table[index] = value.toShort()
				else -> (table as IntArray)[index] = value
			}
		}

		@JvmStatic
		fun nextPowerOfTwoCapacity(expectedSize: Int): Int {
			// The +1 keeps at least one slot free. For example, expectedSize 5 gives target 6,
			// highestOneBit 4, then 8, and expectedSize 0 still returns the floor of 4.
			val target = Math.max(expectedSize + 1, 2)
			var capacity = Integer.highestOneBit(target)
			if (target > (1.0 * capacity).toInt()) {
				capacity = capacity shl 1
				// Doubling 2^30 wraps to a negative number, so the capacity is capped at 2^30.
				if (capacity <= 0) {
					capacity = 1073741824
				}
			}
			return Math.max(4, capacity)
		}

		@JvmStatic
		fun getAnnotatedCount(functionType: ab.v_2): Int {
			// Reads the count argument named ha.p_2.e from the annotation keyed by ha.o_2.q. An
			// absent annotation means a count of 0.
			val annotation = functionType.getAnnotations().t(ha.o_2.q) ?: return 0
			val arguments = annotation.b()
			val countValue = F9.C_2.g0(ha.p_2.e, arguments) as Oa.g_2?
			return ((countValue as Oa.k).a as Number).toInt()
		}

		@JvmStatic
		fun createStrategyFor(kind: Int): B4.g_2 {
			// Kind 1 gets C5.d_2. Kind 0 and every other value get C5.k.
			if (kind != 0) {
				if (kind != 1) {
					return C5.k()
				}
				return C5.d_2()
			}
			return C5.k()
		}

		@JvmStatic
		fun createFunctionType(
			builtIns: ha.i_2,
			annotations: la.h,
			receiverType: ab.v_2?,
			contextReceiverTypes: List<*>,
			parameterTypes: ArrayList<*>,
			returnType: ab.v_2,
			suspendFunction: Boolean
		): ab.z_2 {
			val parameterCount = parameterTypes.size
			val typeCount = contextReceiverTypes.size + parameterCount
			val receiverCount = if (receiverType != null) 1 else 0
			// The arguments are added in a fixed order: context receivers, then the receiver, then
			// the parameters, then the return type last. The readers above rely on this layout.
			val arguments = ArrayList<Any?>(typeCount + receiverCount + 1)
			val contextCapacity = F9.q_2.r0(contextReceiverTypes, 10)
			val contextArguments = ArrayList<Any?>(contextCapacity)
			val iterator = contextReceiverTypes.iterator()
			while (iterator.hasNext()) {
				contextArguments.add(com.google.android.gms.internal.play_billing.p0_2.p(iterator.next() as ab.v_2))
			}
			arguments.addAll(contextArguments)
			jb.j_2.a(arguments, if (receiverType != null) com.google.android.gms.internal.play_billing.p0_2.p(receiverType) else null)
			parameterTypes.forEachIndexed { _, type ->
				arguments.add(com.google.android.gms.internal.play_billing.p0_2.p(type as ab.v_2))
			}
			arguments.add(com.google.android.gms.internal.play_billing.p0_2.p(returnType))
			val parameterCountAgain = parameterTypes.size
			// The arity counts everything except the return type. For example, one receiver and
			// two parameters give 3, so a non-suspend type uses Function3.
			val arity = contextReceiverTypes.size + parameterCountAgain + (if (receiverType == null) 0 else 1)
			val classDescriptor: ka.e_2 = if (suspendFunction) {
				builtIns.v(arity)
			} else {
				builtIns.j("Function$arity")
			}
			val emptyAnnotations = la.g_2.a
			var typeAnnotations: la.h = annotations
			if (receiverType != null) {
				val extensionFqName = ha.o_2.p
				// The extension annotation is added only when a receiver exists and the
				// annotations do not already have one. If the combined list is empty, la.g_2.a is
				// used instead.
				if (!typeAnnotations.l(extensionFqName)) {
					val noArguments = F9.x_2.a
					val combined = F9.o_2.X0(typeAnnotations, la.j_2(builtIns, extensionFqName, noArguments))
					typeAnnotations = if (combined.isEmpty()) {
						emptyAnnotations
					} else {
						la.i_2(0, combined)
					}
				}
			}
			if (!contextReceiverTypes.isEmpty()) {
				val contextCount = contextReceiverTypes.size
				val contextFqName = ha.o_2.q
				if (!typeAnnotations.l(contextFqName)) {
					val countName = ha.p_2.e
					// The context count is stored as an Oa.k. getAnnotatedCount reads it back to
					// know how many leading arguments are context receivers.
					val countValue = Oa.k(contextCount)
					val annotationArguments = F9.C_2.i0(E9.k(countName, countValue))
					val combined = F9.o_2.X0(typeAnnotations, la.j_2(builtIns, contextFqName, annotationArguments))
					typeAnnotations = if (!combined.isEmpty()) la.i_2(0, combined) else emptyAnnotations
				}
			}
			return ab.c_2.s(ab.c_2.B(typeAnnotations), classDescriptor, arguments)
		}

		@JvmStatic
		fun createHashArray(buckets: Int): Any {
			// Rejects zero, one, negative values, values above 2^30, and any value that is not a
			// power of two, such as 3 or 100.
			if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
				throw IllegalArgumentException(Z5.a_2.l("must be power of 2 between 2^1 and 2^30: ", buckets))
			}
			// The narrowest array that fits is chosen. Up to 256 buckets use bytes, up to 65536
			// use shorts, and anything larger uses ints.
			if (buckets <= 256) {
				return ByteArray(buckets)
			}
			if (buckets <= 65536) {
				return ShortArray(buckets)
			}
			return IntArray(buckets)
		}

	}
}
