/*
 * The companion's members are stand-alone static helpers, and each call works only on its
 * arguments. Several helpers build things: a cached vector icon, lazy holders chosen by
 * thread-safety mode, and header lists validated by name and value. Others make class ids under
 * fixed roots, flatten member scopes, look up annotations, and build a Glide registry by feature
 * checks. The only shared state is the three nullable icon fields; importExportIcon fills one of
 * them on first use. The UniformType extensions at the end map uniform kinds to GLSL type and
 * format names, and they need an instance of this class in scope.
 */
package raed.ui.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import annotations.AnnotationEntry
import annotations.AnnotationList
import app.scope.EmptyMemberScope
import app.scope.MemberScope
import appcompat.DrawableResourceManager
import assetsloading.TaggedAssetLoader
import components.TaggedComponent
import encoders.TaggedEncoder
import extractors.TaggedInitializer
import geometry.BoundsRect
import gifdecoding.GifFrameSource
import glidebitmap.BitmapDecoderAdapter
import glidebitmap.BitmapDownsampler
import glidebitmap.BitmapFileEncoder
import glidebitmap.DefaultHeaderParser
import glidebitmap.DownsamplingDecoder
import glidebitmap.ExifHeaderParser
import glidebitmap.GifFrameBitmapDecoder
import glidebitmap.PassThroughDecoder
import glidebitmap.PlatformImageDecoder
import glidebitmap.VideoFrameDecoder
import glidedrawable.AnimatedImageDecoder
import glidedrawable.UriDrawableDecoder
import glidegif.GifBufferDecoder
import glidegif.GifImage
import glidegif.GifStreamDecoder
import glideload.ImageResourceDecoder
import glidemedia.MediaStoreLoaderFactory
import glidemodel.ContextLoaderFactory
import glidemodel.ContextResourceFactory
import glidemodel.RemoteUrl
import glidemodel.ResolverLoaderFactory
import glidemodel.ResourcesLoaderFactory
import glidemodel.TaggedLoaderFactory
import glidemodel.WrappingLoaderFactory
import gliderewind.RewinderFactory
import glidetranscode.TaggedTranscoder
import graphics.ColorValues
import graphics.SolidFill
import http.HeaderList
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import jvmnames.JvmClassName
import jvmtypes.JvmTypeDesc
import jvmtypes.JvmTypes
import jvmtypes.PrimitiveJvmType
import kotlin.reflect.KProperty
import lazyinit.PlainLazy
import lazyinit.PublishedLazy
import lazyinit.Uninitialized
import loaders.TaggedLoader
import names.ClassId
import names.ClassIdRoots
import names.FqName
import names.Name
import reflectprops.LazyValue
import scopes.ChainedScope
import selectors.TaggedSelector
import shader.UniformType
import shared.TaggedCodec
import shared.TaggedHelper
import smartcollections.CompactList
import support.ModuleErrors
import transcoders.TaggedTranscoderChain
import vector.PathBuilder
import vector.VectorBuilder
import vector.VectorImage

// Library code that R8 merged into UiUtils: Glide's default registry (RegistryFactory), kotlin-reflect's class ids,
// signatures, annotations and member scopes, OkHttp's Headers.of and its name and value checks, kotlin's lazy(mode),
// Compose's Icons.Rounded.ImportExport and Rect.contains, appcompat's drawable lookup, and a second version of
// the shader uniform types' GLSL names (glsl/GlslType.java is built). Nothing in the program calls it and it reaches
// into the libraries' internals: it stays out of the build.
abstract class UiUtilsLibrary {

