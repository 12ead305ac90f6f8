@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util2

import androidx.compose.ui.materialize
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.sketchbook.R
import altezo.colorpicker.model.ColorPickerPage
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Optional

/**
 * The five abstract members take Z2 values and are left to subclasses; every helper below lives in
 * the companion object and needs no instance.
 */
abstract class UiHelpers {
    abstract fun setNext(waiter: Z2.g_2?, next: Z2.g_2?)

    abstract fun setThread(waiter: Z2.g_2?, thread: Thread?)

    abstract fun compareAndSetListeners(future: Z2.h?, expect: Z2.c_2?, update: Z2.c_2?): Boolean

    abstract fun compareAndSetValue(future: Z2.h?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: Z2.h?, expect: Z2.g_2?, update: Z2.g_2?): Boolean

    companion object {
        @JvmField
        var cachedIcon: A0.f_2? = null

        @JvmField
        var cachedOtherIcon: A0.f_2? = null

        @JvmStatic
        fun buildInternalName(klass: ka.e_2, typeMappingConfiguration: kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration<*>): String {
            // kotlin-reflect's computeInternalName, which the shrinker merged in here
            return kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt.computeInternalName(klass, typeMappingConfiguration)
        }

        @JvmStatic
        fun toJavaType(kType: ba.x_2, forceWrapper: Boolean): Type {
            // kType.c() decides the route: a ba.y_2 classifier becomes an app.util2.E_2, a ba.c_2
            // is mapped to a Class, and any other classifier is rejected with
            // UnsupportedOperationException.
            val classifier = kType.c()
            if (classifier is ba.y_2) {
                return app.util2.E_2(classifier)
            }
            if (classifier !is ba.c_2) {
                throw UnsupportedOperationException("Unsupported type classifier: $kType")
            }
            // forceWrapper picks E0.d_2.t over E0.d_2.s; toTypeArgument always passes true, while
            // the recursive element call below passes false.
            val jClass: Class<*> = if (forceWrapper) E0.d_2.t(classifier) else E0.d_2.s(classifier)
            var type: Type = jClass
            // With no type arguments the plain jClass is the result, and arrays whose component
            // type is primitive also fall through and return jClass unchanged.
            val arguments = kType.b() as List<app.util2.A_2>
            if (arguments.isNotEmpty()) {
                if (!jClass.isArray) {
                    // A non-array class with arguments becomes a parameterized type that also
                    // carries its owner chain, built by createParameterizedType.
                    return createParameterizedType(jClass, arguments)
                }
                if (!jClass.componentType.isPrimitive) {
                    // singleOrNull gives null for zero arguments and for two or more, and either
                    // case turns into the IllegalArgumentException.
                    val projection = arguments.singleOrNull() as app.util2.A_2?
                        ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $kType")
                    val variance = projection.a
                    val elementType = projection.b
                    // Only in-projected arrays keep the raw array class
                    when (variance?.ordinal) {
                        null, 1 -> {
                        }
                        else -> {
                            // Other variances resolve the element type with forceWrapper false.
                            // When that yields a Class, type stays the raw array class; Class is
                            // final, so an element with arguments of its own, which comes back
                            // from createParameterizedType, is never a Class and is wrapped in
                            // ba.a_2.
                            val javaElementType = toJavaType(elementType!!, false)
                            if (javaElementType !is Class<*>) {
                                type = ba.a_2(javaElementType)
                            }
                        }
                    }
                }
            }
            return type
        }

        /** Packs hue, saturation and value into one long, 16 bits each. */
        @JvmStatic
        fun packHsv(hue: Float, saturation: Float, value: Float): Long {
            // require throws IllegalArgumentException for a hue outside 0..360 or a saturation or
            // value outside 0..1; NaN fails every comparison and is rejected as well.
            require(0.0f <= hue && hue <= 360.0f && 0.0f <= saturation && saturation <= 1.0f && 0.0f <= value && value <= 1.0f)
            // Each channel is scaled by fc.b_2.a and converted by l4.a_2.z; the hue is first
            // divided by 360 so that all three channels share the same scale.
            val scale = fc.b_2.a.toFloat()
            val packedHue = l4.a_2.z(hue / 360 * scale)
            // Layout of the result: hue from bit 32 up, saturation from bit 16 up, value in the
            // low bits. hueOf, saturationOf and brightnessOf each read back only 16 bits at those
            // positions, so a scaled channel must fit in 16 bits to survive the round trip.
            return l4.a_2.z(saturation * scale) shl 16 or (packedHue shl 32) or l4.a_2.z(value * scale)
        }

        @JvmStatic
        fun copyHsv(packed: Long, hue: Float, saturation: Float, value: Float, mask: Int): Long {
            // mask bit 1 keeps the hue decoded from packed, bit 2 the saturation and bit 4 the
            // value; a clear bit takes the passed argument instead. Mask 5 keeps hue and value and
            // replaces saturation, mask 0 packs the three arguments as given, and mask 7 re-packs
            // the decoded channels of packed, which again pass packHsv's require.
            return packHsv(
                if ((mask and 1) != 0) hueOf(packed) else hue,
                if ((mask and 2) != 0) saturationOf(packed) else saturation,
                if ((mask and 4) != 0) brightnessOf(packed) else value
            )
        }

        @JvmStatic
        fun buildComponent(str: String?, str2: String?): s6.b_2 {
            // Builds an s6.b_2 for m7.a_2 whose e is 1 and whose f is an E8.a_2 holding
            // m7.a_2(str, str2); b() finishes the builder only after apply has set both fields.
            return s6.b_2.a(m7.a_2::class.java)
                .apply {
                    e = 1
                    f = E8.a_2(20, m7.a_2(str, str2))
                }
                .b()
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 B1.b_2.a builds the handler; below that, the Handler(Looper, Callback,
            // boolean) constructor is looked up by reflection and invoked with a null callback and
            // true.
            if (Build.VERSION.SDK_INT >= 28) {
                return B1.b_2.a(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: ReflectiveOperationException) {
                // Any other reflective failure, such as a missing constructor, is logged and
                // degrades to a plain Handler(looper), which is not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }

        @JvmStatic
        fun createParameterizedType(
            rawClass: Class<*>,
            rawClass2Args: List<app.util2.A_2>
        ): app.util2.D_2 {
            // Three owner cases: a top-level class, whose declaringClass is null, gets no owner
            // and all arguments; a static nested class gets its raw enclosing class as owner and
            // all arguments; an inner class splits the list.
            val enclosingClass = rawClass.declaringClass
                ?: return app.util2.D_2(
                    rawClass,
                    null,
                    rawClass2Args.map { arg -> toTypeArgument(arg) }
                )
            if (Modifier.isStatic(rawClass.modifiers)) {
                return app.util2.D_2(
                    rawClass,
                    enclosingClass,
                    rawClass2Args.map { arg -> toTypeArgument(arg) }
                )
            }
            // The first typeParametersCount arguments belong to rawClass and the rest go to the
            // enclosing class, built recursively. For an inner class Inner<B> of Outer<A> with
            // arguments [B, A], Inner takes [B] and Outer is built from [A].
            val typeParametersCount = rawClass.typeParameters.size
            return app.util2.D_2(
                rawClass,
                createParameterizedType(
                    enclosingClass,
                    rawClass2Args.subList(typeParametersCount, rawClass2Args.size)
                ),
                rawClass2Args.subList(0, typeParametersCount)
                    .map { arg -> toTypeArgument(arg) }
            )
        }

        @JvmStatic
        fun enumEntries(entries: Array<Enum<*>>): L9.b_2 {
            return L9.b_2(entries)
        }

        @JvmStatic
        fun buildContextComponent(str: String?, extractor: h6.g_2?): s6.b_2 {
            // Same builder as buildComponent with an extra a(...) step that receives
            // s6.h.a(Context::class.java), and with f built by Z7.h(11, str, extractor).
            return s6.b_2.a(m7.a_2::class.java)
                .apply {
                    e = 1
                    a(s6.h.a(Context::class.java))
                    f = Z7.h(11, str, extractor)
                }.b()
        }

        @JvmStatic
        fun toTypeArgument(projection: app.util2.A_2): Type {
            // A null variance yields the shared app.util2.I_2.c instance without reading
            // projection.b; otherwise projection.b must be non-null or the !! throws
            // NullPointerException.
            val variance = projection.a ?: return app.util2.I_2.c
            val type = projection.b!!
            // Ordinal 0 returns the mapped type itself, ordinal 1 puts it in the second I_2
            // argument and ordinal 2 in the first; any other ordinal throws D2.c_2. Every branch
            // maps with forceWrapper true.
            return when (variance.ordinal) {
                0 -> toJavaType(type, true)
                1 -> app.util2.I_2(null, toJavaType(type, true))
                2 -> app.util2.I_2(toJavaType(type, true), null)
                else -> throw D2.c_2()
            }
        }

        @JvmStatic
        fun nullableSerializer(serializer: zb.a_2): zb.a_2 {
            if (serializer.d().i()) {
                return serializer
            }
            return Db.b0_2(serializer)
        }

        @JvmStatic
        fun getOrDefault(optional: Optional<Any>, defaultValue: Any?): Any? {
            // Optional cannot hold null, so defaultValue is returned only for an empty Optional;
            // getOrNull below behaves the same with null as the default.
            if (optional.isPresent) {
                return optional.get()
            }
            return defaultValue
        }

        @JvmStatic
        fun getOrNull(optional: Optional<Any>): Any? {
            return optional.orElse(null)
        }

        @JvmStatic
        fun toOrigin(rect: Rect): U7.m_2 {
            return U7.m_2(rect.left, rect.top)
        }

        @JvmStatic
        fun hueOf(packed: Long): Float {
            // Reverses packHsv's hue: the 16 bits at 32..47 go through l4.a_2.l0, are divided by
            // the scale and multiplied by 360, so a stored value whose l0 result equals fc.b_2.a
            // reads back as 360.
            return 360f * l4.a_2.l0(packed ushr 32 and 0xffffL).toFloat() / fc.b_2.a
        }

        @JvmStatic
        fun saturationOf(packed: Long): Float {
            // Reads bits 16..31; the hue above them is dropped by the 0xffff mask after the
            // unsigned shift.
            return l4.a_2.l0(packed ushr 16 and 0xffffL).toFloat() / fc.b_2.a
        }

        @JvmStatic
        fun toSize(rect: Rect): U7.n_2 {
            // width() and height() are right minus left and bottom minus top, so an inverted Rect
            // yields negative dimensions here.
            return U7.n_2(rect.width(), rect.height())
        }

        @JvmStatic
        fun brightnessOf(packed: Long): Float {
            // Only the low 16 bits are read, so the hue and saturation above them never leak into
            // the value.
            return l4.a_2.l0(packed and 0xffffL).toFloat() / fc.b_2.a
        }

        @JvmStatic
        fun extractBits(value: Int, bitIndex: Int): Int {
            // Keeps five bits starting at bitIndex: for value 0x3E0 and bitIndex 5 the result is
            // 31, and for bitIndex 6 it is 15. The mask also removes any sign bits that the
            // arithmetic shift copies in.
            return value shr bitIndex and 31
        }

        @JvmStatic
        fun writeTypeDescriptor(
            type: ab.v_2,
            mode: kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode,
            writeGenericType: T9.o_2
        ): Any {
            // kotlin-reflect's mapType, into which the shrinker merged its type factory and configuration (Ca.h)
            @Suppress("UNCHECKED_CAST")
            return kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt.mapType(
                (type as Any) as kotlin.reflect.jvm.internal.impl.types.KotlinType, Ca.h.factory, mode, Ca.h.d, null,
                writeGenericType as (kotlin.reflect.jvm.internal.impl.types.KotlinType, Any, kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode) -> Unit
            )!!
        }

        @JvmStatic
        fun getOuterType(type: Ea.Q_2, typeTable: Ga.g_2?): Ea.Q_2? {
            val flags = type.c
            // Bit 0x100 means the outer type is stored inline in type.m; bit 0x200 means it is
            // given as type.n and resolved through typeTable.a. The inline form wins when both are
            // set, neither set gives null, and typeTable may be null only while bit 0x200 is
            // clear, since the !! throws otherwise.
            if ((flags and 0x100) == 256) {
                return type.m
            }
            if ((flags and 0x200) == 512) {
                return typeTable!!.a(type.n)
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readText(reader: Reader): String {
            // Reads in 8192-char chunks until read returns a negative count; the reader is not
            // closed here, so the caller keeps ownership of it, and an empty reader gives an empty
            // string.
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun getReceiverType(function: Ea.y_2, typeTable: Ga.g_2): Ea.Q_2? {
            // Same inline-or-index choice as getOuterType, with bit 0x20 for function.j and bit
            // 0x40 for function.k; a null result means neither bit is set.
            val flags = function.c
            if ((flags and 0x20) == 32) {
                return function.j
            }
            if ((flags and 0x40) == 64) {
                return typeTable.a(function.k)
            }
            return null
        }

        @JvmStatic
        fun closeAndFlush(surface: skia.wrapper.TextureSurface) {
            // Release comes first, then flush(false) on the object from p0_2.H(), the same object
            // createSurface passes into TextureSurface.
            surface.release()
            p0_2.H().flush(false)
        }

        @JvmStatic
        fun DialogButtons(
            confirmText: String?,
            confirmEnabled: Boolean,
            onConfirm: T9.a_2?,
            onDismiss: T9.a_2?,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.W(1728117688)
            // Each parameter takes a three-bit slot: confirmText bits 1..3, confirmEnabled 4..6,
            // onConfirm 7..9, onDismiss 10..12. A slot gets 4, 32, 256 or 2048 when its composer
            // check returns true and 2, 16, 128 or 1024 when it returns false, ORed onto the
            // caller's changed.
            val dirty = changed or (if (composer.f(confirmText)) 4 else 2) or (if (composer.g(confirmEnabled)) 32 else 16) or
                    (if (composer.h(onConfirm)) 256 else 128) or (if (composer.h(onDismiss)) 2048 else 1024)
            // 0x493 masks bit 0 and the low bit of each slot, so matching 0x492 needs bit 0 clear
            // and every check false; only then may composer.B() send control to composer.P()
            // instead of the body.
            if ((dirty and 0x493) == 1170 && composer.B()) {
                composer.P()
            } else {
                val fillMaxWidth: layout.FillElement = androidx.compose.foundation.layout.c_2.a
                val measurePolicy: E.W_2 = E.U.a(E.k.b, n0.b_2.j, composer, 6)
                val compositeKeyHash = composer.P
                val localMap: a0.f0_2 = composer.m()
                val materializedModifier: n0.r_2 = composer.materialize(fillMaxWidth) as n0.r_2
                val nodeFactory: M0.n_2 = M0.i_2.b
                // Node setup shared by every layout here: composer.Y() opens it, composer.O
                // chooses between creating the node with nodeFactory and composer.h0(), then
                // a0.d_2.S stores the measure policy, the local map and the materialized modifier.
                // The key hash is written only when composer.O is set or composer.K() no longer
                // equals it, and composer.p(true) closes the node after its children.
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, measurePolicy)
                a0.d_2.S(M0.i_2.e, composer, localMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materializedModifier)
                // ((dirty shr 9) and 0xe) moves onDismiss's slot from bits 10..12 into the
                // callee's first slot, since onDismiss is its first argument; 0x30000000 is added
                // as given.
                X.V0_2.j(onDismiss, null, false, null, null, null, app.ui.editor.TextButtonLambda.CANCEL, composer, ((dirty shr 9) and 0xe) or 0x30000000, 510)
                // A 12f gap separates the cancel button from the confirm button.
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(n0.o_2.b, 12f))
                // Here onConfirm's slot moves down by 6 into the first callee slot and
                // confirmEnabled's slot moves up by 3 into bits 7..9, matching confirmEnabled as
                // the third argument. A confirmEnabled check that returned true contributes 32,
                // which becomes 256.
                X.V0_2.j(
                    onConfirm, null, confirmEnabled, null, null, null,
                    i0.f_2.b(-1536427744, O8.j_2(confirmText, 1), composer), composer,
                    ((dirty shr 6) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x380), 506
                )
                composer.p(true)
            }
            composer.t()?.let {
                // The lambda captures the original changed rather than dirty, so a rerun computes
                // every slot again from fresh composer checks.
                it.d = { c: Any?, _: Any? -> DialogButtons(confirmText, confirmEnabled, onConfirm, onDismiss, c as a0.p_2, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun rememberSaveableStateHolder(composer: a0.p_2): androidx.compose.runtime.saveable.SaveableStateHolder {
            // runtime-saveable's rememberSaveableStateHolder, merged in here; its holder class is the library's private one
            return remap.Jvm.call(remap.Jvm.find(Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderKt"), "rememberSaveableStateHolder",
                androidx.compose.runtime.saveable.SaveableStateHolder::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType),
                composer, 0) as androidx.compose.runtime.saveable.SaveableStateHolder
        }

        @JvmStatic
        fun SectionCard(modifier: n0.r_2?, elevation: Float, content: i0.a_2?, composer: a0.p_2, changed: Int) {
            var currentModifier = modifier
            var currentElevation = elevation
            composer.W(-1885245736)
            // ORing 0x36 sets the low bit of the modifier and elevation slots, so only bit 0 and
            // content's bit 7 decide the match with 146. RandomnessSettings passes 384, which sets
            // bit 7, so for its cards the flag test always passes and skipping rests on
            // composer.B().
            if (((changed or 0x36) and 0x93) == 146 && composer.B()) {
                composer.P()
            } else {
                currentElevation = 1f
                val cardElevation: X.D_2 = X.V0_2.m(62, currentElevation)
                val cardContent: i0.a_2 = i0.f_2.b(-1825268150, app.ui.components.CardContentLambda(content, 0), composer)
                val emptyModifier: n0.o_2 = n0.o_2.b
                X.V0_2.d(emptyModifier, null, null, cardElevation, cardContent, composer, 196614, 22)
                currentModifier = emptyModifier
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> SectionCard(currentModifier, currentElevation, content, c as a0.p_2, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun getFunctionReturnType(function: Ea.y_2, typeTable: Ga.g_2): Ea.Q_2 {
            val flags = function.c
            // Flag 8 selects the inline function.g and flag 0x10 the function.h index resolved by
            // typeTable.a; unlike getReceiverType, a record with neither flag throws
            // IllegalStateException instead of returning null.
            if ((flags and 8) == 8) {
                return function.g
            }
            if ((flags and 0x10) != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Function")
            }
            return typeTable.a(function.h)
        }

        @JvmStatic
        fun ColorPickerContent(
            initialColor: Long,
            enabled: Boolean,
            onColorSelected: T9.k,
            modifier: n0.r_2?,
            onClose: T9.a_2?,
            composer: a0.p_2,
            changed: Int
        ) {
            // mutationPolicy is passed to every a0.d_2.L state created below.
            val mutationPolicy = app.sessions.coroutines.O_2.f
            composer.W(827143007)
            // Slots: enabled 4..6, onColorSelected 7..9, modifier 10..12, the literal false 13..15
            // and onClose 16..18; bits 1..3 come only from changed.
            val dirty = changed or (if (composer.g(enabled)) 32 else 16) or (if (composer.h(onColorSelected)) 256 else 128) or
                    (if (composer.f(modifier)) 2048 else 1024) or (if (composer.g(false)) 16384 else 8192) or
                    (if (composer.h(onClose)) 131072 else 65536)
            // 0x12493 against 74898 (0x12492) applies the same rule as DialogButtons: bit 0 clear
            // and every slot's check false before composer.B() is consulted.
            if ((0x12493 and dirty) == 74898 && composer.B()) {
                composer.P()
            } else {
                // ColorPickerState is built from the application context taken out of
                // LocalContext, not from the local context itself.
                val applicationContext = (composer.k(LocalContext) as Context).applicationContext
                composer.U(-1237294523)
                // Pattern used for every stored value here: composer.K() is read, and only when it
                // is the marker a0.l.a is a new value built and passed to composer.e0. Later
                // initialColor values therefore do not rebuild pickerState, selectedColor,
                // hsvState, colorModel or currentPage.
                var pickerValue = composer.K()
                val emptyMarker = a0.l.a
                if (pickerValue === emptyMarker) {
                    pickerValue = colorpicker.ColorPickerState(applicationContext!!)
                    composer.e0(pickerValue)
                }
                val pickerState = pickerValue as colorpicker.ColorPickerState
                // n2.h.g is called with the composer, false and its own int, and its result is
                // checked against the same marker as a composer.K() read.
                var colorValue = n2.h.g(composer, false, -1237292088)
                if (colorValue === emptyMarker) {
                    colorValue = a0.d_2.L(u0.v_2(initialColor), mutationPolicy)
                    composer.e0(colorValue)
                }
                val selectedColor = colorValue as app.sessions.coroutines.V
                composer.p(false)
                composer.V(-411043000)
                composer.V(-492369756)
                var hsvValue = composer.K()
                if (hsvValue === a0.l.a) {
                    hsvValue = colorsource.ColorSource(initialColor)
                    composer.e0(hsvValue)
                }
                composer.p(false)
                val hsvState = hsvValue as colorsource.ColorSource
                composer.p(false)
                composer.U(-380815904)
                composer.U(-255983262)
                var colorModelValue = composer.K()
                if (colorModelValue === emptyMarker) {
                    // The ColorState receives initialColor through setColor before it is stored,
                    // so its first read already holds that color.
                    val newColorModel = app.color.ColorState()
                    colorModelValue = newColorModel
                    newColorModel.setColor(initialColor)
                    composer.e0(colorModelValue)
                }
                val colorModel = colorModelValue as app.color.ColorState
                composer.p(false)
                composer.p(false)
                composer.U(-1237285801)
                var pageValue = composer.K()
                if (pageValue === emptyMarker) {
                    // The page state starts at whatever pickerState.pinnedPage holds on first
                    // composition and does not follow it afterwards.
                    pageValue = a0.d_2.L(pickerState.pinnedPage.value as ColorPickerPage, mutationPolicy)
                    composer.e0(pageValue)
                }
                val currentPage = pageValue as app.sessions.coroutines.V
                composer.p(false)
                composer.U(-1237282710)
                // The effect lambda is rebuilt only when composer.h(pickerState) returns true or
                // nothing is stored; it then goes to a0.d_2.c with Unit as the first argument.
                val pickerChanged = composer.h(pickerState)
                var effectValue = composer.K()
                if (pickerChanged || effectValue === emptyMarker) {
                    effectValue = actions.ActionDispatcher(8, pickerState)
                    composer.e0(effectValue)
                }
                val disposableEffect = effectValue as T9.k
                composer.p(false)
                a0.d_2.c(Unit, disposableEffect, composer)
                val measurePolicy: E.z_2 = E.x_2.a(E.k.c, n0.b_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap: a0.f0_2 = composer.m()
                val materializedModifier: n0.r_2 = n0.a_2.c(composer, modifier)
                val nodeFactory: M0.n_2 = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, measurePolicy)
                a0.d_2.S(M0.i_2.e, composer, localMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materializedModifier)
                // The header call gets both the original initialColor and selectedColor's current
                // value, plus the current page and the pinned page read from pickerState.
                val initial = u0.v_2(initialColor)
                val currentColor = (selectedColor.value as u0.v_2).a
                val page = currentPage.value as ColorPickerPage
                val savedPage = pickerState.pinnedPage.value as ColorPickerPage
                composer.U(1285637592)
                // The page-select action captures pickerState and currentPage and is rebuilt
                // whenever composer.h(pickerState) returns true.
                val pickerChangedForPage = composer.h(pickerState)
                var pageSelectedValue = composer.K()
                if (pickerChangedForPage || pageSelectedValue === emptyMarker) {
                    pageSelectedValue = app.sketch.editor.ActionLambda(3, pickerState, currentPage)
                    composer.e0(pageSelectedValue)
                }
                val onPageSelected = pageSelectedValue as T9.a_2
                composer.p(false)
                composer.U(1285640941)
                val hsvOrModelChanged = composer.h(hsvState) or composer.f(colorModel)
                // callbackBits is onColorSelected's slot; 256 means its composer.h check returned
                // true, which forces every callback below that captures onColorSelected to be
                // rebuilt.
                val callbackBits = dirty and 0x380
                val colorChangedInvalid = hsvOrModelChanged or (callbackBits == 256) or composer.h(pickerState)
                var colorChangedValue = composer.K()
                if (colorChangedInvalid || colorChangedValue === emptyMarker) {
                    // Variant 0 of the page-switch handler captures hsvState, colorModel,
                    // onColorSelected, pickerState and selectedColor; the later stored callbacks
                    // use variants 1 and 2 of the same class and variants 0 and 1 of
                    // ColorPickerDialogKtColorPickerCallback, each rebuilt from its own set of
                    // inputs.
                    val callback = colorpicker.ColorPickerDialogKtPageSwitchHandler(hsvState, colorModel, onColorSelected, pickerState, selectedColor, 0)
                    composer.e0(callback)
                    colorChangedValue = callback
                }
                val onColorChanged = colorChangedValue as T9.k
                composer.p(false)
                // dirty shl 9 moves enabled's slot from bits 4..6 to 13..15, the fifth callee
                // slot, matching enabled as the fifth argument; the 6 sets bits 1 and 2 of the
                // first slot.
                val shifted = dirty shl 9
                com.bumptech.glide.d_2.a(
                    initial, currentColor, page, savedPage, enabled, onPageSelected, onColorChanged, onClose, null, composer,
                    (shifted and 0xe000000) or (6 or (0xe000 and shifted) or ((dirty shl 3) and 0x70000))
                )
                // The same 16f gap separates the header, the pages and the tab row.
                val spacing = 16f
                val emptyModifier = n0.o_2.b
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing))
                val sliderColor = (selectedColor.value as u0.v_2).a
                val sliderPage = currentPage.value as ColorPickerPage
                // pinnedPageHolder is cast to List<*>? where it is passed on, so a non-list value
                // fails there with ClassCastException.
                val recentColors: Any? = pickerState.pinnedPageHolder
                composer.U(1285661805)
                val firstInvalid = composer.h(hsvState) or composer.f(colorModel) or (callbackBits == 256) or composer.h(pickerState)
                var firstValue = composer.K()
                if (firstInvalid || firstValue === emptyMarker) {
                    firstValue = colorpicker.ColorPickerDialogKtPageSwitchHandler(hsvState, colorModel, onColorSelected, pickerState, selectedColor, 1)
                    composer.e0(firstValue)
                }
                val firstCallback = firstValue as T9.k
                composer.p(false)
                composer.U(1285669983)
                // The second callback does not capture hsvState, so only colorModel,
                // onColorSelected and pickerState decide its rebuild.
                val secondInvalid = composer.f(colorModel) or (callbackBits == 256) or composer.h(pickerState)
                var secondValue = composer.K()
                if (secondInvalid || secondValue === emptyMarker) {
                    val callback = colorpicker.ColorPickerDialogKtColorPickerCallback(colorModel, onColorSelected, pickerState, selectedColor, 0)
                    composer.e0(callback)
                    secondValue = callback
                }
                val secondCallback = secondValue as T9.k
                composer.p(false)
                composer.U(1285678690)
                // The third callback captures hsvState instead of colorModel, and its rebuild
                // inputs change accordingly.
                val thirdInvalid = composer.h(hsvState) or (callbackBits == 256) or composer.h(pickerState)
                var thirdValue = composer.K()
                if (thirdInvalid || thirdValue === emptyMarker) {
                    thirdValue = colorpicker.ColorPickerDialogKtColorPickerCallback(hsvState, onColorSelected, pickerState, selectedColor, 1)
                    composer.e0(thirdValue)
                }
                val thirdCallback = thirdValue as T9.k
                composer.p(false)
                composer.U(1285685645)
                val fourthInvalid = (callbackBits == 256) or (composer.h(hsvState) or composer.f(colorModel)) or composer.h(pickerState)
                var fourthValue = composer.K()
                if (fourthInvalid || fourthValue === emptyMarker) {
                    fourthValue = colorpicker.ColorPickerDialogKtPageSwitchHandler(hsvState, colorModel, onColorSelected, pickerState, selectedColor, 2)
                    composer.e0(fourthValue)
                }
                val fourthCallback = fourthValue as T9.k
                composer.p(false)
                // (dirty shl 12) and 0x70000 moves enabled's slot to bits 16..18, the sixth callee
                // slot, which is where enabled sits in this call.
                colorpages.ColorPickerPagesKt.ColorPickerPages(
                    sliderColor, hsvState, colorModel, sliderPage, recentColors as List<*>?, enabled,
                    firstCallback, secondCallback, thirdCallback, fourthCallback, composer, (dirty shl 12) and 0x70000
                )
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing))
                val tabPage = currentPage.value as ColorPickerPage
                composer.U(1285697283)
                // The tab handler captures only the currentPage state, so it is built once and
                // never rebuilt.
                var pageChangeValue = composer.K()
                if (pageChangeValue === emptyMarker) {
                    pageChangeValue = app.ui.editor.StateUpdater(currentPage, 7)
                    composer.e0(pageChangeValue)
                }
                val onPageChange = pageChangeValue as T9.k
                composer.p(false)
                // 48 sets bits 4 and 5, the second slot, which is the one onPageChange occupies.
                com.google.android.gms.internal.measurement.B1_2.d(tabPage, onPageChange, composer, 48)
                composer.p(true)
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> ColorPickerContent(initialColor, enabled, onColorSelected, modifier, onClose, c as a0.p_2, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun getPropertyReturnType(property: Ea.G_2, typeTable: Ga.g_2): Ea.Q_2 {
            // Same flag rule as getFunctionReturnType: 8 for the inline property.g, 0x10 for the
            // property.h index, otherwise IllegalStateException.
            val flags = property.c
            if ((flags and 8) == 8) {
                return property.g
            }
            if ((flags and 0x10) != 16) {
                throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
            return typeTable.a(property.h)
        }

        @JvmStatic
        fun CopyDialog(folders: List<*>?, onCopyClicked: T9.k, onDismissRequest: T9.a_2, composer: a0.p_2, changed: Int) {
            composer.W(-1621784279)
            // Slots: folders bits 1..3 and onCopyClicked 4..6; onDismissRequest is never checked
            // here.
            val dirty = (if (composer.h(folders)) 4 else 2) or changed or (if (composer.h(onCopyClicked)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.P()
            } else {
                // (dirty shl 3) and 0x380 moves onCopyClicked's slot into ListDialog's third slot,
                // dirty and 0xe keeps folders in the first, and 0xc00 fills the fourth so
                // ListDialog skips its own check of onDismissRequest. The moved slot already holds
                // 128 or 256, so ListDialog also skips re-checking onPositiveButtonClicked.
                ListDialog(
                    folders, a.a_2.W(R.string.button_copy, composer), onCopyClicked, onDismissRequest, composer,
                    ((dirty shl 3) and 0x380) or (dirty and 0xe) or 0xc00
                )
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> CopyDialog(folders, onCopyClicked, onDismissRequest, c as a0.p_2, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            // API 35 and up use B1.c_2.e and API 30 to 34 use B1.c_2.d; older releases edit
            // systemUiVisibility directly.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 35) {
                B1.c_2.e(window, decorFitsSystemWindows)
                return
            }
            if (sdkInt >= 30) {
                B1.c_2.d(window, decorFitsSystemWindows)
                return
            }
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            // true clears the three bits of 0x700 and false sets them, leaving every other
            // visibility bit as it was.
            decorView.systemUiVisibility =
                if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Raw bits keep NaN payloads and the sign of zero. The low half is masked because
            // toLong sign-extends: for second = -1f, raw 0xBF800000, the mask stops ones from
            // spilling into first's half, and first = 1f puts 0x3F800000 in the high half.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun toColorInt(packed: Long): Int {
            // The hue goes through DialAngles.interpolate with angleToFraction before Color.HSVToColor. Saturation and
            // value pass through as decoded.
            return Color.HSVToColor(floatArrayOf(angles.DialAngles.interpolate(hueOf(packed), angles.DialAngles.angleToFraction), saturationOf(packed), brightnessOf(packed)))
        }

        @JvmStatic
        fun DrawingItem(
            drawing: items.DrawingItem,
            isSelected: Boolean,
            onClick: T9.k,
            onLongClick: T9.k,
            modifier: n0.r_2,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.W(-635389601)
            // Unlike the functions above, a slot is checked through the composer only when the
            // caller left it zero in changed; GalleryItem fills some slots, so their checks are
            // skipped here.
            var dirty = if ((changed and 6) == 0) (if (composer.f(drawing)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isSelected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onLongClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            // 0x2493 against 0x2492 (9362) needs bit 0 clear and the low bit set in all five
            // slots.
            if ((dirty and 0x2493) == 9362 && composer.B()) {
                composer.P()
            } else {
                val shape: K.d_2 = (composer.k(X.i1_2.a) as X.h1).b
                val clipped: n0.r_2 = pc.a_2.a(
                    q3.b_2.c(
                        androidx.compose.foundation.layout.a_2.h(modifier, 6f), 1f,
                        u0.v_2.b((composer.k(X.N_2.a) as X.M_2).o, 0.15f, 0.0f, 0.0f, 0.0f, 14), shape
                    ), shape
                )
                composer.U(-893683773)
                // drawingBits is 4 when composer.f(drawing) returned true or the caller passed 4
                // in that slot; either way both click actions and the thumbnail file are rebuilt.
                val drawingBits = dirty and 0xe
                // The long-click action is rebuilt when onLongClick's slot is 2048 or the drawing
                // changed; each action binds its callback to this drawing, with variant 0 for long
                // click and 1 for click.
                val longClickInvalid = ((dirty and 0x1c00) == 2048) or (drawingBits == 4)
                var longClickValue = composer.K()
                val emptyMarker = a0.l.a
                if (longClickInvalid || longClickValue === emptyMarker) {
                    longClickValue = app.compose2.ActionInvoker(onLongClick, drawing, 0)
                    composer.e0(longClickValue)
                }
                val onLongClickAction = longClickValue as T9.a_2
                composer.p(false)
                composer.U(-893685345)
                val clickInvalid = ((dirty and 0x380) == 256) or (drawingBits == 4)
                var clickValue = composer.K()
                if (clickInvalid || clickValue === emptyMarker) {
                    clickValue = app.compose2.ActionInvoker(onClick, drawing, 1)
                    composer.e0(clickValue)
                }
                val onClickAction = clickValue as T9.a_2
                composer.p(false)
                // androidx.compose.foundation.a_2.e receives the clipped modifier, then the
                // long-click action, then the click action, in that order.
                val clickable: n0.r_2 = androidx.compose.foundation.a_2.e(clipped, onLongClickAction, onClickAction)
                val measurePolicy: K0.H_2 = E.q_2.e(n0.b_2.e, false)
                val compositeKeyHash = composer.P
                val localMap: a0.f0_2 = composer.m()
                val materializedModifier: n0.r_2 = composer.materialize(clickable) as n0.r_2
                val nodeFactory: M0.n_2 = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, measurePolicy)
                a0.d_2.S(M0.i_2.e, composer, localMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materializedModifier)
                composer.U(510313315)
                var fileValue = composer.K()
                // findThumbnailFile runs only when the drawing changed or nothing is stored, so a
                // recomposition with the same drawing reuses the stored File, which may be null.
                if (drawingBits == 4 || fileValue === emptyMarker) {
                    fileValue = app.files.DrawingFiles.findThumbnailFile(drawing.id)
                    composer.e0(fileValue)
                }
                val thumbnailFile = fileValue as File?
                composer.p(false)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                // A request is built from LocalContext, given the file through request.c and
                // passed to m3.h.a before request.a() goes to d3.k.a with fillMaxSize and
                // K0.i_2.a.
                val request = m3.d_2(composer.k(LocalContext) as Context)
                request.c = thumbnailFile
                m3.h.a(request)
                d3.k.a(request.a(), null, fillMaxSize, K0.i_2.a, composer, 1573296)
                composer.U(510326519)
                // The checkmark is emitted after the image inside the same box, at 48f.
                if (isSelected) {
                    SelectionCheckmark(androidx.compose.foundation.layout.c_2.i(n0.o_2.b, 48f), composer, 6)
                }
                composer.p(false)
                composer.p(true)
            }
            composer.t()?.let {
                // The rerun goes through ConfigWrapper with variant 1; FolderGridItem uses the
                // same class with variant 0.
                it.d = app.compose2.ConfigWrapper(drawing, isSelected, onClick, onLongClick, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun toRectF(rect: Rect): RectF {
            // Integer edges convert to float exactly only while their magnitude stays within 2^24.
            return RectF(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
        }

        @JvmStatic
        fun FolderItem(
            b_: items.FolderItem,
            isSelected: Boolean,
            onClick: T9.a_2,
            modifier: n0.r_2,
            composer: a0.p_2,
            i1: Int
        ) {
            composer.W(-2145284046)
            // Slots: b_ bits 1..3, isSelected 4..6 and onClick 7..9.
            val i2 = i1 or (if (composer.h(b_)) 4 else 2) or (if (composer.g(isSelected)) 32 else 16) or (if (composer.h(onClick)) 256 else 128)
            if ((i2 and 0x493) == 1170 && composer.B()) {
                composer.P()
            } else {
                val modifier2: n0.r_2 = pc.a_2.a(modifier, (composer.k(X.i1_2.a) as X.h1).c)
                composer.U(-1212492776)
                // A selected folder gets the scheme's o color through u0.v_2.b with 0.12f; an
                // unselected one uses u0.v_2.g.
                val containerColor: Long = if (isSelected) {
                    u0.v_2.b((composer.k(X.N_2.a) as X.M_2).o, 0.12f, 0.0f, 0.0f, 0.0f, 14)
                } else {
                    u0.v_2.g
                }
                composer.p(false)
                val clickable: n0.r_2 = modifiers.ClickModifiers.clickable(androidx.compose.foundation.a_2.a(modifier2, containerColor, u0.N_2.a), onClick)
                val padding = 6f
                val padded: n0.r_2 = androidx.compose.foundation.layout.a_2.i(clickable, padding, padding)
                val centerVertically: n0.h = n0.b_2.k
                val measurePolicy: E.W_2 = E.U.a(E.k.a, centerVertically, composer, 48)
                val compositeKeyHash = composer.P
                val localMap: a0.f0_2 = composer.m()
                val materializedModifier: n0.r_2 = composer.materialize(padded) as n0.r_2
                val nodeFactory: M0.n_2 = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, measurePolicy)
                a0.d_2.S(M0.i_2.e, composer, localMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materializedModifier)
                val icon: Long
                // The icon tint is the scheme's a color when selected and the value from X.T.a
                // otherwise.
                if (isSelected) {
                    composer.U(-1379707759)
                    icon = (composer.k(X.N_2.a) as X.M_2).a
                    composer.p(false)
                } else {
                    composer.U(-1379645511)
                    icon = (composer.k(X.T.a) as u0.v_2).a
                    composer.p(false)
                }
                // The vector is built on first use and stored in the static
                // com.bumptech.glide.d_2.b, shared by every FolderItem, so later calls reuse it.
                var b2: A0.f_2? = com.bumptech.glide.d_2.b
                if (b2 == null) {
                    val builder = A0.e_2("Rounded.Folder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = u0.V(u0.v_2.b)
                    val path: A0.g_2 = E0.a_2.e(10.59f, 4.59f)
                    path.f(10.21f, 4.21f, 9.7f, 4.0f, 9.17f, 4.0f)
                    path.i(4.0f)
                    path.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path.k(2.0f, 18.0f)
                    path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.j(16.0f)
                    path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.q(8.0f)
                    path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.j(-8.0f)
                    path.l(-1.41f, -1.41f)
                    path.e()
                    A0.e_2.a(builder, path.a, 0, fill)
                    b2 = builder.b()
                    com.bumptech.glide.d_2.b = b2
                }
                // The 48f icon box also gets the same 6f value through layout.a_2.h before the
                // icon is drawn.
                val iconSize = 48f
                val emptyModifier = n0.o_2.b
                X.o0_2.a(
                    b2, null,
                    androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.i(emptyModifier, iconSize), padding),
                    icon, composer, 432, 0
                )
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(emptyModifier, 12f))
                composer.U(-1152871974)
                // A folder whose name is exactly "root" shows the folder_name_home string instead
                // of its name.
                val title = if (b_.name == "root") a.a_2.W(R.string.folder_name_home, composer) else b_.name
                composer.p(false)
                X.o2_2.b(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(X.w2_2.a) as X.v2_2).h, composer, 0, 0, 65534
                )
                composer.p(true)
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> FolderItem(b_, isSelected, onClick, modifier, c as a0.p_2, a0.d_2.W(i1 or 1)) }
            }
        }

        @JvmStatic
        fun getValueParameterType(parameter: Ea.Z_2, typeTable: Ga.g_2): Ea.Q_2 {
            // Flag 4 selects the inline parameter.f and flag 8 the parameter.g index; with neither
            // flag set the call throws IllegalStateException.
            val flags = parameter.c
            if ((flags and 4) == 4) {
                return parameter.f
            }
            if ((flags and 8) != 8) {
                throw IllegalStateException("No type in ProtoBuf.ValueParameter")
            }
            return typeTable.a(parameter.g)
        }

        @JvmStatic
        fun FolderGridItem(
            folderItem: items.FolderItem,
            isSelected: Boolean,
            onClick: T9.k,
            onLongClick: T9.k,
            modifier: n0.r_2,
            composer: a0.p_2,
            changed: Int
        ) {
            val centerHorizontally: n0.g_2 = n0.b_2.n
            composer.W(-1754613203)
            // Same conditional slot checks as DrawingItem, but folderItem is checked with
            // composer.h instead of composer.f.
            var dirty = if ((changed and 6) == 0) (if (composer.h(folderItem)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isSelected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onLongClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.B()) {
                composer.P()
            } else {
                val shape: K.d_2 = (composer.k(X.i1_2.a) as X.h1).b
                val padding = 6f
                val clipped: n0.r_2 = pc.a_2.a(
                    q3.b_2.c(
                        androidx.compose.foundation.layout.a_2.h(modifier, padding), 1f,
                        u0.v_2.b((composer.k(X.N_2.a) as X.M_2).o, 0.15f, 0.0f, 0.0f, 0.0f, 14), shape
                    ), shape
                )
                composer.U(-1492963777)
                // The click actions are rebuilt when their slot reads changed or when a fresh
                // composer.h(folderItem) check returns true, not only from the bits in dirty.
                val longClickInvalid = ((dirty and 0x1c00) == 2048) or composer.h(folderItem)
                var longClickValue = composer.K()
                val emptyMarker = a0.l.a
                if (longClickInvalid || longClickValue === emptyMarker) {
                    longClickValue = app.compose2.ActionRunner(onLongClick, folderItem, 0)
                    composer.e0(longClickValue)
                }
                val onLongClickAction = longClickValue as T9.a_2
                composer.p(false)
                composer.U(-1492965541)
                val clickInvalid = ((dirty and 0x380) == 256) or composer.h(folderItem)
                var clickValue = composer.K()
                if (clickInvalid || clickValue === emptyMarker) {
                    clickValue = app.compose2.ActionRunner(onClick, folderItem, 1)
                    composer.e0(clickValue)
                }
                val onClickAction = clickValue as T9.a_2
                composer.p(false)
                val clickable: n0.r_2 = androidx.compose.foundation.a_2.e(clipped, onLongClickAction, onClickAction)
                val columnPolicy: E.z_2 = E.x_2.a(E.k.c, n0.b_2.m, composer, 0)
                val columnHash = composer.P
                val columnLocalMap: a0.f0_2 = composer.m()
                val columnModifier: n0.r_2 = composer.materialize(clickable) as n0.r_2
                val nodeFactory: M0.n_2 = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                // The setters are kept in locals so the inner box reuses them along with the same
                // nodeFactory.
                val setMeasurePolicy: M0.h = M0.i_2.f
                a0.d_2.S(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap: M0.h = M0.i_2.e
                a0.d_2.S(setLocalMap, composer, columnLocalMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != columnHash) {
                    n2.h.m(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                val setModifier: M0.h = M0.i_2.c
                a0.d_2.S(setModifier, composer, columnModifier)
                val thumbnailsModifier: n0.r_2 =
                    androidx.compose.foundation.layout.a_2.c(E.A_2.b(HorizontalAlignElement(centerHorizontally)), 1.0f)
                val boxPolicy: K0.H_2 = E.q_2.e(n0.b_2.e, false)
                val boxHash = composer.P
                val boxLocalMap: a0.f0_2 = composer.m()
                val boxModifier: n0.r_2 = composer.materialize(thumbnailsModifier) as n0.r_2
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(setMeasurePolicy, composer, boxPolicy)
                a0.d_2.S(setLocalMap, composer, boxLocalMap)
                if (composer.O || composer.K() != boxHash) {
                    n2.h.m(boxHash, composer, boxHash, setCompositeKeyHash)
                }
                a0.d_2.S(setModifier, composer, boxModifier)
                composer.U(-873757547)
                // Two stacked thumbnails, the second drawing behind the first
                for (number in listOf(*arrayOf(0, 1)) as List<Number>) {
                    val index = number.toInt()
                    // getOrNull with index 1 - index picks from folderItem.drawings and may give null. A null
                    // drawing renders DrawingThumbnail's placeholder.
                    val drawing = folderItem.drawings.getOrNull(1 - index) as items.DrawingItem?
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val smallPadding = 8f
                    val largePadding = 16f
                    val paddedThumbnail: n0.r_2 =
                        androidx.compose.foundation.layout.a_2.k(fillMaxSize, smallPadding, smallPadding, largePadding, largePadding)
                    // Index 0 draws folderItem.drawings[1] at offset 0 and index 1 draws
                    // drawings[0] shifted 8f on both axes. A folder with one drawing shows a
                    // placeholder at offset 0 and that drawing at 8f, and an empty folder shows
                    // two placeholders.
                    val offset = (index * 8).toFloat()
                    DrawingThumbnail(drawing, androidx.compose.foundation.layout.a_2.f(paddedThumbnail, offset, offset), composer, 0)
                }
                composer.p(false)
                composer.U(-873745508)
                val emptyModifier = n0.o_2.b
                if (isSelected) {
                    SelectionCheckmark(androidx.compose.foundation.layout.c_2.i(emptyModifier, 48f), composer, 6)
                }
                composer.p(false)
                // This p(true) closes the thumbnail box before the name text joins the column; the
                // final p(true) closes the column.
                composer.p(true)
                X.o2_2.b(
                    folderItem.name,
                    androidx.compose.foundation.layout.a_2.l(emptyModifier, padding, 0.0f, padding, padding, 2)
                        .g(HorizontalAlignElement(centerHorizontally)),
                    0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    (composer.k(X.w2_2.a) as X.v2_2).l, composer, 0, 3120, 55292
                )
                composer.p(true)
            }
            composer.t()?.let {
                it.d = app.compose2.ConfigWrapper(folderItem, isSelected, onClick, onLongClick, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun filterArray(
            array: com.google.android.gms.internal.measurement.d_2,
            scope: com.google.android.gms.internal.measurement.q0_2,
            context: com.google.android.gms.internal.measurement.m_2,
            arg1: Boolean?,
            arg2: Boolean?
        ): com.google.android.gms.internal.measurement.d_2 {
            val result = com.google.android.gms.internal.measurement.d_2()
            // Walks the ids from array.x() in their own order and skips every id for which array.B
            // returns false.
            val iterator = array.x()
            while (iterator.hasNext()) {
                val itemId = iterator.next() as Int
                if (!array.B(itemId)) {
                    continue
                }
                val arrValue = array.v(itemId)
                // The callback receives the element, its index as a g_2 number and the whole
                // array, in that order.
                val newArgs = Arrays.asList<com.google.android.gms.internal.measurement.n_2>(
                    arrValue,
                    com.google.android.gms.internal.measurement.g_2(itemId.toDouble()),
                    array
                )
                val callbackResult = context.e(
                    scope,
                    newArgs
                )
                // The loop ends at the first result whose m() equals arg1, before that item can be
                // stored.
                if (callbackResult.m() == arg1) break

                // With arg2 null every visited item is stored, otherwise only those whose m()
                // equals arg2. Items keep their original ids, and the stored value is the
                // callback's result, not the element.
                if (arg2 == null || callbackResult.m() == arg2) {
                    result.A(itemId, callbackResult)
                }
            }
            return result
        }

        @JvmStatic
        fun ListDialog(
            list: List<*>?,
            positiveButtonTitle: String,
            onPositiveButtonClicked: T9.k,
            onDismissRequest: T9.a_2,
            composer: a0.p_2,
            i1: Int
        ) {
            composer.W(292467104)
            // list and positiveButtonTitle are always checked; the callback slots are checked only
            // when the caller left bits 7..8 or 10..11 of i1 clear, and CopyDialog and MoveDialog
            // fill both.
            val i3 = (if (composer.h(list)) 4 else 2) or i1 or (if (composer.f(positiveButtonTitle)) 32 else 16)
            val i4 = if ((i1 and 384) == 0) {
                i3 or if (composer.h(onPositiveButtonClicked)) 256 else 128
            } else {
                i3
            }
            val i5 = if ((i1 and 3072) == 0) {
                i4 or if (composer.h(onDismissRequest)) 2048 else 1024
            } else {
                i4
            }
            // The body runs unless bit 0 is clear and the list, title and both callback slots all
            // read false, with composer.B() agreeing.
            if ((i5 and 1171) != 1170 || !composer.B()) {
                composer.U(-1509699200)
                // The selection state starts as null, is created once, and is handed to
                // PositiveDialogContent together with the list, title and both callbacks.
                var selectionValue = composer.K()
                if (selectionValue === a0.l.a) {
                    selectionValue = a0.d_2.L(null, app.sessions.coroutines.O_2.f)
                    composer.e0(selectionValue)
                }
                val v1 = selectionValue as app.sessions.coroutines.V
                composer.p(false)
                // ((i5 shr 9) and 0xe) moves onDismissRequest's slot into a.a_2.d's first slot,
                // where onDismissRequest is passed.
                a.a_2.d(
                    onDismissRequest, null, 0.0f,
                    i0.f_2.b(
                        -1311746239,
                        dialogs.PositiveDialogContent(positiveButtonTitle, onPositiveButtonClicked, onDismissRequest, list, v1),
                        composer
                    ),
                    composer,
                    ((i5 shr 9) and 0xe) or 0xc00
                )
            } else {
                composer.P()
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> ListDialog(list, positiveButtonTitle, onPositiveButtonClicked, onDismissRequest, c as a0.p_2, a0.d_2.W(i1 or 1)) }
            }
        }

        @JvmStatic
        fun reduceArray(
            array: com.google.android.gms.internal.measurement.d_2,
            scope: com.google.android.gms.internal.measurement.q0_2,
            args: ArrayList<*>,
            isLeft: Boolean
        ): com.google.android.gms.internal.measurement.n_2 {
            com.bumptech.glide.c_2.c0("reduce", 1, args)
            com.bumptech.glide.c_2.d0(2, "reduce", args)
            val callbackArg = args[0] as com.google.android.gms.internal.measurement.n_2
            // The callback argument is resolved through scope.c before the check, so a value that
            // resolves to anything other than an h is rejected with IllegalArgumentException.
            val callback = (scope.c as com.google.android.gms.internal.measurement.t_2).a(scope, callbackArg)
            if (callback !is com.google.android.gms.internal.measurement.h) {
                throw IllegalArgumentException("Callback should be a method")
            }

            // A second argument is the initial value, also resolved through scope.c; without it
            // the array must be non-empty and the first element in the walk direction seeds the
            // accumulator.
            var accumulator: com.google.android.gms.internal.measurement.n_2?
            if (args.size == 2) {
                val value = args[1] as com.google.android.gms.internal.measurement.n_2
                accumulator = (scope.c as com.google.android.gms.internal.measurement.t_2).a(scope, value)
                if (accumulator is com.google.android.gms.internal.measurement.f_2) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                // An empty array with no initial value fails here, before any callback runs.
                if (array.u() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }

            // A left reduce walks from 0 up to limit - 1 and a right reduce from limit - 1 down to
            // 0; (edgeE - e) * deltaE >= 0 holds until e passes edgeE in either direction. With
            // three elements and no initial value, a left reduce seeds with v(0) and calls the
            // callback for 1 and 2, a right one seeds with v(2) and calls it for 1 and 0.
            val limit = array.u()
            var e = if (isLeft) 0 else limit - 1
            val deltaE = if (isLeft) 1 else -1
            val edgeE = if (isLeft) limit - 1 else 0

            if (accumulator == null) {
                accumulator = array.v(e)
                e += deltaE
            }

            while ((edgeE - e) * deltaE >= 0) {
                // Ids for which array.B is false are skipped but still advance e.
                if (array.B(e)) {
                    val element = array.v(e)
                    // Callback arguments are the accumulator, the element, its index and the
                    // array, in that order.
                    val newArgs = Arrays.asList<com.google.android.gms.internal.measurement.n_2?>(
                        accumulator,
                        element,
                        com.google.android.gms.internal.measurement.g_2(e.toDouble()),
                        array
                    )
                    accumulator = callback.e(scope, newArgs)
                    // A result that is an f_2 aborts the reduce with IllegalStateException and
                    // leaves later elements unvisited.
                    if (accumulator is com.google.android.gms.internal.measurement.f_2) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                e += deltaE
            }
            return accumulator!!
        }

        @JvmStatic
        fun GalleryItem(
            item: items.LibraryItem,
            isSelected: Boolean,
            modifier: n0.r_2,
            onDrawingClick: T9.k,
            onDrawingLongClick: T9.k,
            onFolderClick: T9.k,
            onFolderLongClick: T9.k,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.W(125829036)
            // Slots: item 1..3, isSelected 4..6, onDrawingClick 10..12, onDrawingLongClick 13..15,
            // onFolderClick 16..18, onFolderLongClick 19..21; the modifier slot 7..9 comes only
            // from changed.
            val dirty = changed or (if (composer.f(item)) 4 else 2) or (if (composer.g(isSelected)) 32 else 16) or
                    (if (composer.h(onDrawingClick)) 2048 else 1024) or (if (composer.h(onDrawingLongClick)) 16384 else 8192) or
                    (if (composer.h(onFolderClick)) 131072 else 65536) or (if (composer.h(onFolderLongClick)) 1048576 else 524288)
            if ((0x92493 and dirty) == 599186 && composer.B()) {
                composer.P()
            } else if (item is items.DrawingItem) {
                composer.U(404236251)
                // shr 3 brings onDrawingClick to bits 7..9 and onDrawingLongClick to 10..12,
                // DrawingItem's third and fourth slots; isSelected keeps bits 4..6 and 0x6000
                // fills the modifier slot. The drawing slot stays zero, so DrawingItem checks the
                // drawing itself.
                val shifted = dirty shr 3
                DrawingItem(
                    item, isSelected, onDrawingClick, onDrawingLongClick, modifier, composer,
                    (shifted and 0x1c00) or ((dirty and 0x70) or (shifted and 0x380)) or 0x6000
                )
                composer.p(false)
            } else if (item is items.FolderItem) {
                composer.U(404469278)
                // shr 9 brings onFolderClick from 16..18 and onFolderLongClick from 19..21 to the
                // same positions in FolderGridItem.
                val shifted = dirty shr 9
                FolderGridItem(
                    item, isSelected, onFolderClick, onFolderLongClick, modifier, composer,
                    (shifted and 0x1c00) or ((dirty and 0x70) or (shifted and 0x380)) or 0x6000
                )
                composer.p(false)
            } else {
                // Any other item type leaves an empty group and draws nothing.
                composer.U(404655712)
                composer.p(false)
            }
            composer.t()?.let {
                it.d = app.compose2.Wrapper(item, isSelected, modifier, onDrawingClick, onDrawingLongClick, onFolderClick, onFolderLongClick, changed)
            }
        }

        /** True unless the byte is a UTF-8 continuation byte. */
        @JvmStatic
        fun isNotTrailingByte(value: Byte): Boolean {
            // Continuation bytes 0x80..0xBF are -128..-65 as signed bytes, so 0xBF (-65) gives
            // false while 0xC0 (-64) or any ASCII byte gives true.
            return value > -65
        }

        @JvmStatic
        fun GalleryGrid(
            items: List<*>?,
            selectedItems: Set<*>?,
            onDrawingClick: T9.k,
            onDrawingLongClick: T9.k,
            onFolderClick: T9.k,
            onFolderLongClick: T9.k,
            modifier: n0.r_2?,
            header: T9.n_2?,
            composer: a0.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(1055448159)
            // Slots 1..3 through 16..18 hold items, selectedItems and the four callbacks, each
            // checked only when the caller left it zero.
            var dirty = if ((changed and 6) == 0) (if (composer.h(items)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(selectedItems)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onDrawingClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onDrawingLongClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onFolderClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onFolderLongClick)) 131072 else 65536)
            }
            // The modifier slot, bits 19..21, is always filled with 0x180000, so modifier is never
            // checked.
            var allDirty = 0x180000 or dirty
            // Bit 0x80 of defaults marks header as omitted, and its slot, bits 22..24, is then
            // filled as well; otherwise header is checked unless the caller already set that slot.
            val headerDefault = defaults and 0x80
            var currentHeader = header
            if (headerDefault != 0) {
                allDirty = 0xd80000 or dirty
            } else if ((0xc00000 and changed) == 0) {
                allDirty = allDirty or (if (composer.h(header)) 8388608 else 4194304)
            }
            val currentModifier: n0.r_2?
            if ((allDirty and 0x492493) == 4793490 && composer.B()) {
                composer.P()
                currentModifier = modifier
            } else {
                // The default header (an empty one) is applied only on the composing path. It is also
                // what the restart lambda receives.
                currentHeader = if (headerDefault != 0) app.compose2.EmptyComposable.instance as T9.n_2 else currentHeader
                val padding = 6f
                val emptyModifier = n0.o_2.b
                val gridModifier: n0.r_2 = androidx.compose.foundation.layout.a_2.h(emptyModifier, padding)
                val columns = F.a_2(180f)
                val arrangement: E.f_2 = E.k.e
                composer.U(-1927825599)
                // The grid content is rebuilt when any callback slot or the header slot reads
                // changed, or when items or selectedItems pass a fresh composer.h check.
                val invalid = ((allDirty and 0x380) == 256) or
                        (((0x1c00000 and allDirty) == 8388608) or composer.h(items) or composer.h(selectedItems)) or
                        ((allDirty and 0x1c00) == 2048) or ((0xe000 and allDirty) == 16384) or ((allDirty and 0x70000) == 131072)
                var contentValue = composer.K()
                if (invalid || contentValue === a0.l.a) {
                    // LazyGridContent captures the header after defaulting, so an omitted header
                    // reaches it as the empty composable.
                    val content = app.compose2.LazyGridContent(items, currentHeader, selectedItems, onDrawingClick, onDrawingLongClick, onFolderClick, onFolderLongClick)
                    composer.e0(content)
                    contentValue = content
                }
                val gridContent = contentValue as T9.k
                composer.p(false)
                z4.a_2.e(columns, gridModifier, null, null, arrangement, null, null, false, gridContent, composer, 196608)
                currentModifier = emptyModifier
            }
            composer.t()?.let {
                // ComposableWrapper receives changed and defaults as given, so the rerun applies
                // the same default rule.
                it.d = app.compose2.ComposableWrapper(
                    items, selectedItems, onDrawingClick, onDrawingLongClick, onFolderClick, onFolderLongClick,
                    currentModifier, currentHeader, changed, defaults
                )
            }
        }

        @JvmStatic
        fun DrawingThumbnail(drawing: items.DrawingItem?, modifier: n0.r_2, composer: a0.p_2, changed: Int) {
            composer.W(1188732064)
            // Slots: drawing 1..3, checked with composer.f, and modifier 4..6; 0x13 against 18
            // needs bit 0 clear and both checks false.
            if ((((if (composer.f(drawing)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)) and 0x13) == 18 && composer.B()) {
                composer.P()
            } else {
                val shape: K.d_2 = (composer.k(X.i1_2.a) as X.h1).b
                val colorScheme = X.N_2.a
                // The framed modifier then gets the scheme's n color through foundation.a_2.a with
                // u0.N_2.a.
                val background: n0.r_2 = androidx.compose.foundation.a_2.a(
                    pc.a_2.a(
                        q3.b_2.c(
                            modifier, 1f,
                            u0.v_2.b((composer.k(colorScheme) as X.M_2).o, 0.15f, 0.0f, 0.0f, 0.0f, 14), shape
                        ), shape
                    ),
                    (composer.k(colorScheme) as X.M_2).n, u0.N_2.a
                )
                val measurePolicy: K0.H_2 = E.q_2.e(n0.b_2.a, false)
                val compositeKeyHash = composer.P
                val localMap: a0.f0_2 = composer.m()
                val materializedModifier: n0.r_2 = composer.materialize(background) as n0.r_2
                val nodeFactory: M0.n_2 = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, measurePolicy)
                a0.d_2.S(M0.i_2.e, composer, localMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materializedModifier)
                val contentScale: K0.K_2 = K0.i_2.a
                if (drawing != null) {
                    composer.U(491327070)
                    // Unlike DrawingItem, the thumbnail file is looked up on every composition of
                    // this branch rather than stored.
                    val thumbnailFile = app.files.DrawingFiles.findThumbnailFile(drawing.id)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val request = m3.d_2(composer.k(LocalContext) as Context)
                    request.c = thumbnailFile
                    m3.h.a(request)
                    d3.k.a(request.a(), null, fillMaxSize, contentScale, composer, 1573296)
                    composer.p(false)
                } else {
                    // Placeholder icon for a missing drawing
                    composer.U(491772447)
                    // The placeholder vector is built once and kept in the static
                    // com.google.android.gms.internal.measurement.d2_2.a for all later calls.
                    var imageIcon: A0.f_2? = com.google.android.gms.internal.measurement.d2_2.a
                    if (imageIcon == null) {
                        val builder = A0.e_2("Rounded.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = u0.V(u0.v_2.b)
                        val path = A0.g_2(0, false)
                        path.m(21.0f, 19.0f)
                        path.q(5.0f)
                        path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.i(5.0f)
                        path.g(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.r(14.0f)
                        path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.j(14.0f)
                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.e()
                        path.m(8.9f, 13.98f)
                        path.l(2.1f, 2.53f)
                        path.l(3.1f, -3.99f)
                        path.g(0.2f, -0.26f, 0.6f, -0.26f, 0.8f, 0.01f)
                        path.l(3.51f, 4.68f)
                        path.g(0.25f, 0.33f, 0.01f, 0.8f, -0.4f, 0.8f)
                        path.i(6.02f)
                        path.g(-0.42f, 0.0f, -0.65f, -0.48f, -0.39f, -0.81f)
                        path.k(8.12f, 14.0f)
                        path.g(0.19f, -0.26f, 0.57f, -0.27f, 0.78f, -0.02f)
                        path.e()
                        A0.e_2.a(builder, path.a, 0, fill)
                        imageIcon = builder.b()
                        com.google.android.gms.internal.measurement.d2_2.a = imageIcon
                    }
                    val tint = (composer.k(colorScheme) as X.M_2).a
                    // The tint filter uses 5 in both branches: API 29 and up builds it through
                    // u0.n_2.a.a, older releases build a PorterDuffColorFilter from u0.N_2.C(tint)
                    // and u0.N_2.G(5).
                    val colorFilter = u0.m_2(
                        tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) u0.n_2.a.a(tint, 5)
                        else PorterDuffColorFilter(u0.N_2.C(tint), u0.N_2.G(5))
                    )
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val center: n0.i_2 = n0.b_2.e
                    q3.n_2.b(A0.b_2.c(imageIcon, composer), fillMaxSize, center, contentScale, colorFilter, composer, 25016)
                    composer.p(false)
                }
                composer.p(true)
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> DrawingThumbnail(drawing, modifier, c as a0.p_2, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun listSerializer(
            elementSerializer: zb.a_2
        ): Db.d_2 {
            // The element serializer is cast to KSerializer<Any?> and the result to Db.d_2; either
            // cast fails with ClassCastException if the runtime type differs.
            return kotlinx.serialization.builtins.ListSerializer(elementSerializer as kotlinx.serialization.KSerializer<Any?>) as Db.d_2
        }

        /** Map serializer with string keys. */
        @JvmStatic
        fun keyValueSerializer(valueSerializer: zb.a_2): Db.I_2 {
            val keySerializer = Db.s0_2.a
            // Keys always use Db.s0_2.a, while the value serializer and 1 go to Db.I_2 as given.
            return Db.I_2(keySerializer, valueSerializer, 1)
        }

        @JvmStatic
        fun MoveDialog(changed: Int, onDismissRequest: T9.a_2, onMoveClicked: T9.k, composer: a0.p_2, folders: ArrayList<*>?) {
            composer.W(-99186355)
            // Same slot handling as CopyDialog, though the parameters are ordered differently:
            // folders and onMoveClicked are checked and mapped into ListDialog's first and third
            // slots.
            val dirty = (if (composer.h(folders)) 4 else 2) or changed or (if (composer.h(onMoveClicked)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.P()
            } else {
                ListDialog(
                    folders, a.a_2.W(R.string.button_move, composer), onMoveClicked, onDismissRequest, composer,
                    ((dirty shl 3) and 0x380) or (dirty and 0xe) or 0xc00
                )
            }
            composer.t()?.let {
                // The rerun passes changed first, matching MoveDialog's own parameter order.
                it.d = { c: Any?, _: Any? -> MoveDialog(a0.d_2.W(changed or 1), onDismissRequest, onMoveClicked, c as a0.p_2, folders) }
            }
        }

        @JvmStatic
        fun RandomnessSettings(randomnessState: app.brush3.RandomnessSettings, modifier: n0.r_2?, onClose: T9.a_2?, composer: a0.p_2, changed: Int) {
            composer.W(-2026997307)
            // Slots: randomnessState 1..3 and modifier 4..6 via composer.f, onClose 7..9 via
            // composer.h, each only when changed leaves it zero.
            var dirty = if ((changed and 6) == 0) (if (composer.f(randomnessState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClose)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.B()) {
                composer.P()
            } else {
                val spacing = 16f
                // The column's modifier is the caller's modifier passed through D4.g_2.e with
                // D4.g_2.d(composer), then given 24f through layout.a_2.h.
                val contentModifier: n0.r_2 = androidx.compose.foundation.layout.a_2.h(D4.g_2.e(modifier, D4.g_2.d(composer)), 24f)
                val measurePolicy: E.z_2 = E.x_2.a(E.k.c, n0.b_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap: a0.f0_2 = composer.m()
                val materializedModifier: n0.r_2 = composer.materialize(contentModifier) as n0.r_2
                val nodeFactory: M0.n_2 = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, measurePolicy)
                a0.d_2.S(M0.i_2.e, composer, localMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materializedModifier)
                // (dirty shr 3) and 0x70 moves onClose's slot to bits 4..6, the header's second
                // slot, where onClose is passed.
                X9.b_2.c(a.a_2.W(R.string.randomness, composer), onClose, null, composer, (dirty shr 3) and 0x70)
                val emptyModifier = n0.o_2.b
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing))
                // Four SectionCards follow, each after a 16f gap, holding SettingsCardColumn
                // variants 0 to 3 over the same randomnessState; 384 fills the content slot.
                SectionCard(null, 0.0f, i0.f_2.b(-1815767414, app.sketch.editor.SettingsCardColumn(randomnessState, 0), composer), composer, 384)
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing))
                SectionCard(null, 0.0f, i0.f_2.b(-1901667533, app.sketch.editor.SettingsCardColumn(randomnessState, 1), composer), composer, 384)
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing))
                SectionCard(null, 0.0f, i0.f_2.b(209023826, app.sketch.editor.SettingsCardColumn(randomnessState, 2), composer), composer, 384)
                E.d_2.b(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing))
                SectionCard(null, 0.0f, i0.f_2.b(-1975252111, app.sketch.editor.SettingsCardColumn(randomnessState, 3), composer), composer, 384)
                composer.p(true)
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> RandomnessSettings(randomnessState, modifier, onClose, c as a0.p_2, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun rectOf(size: U7.g_2, origin: U7.m_2): Rect {
            // Inverse of toOrigin plus toSize: Rect(10, 20, 110, 70) gives origin (10, 20) and
            // size (100, 50), and rectOf rebuilds Rect(10, 20, 110, 70). size must be a U7.n_2 or
            // the cast throws ClassCastException.
            val left = origin.a
            val top = origin.b
            val dimensions = size as U7.n_2
            return Rect(left, top, dimensions.a + left, dimensions.b + top)
        }

        /** A section's header line (app.compose2.SwitchComposable 0 restarts it): a divider across the modifier. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun SectionHeader(modifier: androidx.compose.ui.Modifier) {
            androidx.compose.material3.HorizontalDivider(modifier)
        }

        /** A progress ring of the given size (dp) with the content over its centre (app.ui.editor.SketchLambda 1 restarts it). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ProgressIndicator(modifier: androidx.compose.ui.Modifier, size: Float, content: @androidx.compose.runtime.Composable () -> Unit) {
            // The indicator fills the sized box and content is emitted after it, so content is
            // drawn over the ring.
            androidx.compose.foundation.layout.Box(modifier.size(size.dp), androidx.compose.ui.Alignment.Center) {
                androidx.compose.material3.CircularProgressIndicator(androidx.compose.ui.Modifier.fillMaxSize())
                content()
            }
        }

        /** A row of an entry (app.ui.composables.MultiLambda 2 restarts it): the entry as its text. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun EntryRow(entry: entries.Entry, modifier: androidx.compose.ui.Modifier) {
            androidx.compose.material3.Text(entry.toString(), modifier)
        }

        @JvmStatic
        fun SelectionCheckmark(modifier: n0.r_2?, composer: a0.p_2, changed: Int) {
            composer.W(-1289775975)
            // Only one slot is involved: (changed and 3) == 2 needs bit 0 clear and bit 1 set.
            // DrawingItem and FolderGridItem pass 6, and 6 and 3 is 2, so their calls meet it.
            if ((changed and 3) == 2 && composer.B()) {
                composer.P()
            } else {
                // The badge clips the modifier with K.e_2.a, fills it with the fixed color from
                // u0.N_2.d and then gets 12f through layout.a_2.h.
                val badge: n0.r_2 = androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.a_2.a(pc.a_2.a(modifier, K.e_2.a), u0.N_2.d(4283727295L), u0.N_2.a),
                    12f
                )
                val measurePolicy: K0.H_2 = E.q_2.e(n0.b_2.a, false)
                val compositeKeyHash = composer.P
                val localMap: a0.f0_2 = composer.m()
                val materializedModifier: n0.r_2 = composer.materialize(badge) as n0.r_2
                val nodeFactory: M0.n_2 = M0.i_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                a0.d_2.S(M0.i_2.f, composer, measurePolicy)
                a0.d_2.S(M0.i_2.e, composer, localMap)
                val setCompositeKeyHash: M0.h = M0.i_2.i
                if (composer.O || composer.K() != compositeKeyHash) {
                    n2.h.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                a0.d_2.S(M0.i_2.c, composer, materializedModifier)
                X.o0_2.a(X9.b_2.H(), null, androidx.compose.foundation.layout.c_2.c, 0L, composer, 432, 8)
                composer.p(true)
            }
            composer.t()?.let {
                it.d = { c: Any?, _: Any? -> SelectionCheckmark(modifier, c as a0.p_2, a0.d_2.W(changed or 1)) }
            }
        }

        @JvmStatic
        fun createSurfaceWith(factory: Rd.a_2, texture: gpu.BackendTexture): skia.wrapper.TextureSurface {
            // The factory's result is cast, so anything other than a TextureSurface fails with
            // ClassCastException.
            return factory.a(texture) as skia.wrapper.TextureSurface
        }

        @JvmStatic
        fun createSurface(texture: gpu.BackendTexture): skia.wrapper.TextureSurface {
            // TextureSurface(context, texture) releases through InitTask(26) itself
            return skia.wrapper.TextureSurface(p0_2.H(), texture)
        }

        @JvmStatic
        fun typeToName(value: Type): String {
            // Array classes are named from lb.j_2.V's class name followed by "[]" repeated
            // lb.j_2.O times; other classes use Class.name and any other Type its toString.
            return when (value) {
                is Class<*> -> {
                    if (value.isArray) {
                        val objectClass = lb.j_2.U(app.util2.G_2.i, value)
                        "${(lb.j_2.V(objectClass) as Class<*>).name}${"[]".repeat(lb.j_2.O(objectClass))}"
                    } else {
                        value.name
                    }
                }
                else -> value.toString()
            }
        }

        @JvmStatic
        fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
            // Bounds are checked before order: (2, 5, 4) throws IndexOutOfBoundsException, (3, 2,
            // 4) throws IllegalArgumentException, and (4, 4, 4) passes as an empty range at the
            // end.
            if (startIndex < 0 || endIndex > size) {
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            }
            if (startIndex > endIndex) {
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            }
        }

        @JvmStatic
        fun checkFromToRange(fromIndex: Int, toIndex: Int, size: Int) {
            // Same rules with fromIndex and toIndex in the messages; (-1, -2, 5) fails the bounds
            // test before the order test is reached.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /** The image over a GPU texture that app/dispatch/DispatchHolder keeps for a guide handle's icon (kind 27). */
        @JvmStatic
        fun createTexture(texture: gpu.BackendTexture): skia.wrapper.Image =
            skia.wrapper.Image(com.google.android.gms.internal.play_billing.EnvironmentAccessors.gpuContext(), texture)

        /** Gives back the image that createTexture made. */
        @JvmStatic
        fun releaseTexture(texture: skia.wrapper.Image) {
            texture.release()
        }

        /** androidx.core's HandlerCompat.createAsync (app/work/database/WorkSchemaHolder kind 3, which nothing creates). */
        @JvmStatic
        fun createHandler(looper: Looper): Handler = androidx.core.os.HandlerCompat.createAsync(looper)

        /** The shared image reading texture, taken from cache (app/render/layer/LayerBitmapCache's thumbnails); given back with flushGpuContext. */
        @JvmStatic
        fun applyTexture(cache: app.cache.ReferenceCache, texture: gpu.BackendTexture): skia.wrapper.Image = cache.acquire(texture) as skia.wrapper.Image

        /** Gives back an image taken with applyTexture; its last user frees it. */
        @JvmStatic
        fun flushGpuContext(image: skia.wrapper.Image) = image.release()
    }
}
