/*
 * Gives one class many unrelated roles, each chosen by the constructor used and recorded in kind.
 * The three untyped slots primary, secondary and tertiary hold whatever that constructor puts in
 * them. Every method casts the slots to the types its own constructor stored, so a method must
 * only be called on an instance built by the matching constructor. A wrong kind fails with a
 * ClassCastException or NullPointerException. Roles include an extension registry with before and
 * after listeners, a notification builder adapter, styled attribute readers, a ViewModel lookup,
 * signature key builders, a reference cache, layout measuring and a settings URL.
 */
@file:Suppress("UNCHECKED_CAST", "DEPRECATION")

package app.shared

import android.animation.ValueAnimator
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import iconcompat.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import extensions.Extension
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.security.GeneralSecurityException
import java.security.spec.ECPoint
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

class ObjectHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Int
) : w6.b_2, w6.a_2 {
    /**
     * Leaves all three slots null whatever kind is given. The unused Boolean exists only to pick
     * this overload instead of constructor(kind), which fills the slots.
     */
    constructor(kind: Int, unused: Boolean) : this(null, null, null, kind)

    /**
     * Kind 21: app info in primary, the dispatcher in secondary, and a fixed host name in
     * tertiary, which buildSettingsUrl uses as the URL authority.
     */
    constructor(appInfo: s7.b_2, blockingDispatcher: CoroutineContext) :
        this(appInfo, blockingDispatcher, "firebase-settings.crashlytics.com", 21)

    /**
     * Kinds 20 and 26 get their own slot setup. Every other kind gets the extension registry: the
     * extension list, then the before-change and after-change listener sets.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            20 -> {
                primary = ArrayList<Any?>()
                secondary = null
                tertiary = D5.f_2(11, this)
            }
            26 -> {
                // The task handed to the single-thread executor receives this holder, so it runs
                // alongside callers of putEntry and onEntryReleased, which share the monitor of
                // this.
                val executor = Executors.newSingleThreadExecutor(F1.j_2(2))
                primary = HashMap<v3.e_2, x3.a_2>()
                secondary = ReferenceQueue<Any>()
                executor.execute(t4.k(8, this))
            }
            else -> {
                primary = ArrayList<Extension>()
                secondary = LinkedHashSet<(List<Extension>) -> Unit>()
                tertiary = LinkedHashSet<(List<Extension>) -> Unit>()
            }
        }
    }

    /**
     * Kind 1 stores two concentric circles and a square inside the inner one. For 200×100: center
     * (100,50), outer radius 50, inner 35, shrunk 33.25, halfSide about 23.51, so the rect is
     * (76.49, 26.49, 123.51, 73.51).
     */
    constructor(width: Int, height: Int) : this(null, null, null, 1) {
        val center = PointF(width / 2.0f, height / 2.0f)
        val outerRadius = Math.min(width, height) / 2.0f
        primary = fc.a_2(center, outerRadius)
        val innerRadius = outerRadius * 0.7f
        secondary = fc.a_2(center, innerRadius)
        // Half the side of a square inscribed in a slightly shrunk inner circle
        val halfSide = Math.abs(Math.cos(0.7853981633974483) * (innerRadius * 0.95f)).toFloat()
        val x = center.x
        val y = center.y
        tertiary = RectF(x - halfSide, y - halfSide, x + halfSide, y + halfSide)
    }

    /**
     * Kind 15 keeps owner and delegate, plus a ConcurrentHashMap in tertiary that can be used from
     * several threads.
     */
    constructor(owner: Ca.g_2, delegate: p.T0_2) :
        this(owner, delegate, ConcurrentHashMap<Any, Any>(), 15)

    /**
     * Kind 5: the store, factory and default extras that getViewModel reads.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) :
        this(store, factory, extras, 5)

    /**
     * Kind 25: a fresh Any() in secondary is the private lock that r synchronizes on, and tertiary
     * stays null until r creates a latch.
     */
    constructor(logger: oc.w_2) : this(logger, Any(), null, 25)

    /**
     * Kind 10 copies the intent's data, action and type, which toString prints.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 10)

    /**
     * Kind 24 picks w5.e_2 on API 34 and above and w5.c_2 on API 33, and leaves primary null below
     * 33.
     */
    constructor(backHandler: w5.b_2, view: View) : this(
        when {
            Build.VERSION.SDK_INT >= 34 -> w5.e_2()
            Build.VERSION.SDK_INT >= 33 -> w5.c_2()
            else -> null
        },
        backHandler,
        view,
        24
    )

    constructor(classifierDescriptor: ka.i_2, arguments: List<*>, outerType: ObjectHolder?) :
        this(classifierDescriptor, arguments, outerType, 8)

    /**
     * primary can only be built after the delegating call, because p.T0_2 takes this holder.
     */
    constructor(drawScope: w0.b_2) : this(null, null, drawScope, 22) {
        primary = p.T0_2(this)
    }

    constructor(argumentRange: IntRange, parameterMethods: Array<out List<*>?>?, method: Method?) :
        this(argumentRange, parameterMethods, method, 0)

    /**
     * Kind 14 pairs a context with its TypedArray. The attribute getters read both, and
     * recycleAttributes must come last.
     */
    constructor(context: Context, attributes: TypedArray) : this(context, attributes, null, 14)

    constructor(context: Context, locationManager: LocationManager) :
        this(context, locationManager, j.H_2(), 6)

    /**
     * Kind 23 builds a platform Notification.Builder in primary and fills it from builder's
     * fields. tertiary collects a separate Bundle of extras, built alongside the extras set on the
     * builder.
     */
    constructor(builder: w1.j_2) : this(null, builder, Bundle(), 23) {
        val context = builder.a
        val people = builder.p
        val personList = builder.c
        val invisibleActions = builder.d
        // On API 26 and above the builder comes from w1.k.a with builder.m; below that it is a
        // plain Notification.Builder without it.
        primary = if (Build.VERSION.SDK_INT >= 26) {
            w1.k.a(context, builder.m)
        } else {
            Notification.Builder(context)
        }
        val platformBuilder = primary as Notification.Builder
        val notification = builder.o
        // Boolean options are read from single bits of notification.flags: 2 for ongoing, 8 for
        // alert-once, 0x10 for auto-cancel and 0x80 for the full-screen flag.
        platformBuilder.setWhen(notification.`when`)
            .setSmallIcon(notification.icon, notification.iconLevel)
            .setContent(notification.contentView)
            .setTicker(notification.tickerText, null)
            .setVibrate(notification.vibrate)
            .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
            .setOngoing((notification.flags and 2) != 0)
            .setOnlyAlertOnce((notification.flags and 8) != 0)
            .setAutoCancel((notification.flags and 0x10) != 0)
            .setDefaults(notification.defaults)
            .setContentTitle(builder.e)
            .setContentText(builder.f)
            .setContentInfo(null)
            .setContentIntent(builder.g)
            .setDeleteIntent(notification.deleteIntent)
            .setFullScreenIntent(null, (notification.flags and 0x80) != 0)
            .setNumber(0)
            .setProgress(0, 0, false)
        // The cast to Icon? selects the Icon overload of setLargeIcon rather than the Bitmap one.
        // setRemoteInputHistory and setSound(null as Uri?) below use the same pattern.
        platformBuilder.setLargeIcon(null as Icon?)
        platformBuilder.setSubText(null).setUsesChronometer(false).setPriority(builder.h)
        for (action in builder.b as ArrayList<w1.i_2>) {
            val sdkInt = Build.VERSION.SDK_INT
            // A missing IconCompat is created from the resource id e and written back into
            // action.b. A later pass over the same action reuses it, and an id of 0 leaves the
            // icon null.
            if (action.b == null) {
                val iconResId = action.e
                if (iconResId != 0) {
                    action.b = IconCompat.a(iconResId)
                }
            }
            val iconCompat = action.b
            val allowGeneratedReplies = action.c
            val actionExtras = action.a
            val icon: Icon?
            if (iconCompat == null) {
                icon = null
            } else if (iconCompat.a == -1) {
                // A wrapped platform icon is used as it is, without tint
                icon = iconCompat.b as Icon?
            } else {
                val type = iconCompat.a
                // Converts by IconCompat type: 1 bitmap, 2 resource, 3 byte data, 4 content URI, 5
                // adaptive bitmap, 6 file URI. Any other type throws IllegalArgumentException.
                val created: Icon = when (type) {
                    1 -> Icon.createWithBitmap(iconCompat.b as Bitmap?)
                    2 -> {
                        val resPackage: String?
                        if (type == -1) {
                            val obj = iconCompat.b
                            if (sdkInt >= 28) {
                                resPackage = B1.b_2.f(obj)
                            } else {
                                resPackage = try {
                                    obj!!.javaClass.getMethod("getResPackage").invoke(obj) as String?
                                } catch (e: IllegalAccessException) {
                                    Log.e("IconCompat", "Unable to get icon package", e)
                                    null
                                } catch (e: InvocationTargetException) {
                                    Log.e("IconCompat", "Unable to get icon package", e)
                                    null
                                } catch (e: NoSuchMethodException) {
                                    Log.e("IconCompat", "Unable to get icon package", e)
                                    null
                                }
                            }
                        } else {
                            if (type != 2) {
                                throw IllegalStateException("called getResPackage() on $iconCompat")
                            }
                            val resPackageName = iconCompat.j
                            // The package comes from j when it is non-empty, and otherwise from
                            // the text before the first ':' in b. For example,
                            // "pkgname:drawable/x" gives "pkgname".
                            resPackage = if (resPackageName != null && !TextUtils.isEmpty(resPackageName)) {
                                iconCompat.j
                            } else {
                                (iconCompat.b as String).split(":")[0]
                            }
                        }
                        Icon.createWithResource(resPackage, iconCompat.e)
                    }
                    // Byte data is read from offset e with length f.
                    3 -> Icon.createWithData(iconCompat.b as ByteArray?, iconCompat.e, iconCompat.f)
                    4 -> Icon.createWithContentUri(iconCompat.b as String?)
                    5 -> if (sdkInt >= 26) {
                        B1.a_2.a(iconCompat.b as Bitmap?)
                    } else {
                        // Circular crop of the adaptive bitmap for releases without adaptive icons
                        val source = iconCompat.b as Bitmap
                        // For a 108×108 source, size is 72 and the radius is 36. The translation
                        // (-18,-18) centers the source in the bitmap, and the drawn circle has
                        // radius 33.
                        val size = (Math.min(source.width, source.height) * 0.6666667f).toInt()
                        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        val paint = Paint(3)
                        val radius = size * 0.5f
                        paint.color = -16777216
                        val mode = Shader.TileMode.CLAMP
                        val shader = BitmapShader(source, mode, mode)
                        val matrix = Matrix()
                        matrix.setTranslate(-(source.width - size) / 2.0f, -(source.height - size) / 2.0f)
                        shader.setLocalMatrix(matrix)
                        paint.shader = shader
                        canvas.drawCircle(radius, radius, radius * 0.9166667f, paint)
                        // Detaches the bitmap from the canvas before it is wrapped in an Icon.
                        canvas.setBitmap(null)
                        Icon.createWithBitmap(bitmap)
                    }
                    6 -> {
                        // File URI icons convert only from API 30. Below that the conversion
                        // throws, and the notification is not built.
                        if (sdkInt < 30) {
                            throw IllegalArgumentException(
                                "Context is required to resolve the file uri of the icon: " + iconCompat.c()
                            )
                        }
                        B1.c_2.a(iconCompat.c())
                    }
                    else -> throw IllegalArgumentException("Unknown type")
                }
                // Tint list and mode apply only to icons converted here. A wrapped platform icon
                // skips this step. The mode is set only when it differs from IconCompat.k.
                val tintList = iconCompat.g
                if (tintList != null) {
                    created.setTintList(tintList)
                }
                val tintMode = iconCompat.h
                if (tintMode != IconCompat.k) {
                    created.setTintMode(tintMode)
                }
                icon = created
            }
            val actionBuilder = Notification.Action.Builder(icon, action.f, action.g)
            // The action's extras are copied, so the flags added below do not change action.a. The
            // generated-replies flag goes into both the bundle and the builder.
            val bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
            bundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies)
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies)
            bundle.putInt("android.support.action.semanticAction", 0)
            // Each helper runs only on the API level named in its check, so one action can receive
            // none, some or all three.
            if (sdkInt >= 28) {
                w1.l.a(actionBuilder)
            }
            if (sdkInt >= 29) {
                w1.e_2.d(actionBuilder)
            }
            if (sdkInt >= 31) {
                w1.m_2.a(actionBuilder)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.d)
            actionBuilder.addExtras(bundle)
            platformBuilder.addAction(actionBuilder.build())
        }
        // builder.l is merged into the tertiary bundle at this point, before any car extensions
        // are added to either.
        val builderExtras = builder.l
        if (builderExtras != null) {
            (tertiary as Bundle).putAll(builderExtras)
        }
        val sdkVersion = Build.VERSION.SDK_INT
        platformBuilder.setShowWhen(builder.i)
        platformBuilder.setLocalOnly(builder.k)
        platformBuilder.setGroup(null)
        platformBuilder.setSortKey(null)
        platformBuilder.setGroupSummary(false)
        platformBuilder.setCategory(null)
        platformBuilder.setColor(0)
        platformBuilder.setVisibility(0)
        platformBuilder.setPublicVersion(null)
        platformBuilder.setSound(notification.sound, notification.audioAttributes)
        // On API 28 and above, the people list from builder.p is passed as it is. Below 28, names
        // from the person list are merged in front of it when that list exists.
        val personNames: List<*>?
        if (sdkVersion < 28) {
            var fromPersons: ArrayList<Any?>?
            if (personList == null) {
                fromPersons = null
            } else {
                fromPersons = ArrayList(personList.size)
                val iterator = personList.iterator()
                if (iterator.hasNext()) {
                    throw b.P4_2.m(iterator)
                }
            }
            if (fromPersons == null) {
                personNames = people
            } else {
                if (people != null) {
                    val capacity = people.size + fromPersons.size
                    val merged = v.f_2<Any?>(capacity)
                    merged.addAll(fromPersons)
                    merged.addAll(people)
                    fromPersons = ArrayList(merged)
                }
                personNames = fromPersons
            }
        } else {
            personNames = people
        }
        if (personNames != null && !personNames.isEmpty()) {
            for (person in personNames as List<String>) {
                platformBuilder.addPerson(person)
            }
        }
        // Each invisible action is written as a bundle under its index as a string key ("0", "1",
        // …). The set is stored under "invisible_actions" inside the "android.car.EXTENSIONS"
        // bundle.
        if (invisibleActions.size > 0) {
            if (builder.l == null) {
                builder.l = Bundle()
            }
            var carExtensions = builder.l.getBundle("android.car.EXTENSIONS")
            if (carExtensions == null) {
                carExtensions = Bundle()
            }
            // The copy is taken before "invisible_actions" is added, so the bundle in builder.l
            // and the one in tertiary both receive the same actionsBundle, each through its own
            // container.
            val publicCarExtensions = Bundle(carExtensions)
            val actionsBundle = Bundle()
            for (index in 0 until invisibleActions.size) {
                val key = index.toString()
                val invisible = invisibleActions[index] as w1.i_2
                val actionBundle = Bundle()
                if (invisible.b == null) {
                    val iconResId = invisible.e
                    if (iconResId != 0) {
                        invisible.b = IconCompat.a(iconResId)
                    }
                }
                val iconCompat = invisible.b
                val invisibleExtras = invisible.a
                // The icon is stored as the int from iconCompat.b(), or 0 when the action has no
                // icon.
                actionBundle.putInt("icon", if (iconCompat != null) iconCompat.b() else 0)
                actionBundle.putCharSequence("title", invisible.f)
                actionBundle.putParcelable("actionIntent", invisible.g)
                val extrasCopy = if (invisibleExtras != null) Bundle(invisibleExtras) else Bundle()
                extrasCopy.putBoolean("android.support.allowGeneratedReplies", invisible.c)
                actionBundle.putBundle("extras", extrasCopy)
                actionBundle.putParcelableArray("remoteInputs", null)
                actionBundle.putBoolean("showsUserInterface", invisible.d)
                actionBundle.putInt("semanticAction", 0)
                actionsBundle.putBundle(key, actionBundle)
            }
            carExtensions.putBundle("invisible_actions", actionsBundle)
            publicCarExtensions.putBundle("invisible_actions", actionsBundle)
            if (builder.l == null) {
                builder.l = Bundle()
            }
            builder.l.putBundle("android.car.EXTENSIONS", carExtensions)
            (tertiary as Bundle).putBundle("android.car.EXTENSIONS", publicCarExtensions)
        }
        val sdk = Build.VERSION.SDK_INT
        // setExtras takes builder.l as it stands after the car-extension step, which may have
        // created it.
        platformBuilder.setExtras(builder.l)
        platformBuilder.setRemoteInputHistory(null as Array<CharSequence>?)
        if (sdk >= 26) {
            w1.k.b(platformBuilder)
            w1.k.d(platformBuilder)
            w1.k.e(platformBuilder)
            w1.k.f(platformBuilder)
            w1.k.c(platformBuilder)
            // With a non-empty builder.m on API 26 and above, sound, defaults, lights and
            // vibration set earlier are reset to none.
            if (!TextUtils.isEmpty(builder.m)) {
                platformBuilder.setSound(null as Uri?).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }
        if (sdk >= 28) {
            val iterator = personList.iterator()
            if (iterator.hasNext()) {
                throw b.P4_2.m(iterator)
            }
        }
        if (sdk >= 29) {
            w1.e_2.b(platformBuilder, builder.n)
            w1.e_2.c(platformBuilder)
        }
    }

    /**
     * Kind 16: a reusable child list, a q1.b_2 measure record and the container used by
     * collectMatchParent, remeasure and performMeasure.
     */
    constructor(container: p1.e_2) : this(ArrayList<p1.d_2>(), q1.b_2(), container, 16)

    /**
     * Kind 29 stores the arguments in reverse order: callback in primary, provider in secondary,
     * engine in tertiary.
     */
    constructor(engine: x3.k, provider: N3.f_2, callback: x3.o_2) : this(callback, provider, engine, 29)

    /**
     * These accessors act on field a of the w0.b_2 in tertiary, so they need the kind-22
     * constructor.
     */
    fun setTransitionCallback(callback: u0.r_2) {
        (tertiary as w0.b_2).a.c = callback
    }

    fun setCurrentSource(source: i1.k) {
        (tertiary as w0.b_2).a.b = source
    }

    fun setFocusCallback(callback: i1.b_2) {
        (tertiary as w0.b_2).a.a = callback
    }

    fun getSettings(): u0.r_2 = (tertiary as w0.b_2).a.c

    fun getTimestamp(): Long = (tertiary as w0.b_2).a.d

    fun setTimestamp(timestamp: Long) {
        (tertiary as w0.b_2).a.d = timestamp
    }

    /**
     * Only kind 10 has a custom form. A uri u with action a and no type gives "NavDeepLinkRequest{
     * uri=u action=a }", and null parts are left out.
     */
    override fun toString(): String = when (kind) {
        10 -> {
            val mimetype = tertiary as String?
            val action = secondary as String?
            val sb = StringBuilder("NavDeepLinkRequest{")
            (primary as Uri?)?.let { sb.append(" uri=").append(it) }
            if (action != null) sb.append(" action=").append(action)
            if (mimetype != null) sb.append(" mimetype=").append(mimetype)
            sb.append(" }")
            sb.toString()
        }
        else -> super.toString()
    }

    /**
     * Runs the map removal and both early-return checks under the monitor of this, the lock
     * putEntry also holds. The x3.k call afterwards runs outside the lock.
     */
    fun onEntryReleased(ref: x3.a_2) {
        val cleanup = synchronized(this) {
            (primary as HashMap<Any?, Any?>).remove(ref.a)
            if (!ref.b) return
            ref.c ?: return
        }
        // Reached only when ref.b is true and ref.c is non-null. The event wraps that value
        // together with the key ref.a.
        val event = x3.s_2(cleanup, true, false, ref.a, tertiary as x3.k)
        (tertiary as x3.k).e(ref.a, event)
    }

    /**
     * Stores the new entry with the ReferenceQueue from secondary, so it is registered with that
     * queue.
     */
    @Synchronized
    fun putEntry(key: v3.e_2, value: x3.s_2) {
        val newEntry = x3.a_2(key, value, secondary as ReferenceQueue<Any>?)
        val oldEntry = (primary as HashMap<v3.e_2, x3.a_2>).put(key, newEntry)
        // A replaced entry has c set to null and is cleared, so if onEntryReleased reaches it, it
        // stops at the null check.
        oldEntry?.apply {
            c = null
            clear()
        }
    }

    /**
     * Removes tertiary from the list mapped to the key in secondary. The list is put back only if
     * something remains, so an emptied list leaves its key out of the map.
     */
    fun removeListener() {
        val listeners = (primary as k0.j_2).c as MutableMap<String?, MutableList<Any?>?>
        val key = secondary as String?
        val existing = listeners.remove(key)
        existing?.remove(tertiary as X.B1_2?)
        if (existing != null && existing.isNotEmpty()) {
            listeners[key] = existing
        }
    }

    /**
     * The checks run in order: parameters present, modulus present, modulus bit length equal to
     * the parameters' size, then the ID rule. The first failure throws GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun buildRsaSsaPssKey(): g6.D_2 {
        if (primary == null) throw GeneralSecurityException("Cannot build without parameters")
        val modulus = secondary as BigInteger?
            ?: throw GeneralSecurityException("Cannot build without modulus")
        val modulusSize = modulus.bitLength()
        val size = (primary as g6.B_2).a
        // For example, parameters requiring 2048 bits with a modulus whose bitLength() is 2047
        // throw here.
        if (modulusSize != size) {
            throw GeneralSecurityException(
                "Got modulus size $modulusSize, but parameters requires modulus size $size"
            )
        }
        // These two checks together require an ID exactly when parameters.a() is true.
        if ((primary as g6.B_2).a() && (tertiary as Int?) == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
        }
        if (!(primary as g6.B_2).a() && (tertiary as Int?) != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
        }
        // Variants d and c both use a6.D_2.a(id), b uses a6.D_2.b(id), and e uses the constant
        // a6.D_2.a with no ID.
        val outputPrefixType = when ((primary as g6.B_2).c) {
            g6.A_2.e -> a6.D_2.a
            g6.A_2.d, g6.A_2.c -> a6.D_2.a(tertiary as Int?)
            g6.A_2.b -> a6.D_2.b(tertiary as Int?)
            else -> error("Unknown RsaSsaPssParameters.Variant: ${(primary as g6.B_2).c}")
        }
        return g6.D_2(
            primary as g6.B_2,
            secondary as BigInteger,
            outputPrefixType,
            tertiary as Int?
        )
    }

    /**
     * Follows the same order and ID rule as buildRsaSsaPssKey, with the g6.u_2 parameters and the
     * g6.t_2 variants.
     */
    @Throws(GeneralSecurityException::class)
    fun buildRsaSsaPkcs1Key(): g6.w_2 {
        if (primary == null) throw GeneralSecurityException("Cannot build without parameters")
        val modulus = secondary as BigInteger?
            ?: throw GeneralSecurityException("Cannot build without modulus")
        val modulusSize = modulus.bitLength()
        val size = (primary as g6.u_2).a
        if (modulusSize != size) {
            throw GeneralSecurityException(
                "Got modulus size $modulusSize, but parameters requires modulus size $size"
            )
        }
        if ((primary as g6.u_2).a() && (tertiary as Int?) == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
        }
        if (!(primary as g6.u_2).a() && (tertiary as Int?) != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
        }
        val outputPrefixType = when ((primary as g6.u_2).c) {
            g6.t_2.e -> a6.D_2.a
            g6.t_2.d, g6.t_2.c -> a6.D_2.a(tertiary as Int?)
            g6.t_2.b -> a6.D_2.b(tertiary as Int?)
            else -> error("Unknown RsaSsaPkcs1Parameters.Variant: ${(primary as g6.u_2).c}")
        }
        return g6.w_2(
            primary as g6.u_2,
            secondary as BigInteger,
            outputPrefixType,
            tertiary as Int?
        )
    }

    /**
     * The ECDSA form checks the public point rather than a modulus size.
     */
    @Throws(GeneralSecurityException::class)
    fun buildEcdsaKey(): g6.e_2 {
        val parameters = primary as g6.c_2?
            ?: throw GeneralSecurityException("Cannot build without parameters")
        val publicPoint = secondary as ECPoint?
            ?: throw GeneralSecurityException("Cannot build without public point")
        // The a6.f_2.b call on the point and the parameters' curve runs before the ID checks, so
        // any exception it throws comes first.
        a6.f_2.b(publicPoint, parameters.b.b.curve)
        if (parameters.a() && (tertiary as Int?) == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters with ID requirement"
            )
        }
        if (!parameters.a() && (tertiary as Int?) != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID requirement"
            )
        }
        // Variants i and j map to a6.D_2.a(id), h maps to a6.D_2.b(id), and k maps to the constant
        // a6.D_2.a.
        val outputPrefixType = when (parameters.d) {
            g6.b_2.i -> a6.D_2.a(tertiary as Int?)
            g6.b_2.h -> a6.D_2.b(tertiary as Int?)
            g6.b_2.j -> a6.D_2.a(tertiary as Int?)
            g6.b_2.k -> a6.D_2.a
            else -> error("Unknown EcdsaParameters.Variant: ${parameters.d}")
        }
        return g6.e_2(
            parameters,
            secondary as ECPoint,
            outputPrefixType,
            tertiary as Int?
        )
    }

    // Listeners get the list as it is before and after the change
    fun addExtension(factory: () -> Extension) {
        val extensions = primary as ArrayList<Extension>
        val snapshot = extensions.toList()
        // Each listener set is copied to a list before iterating, so a listener may add or remove
        // listeners without breaking the loop.
        for (function in (secondary as LinkedHashSet<(List<Extension>) -> Unit>).toList()) function.invoke(snapshot)
        val newExtension = factory()
        // A duplicate class throws IllegalArgumentException after the before-listeners have run,
        // and the after-listeners are never called.
        require(!hasExtension(newExtension::class))
        extensions.add(newExtension)
        val ret = extensions.toList()
        for (function in (tertiary as LinkedHashSet<(List<Extension>) -> Unit>).toList()) function.invoke(ret)
    }

    fun removeExtension(extensionClass: KClass<*>) {
        val extensions = primary as ArrayList<Extension>
        val snapshot = extensions.toList()
        for (function in (secondary as LinkedHashSet<(List<Extension>) -> Unit>).toList()) function.invoke(snapshot)
        // The class must be present. Otherwise indexOfFirst returns -1 and removeAt throws, which
        // happens after the before-listeners have already run.
        val removed = extensions.removeAt(
            extensions.indexOfFirst {
                it::class == extensionClass
            }
        )
        removed.release()
        // Because addExtension never stores two of one class, one removal leaves none.
        require(!hasExtension(extensionClass))
        val ret = extensions.toList()
        for (function in (tertiary as LinkedHashSet<(List<Extension>) -> Unit>).toList()) function.invoke(ret)
    }

    /**
     * Matches the exact runtime class, so an instance of a subclass does not count as the given
     * class.
     */
    fun hasExtension(extensionClass: KClass<*>): Boolean =
        (primary as ArrayList<Extension>).any {
            it::class == extensionClass
        }

    fun removeExtensionIfPresent(extensionClass: KClass<*>) =
        if (hasExtension(extensionClass)) removeExtension(extensionClass)
        else Unit

    /**
     * Scans the list twice, once in hasExtension and once in first. The cast is unchecked but
     * holds, because the match is on the exact class.
     */
    fun <T : Extension> getExtension(extensionClass: KClass<T>): T? =
        if (hasExtension(extensionClass)) {
            (primary as ArrayList<Extension>).first {
                it::class == extensionClass
            } as T
        } else {
            null
        }

    /**
     * A non-zero resource id is resolved through Qb.l.F with the context, and that result is
     * returned even if null. The TypedArray's own getDrawable is used only when there is no value
     * or the id is 0.
     */
    fun getDrawable(i: Int): Drawable? {
        val attributes = secondary as TypedArray
        if (attributes.hasValue(i)) {
            val resourceId = attributes.getResourceId(i, 0)
            if (resourceId != 0) {
                return Qb.l.F(primary as Context?, resourceId)
            }
        }
        return attributes.getDrawable(i)
    }

    /**
     * Unlike getDrawable, a null from qa.a_2.d also falls back to the TypedArray's
     * getColorStateList.
     */
    fun getColorStateList(i: Int): ColorStateList? =
        (secondary as TypedArray).let {
            if (it.hasValue(i)) {
                val resourceId = it.getResourceId(i, 0)
                if (resourceId != 0) {
                    qa.a_2.d(
                        primary as Context?,
                        resourceId
                    )
                } else {
                    null
                }
            } else null
        } ?: (secondary as TypedArray).getColorStateList(i)

    /**
     * After recycle the TypedArray must not be read again, so every other getter of this kind has
     * to run first.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Refills the reused list with the children whose p0 entry is 3 in either dimension, then sets
     * element.s0.b.
     */
    fun collectMatchParent(element: p1.e_2) {
        val matched = (primary as ArrayList<p1.d_2>).apply { clear() }
        for (i in element.q0.indices) {
            val child = element.q0[i] as p1.d_2
            val cd = child.p0
            if (cd[0] == 3 || cd[1] == 3) {
                matched.add(child)
            }
        }
        element.s0.b = true
    }

    /**
     * b0 and c0 are zeroed while O and L apply the measured sizes, then restored. Finally the
     * stored container receives flags in t0 and U() is called.
     */
    fun remeasure(
        element: p1.e_2,
        flags: Int,
        measuredWidth: Int,
        measuredHeight: Int
    ) {
        val b0 = element.b0
        val c0 = element.c0
        element.b0 = 0
        element.c0 = 0
        element.O(measuredWidth)
        element.L(measuredHeight)
        // A negative saved value is restored as 0, so -5 becomes 0, while 12 stays 12.
        element.b0 = if (b0 < 0) 0 else b0
        element.c0 = if (c0 < 0) 0 else c0
        (tertiary as p1.e_2).t0 = flags
        (tertiary as p1.e_2).U()
    }

    /**
     * Loads the shared q1.b_2 from the element's behaviours and current sizes, lets measurer.b
     * fill it, and copies the results back. The record is reused on every call.
     */
    fun performMeasure(
        widthMeasureSpec: Int,
        element: p1.d_2,
        measurer: s1.e_2
    ): Boolean {
        val measure = secondary as q1.b_2
        val behaviors = element.p0
        val matchCons = element.t
        measure.a = behaviors[0]
        measure.b = behaviors[1]
        measure.c = element.q()
        measure.d = element.k()
        measure.i = false
        measure.j = widthMeasureSpec
        val horizontalMatchConstraints = measure.a == 3
        val verticalMatchConstraints = measure.b == 3
        val horizontalUsage = horizontalMatchConstraints && element.W > 0.0f
        val verticalUsage = verticalMatchConstraints && element.W > 0.0f
        // Behaviour 3 with W above 0 and a match constraint of 4 is passed to the measurer as 1.
        // Both axes test the same W.
        if (horizontalUsage && matchCons[0] == 4) measure.a = 1
        if (verticalUsage && matchCons[1] == 4) measure.b = 1
        measurer.b(element, measure)
        element.O(measure.e)
        element.L(measure.f)
        element.E = measure.h
        element.I(measure.g)
        // j is reset so the record does not carry this call's spec into the next one. The return
        // value is the flag the measurer set in i.
        measure.j = 0
        return measure.i
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. Otherwise
     * the font is loaded through z1.l.b.
     */
    fun getFont(i: Int, style: Int, fontCallback: p.O_2?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(i, 0)
        if (resourceId != 0) {
            // The TypedValue is created on first use and kept in tertiary, so later calls reuse
            // it.
            if (tertiary == null) tertiary = TypedValue()
            val context = primary as Context
            if (!context.isRestricted) {
                return z1.l.b(context, resourceId, tertiary as TypedValue, style, fontCallback, true, false)
            }
        }
        return null
    }

    /**
     * Unlike getDrawable, there is no fallback: a missing value or an id of 0 gives null.
     */
    fun getThemedDrawable(i: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(i)) {
            val resourceId = (secondary as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val drawableManager = p.q_2.a()
                val context = primary as Context?
                synchronized(drawableManager) {
                    return drawableManager.a.d(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * A stored value of another class, or null, is not reused. A new model is created and put
     * under the same key.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val factory = secondary as ViewModelProvider.Factory
        val store = primary as ViewModelStore
        val existingViewModel = store[key]
        // A reused model is passed to onRequery only when the factory implements OnRequeryFactory.
        if (modelClass.isInstance(existingViewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existingViewModel!!)
            }
            return existingViewModel as T
        }
        // The defaults are copied, so adding VIEW_MODEL_KEY does not change the extras stored in
        // tertiary.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Tries create with KClass and extras first, then Class with extras, then Class alone.
        // Each AbstractMethodError moves on to the next overload.
        val viewModel: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }
        store.put(key, viewModel)
        return viewModel
    }

    /**
     * Holds the lock in secondary for the whole call, so only one event waits at a time. Each call
     * can block its thread for up to 500 ms.
     */
    override fun r(params: Bundle?) {
        synchronized(secondary!!) {
            val logger = v6.e_2.a
            logger.i("Logging event _ae to Firebase Analytics with params $params")
            val countDownLatch = CountDownLatch(1)
            // The latch is published before the event is sent, so a k("_ae", …) call made during
            // r(params) can release it.
            tertiary = countDownLatch
            (primary as oc.w_2).r(params)
            logger.i("Awaiting app exception callback from Analytics...")
            try {
                // A timeout or an interruption is only logged. Either way the method returns
                // normally without rethrowing.
                if (countDownLatch.await(500, TimeUnit.MILLISECONDS)) {
                    logger.i("App exception callback received from Analytics listener.")
                } else {
                    logger.j("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Clearing the latch makes later k calls do nothing until r runs again.
            tertiary = null
        }
    }

    /**
     * Every animator gets the same D5.f_2 listener created by the kind-20 constructor, and each
     * j1.c_2 record is appended to the list in primary.
     */
    fun attachAnimator(intArray: IntArray, animator: ValueAnimator) {
        val animListener = j1.c_2(intArray, animator)
        animator.addListener(tertiary as D5.f_2?)
        (primary as ArrayList<j1.c_2>).add(animListener)
    }

    /**
     * Counts down only for the name "_ae" and only while r holds a latch in tertiary. Any other
     * name, or a call outside r, is ignored.
     */
    override fun k(s: String?, bundle: Bundle?) {
        val latch = tertiary as CountDownLatch?
        if (latch != null && "_ae" == s) {
            latch.countDown()
        }
    }

    companion object {
        /**
         * A single static slot, null until a caller assigns it.
         */
        @JvmField
        var sharedInstance: ObjectHolder? = null

        /**
         * Requires a kind-21 holder. The path is spi/v2/platforms/android/gmp, then appInfo.a and
         * "settings", with the build and display versions added as query parameters.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(holder: ObjectHolder): URL {
            val settingsBuilder = Uri.Builder()
            val scheme = settingsBuilder.scheme("https")
                .authority(holder.tertiary as String?)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
            val appInfo = holder.primary as s7.b_2
            val androidAppInfo = appInfo.b
            val builder = scheme.appendPath(appInfo.a)
                .appendPath("settings")
                .appendQueryParameter("build_version", androidAppInfo.c)
                .appendQueryParameter("display_version", androidAppInfo.b)
            // Uri.Builder encodes the segments and query values. The URL constructor throws
            // MalformedURLException if the result cannot be parsed.
            return URL(builder.build().toString())
        }

        /**
         * Uses a default style resource of 0. The returned kind-14 holder owns the TypedArray, so
         * the caller should finish with recycleAttributes.
         */
        @JvmStatic
        fun obtainStyled(context: Context, attrs: AttributeSet?, intArray: IntArray, defStyleAttr: Int): ObjectHolder =
            ObjectHolder(context, context.obtainStyledAttributes(attrs, intArray, defStyleAttr, 0))
    }

    // The extension registry (kind 9): the names its callers use. An extension is made by a factory passed in,
    // or by the one registered for its class ([registerFactory]) when it is activated by class.
    @JvmField
    val factories = LinkedHashMap<KClass<*>, () -> Extension>()

    /**
     * A later registration for the same class replaces the earlier factory.
     */
    fun registerFactory(extensionClass: KClass<*>, factory: () -> Extension) {
        factories[extensionClass] = factory
    }

    /**
     * add, addTask and activate(factory) all delegate to addExtension, so a duplicate class throws
     * in each of them.
     */
    fun add(factory: () -> Extension) = addExtension(factory)

    fun addTask(factory: () -> Extension) = addExtension(factory)

    fun activate(factory: () -> Extension) = addExtension(factory)

    /** Adds the extension of that class, made by its registered factory, unless it is active. */
    fun activate(extensionClass: KClass<*>) {
        // An active extension of that class makes this a no-op. A class with no registered factory
        // throws IllegalArgumentException with the class in the message.
        if (!hasExtension(extensionClass)) {
            addExtension(requireNotNull(factories[extensionClass]) { "No factory for $extensionClass" })
        }
    }

    // The selection's close (app.sketch.editor.ActionLambda's default kind) takes its extension out.
    fun register(extensionClass: KClass<*>) = removeExtensionIfPresent(extensionClass)

    /**
     * Like register, this does nothing when the class is absent, while remove throws in that case.
     */
    fun deactivate(extensionClass: KClass<*>) = removeExtensionIfPresent(extensionClass)

    fun remove(extensionClass: KClass<*>) = removeExtension(extensionClass)

    /**
     * Returns null when no extension of exactly that class is present.
     */
    fun <T : Extension> get(extensionClass: KClass<T>): T? = getExtension(extensionClass)
}