    companion object {
        @JvmField
        var cachedIcon: VectorImage? = null

        /**
         * Stays null until importExportIcon's first call. After that it holds that call's result,
         * and importExportIcon hands this same object to every later caller.
         */
        @JvmField
        var cachedImportExportIcon: VectorImage? = null

        @JvmField
        var cachedOtherIcon: VectorImage? = null

        /** Builds the "Rounded.ImportExport" vector once and caches it. */
        @JvmStatic
        fun importExportIcon(): VectorImage {
            // Once the icon is cached, the rest of the function, including the path build, is
            // skipped.
            cachedImportExportIcon?.let { return it }

            // The default size and the viewport are both 24, so one path unit is one unit of the
            // icon. autoMirror false keeps the icon unflipped in right-to-left layouts.
            val builder = VectorBuilder(
                name = "Rounded.ImportExport",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val fill = SolidFill(ColorValues.black)
            val path = PathBuilder(0).apply {
                // The first subpath starts at (8.65, 3.35), and every later step continues from
                // the current point.
                moveTo(8.65f, 3.35f)
                lineTo(5.86f, 6.14f)
                // Relative offsets add to the current point. This curve ends at (5.86 + 0.35, 6.14
                // + 0.85) = (6.21, 6.99), and horizontalLineTo(8.0) then moves to (8.0, 6.99).
                curveToRelative(-0.32f, 0.31f, -0.10f, 0.85f, 0.35f, 0.85f)

                horizontalLineTo(8.0f)

                verticalLineTo(13.0f)
                curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)

                // The reflective curve mirrors the previous curve's second control point about the
                // current point, so the two curves join smoothly. From (9, 14) it ends at (10,
                // 13).
                reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)

                verticalLineTo(6.99f)

                horizontalLineToRelative(1.79f)
                curveToRelative(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f)

                // From (12.14, 6.14) this jumps back near the start. The next curve ends at (9.35
                // − 0.70, 3.35) = (8.65, 3.35), the start point, so close adds no visible edge.
                lineTo(9.35f, 3.35f)

                curveToRelative(-0.19f, -0.19f, -0.51f, -0.19f, -0.70f, 0.0f)
                close()
                // The second subpath runs (16, 17.01) → (16, 11) → (15, 10) → (14, 11) → (14,
                // 17.01) → (12.21, 17.01) → (11.86, 17.86) → (14.65, 20.64) → (15.36, 20.64) →
                // (18.15, 17.86) → (17.8, 17.01).
                moveTo(16.0f, 17.01f)

                verticalLineTo(11.0f)
                curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)

                reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f)

                verticalLineToRelative(6.01f)

