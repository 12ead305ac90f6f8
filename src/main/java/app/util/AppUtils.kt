/*
 * Collects small, independent helpers behind one abstract base class. The class itself only maps a
 * global item index to a key through its interval list, while the companion exposes Java-callable
 * static functions: point and vector arithmetic, color and theme lookups, decimal parsing, array
 * splicing, resource closing, coroutine-context element helpers, name and type-projection
 * rendering, and three composable functions. The composables follow one fixed call order: open a
 * restart group, fold each argument into a dirty bitmask, either skip or emit content inside
 * balanced replace or node groups, then close the restart group and register a block that reruns
 * the function with the same arguments. The shared state read or written here is three nullable
 * companion fields, of which only the logcat flag is assigned (as a memo of a manifest lookup),
 * plus the scratch array that isDarkColor borrows from ColorUtils.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.util

import adaptive.AdaptiveContent
import adaptive.CheckerboardDrawer
import adaptive.LayoutMode
import adaptive.LocalAdaptiveType
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import annotations.Annotations
import backgrounds.BackgroundRestart
import builtins.IntArrayHolder
import cache.AppCache
import canvas.CanvasBox
import canvas.DarkTheme
import capturing.CapturedType
import capturing.CapturedTypeConstructor
import capturing.CapturingSubstitution
import closing.Closeables
import colors.ColorValue
import colors.Graphics
import com.bumptech.glide.d_2
import androidx.compose.ui.input.key.Key
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.d2_2
import com.google.android.gms.internal.play_billing.p0_2
import com.dalnono.sketchbook.R
import constraints.ConstraintsUtils
import descriptors.Modality
import descriptors.SourceElements
import descriptors.TypeParameterDescriptor
import descriptors.Visibilities
import deserialization.NameResolver
import deserialization.TypeTable
import direction.ResolvedTextDirection
import app.drawing.environment.DrawingEnvironment
import dynamics.DynamicsSettings
import functiondescriptors.FunctionClassDescriptor
import functiondescriptors.FunctionInvokeDescriptor
import functions.FoldOperation
import functions.SurfaceCallback
import geometry.IntOffset
import geometry.IntSize
import geometry.Line2
import geometry.Point2
import geometry.Point2Mutable
import geometry.Vec2
import graphics.ColorUtils
import headers.Headers
import impl.ValueParameterDescriptorImpl
import intervals.IntervalList
import jvmproto.JvmPropertySignature
import jvmproto.JvmProtoBuf
import jvmsignature.JvmSignatureCache
import keyhash.CompositeKeyHashes
import keywords.LazyTypeComputation
import keywords.NameSets
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.Columns
import layout.Spacers
import lazylayout.DefaultLazyKey
import lines.LineMath
import material.Cards
import material.Texts
import names.FqNameSegment
import node.ComposeUiNode
import app.ui.adjust.ParamCardContent
import perf.PerfLogger
import pixels.Pixels
import protobuf.ProtoMessage
import altezo.textediting.TextEditingExtension
import resources.StringResources
import restart.AdaptiveLayoutRestart
import runtime.Composer
import runtime.ComposerEmpty
import runtime.Updater
import scroll.Scrolling
import sections.StateSectionRestart
import shapes.CornerShape
import shapes.CornerSize
import signatures.JvmMethodSignature
import storage.StorageManagers
import surfaces.SurfaceResult
import textlayout.TextLayoutResult
import texturecache.TextureCache
import texturecards.TextureCardContent
import textures.TextureKey
import types.LazyWrappedType
import types.SpecialType
import types.TypeAttributes
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.Variance
import ui.Alignment
import ui.ComposedModifier
import ui.Modifier
import ui.ModifierCompanion
import app.ui.UiUtils
import units.Dimensions
import util.MathUtils
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.pow

/**
 * Subclasses supply the interval list that getKey walks; the base class keeps no state of its own.
 */
abstract class AppUtils {

    /**
     * Maps a global index to the key of the item inside its interval. Example: if the interval
     * holding index 13 starts at 10, that interval's key function receives 3. If the interval has
     * no key function, or the function returns null, the result is DefaultLazyKey(13), built from
     * the global index rather than the local one.
     */
    open fun getKey(index: Int): Any {
        val interval = intervals().get(index)
        val localIndex = index - interval.startIndex
        val key = interval.value.key
        if (key != null) {
            val result = key.invoke(localIndex)
            if (result != null) {
                return result
            }
        }
        return DefaultLazyKey(index)
    }

    abstract fun intervals(): IntervalList

    abstract fun label(): String

    abstract fun write(bytes: ByteArray, offset: Int, length: Int)

    companion object {

        @JvmField
        var overlayTextureCache: TextureCache? = null

        @JvmField
        var defaultTextureCache: TextureCache? = null

        // Memo for perfLogcatEnabled(Context): null means the manifest has not yet been read
        // successfully. Once a lookup succeeds the value is stored, and later calls return it
        // without touching PackageManager.
        @JvmField
        var perfLogcatEnabled: Boolean? = null

        // Resolves a theme attribute to a color int. A nonzero resourceId means the attribute
        // points at a color resource, which is resolved through the context; zero means the color
        // is stored inline in the value's data field.
        @JvmStatic
        fun getThemeColor(context: Context, attrId: Int, componentName: String): Int {
            val value = ThemeUtilsKt.resolveTypedValueOrThrow(context, attrId, componentName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return context.getColor(resourceId)
            }
            return value.data
        }

        // Same resolution as the Context overload, using the view's context and passing the view
        // class's canonical name as the component name.
        @JvmStatic
        fun getThemeColor(view: View, attrId: Int): Int {
            val context = view.context
            val value = ThemeUtilsKt.resolveTypedValueOrThrow(view.context, attrId, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return context.getColor(resourceId)
            }
            return value.data
        }

        // Returns the direction of v in degrees from 0 up to 360, using atan of y/x shifted by
        // quadrant. Examples: (1,1) gives 45; (-1,1) gives -45+180 = 135; (-1,-1) gives 45+180 =
        // 225; (1,-1) gives -45+360 = 315. A vertical vector returns 90 or 270 directly, which
        // avoids dividing by zero.
        @JvmStatic
        fun getVectorAngle(v: Vec2): Float {
            if (v.x == 0F) {
                if (v.y > 0F) return 90F
                if (v.y < 0F) return 270F
            } else {
                // atan only spans -90 to 90 degrees, so the quadrant checks below add 180 or 360
                // to cover the full circle; multiplying by 180 and dividing by the pi constant
                // converts radians to degrees.
                val degrees = Math.atan((v.y / v.x).toDouble()).toFloat() * 180 / 3.1415927F
                if (v.x > 0F && v.y >= 0F) return degrees
                if (v.x < 0F && v.y >= 0F) return 180 + degrees
                if (v.x < 0F && v.y < 0F) return 180 + degrees
                if (v.x > 0F && v.y < 0F) return 360 + degrees
            }
            // Reached by the zero vector, or by NaN components, because every other case returns
            // above; the result is NaN.
            return Float.NaN
        }

        // Converts an Android KeyEvent's key code into the Long code of the matching Compose Key.
        @JvmStatic
        fun keyOf(event: KeyEvent): Long = Key(event.keyCode).keyCode

        // Reads the property-signature extension from the proto message; without it the result is
        // null. With field set, the field signature comes from JvmSignatureCache, passing
        // requireHasFieldFlag, and is converted to method-signature form; if none is found the
        // result is null, with no fallback to the synthetic method. Otherwise, when syntheticClass
        // is set and a synthetic method is recorded, the signature is its resolved name string
        // followed by its resolved descriptor string.
        @JvmStatic
        fun findMethodSignature(
            proto: ProtoMessage,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            field: Boolean,
            syntheticClass: Boolean,
            requireHasFieldFlag: Boolean
        ): JvmMethodSignature? {
            val propertySignature = J1_2.F(proto, JvmProtoBuf.propertySignature) as JvmPropertySignature?
            if (propertySignature != null) {
                if (field) {
                    val signature = JvmSignatureCache.getFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
                    if (signature != null) {
                        return MathUtils.fromFieldSignature(signature)
                    }
                } else if (syntheticClass && propertySignature.hasSyntheticMethod()) {
                    val syntheticMethod = propertySignature.syntheticMethod
                    return JvmMethodSignature(
                        nameResolver.getString(syntheticMethod.name) + nameResolver.getString(syntheticMethod.desc)
                    )
                }
            }
            return null
        }

        // Decodes flag bits into the boolean arguments: bit 8 clear selects the field lookup, bit
        // 16 clear allows the synthetic-method lookup, and requireHasFieldFlag is always true.
        // Example: flags 8 gives field false and syntheticClass true, so only a synthetic method
        // can produce a result.
        @JvmStatic
        fun findMethodSignatureDefault(
            g: ProtoMessage,
            f: NameResolver,
            tt: TypeTable,
            flags: Int
        ): JvmMethodSignature? = findMethodSignature(g, f, tt, (flags and 8) == 0, (flags and 16) == 0, true)

        // Concatenates the project id and package name into the address of the app's page in the
        // Firebase Performance console; neither value is escaped.
        @JvmStatic
        fun consoleUrl(projectId: String, packageName: String): String =
            "https://console.firebase.google.com/project/" + projectId + "/performance/app/android:" + packageName

        // Chooses the text direction at an offset. If the character just before or just after the
        // offset lies on the same line as the offset, the bidi run direction at the offset is
        // returned. At a line boundary with no same-line neighbour, or for empty text, the
        // paragraph direction is used.
        @JvmStatic
        fun getOffsetTextRange(f: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val input = f.layoutInput
            if (input.text.text.length != 0) {
                val lineNumber = f.getLineForOffset(offset)
                // The offset != 0 check keeps offset - 1 in range; the line comparison tells
                // whether the offset sits at the start of a wrapped line.
                if (offset != 0 && lineNumber == f.getLineForOffset(offset - 1)) {
                    return f.getBidiRunDirection(offset)
                }
                // The length check keeps offset + 1 from going past the end of the text.
                if (offset != input.text.text.length && lineNumber == f.getLineForOffset(offset + 1)) {
                    return f.getBidiRunDirection(offset)
                }
            }
            return f.getParagraphDirection(offset)
        }

        // Fetches the extension registered under the TextEditingExtension class. The cast is to a
        // non-null type, so it throws when no such extension is registered instead of returning
        // null.
        @JvmStatic
        fun getTextEditingExtension(c: DrawingEnvironment): TextEditingExtension =
            c.extensions.get(TextEditingExtension::class) as TextEditingExtension

        // Key event type codes: 2 for down, 1 for up, 0 otherwise.
        @JvmStatic
        fun getKeyActionType(event: KeyEvent): Int = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        // Shifts value right and keeps the low five bits, so the result is always 0 to 31.
        // Example: value 0x3E0 with shift 5 gives 31.
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int = value shr shift and 31

        // Returns true when the color's luminance Y, computed from red, green and blue, exceeds
        // half of full scale. Color.TRANSPARENT returns false early; for other colors alpha is
        // ignored. Examples: white gives Y = 100, so true; gray 128 linearizes to about 0.216 and
        // gives Y near 21.6, so false; black gives 0, so false.
        @JvmStatic
        fun isDarkColor(color: Int): Boolean {
            if (color == Color.TRANSPARENT) {
                return false
            }

            // Reuses a scratch array from ColorUtils.tempArray, creating and storing a
            // three-element array on first use, so repeated calls avoid allocating.
            val tempArray = ColorUtils.tempArray
            var d = tempArray.get()
            if (d == null) {
                d = DoubleArray(3)
                tempArray.set(d)
            }

            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)

            // Guards against a scratch array of another size stored in the same holder; require
            // throws IllegalArgumentException with this message.
            require(d.size == 3) { "outXyz must have a length of 3." }

            // Each channel is scaled to 0..1 and converted from sRGB gamma to linear light: values
            // below 0.04045 are divided by 12.92, and larger ones go through the 2.4 power curve.
            var sr = r / 255.0
            sr = if (sr < 0.04045) sr / 12.92 else ((sr + 0.055) / 1.055).pow(2.4)
            var sg = g / 255.0
            sg = if (sg < 0.04045) sg / 12.92 else ((sg + 0.055) / 1.055).pow(2.4)
            var sb = b / 255.0
            sb = if (sb < 0.04045) sb / 12.92 else ((sb + 0.055) / 1.055).pow(2.4)
            // The linear channels are mixed into XYZ on a 0 to 100 scale. All three components are
            // written into the shared array, but only d[1], the luminance, decides the result.
            d[0] = 100 * (0.4124 * sr + 0.3576 * sg + 0.1805 * sb)
            d[1] = 100 * (0.2126 * sr + 0.7152 * sg + 0.0722 * sb)
            d[2] = 100 * (0.0193 * sr + 0.1192 * sg + 0.9505 * sb)

            return d[1] / 100.0 > 0.5
        }