                horizontalLineToRelative(-1.79f)
                curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f)

                lineToRelative(2.79f, 2.78f)
                curveToRelative(0.20f, 0.19f, 0.51f, 0.19f, 0.71f, 0.0f)

                lineToRelative(2.79f, -2.78f)
                curveToRelative(0.32f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f)
                // This returns to the subpath's start at (16, 17.01) before close.
                horizontalLineTo(16.0f)
                close()
            }
            // Both subpaths go in as one path node list under the single black fill.
            VectorBuilder.addPath(builder, path.nodes, 0, fill)

            return builder.build().also {
                cachedImportExportIcon = it
            }
        }

        /**
         * The property argument is ignored, and the result is just the lazy value's invoke().
         */
        @JvmStatic
        fun LazyValue.invokeWithParam(p: KProperty<*>): Any? = invoke()

        @JvmStatic
        fun containsFqName(h: AnnotationList, fqName: FqName): Boolean = h.findAnnotation(fqName) != null

        @JvmStatic
        fun lazy(mode: LazyThreadSafetyMode, initializer: Function0<*>): Lazy<*> {
            val uninitialized = Uninitialized
            // The when covers all three LazyThreadSafetyMode values, so it needs no else. For
            // PUBLICATION and NONE, storedValue starts at the Uninitialized marker, next to the
            // initializer.
            return when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> LockedLazy(initializer)
                LazyThreadSafetyMode.PUBLICATION -> PublishedLazy()
                    .apply {
                        this.initializer = initializer
                        storedValue = uninitialized
                    }
                LazyThreadSafetyMode.NONE -> PlainLazy()
                    .apply {
                        this.initializer = initializer
                        storedValue = uninitialized
                    }
            }
        }

        @JvmStatic
        fun headersOf(vararg ss: String): HeaderList {
            // An odd count, such as headersOf("Accept"), fails here with IllegalArgumentException
            // before any trimming.
            require(ss.size % 2 == 0) { "Expected alternating header names and values" }
            // The spread makes a new array, so trimming below does not change the caller's array.
            val namesAndValues: Array<String> = arrayOf(*ss)
            for (i2 in namesAndValues.indices) {
                // Java callers can pass null elements, so each entry is checked before it is
                // trimmed. headersOf(" Accept ", "x") stores "Accept" and "x".
                val s: String? = namesAndValues[i2]
                require(s != null) { "Headers cannot be null" }
                namesAndValues[i2] = s.trim()
            }
            // Even indices are names and the next index is the value. i2 + 1 stays in range
            // because the size was checked to be even.
            for (i2 in namesAndValues.indices step 2) {
                val name = namesAndValues[i2]
                val value = namesAndValues[i2 + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            return HeaderList(namesAndValues)
        }

        @JvmStatic
        fun rootClassId(s: String): ClassId {
            return ClassId(ClassIdRoots.rootPackage, Name.identifier(s))
        }

        @JvmStatic
        fun specialClassId(s: String): ClassId {
            return ClassId(ClassIdRoots.specialPackage, Name.identifier(s))
        }

        @JvmStatic
        fun innerClassId(f: Name): ClassId {
            val base = ClassIdRoots.innerBaseClassId
            // The new name is f's name with the base's short name appended, in the base's package.
            // For example, f "Foo" with base short name "Bar" gives "FooBar".
            return ClassId(base.packageFqName, Name.identifier(f.asString() + base.shortClassName.asString()))
        }

        @JvmStatic
        fun ownClassId(s: String): ClassId {
            return ClassId(ClassIdRoots.ownPackage, Name.identifier(s))
        }

        @JvmStatic
        fun arrayClassId(b: ClassId): ClassId {
            // The prefix goes on b's short name, and the result sits in the root package
            // regardless of b's package. For example, "Int" gives "UInt".
            val name = "U" + b.shortClassName.asString()
            return ClassId(ClassIdRoots.rootPackage, Name.identifier(name))
        }

        /** Replaces a primitive type with its wrapper's object type when [z] is set. */
        @JvmStatic
        fun unwrapPrimitiveType(possiblyPrimitiveType: Any, z: Boolean): Any {
            // When z is false, the argument comes back untouched, whatever its type.
            if (z) {
                // When z is true, an argument that is not a JvmTypeDesc makes this cast throw
                // ClassCastException.
                val type = possiblyPrimitiveType as JvmTypeDesc
                if (type is PrimitiveJvmType) {
                    val primitive = type.primitiveType
                    if (primitive != null) {
                        // The primitive's wrapper class name is turned into its internal slash
                        // form, and that becomes an object type.
                        val internalName = JvmClassName.byFqName(primitive.wrapperFqName).internalName
                        return JvmTypes.objectType(internalName)
                    }
                }
            }
            return possiblyPrimitiveType
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // An empty name is rejected first, so the loop always sees at least one character.
            require(name.isNotEmpty()) { "name is empty" }
            for (i2 in name.indices) {
                val charAt = name[i2]
                // Only characters 0x21 to 0x7e are allowed in a name, so spaces and control
                // characters are rejected. For "X Y", the error reports index 1.
                if ('!' > charAt || charAt >= '\u007f') {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in header name: %s", charAt.code, i2, name)
                    throw IllegalArgumentException(message)
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            for (i2 in value.indices) {
                val charAt = value[i2]
                // Values accept tab and 0x20 to 0x7e, so unlike names they may hold spaces. An
                // empty value passes.
                if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                    val message = HttpUtil.format("Unexpected char %#04x at %d in %s value", charAt.code, i2, name)
                    // When HttpUtil.isSensitiveHeader(name) holds, the value itself is left out of
                    // the message.
                    val prefix = if (HttpUtil.isSensitiveHeader(name)) "" else "$value: "
                    throw IllegalArgumentException(prefix + message)
                }
            }
        }

        /**
         * Left and top are inclusive, while right and bottom are exclusive. For a rect from 0 to
         * 10, x = 0 is inside and x = 10 is outside.
         */
        @JvmStatic
        fun containsPoint(rect: BoundsRect, x: Float, y: Float): Boolean =
            x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom

        /** Flattens chained scopes and drops empty ones before chaining the rest. */
        @JvmStatic
        fun mergeScopes(debugName: String, list: List<MemberScope>): MemberScope {
            val result = CompactList<MemberScope>()
            for (scope in list) {
                // This is an identity check, so only the EmptyMemberScope object itself is
                // skipped.
                if (scope !== EmptyMemberScope) {
                    // A chained scope contributes its own scopes as they are, one level deep,
                    // instead of nesting.
                    if (scope is ChainedScope) {
                        result.addAll(scope.scopes)
                        continue
                    }
                    result.add(scope)
                }
            }
            // Zero remaining scopes give EmptyMemberScope, and one gives that scope unwrapped;
            // only two or more are chained under debugName.
            return when (result.size) {
                0 -> EmptyMemberScope
                1 -> result[0]
                else -> ChainedScope(debugName, result.toTypedArray())
            }
        }

        @JvmStatic
        fun registerGlideComponents(
            glide: com.bumptech.glide.b_2,
            list: ArrayList<*>,
        ): com.bumptech.glide.h {
            // The pools and context come from the Glide object passed in. The registry is new on
            // each call.
            val bitmapPool = glide.a
            val arrayPool = glide.d
            val glideContext = glide.c
            val applicationContext = glideContext.applicationContext
            val experiments = glideContext.h
            val registry = com.bumptech.glide.h()
            val byteArrayClass = ByteArray::class.java
            val defaultParser = DefaultHeaderParser()
            val parserList = registry.g
            // The parser list is updated under its own lock. On API 27 and above, a second parser
            // follows the default one in the same list.
            synchronized(parserList) {
                parserList.parsers.add(defaultParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 27) {
                val exifParser = ExifHeaderParser()
                val exifParserList = registry.g
                synchronized(exifParserList) {
                    exifParserList.parsers.add(exifParser)
                }
            }
            val resources = applicationContext.resources
            val headerParsers = registry.e()
            val gifBufferDecoder = GifBufferDecoder(applicationContext, headerParsers, bitmapPool, arrayPool)
            val parcelVideoDecoder = VideoFrameDecoder(bitmapPool, TaggedComponent(4))
            val downsampler = BitmapDownsampler(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)
            val byteBufferBitmapDecoder: ImageResourceDecoder
            val streamBitmapDecoder: ImageResourceDecoder
            // Both bitmap decoders are picked together. On API 28 and above with the experiment
            // key present, both are PlatformImageDecoder. Otherwise both use the downsampler, so
            // an API 28 device without the key gets DownsamplingDecoder and BitmapDecoderAdapter.
            if (sdkInt >= 28 && experiments.enabled.containsKey(com.bumptech.glide.c_2::class.java)) {
                streamBitmapDecoder = PlatformImageDecoder(1)
                byteBufferBitmapDecoder = PlatformImageDecoder(0)
            } else {
                byteBufferBitmapDecoder = DownsamplingDecoder(downsampler, 0)
                streamBitmapDecoder = BitmapDecoderAdapter(2, downsampler, arrayPool)
            }
            // The two animated-image entries are added only on API 28 and above.
            if (sdkInt >= 28) {
                registry.d(
                    "Animation", InputStream::class.java, Drawable::class.java,
                    AnimatedImageDecoder(TaggedHelper(10, headerParsers, arrayPool), 1)
                )
                registry.d(
                    "Animation", ByteBuffer::class.java, Drawable::class.java,
                    AnimatedImageDecoder(TaggedHelper(10, headerParsers, arrayPool), 0)
                )
            }
            val uriDrawableDecoder = UriDrawableDecoder(applicationContext)
            val bitmapEncoder = BitmapFileEncoder(arrayPool)
            val bitmapBytesTranscoder = TaggedCodec(5)
            val gifBytesTranscoder = TaggedTranscoder(1)
            val contentResolver = applicationContext.contentResolver
            registry.b(ByteBuffer::class.java, TaggedLoaderFactory(5))
            registry.b(InputStream::class.java, TaggedLoader(5, arrayPool))
            registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferBitmapDecoder)
            registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamBitmapDecoder)
            val fingerprint = Build.FINGERPRINT
            // When the build fingerprint is "robolectric", this entry is skipped, and so is the
            // RewinderFactory(2) entry further down.
            if ("robolectric" != fingerprint) {
                registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, DownsamplingDecoder(downsampler, 1))
            }
            registry.d(
                "Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java,
                VideoFrameDecoder(bitmapPool, TaggedInitializer(4))
            )
            // The same parcelVideoDecoder instance is also wrapped for BitmapDrawable below, so
            // both outputs share one decoder.
            registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
            // One unit factory object is reused for every same-type pair registered below.
            val unitFactory = TaggedLoaderFactory.UNIT
            registry.a(Bitmap::class.java, Bitmap::class.java, unitFactory)
            registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, PassThroughDecoder(0))
            registry.c(Bitmap::class.java, bitmapEncoder)
            registry.d(
                "BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, byteBufferBitmapDecoder)
            )
            registry.d(
                "BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, streamBitmapDecoder)
            )
            registry.d(
                "BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, parcelVideoDecoder)
            )
            registry.c(BitmapDrawable::class.java, TaggedEncoder(6, bitmapPool, bitmapEncoder, false))
            registry.d(
                "Animation", InputStream::class.java, GifImage::class.java,
                GifStreamDecoder(headerParsers, gifBufferDecoder, arrayPool)
            )
            registry.d("Animation", ByteBuffer::class.java, GifImage::class.java, gifBufferDecoder)
            registry.c(GifImage::class.java, TaggedComponent(7))
            registry.a(GifFrameSource::class.java, GifFrameSource::class.java, unitFactory)
            registry.d("Bitmap", GifFrameSource::class.java, Bitmap::class.java, GifFrameBitmapDecoder(bitmapPool))
            registry.d("legacy_append", Uri::class.java, Drawable::class.java, uriDrawableDecoder)
            registry.d(
                "legacy_append", Uri::class.java, Bitmap::class.java,
                BitmapDecoderAdapter(1, uriDrawableDecoder, bitmapPool)
            )
            registry.h(RewinderFactory(0))
            registry.a(File::class.java, ByteBuffer::class.java, TaggedLoaderFactory(6))
            registry.a(File::class.java, InputStream::class.java, WrappingLoaderFactory(TaggedLoaderFactory(9)))
            registry.d("legacy_append", File::class.java, File::class.java, PassThroughDecoder(2))
            registry.a(File::class.java, ParcelFileDescriptor::class.java, WrappingLoaderFactory(TaggedLoaderFactory(8)))
            registry.a(File::class.java, File::class.java, unitFactory)
            registry.h(com.bumptech.glide.load.data.l(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.h(RewinderFactory(2))
            }
            val streamResourceFactory = ContextLoaderFactory(applicationContext, 1, false)
            val assetResourceFactory = ContextLoaderFactory(applicationContext, 0, false)
            val drawableResourceFactory = ContextResourceFactory(applicationContext, 0)
            // Java keeps int.class and Integer.class as different Class objects, so each resource
            // factory is registered under both.
            val intType = java.lang.Integer.TYPE
            val integerClass = Int::class.javaObjectType
            registry.a(intType, InputStream::class.java, streamResourceFactory)
            registry.a(integerClass, InputStream::class.java, streamResourceFactory)
            registry.a(intType, AssetFileDescriptor::class.java, assetResourceFactory)
            registry.a(integerClass, AssetFileDescriptor::class.java, assetResourceFactory)
            registry.a(intType, Drawable::class.java, drawableResourceFactory)
            registry.a(integerClass, Drawable::class.java, drawableResourceFactory)
            registry.a(Uri::class.java, InputStream::class.java, ContextLoaderFactory(applicationContext, 2, false))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, ContextResourceFactory(applicationContext, 2))
            val uriResourceFactory = ResourcesLoaderFactory(resources, 1)
            val assetFdResourceFactory = ResourcesLoaderFactory(resources, 0)
            val streamLoader = TaggedLoader(4, resources)
            registry.a(integerClass, Uri::class.java, uriResourceFactory)
            registry.a(intType, Uri::class.java, uriResourceFactory)
            registry.a(integerClass, AssetFileDescriptor::class.java, assetFdResourceFactory)
            registry.a(intType, AssetFileDescriptor::class.java, assetFdResourceFactory)
            registry.a(integerClass, InputStream::class.java, streamLoader)
            registry.a(intType, InputStream::class.java, streamLoader)
            registry.a(String::class.java, InputStream::class.java, TaggedLoader(3))
            registry.a(Uri::class.java, InputStream::class.java, TaggedLoader(3))
            registry.a(String::class.java, InputStream::class.java, TaggedLoaderFactory(13))
            registry.a(String::class.java, ParcelFileDescriptor::class.java, TaggedLoaderFactory(12))
            registry.a(String::class.java, AssetFileDescriptor::class.java, TaggedLoaderFactory(11))
            registry.a(Uri::class.java, InputStream::class.java, TaggedAssetLoader(2, applicationContext.assets))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, TaggedLoader(2, applicationContext.assets))
            registry.a(Uri::class.java, InputStream::class.java, ContextResourceFactory(applicationContext, 3))
            registry.a(Uri::class.java, InputStream::class.java, ContextLoaderFactory(applicationContext, 3, false))
            // The MediaStore factories are added only on API 29 and above.
            if (sdkInt >= 29) {
                registry.a(
                    Uri::class.java, InputStream::class.java,
                    MediaStoreLoaderFactory(applicationContext, InputStream::class.java)
                )
                registry.a(
                    Uri::class.java, ParcelFileDescriptor::class.java,
                    MediaStoreLoaderFactory(applicationContext, ParcelFileDescriptor::class.java)
                )
            }
            registry.a(Uri::class.java, InputStream::class.java, ResolverLoaderFactory(contentResolver, 1))
            registry.a(Uri::class.java, ParcelFileDescriptor::class.java, TaggedLoader(6, contentResolver))
            registry.a(Uri::class.java, AssetFileDescriptor::class.java, ResolverLoaderFactory(contentResolver, 0))
            registry.a(Uri::class.java, InputStream::class.java, TaggedLoaderFactory(14))
            registry.a(URL::class.java, InputStream::class.java, TaggedComponent(2))
            registry.a(Uri::class.java, File::class.java, ContextResourceFactory(applicationContext, 1))
            registry.a(RemoteUrl::class.java, InputStream::class.java, TaggedAssetLoader(6))
            registry.a(byteArrayClass, ByteBuffer::class.java, TaggedLoaderFactory(2))
            registry.a(byteArrayClass, InputStream::class.java, TaggedLoaderFactory(4))
            registry.a(Uri::class.java, Uri::class.java, unitFactory)
            registry.a(Drawable::class.java, Drawable::class.java, unitFactory)
            registry.d("legacy_append", Drawable::class.java, Drawable::class.java, PassThroughDecoder(1))
            registry.i(Bitmap::class.java, BitmapDrawable::class.java, ResourcesLoaderFactory(resources, 2))
            registry.i(Bitmap::class.java, byteArrayClass, bitmapBytesTranscoder)
            registry.i(
                Drawable::class.java, byteArrayClass,
                TaggedTranscoderChain(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 8)
            )
            registry.i(GifImage::class.java, byteArrayClass, gifBytesTranscoder)
            val byteBufferVideoDecoder = VideoFrameDecoder(bitmapPool, TaggedSelector(4))
            registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            registry.d(
                "legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java,
                BitmapDecoderAdapter(resources, byteBufferVideoDecoder)
            )
            // A non-empty list is an error: its first remaining element makes ModuleErrors build
            // the exception, so the registry is returned only for an empty list.
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw ModuleErrors.fromIterator(iterator)
            }
            return registry
        }


        @JvmStatic
        fun findByFqName(h1: AnnotationList, fqName: FqName): AnnotationEntry? =
            h1.find { it.fqName == fqName }

        @JvmStatic
        fun getDrawableCompat(context: Context, resId: Int): Drawable? =
            DrawableResourceManager.get().getDrawable(context, resId)
    }

    /**
     * This is a member extension, so it can be called only where a UiUtilsLibrary instance is the
     * dispatch receiver. All six image kinds give "image2D".
     */
    fun UniformType.glslTypeName(): String {
        if (!equals(UniformType.IMAGE_RGBA8) && !equals(UniformType.IMAGE_RGBA16F) &&
            !equals(UniformType.IMAGE_RGBA8_IN) && !equals(UniformType.IMAGE_RGBA8_OUT) &&
            !equals(UniformType.IMAGE_RGBA16F_IN) && !equals(UniformType.IMAGE_RGBA16F_OUT)
        ) {
            // Scalar and vector kinds map one-to-one: INT gives "int" and IVEC2 gives "ivec2".
            if (equals(UniformType.INT)) return "int"
            if (equals(UniformType.FLOAT)) return "float"
            if (equals(UniformType.VEC2)) return "vec2"
            if (equals(UniformType.VEC4)) return "vec4"
            if (equals(UniformType.IVEC2)) return "ivec2"
            // Any kind that is neither an image kind nor one of the six listed ones throws
            // NoWhenBranchMatchedException.
            if (!equals(UniformType.MAT3)) {
                throw NoWhenBranchMatchedException()
            }
            return "mat3"
        }
        return "image2D"
    }

    /**
     * This checks the same six image kinds that glslTypeName maps to "image2D".
     */
    fun UniformType.isImageType() = equals(UniformType.IMAGE_RGBA8) || equals(UniformType.IMAGE_RGBA16F) ||
        equals(UniformType.IMAGE_RGBA8_IN) || equals(UniformType.IMAGE_RGBA8_OUT) ||
        equals(UniformType.IMAGE_RGBA16F_IN) || equals(UniformType.IMAGE_RGBA16F_OUT)

    /**
     * Every RGBA8 variant gives "rgba8", and every RGBA16F variant gives "rgba16f". For example,
     * IMAGE_RGBA16F_OUT gives "rgba16f".
     */
    fun UniformType.glslImageFormat(): String {
        if (equals(UniformType.IMAGE_RGBA8) || equals(UniformType.IMAGE_RGBA8_IN) ||
            equals(UniformType.IMAGE_RGBA8_OUT)
        ) {
            return "rgba8"
        }
        if (equals(UniformType.IMAGE_RGBA16F) || equals(UniformType.IMAGE_RGBA16F_IN) ||
            equals(UniformType.IMAGE_RGBA16F_OUT)
        ) {
            return "rgba16f"
        }
        // Non-image kinds such as INT end here with a RuntimeException, so callers use this only
        // where isImageType holds.
        throw RuntimeException()
    }
}