        // Reads the boolean firebase_performance_logcat_enabled from the application's manifest
        // meta-data, defaulting to false. A successful read is stored in the companion field.
        // Failures return false without being stored, so the next call tries the lookup again.
        @JvmStatic
        fun perfLogcatEnabled(context: Context): Boolean {
            perfLogcatEnabled?.let {
                return it
            }

            return try {
                val enabled = context.packageManager
                    .getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    )
                    .metaData
                    .getBoolean("firebase_performance_logcat_enabled", false)
                perfLogcatEnabled = enabled
                enabled
            } catch (e: PackageManager.NameNotFoundException) {
                PerfLogger.getInstance().debug("No perf logcat meta data found ${e.message}")
                false
            } catch (e: NullPointerException) {
                PerfLogger.getInstance().debug("No perf logcat meta data found ${e.message}")
                false
            }
        }

        // Scales the overlay color's own alpha by alpha, with rounding, then composites that
        // overlay on top of color. Example: an opaque overlay with alpha 0.5 gets alpha
        // round(127.5) = 128 before compositing.
        @JvmStatic
        fun withAlpha(alpha: Float, color: Int, overlayColor: Int): Int {
            val overlay = ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alpha))
            return ColorUtils.compositeColors(overlay, color)
        }

        // Linear interpolation from a toward b: t = 0 gives a, t = 1 gives b, and values outside
        // 0..1 extrapolate. Example: a (0,0), b (10,20) and t 0.25 give (2.5, 5).
        @JvmStatic
        fun lerpPoint(a: Point2, b: Point2, t: Float): Vec2 =
            Vec2(
                a.x + t * (b.x - a.x),
                a.y + t * (b.y - a.y),
            )

        // Same interpolation as lerpPoint, but it writes into result instead of allocating a Vec2.
        @JvmStatic
        fun lerpPointInto(a: Point2, b: Point2, t: Float, result: Point2Mutable) {
            result.x = a.x + t * (b.x - a.x)
            result.y = a.y + t * (b.y - a.y)
        }

        @JvmStatic
        fun subtractPoints(a: Point2, point: Point2): Vec2 = Vec2(a.x - point.x, a.y - point.y)

        // Removes a key from a single-element context: if the element carries that key the result
        // is the empty context, otherwise the element itself is returned.
        @JvmStatic
        fun minusKey(f: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (f.key == key) EmptyCoroutineContext else f

        // The angle is in radians.
        @JvmStatic
        fun offsetPolar(a: Point2, angle: Float, radius: Float): Vec2 {
            // Adds the polar offset (radius·cos, radius·sin) to a. Example: angle 0 with radius 5
            // moves a by (5, 0); angle pi/2 moves it by about (0, 5), up to float rounding.
            val dx = radius * Math.cos(angle.toDouble()).toFloat()
            val dy = radius * Math.sin(angle.toDouble()).toFloat()
            return Vec2(
                a.x + dx,
                a.y + dy,
            )
        }

        // An empty context returns the element directly. Otherwise the context is folded starting
        // from the element with FoldOperation(5), and the fold result is cast to CoroutineContext.
        @JvmStatic
        fun plusContext(f: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            if (context === EmptyCoroutineContext) return f
            return context.fold<Any?>(f, FoldOperation(5)) as CoroutineContext
        }

        @JvmStatic
        fun addPoints(a: Point2, point: Point2): Vec2 = Vec2(a.x + point.x, a.y + point.y)

        // Reads a length-prefixed list of ints. DataInputStream reads big-endian, so the first
        // four bytes give the count n and the next 4n bytes the values. Example: bytes 00 00 00
        // 02, 00 00 00 07, 00 00 00 09 give [7, 9]. A count of zero or less gives an empty array;
        // a stream that ends early throws EOFException, which is an IOException.
        @JvmStatic
        @Throws(IOException::class)
        fun readIntArray(stream: InputStream): IntArrayHolder {
            val inputStream = DataInputStream(stream)
            val values = (1..inputStream.readInt()).map { inputStream.readInt() }
            return IntArrayHolder(*values.toIntArray())
        }

        @JvmStatic
        fun releaseDrawingContext(p: SurfaceResult) {
            p.release()
            d_2.o0().flush(false)
        }

        // Returns the name bare when it passes four checks, otherwise wrapped in backticks. It
        // must not be in NameSets.keywords, every character must be a letter, digit or underscore,
        // it must be non-empty, and its first code point must be able to start a Java identifier.
        // Examples: 1abc is backticked because a digit cannot start an identifier, and my name is
        // backticked because of the space.
        @JvmStatic
        fun renderName(name: FqNameSegment): String {
            val asString = name.asString()
            // The && chain short-circuits, so isNotEmpty is checked before codePointAt(0). The
            // empty string is therefore backticked instead of throwing, even though all() is true
            // for it.
            if (asString !in NameSets.keywords &&
                asString.all { Character.isLetterOrDigit(it) || it == '_' } &&
                asString.isNotEmpty() &&
                Character.isJavaIdentifierStart(asString.codePointAt(0))
            ) {
                return name.asString()
            }
            return "`" + name.asString() + "`"
        }

        // Wraps content in a card whose shape depends on the layout mode read from
        // LocalAdaptiveType. Compact gets a rectangle-shaped card with an extra modifier chained
        // onto modifier. Any other mode gets a card whose first two corner sizes are 12 and last
        // two are 0. Both cards use the same elevation call and a remembered lambda around
        // content.
        @JvmStatic
        fun renderAdaptiveLayout(
            modifier: Modifier,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            // This restart group must be closed by endRestartGroup on every path, the skip path
            // included, so the composer can later rerun this function on its own.
            composer.startRestartGroup(-500510576)
            // Builds the dirty mask with two change bits per parameter slot: 0x6 for the modifier
            // and 0x30 for the content. When the caller has left a slot at zero, the composer
            // compares the argument with the one stored at the last composition and records 0x4 or
            // 0x20 for changed, 0x2 or 0x10 for unchanged.
            var dirty = if ((changed and 0x6) == 0) {
                changed or (if (composer.changed(modifier)) 0x4 else 0x2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 0x20 else 0x10)
            }
            // The mask 0x13 keeps both "unchanged" bits plus bit 0x1. It equals 0x12 only when
            // both arguments are unchanged and bit 0x1 is clear, and only then, if the composer
            // allows skipping, is the body skipped.
            if ((dirty and 0x13) == 0x12 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if (composer.consume(LocalAdaptiveType) == LayoutMode.Compact) {
                composer.startReplaceGroup(1933629087)
                val modifierd = modifier.then(androidx.compose.foundation.layout.c_2.a)
                val elevation = Cards.cardElevation(62, 4)
                val cardContent = ComposableLambdas.rememberComposableLambda(-1037768099, AdaptiveContent(content, 1), composer)
                Cards.card(
                    modifierd,
                    Graphics.rectangleShape,
                    null,
                    elevation,
                    cardContent,
                    composer,
                    196656,
                    20,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(1934081749)
                val f1 = 12f
                val f2 = 0f
                // Only the modifier's change bits (dirty and 0xe) are forwarded to this card,
                // combined with fixed flags; the Compact branch passes a fixed value instead.
                Cards.card(
                    modifier,
                    CornerShape(CornerSize(f1), CornerSize(f1), CornerSize(f2), CornerSize(f2)),
                    null,
                    Cards.cardElevation(62, 4),
                    ComposableLambdas.rememberComposableLambda(853751974, AdaptiveContent(content, 2), composer),
                    composer,
                    dirty and 0xe or 0x30000,
                    20,
                )
                composer.end(false)
            }
            // A non-null scope gets a block holding the original modifier, content and changed
            // flags, so an invalidation reruns this function with exactly those arguments.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = AdaptiveLayoutRestart(modifier, content, changed)
            }
        }

        // Joins the segments with dots, escaping each through renderName. Example: segments foo
        // and my name give foo, a dot, then my name in backticks, provided foo is not in the
        // keyword set. An empty list gives an empty string.
        @JvmStatic
        fun joinNames(list: List<FqNameSegment>): String {
            val appendable = StringBuilder()
            for (element in list) {
                // The dot is added only once something has been appended, so there is never a
                // leading dot; renderName never returns an empty string.
                if (appendable.length > 0) appendable.append(".")
                appendable.append(renderName(element))
            }
            return appendable.toString()
        }

        // Casts the cache entry for the key to SurfaceResult; a missing entry or one of another
        // type fails the cast and throws.
        @JvmStatic
        fun getCachedTexture(cache: AppCache, texture: TextureKey): SurfaceResult = cache.get(texture) as SurfaceResult

        // Merges two rendered type strings that differ only by prefix and nullability. Both must
        // start with their own prefix; the result is foldedPrefix plus the lower remainder, with !
        // appended when the remainders match only through isNullableEquivalent, and null
        // otherwise. Example: MutableList<String> with prefix Mutable and List<String?> with an
        // empty prefix leave List<String> and List<String?>. These match once ? is removed, so a
        // foldedPrefix of (Mutable) gives (Mutable)List<String>!.
        @JvmStatic
        fun mergeRenderedPrefixes(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val midLower = lowerRendered.substring(lowerPrefix.length)
                val midUpper = upperRendered.substring(upperPrefix.length)
                val folded = foldedPrefix + midLower
                if (midLower == midUpper) {
                    return folded
                }
                if (isNullableEquivalent(midLower, midUpper)) {
                    return folded + "!"
                }
            }
            return null
        }

        // Builds a new SurfaceResult for the key on every call, without consulting any cache.
        @JvmStatic
        fun createTexture(texture: TextureKey): SurfaceResult {
            val callback = SurfaceCallback(25)
            return SurfaceResult(
                d_2.o0(),
                texture,
                callback,
            )
        }

        // The angle is in radians.
        @JvmStatic
        fun rotatePointAround(point: Vec2, angle: Float, center: Point2): Vec2 {
            // Positive angles turn from the x axis toward the y axis. Example: point (1, 0) around
            // center (0, 0) by pi/2 gives about (0, 1), and around center (1, 1) the same point by
            // pi gives about (1, 2).
            val dxInit = point.x - center.x
            val dyInit = point.y - center.y
            val radians = angle.toDouble()
            // rotate the difference between the point and the center.
            val dxFinal = Math.cos(radians).toFloat() * dxInit - Math.sin(radians).toFloat() * dyInit
            val dyFinal = dyInit * Math.cos(radians).toFloat() + dxInit * Math.sin(radians).toFloat()
            return Vec2(
                center.x + dxFinal,
                center.y + dyFinal,
            )
        }

        // Lays out the settings for one DynamicsSettings in a vertically scrolling column. The
        // column holds a header whose action is onEdit, a card built with TextureCardContent that
        // receives onDelete, a text showing the texture name, then seven cards built with
        // ParamCardContent for indexes 0 through 6. Spacers separate most of these elements.
        @JvmStatic
        fun renderStateSection(
            state: DynamicsSettings,
            modifier: Modifier,
            onEdit: () -> Unit,
            onDelete: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            // Four parameters share the dirty mask, one slot each: 0x6 state, 0x30 modifier, 0x180
            // onEdit, 0xc00 onDelete, where the higher bit means changed and the lower means
            // unchanged. State and modifier are compared by equality with changed, and the two
            // callbacks by identity with changedInstance.
            composer.startRestartGroup(-798731877)
            var dirty = if ((changed and 0x6) == 0) {
                (if (composer.changed(state)) 0x4 else 0x2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 0x20 else 0x10)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEdit)) 0x100 else 0x80)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDelete)) 0x800 else 0x400)
            }
            // The mask 0x493 keeps the four "unchanged" bits plus bit 0x1; equality with 0x492
            // means all four arguments are unchanged and bit 0x1 is clear, the only case in which
            // the body may be skipped.
            if ((dirty and 0x493) == 0x492 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val spacing = 16f
                val columnModifier = androidx.compose.foundation.layout.a_2.h(
                    Scrolling.verticalScroll(modifier, Scrolling.rememberScrollState(composer)),
                    24f
                )
                val measurePolicy = Columns.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ComposedModifier.materialize(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                // Emits the column's layout node by hand. A new node is created only while
                // inserting, otherwise the existing node is reused, and the setters below update
                // its measure policy, composition locals, key hash and modifier in place.
                // composer.end(true) after the last child closes this node group.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                Updater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs, which avoids a redundant update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                Updater.set(ComposeUiNode.SetModifier, composer, materialized)
                // dirty shr 3 and 0x70 moves onEdit's bits from this function's third slot into
                // the second slot, which matches the position where header receives onEdit.
                Headers.header(
                    StringResources.stringResource(R.string.stamp_texture, composer),
                    onEdit,
                    null,
                    composer,
                    dirty shr 3 and 0x70,
                )
                val companion = ModifierCompanion.INSTANCE
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                // Each card lambda is remembered under its own fixed key, so the cards keep
                // separate slots across recompositions; ParamCardContent then receives the same
                // state with a different index per card.
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(1234349920, TextureCardContent(4, state, onDelete), composer), composer, 384)
                Texts.text(
                    state.textureName.toString(),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer,
                    0,
                    0,
                    131070,
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(164284681, ParamCardContent(state, 0), composer), composer, 384)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(757773352, ParamCardContent(state, 1), composer), composer, 384)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(1351262023, ParamCardContent(state, 2), composer), composer, 384)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(1944750694, ParamCardContent(state, 3), composer), composer, 384)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(-1756727931, ParamCardContent(state, 4), composer), composer, 384)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(-1163239260, ParamCardContent(state, 5), composer), composer, 384)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                d2_2.a(null, 0.0F, ComposableLambdas.rememberComposableLambda(-569750589, ParamCardContent(state, 6), composer), composer, 384)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing))
                // Closes the node group opened by startReusableNode; it must pair with that call,
                // or the group structure would be unbalanced.
                composer.end(true)
            }
            // A non-null scope gets a StateSectionRestart holding all four arguments and the
            // caller's original changed flags, so a recomposition reruns this function with them.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = StateSectionRestart(state, modifier, onEdit, onDelete, changed, 4)
            }
        }

        // Saturates a Long to the Int range instead of wrapping. Example: 3,000,000,000 becomes
        // 2147483647, -3,000,000,000 becomes -2147483648, and 42 stays 42.
        @JvmStatic
        fun clampToInt(value: Long): Int {
            if (value > Int.MAX_VALUE.toLong()) {
                return Int.MAX_VALUE
            }
            else if (value < Int.MIN_VALUE.toLong()) {
                return Int.MIN_VALUE
            }
            else {
                return value.toInt()
            }
        }

        // Draws through CanvasBox.canvas with a CheckerboardDrawer built from one of two color
        // pairs, chosen by DarkTheme.isDark.
        @JvmStatic
        fun renderTransparencyBackground(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(1855363194)
            // With one parameter, only the value 2 in the low two bits (unchanged, not forced)
            // allows skipping; the modifier itself is not compared through the composer here.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val colors = if (DarkTheme.isDark(composer)) {
                    val first = Graphics.color(4280361249L)
                    val second = Graphics.color(4282532418L)
                    Pair(ColorValue(first), ColorValue(second))
                } else {
                    val first = Graphics.color(4292927712L)
                    val second = Graphics.color(4294638330L)
                    Pair(ColorValue(first), ColorValue(second))
                }
                val firstColor = colors.first.value
                val secondColor = colors.second.value
                // The drawer is remembered inside its own replace group. It is rebuilt on first
                // composition, when the slot still holds ComposerEmpty.EMPTY, or when either color
                // changed, so a theme switch recreates it and ordinary recompositions reuse it.
                composer.startReplaceGroup(932737688)
                // The Boolean or here does not short-circuit, so both changed calls run and each
                // color's comparison slot is updated on every pass.
                val invalid = composer.changed(secondColor) or composer.changed(firstColor)
                var drawBlock = composer.rememberedValue()
                if (invalid || drawBlock === ComposerEmpty.EMPTY) {
                    val drawer = CheckerboardDrawer(secondColor, firstColor, 0)
                    composer.updateRememberedValue(drawer)
                    drawBlock = drawer
                }
                composer.end(false)
                CanvasBox.canvas(6, drawBlock as Function1<*, *>, composer, modifier)
            }
            // A non-null scope gets a BackgroundRestart holding modifier and the original changed
            // flags for rerunning this function.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.block = BackgroundRestart(modifier, changed, 1)
            }
        }

        // toInt truncates toward zero, so (-1.7, 2.9) becomes (-1, 2).
        @JvmStatic
        fun toIntPoint(point: Vec2): IntOffset = IntOffset(point.x.toInt(), point.y.toInt())

        // Returns a new array two elements longer, with o1 and o2 at index and index + 1 and the
        // later elements shifted right; os itself is not modified. Example: [a, b, c] with index 1
        // gives [a, o1, o2, b, c]. index may be 0 to os.size; any other value makes copyInto
        // throw.
        @JvmStatic
        fun insertTwo(os: Array<Any?>, index: Int, o1: Any?, o2: Any?) = os.copyOf(os.size + 2).apply {
            // copyOf already copied the prefix; the second copyInto moves the tail two places to
            // the right, and the two assignments then fill the gap.
            os.copyInto(this, 0, 0, index)
            os.copyInto(this, index + 2, index, os.size)
            this[index] = o1
            this[index + 1] = o2
        }

        // Parses a decimal UInt, returning null instead of throwing for empty input, a lone +, any
        // sign other than a leading +, a non-digit character, or overflow. Character.digit accepts
        // any Unicode decimal digit, not only ASCII.
        @JvmStatic
        fun parseUIntOrNull(s: String): UInt? {
            val radix = 10
            val length = s.length
            if (length == 0) return null

            // UInt.MAX_VALUE / 36
            val limitForMaxRadix = 119304647u
            val start: Int
            val firstChar = s[0]
            // All sign characters sort below '0', so one comparison finds a possible sign; only +
            // is accepted, and a leading - returns null.
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            // The pre-multiply check starts from a radix-independent bound. The first time result
            // exceeds it, the bound is tightened once to UInt.MAX_VALUE / 10 = 429496729; a later
            // crossing, or exceeding the tightened bound, means the multiply would overflow.
            var limitBeforeMul = limitForMaxRadix
            var result = 0u
            for (i in start until length) {
                val digit = Character.digit(s[i].code, radix)
                if (digit < 0) return null
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = UInt.MAX_VALUE / radix.toUInt()
                    if (result > limitBeforeMul) return null
                }
                // After the check the multiply cannot overflow, but adding the digit can, and
                // unsigned wraparound then makes the sum smaller than beforeAdding. Example:
                // 4294967296 reaches 429496729, which passes the tightened bound; it multiplies to
                // 4294967290, and adding 6 wraps to 0, so null is returned. 4294967295 fits
                // exactly.
                val beforeAdding = result * radix.toUInt()
                result = beforeAdding + digit.toUInt()
                if (result < beforeAdding) return null
            }
            return result
        }

        // Returns a copy two elements shorter, with the elements at index and index + 1 removed.
        // Example: [a, b, c, d] with index 1 gives [a, d]. An array with fewer than two elements
        // makes copyOf throw NegativeArraySizeException.
        @JvmStatic
        fun removeTwo(index: Int, os: Array<Any?>) = os.copyOf(os.size - 2).apply {
            os.copyInto(this, 0, 0, index)
            os.copyInto(this, index, index + 2, os.size)
        }

        // Same rules as parseUIntOrNull over the ULong range: an optional leading +, digits only,
        // and null on any failure or overflow.
        @JvmStatic
        fun parseULongOrNull(s: String): ULong? {
            val radix = 10
            val length = s.length
            if (length == 0) return null

            val start: Int
            val firstChar = s[0]
            if (firstChar < '0') {
                if (length == 1 || firstChar != '+') return null
                start = 1
            } else {
                start = 0
            }

            // ULong.MAX_VALUE / 36
            val limitForMaxRadix = 512409557603043100uL
            var limitBeforeMul = limitForMaxRadix
            var result = 0uL
            for (i in start until length) {
                val digit = Character.digit(s[i].code, radix)
                if (digit < 0) return null
                // After the first crossing of the radix-independent bound, the bound becomes
                // ULong.MAX_VALUE / 10; a second crossing returns null, because limitBeforeMul no
                // longer equals its starting value.
                if (result > limitBeforeMul) {
                    if (limitBeforeMul != limitForMaxRadix) return null
                    limitBeforeMul = ULong.MAX_VALUE / radix.toULong()
                    if (result > limitBeforeMul) return null
                }
                val beforeAdding = result * radix.toULong()
                // digit is widened through UInt to ULong; a sum that wraps below beforeAdding
                // signals overflow from the last digit, as in parseUIntOrNull.
                result = beforeAdding + digit.toUInt().toULong()
                if (result < beforeAdding) return null
            }
            return result
        }

        // Returns a copy one element shorter, with the element at index removed: [a, b, c] with
        // index 1 gives [a, c]. An empty array makes copyOf throw NegativeArraySizeException.
        @JvmStatic
        fun removeOne(index: Int, os: Array<Any?>) = os.copyOf(os.size - 1).apply {
            os.copyInto(this, 0, 0, index)
            os.copyInto(this, index, index + 1, os.size)
        }

        @JvmStatic
        fun addOffset(e: Point2, dx: Float, dy: Float): Vec2 = Vec2(e.x + dx, e.y + dy)


        // Treats upper as a nullable form of lower in three cases: lower equals upper with every ?
        // removed, upper is lower plus one trailing ?, or upper is lower in parentheses followed
        // by ?. Examples: List<String> and List<String?>? match the first case; (A) -> B and ((A)
        // -> B)? match the third.
        @JvmStatic
        fun isNullableEquivalent(lower: String, upper: String): Boolean {
            return lower == upper.replace("?", "")
                    || upper.endsWith('?') && lower + '?' == upper
                    || "(" + lower + ")?" == upper
        }

        // Translates index relative to start, with results that depend on direction. Traces with
        // start 2 and end 10: forward index 5 gives 3, forward index 1 gives 1, reverse index 5
        // gives 5, and reverse index 9 gives 7. Forward with start 5, end 7 and index 3 gives 0.
        // Reverse with start 20, end 25 and index 10 gives end - start = 5.
        @JvmStatic
        fun computeClampedIndex(index: Int, start: Int, end: Int, reverse: Boolean): Int {
            // An empty or inverted range returns 0 in reverse and end - start (zero or negative)
            // going forward, without looking at index.
            if (start >= end) {
                return if (reverse) 0 else end - start
            }
            if (if (!reverse) start <= index else end - start > index) {
                if (!reverse) {
                    return index - start
                }
            } else {
                if (if (reverse) start > index else end - start <= index) {
                    return if (!reverse) 0 else end - start
                }
                if (reverse) {
                    return index - start
                }
            }
            return index
        }

        // A SpecialType is rebuilt argument by argument: each projection is paired with its type
        // parameter, passed through approximateProjection, and the new SpecialType is created with
        // the flag true. zip stops at the shorter list, so surplus arguments or parameters are
        // dropped. Any other substitution is wrapped in CapturingSubstitution.
        @JvmStatic
        fun approximateCapturedTypes(p: TypeSubstitution): TypeSubstitution {
            if (p is SpecialType) {
                val parameters = p.parameters
                val mapped = p.arguments.zip(parameters).map { (argument, parameter) ->
                    approximateProjection(argument, parameter)
                }

                return SpecialType(parameters, mapped.toTypedArray(), true)
            }

            return CapturingSubstitution(p, 0)
        }

        @JvmStatic
        fun clampToRect(e: Point2, rect: RectF): Vec2 {
            val x = d2_2.r(e.x, rect.left, rect.right)
            val y = d2_2.r(e.y, rect.top, rect.bottom)
            return Vec2(x, y)
        }

        // Mixes the bits of hash: multiply by one constant, rotate left 15 bits, then multiply by
        // a second constant. Each Long product is truncated back to Int, which keeps the same low
        // 32 bits that wrapping Int multiplication would give.
        @JvmStatic
        fun mixHash(hash: Int): Int =
            (Integer.rotateLeft((hash * -862048943L).toInt(), 15) * 461845907L).toInt()

        // With a cause, closing goes through Closeables.close, and any failure is attached to
        // cause as a suppressed exception, so the original error stays primary; cause is not
        // rethrown here. Without a cause, errors from closing propagate, and a null closeable
        // matches no type branch and throws IllegalArgumentException.
        @JvmStatic
        fun closeWithSuppressed(closeable: AutoCloseable?, cause: Throwable?) {
            if (cause != null) {
                try {
                    Closeables.close(closeable)
                } catch (e2: Throwable) {
                    StringResources.addSuppressed(cause, e2)
                }
                return
            }
            when (closeable) {
                is AutoCloseable -> closeable.close()
                is ExecutorService -> if (closeable !== ForkJoinPool.commonPool()) {
                    // Any executor other than the common pool is shut down, then awaited in
                    // one-day slices until it terminates. The first interrupt escalates to
                    // shutdownNow and later ones are ignored; after the loop the thread's
                    // interrupt flag is set again, so the interruption is not lost.
                    var terminated = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e2: InterruptedException) {
                                if (!interrupted) {
                                    closeable.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                is MediaDrm -> closeable.release()
                else -> throw IllegalArgumentException()
            }
        }

        // Passes UiUtils.intersect the line's slope with the line's point, and the perpendicular
        // slope -1/slope with e.
        @JvmStatic
        fun getPointOnCircle(e: Point2, line: Line2): Vec2 {
            return UiUtils.intersect(
                LineMath.slope(line),
                line.point,
                -1 / LineMath.slope(line),
                e
            )
        }

        // Scales alpha by multiplier/255 in integer arithmetic, so the result rounds down: alpha
        // 200 with multiplier 128 gives 25600 / 255 = 100, and multiplier 255 leaves alpha
        // unchanged.
        @JvmStatic
        fun applyAlphaMultiplier(color: Int, multiplier: Int): Int =
            ColorUtils.setAlphaComponent(color, Color.alpha(color) * multiplier / 255)

        // Builds an abstract, public invoke operator whose receiver is the function class itself.
        // Value parameters come from the leading type parameters declared with in variance, in
        // order, and the loop stops at the first one that is not. Example: type parameters in P1,
        // in P2, R give parameters p1 and p2 and return type R.
        @JvmStatic
        fun createFunctionInvokeDescriptor(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionInvokeDescriptor {
            val typeParameters = functionClass.declaredTypeParameters
            val functionDescriptor = FunctionInvokeDescriptor(functionClass, null, 1, isSuspend)
            val receiver = functionClass.thisAsReceiverParameter
            val inParameters = ArrayList<TypeParameterDescriptor>()
            for (parameter in typeParameters) {
                if (parameter.variance != Variance.IN_VARIANCE) {
                    break
                }
                inParameters.add(parameter)
            }
            val valueParameters = ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor>()
            for ((index, parameter) in inParameters.withIndex()) {
                val typeName = parameter.name.asString()
                // Type parameter T becomes a parameter named instance and E becomes receiver;
                // other names are lowercased with Locale.ROOT, so the result does not depend on
                // the device locale.
                val parameterName = when (typeName) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> typeName.lowercase(Locale.ROOT)
                }
                valueParameters.add(
                    ValueParameterDescriptorImpl(
                        functionDescriptor, null, index, Annotations.EMPTY,
                        FqNameSegment.identifier(parameterName), parameter.defaultType, false, false, false,
                        null, SourceElements.NO_SOURCE
                    )
                )
            }
            // last() throws NoSuchElementException when the class declares no type parameters;
            // otherwise the final type parameter supplies the return type.
            val returnType = typeParameters.last().defaultType
            functionDescriptor.initialize(
                null,
                receiver,
                emptyList(),
                emptyList(),
                valueParameters,
                returnType,
                Modality.ABSTRACT,
                Visibilities.PUBLIC
            )
            functionDescriptor.isOperator = true
            return functionDescriptor
        }

        // Returns the projection untouched when there is no parameter or the projection is
        // invariant. When the projection's variance equals the parameter's declared variance, it
        // becomes a plain projection of its own type, or of a lazily computed type for a star
        // projection. When they differ, it is captured into a CapturedType built on a
        // CapturedTypeConstructor.
        @JvmStatic
        fun approximateProjection(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
            if (parameter != null && projection.projectionKind != Variance.INVARIANT) {
                if (parameter.variance == projection.projectionKind) {
                    if (projection.isStarProjection) {
                        val storage = StorageManagers.NO_LOCKS
                        return TypeProjectionImpl(LazyWrappedType(storage, LazyTypeComputation(1, projection)))
                    }
                    return TypeProjectionImpl(projection.type)
                }
                val constructor = CapturedTypeConstructor(projection)
                return TypeProjectionImpl(CapturedType(projection, constructor, false, TypeAttributes.Empty))
            }
            return projection
        }

        // Euclidean distance, e.g. (3, 4) and (0, 0) give 5; the squares are summed in float
        // before the double square root.
        @JvmStatic
        fun distanceToPoint(e: Point2, point: Point2): Float {
            val dx = e.x - point.x
            val dy = e.y - point.y
            return Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
        }

        // Same computation as distanceToPoint, with the second point given as a Point2Mutable.
        @JvmStatic
        fun distanceToPointInto(e: Point2, r: Point2Mutable): Float {
            val dx = e.x - r.x
            val dy = e.y - r.y
            return Math.sqrt((dy * dy + dx * dx).toDouble()).toFloat()
        }

        @JvmStatic
        fun half(point: Vec2): Vec2 = Vec2(point.x / 2.0F, point.y / 2.0F)

        // Fills the canvas with backgroundColor, then steps through blocks two squares wide and
        // two squares high, with each square 10 dp on a side. In each block the top-left and
        // bottom-right squares are painted squareColor. Example: with 20 px squares, the first
        // block draws (0,0)-(20,20) and (20,20)-(40,40), and the next block starts 40 px further
        // on.
        @JvmStatic
        fun drawCheckerboard(
            canvas: Canvas,
            width: Int,
            height: Int,
            backgroundColor: Int,
            squareColor: Int,
            auxiliaryPaint: Paint
        ) {
            canvas.drawColor(backgroundColor)
            // reset clears whatever state earlier users left on the shared paint before the fill
            // style and color are set.
            auxiliaryPaint.reset()
            auxiliaryPaint.style = Paint.Style.FILL
            auxiliaryPaint.color = backgroundColor
            val size = Dimensions.dpToPx(10.0F)
            var x = 0.0F
            // A block starts whenever its origin lies inside the bounds, so the last row and
            // column of squares may extend past width or height, where the canvas clips them.
            while (x < width) {
                val x2 = x + size
                var y = 0.0F
                while (y < height) {
                    val y2 = y + size
                    auxiliaryPaint.color = squareColor
                    canvas.drawRect(x, y, x2, y2, auxiliaryPaint)
                    canvas.drawRect(x2, y2, x2 + size, y2 + size, auxiliaryPaint)
                    y = 2 * size + y
                }
                x += 2 * size
            }
        }

        // Derives text-measuring constraints from layout constraints. Width is bounded only when
        // soft wrap or overflow mode 2 applies and the incoming width is bounded. A finite max
        // width is capped at 262142. A bounded max height is capped by MathUtils.maxAllowedForSize
        // of that width, which receives 0 when the width is unbounded; an unbounded height stays
        // unbounded.
        @JvmStatic
        fun computeMeasureConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val mIntBounds = 262142
            val isValidMaxWidth =
                if ((softWrap || overflow == 2) && ConstraintsUtils.hasBoundedWidth(constraints)) {
                    ConstraintsUtils.getMaxWidth(constraints)
                } else {
                    Int.MAX_VALUE
                }

            // When the min and max widths differ, the width is derived from the rounded-up max
            // intrinsic width together with both bounds; when they are equal, that shared value is
            // used directly.
            val effectiveMax =
                if (ConstraintsUtils.getMinWidth(constraints) != isValidMaxWidth) {
                    d2_2.s(Pixels.ceilToInt(maxIntrinsicWidth), ConstraintsUtils.getMinWidth(constraints), isValidMaxWidth)
                } else {
                    isValidMaxWidth
                }

            val mHeight = ConstraintsUtils.getMaxHeight(constraints)

            // minOf(0, mIntBounds) is always 0, so the returned min width is 0, and the min height
            // is also 0 unless maxAllowed is negative.
            val minW = minOf(0, mIntBounds)
            val maxW =
                if (effectiveMax == Int.MAX_VALUE) Int.MAX_VALUE else minOf(effectiveMax, mIntBounds)
            val maxAllowed = MathUtils.maxAllowedForSize(if (maxW == Int.MAX_VALUE) minW else maxW)
            val maxH =
                if (mHeight != Int.MAX_VALUE) minOf(maxAllowed, mHeight) else Int.MAX_VALUE

            return MathUtils.createConstraints(
                minW,
                maxW,
                minOf(maxAllowed, 0),
                maxH,
            )
        }

        // Searches only the children of a ViewGroup, in child order, and returns the first match.
        // Each child's findViewById covers that child and its descendants, so the view passed in
        // is never matched itself; a view that is not a group returns null.
        @JvmStatic
        fun findChildViewById(view: View, id: Int): View? {
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val result = view.getChildAt(index).findViewById<View>(id)
                    if (result != null) return result
                }
            }
            return null
        }

        // A single element folds by applying the operation once, to the initial value and itself.
        @JvmStatic
        fun foldContext(
            f: CoroutineContext.Element,
            initial: Any?,
            operation: (Any?, CoroutineContext.Element) -> Any?
        ): Any? = operation.invoke(initial, f)

        // A single element answers a key lookup with itself when the keys are equal, and with null
        // otherwise.
        @JvmStatic
        fun getElement(f: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (f.key == key) {
                return f
            }
            return null
        }

        // Like getThemeColor, but returns defaultColor when the attribute does not resolve (the
        // resolver returns null) instead of throwing. A nonzero resourceId is resolved through the
        // context; otherwise the inline data is returned.
        @JvmStatic
        fun getThemeColorOrDefault(
            context: Context,
            attrId: Int,
            defaultColor: Int,
        ): Int = ThemeUtilsKt.resolveThemeAttr(context, attrId)?.let { tv ->
            if (tv.resourceId != 0) {
                context.getColor(tv.resourceId)
            } else {
                tv.data
            }
        } ?: defaultColor
    }
}
