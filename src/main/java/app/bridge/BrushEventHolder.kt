/*
 * A holder whose integer kind, fixed by the constructor, picks what payload, first, second and
 * timestamp mean, so each method works only on objects built for its own kind. Kind 0 keeps a
 * named event record for toString, copy and create. Kind 1 wraps a Measurement for
 * handleComplexEvent, which uses first, second and timestamp as a cached main event, its id and
 * its remaining extra-parameter count. Kind 2 sets up a framebuffer, shader program, vertex buffer
 * and native stamp renderer whose pointer lands in timestamp. Kind 3 records HTTP metrics before
 * forwarding to a wrapped Callback, and kind 4 turns stroke callbacks into native touch handler
 * calls.
 */
package app.bridge

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Rect
import android.opengl.GLES20
import android.opengl.GLES30
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import app.delegates.DispatchFunction2
import drawing.SingleTouchEvent
import app.editor.InitTask
import app.gesture2.StrokeListener
import app.gl.GlHandle
import app.image.GpuTextureImage
import app.network.Call
import app.network.Callback
import app.network.RealCall
import app.network.Response
import app.perf.HttpMetricsBuilder
import app.perf.PerfConfig
import app.perf.Timestamp
import app.platform.AppUtils
import app.render.RenderRequest
import app.touch.TouchSample
import app.touch.TouchSampler
import app.util.ErrorReporter
import com.google.android.gms.internal.measurement.c1_2
import com.google.android.gms.internal.measurement.d1_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.play_billing.p0_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import geometry.Size2
import helpers.MathUtils
import com.dalnono.brushtool.Screen
import com.dalnono.skia.gpu.getGLTextureInfo
import com.dalnono.skia.gpu.gl.getFormat
import com.dalnono.skia.gpu.gl.getId
import com.dalnono.skia.gpu.gl.release
import com.dalnono.brushtool.event.handler.handle
import com.dalnono.brushtool.event.handler.handleFirstTouch
import com.dalnono.brushtool.event.handler.handleLastTouch
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Calling a method meant for another kind fails at its first cast with a ClassCastException,
 * because the fields hold unrelated types per kind.
 */
class BrushEventHolder : Callback, StrokeListener {
    /**
     * Kind is 0 for event records, 1 for measurement, 2 for the GL stamp renderer, 3 for the
     * network callback wrapper and 4 for the stroke listener.
     */
    @JvmField
    val kind: Int
    /**
     * Payload is a Bundle (0), a Measurement (1), the vertex buffer handle (2), a Timestamp (3) or
     * the one TouchSample reused for every touch (4).
     */
    @JvmField
    val payload: Any?
    @JvmField
    var first: Any? = null
    /**
     * First is the event name (0), the cached main event (1), the framebuffer handle (2), the
     * wrapped Callback (3) or the RenderRequest (4).
     */
    @JvmField
    var second: Any? = null
    /**
     * Timestamp is the event time (0), the remaining extra-parameter count (1), the native
     * renderer pointer (2), the request start time (3) or the stroke start time (4).
     */
    @JvmField
    var timestamp = 0L

    constructor(name: String, origin: String, bundle: Bundle, timestamp2: Long) {
        kind = 0
        first = name
        second = origin
        payload = bundle
        timestamp = timestamp2
    }

    /**
     * First and second start null, which handleComplexEvent reads as no cached main event, forcing
     * a database lookup on the first extra-parameter event.
     */
    constructor(measurement: Measurement) {
        kind = 1
        payload = measurement
    }

    /**
     * Every step issues GLES calls, so this must run on a thread with a current GL context;
     * glMapBufferRange needs OpenGL ES 3.0.
     */
    constructor(
        strokeTexture: GpuTextureImage, stampSize: Size2,
        mesh: Int, stampMapImage: GpuTextureImage, baseElevation: GpuTextureImage?,
        fillWeight: Float,
        verticalFlip: Boolean,
        vertexShader: String, fragmentShader: String,
        meshRefinement: Boolean, deps: InitTask
    ) {
        kind = 2
        val _color = com.dalnono.skia.gpu.gl.create()
        // Only the texture id is kept; the temporary info object is released right after reading
        // it.
        strokeTexture.backendTexture.handle.getGLTextureInfo(_color)
        val texture = _color.getId()
        _color.release()
        strokeTexture.width
        strokeTexture.height
        val ids = IntArray(1)

        GLES20.glGenFramebuffers(1, ids, 0)
        val bufferId = ids[0]
        // A zero id means generation failed, and attaching to framebuffer 0 would target the
        // default framebuffer instead.
        if (bufferId == 0) throw RuntimeException()
        // Attaching the stroke texture as color attachment 0 makes draws into this framebuffer
        // land in that texture; the framebuffer stays bound when the constructor returns.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, bufferId)
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
            texture, 0
        )
        first = GlHandle(bufferId)
        val shaders = IntArray(2)
        shaders[0] = AppUtils.compileShader(vertexShader, GLES20.GL_VERTEX_SHADER)
        val vs = shaders[0]
        shaders[1] = AppUtils.compileShader(fragmentShader, GLES20.GL_FRAGMENT_SHADER)
        val fs = shaders[1]
        val ex = AppUtils.linkProgram(*shaders)
        // The linked program keeps working after its shaders are deleted, so the shader ids need
        // not be kept.
        GLES20.glDeleteShader(vs)
        GLES20.glDeleteShader(fs)
        AppUtils.validateProgram(ex)
        second = GlHandle(ex)
        val verts = GlHandle()
        val w = stampSize.width
        val h = stampSize.height
        // Four (x, y) corners of the stamp rectangle: 4 vertices × 2 floats × 4 bytes gives the 32
        // bytes mapped below; a 64×32 stamp yields (0,32), (64,32), (64,0), (0,0).
        val vertices = floatArrayOf(
            0f, h.toFloat(), w.toFloat(), h.toFloat(), w.toFloat(), 0f, 0f, 0f
        )
        // The mapped bytes are put in native order because GL reads vertex floats in the host's
        // byte order.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, verts.id)
        (GLES30.glMapBufferRange(GLES20.GL_ARRAY_BUFFER, 0, 32, GLES30.GL_MAP_WRITE_BIT) as ByteBuffer)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(vertices)
        GLES30.glUnmapBuffer(GLES20.GL_ARRAY_BUFFER)
        payload = verts

        // Texture info of the optional base elevation texture
        val lowerInfo = com.dalnono.skia.gpu.gl.create()
        // With no base elevation texture, zeros are passed for its id, format and size.
        var lowerW = 0
        var lowerH = 0
        var lowerTex = 0
        var lowerFormat = 0
        if (baseElevation != null) {
            baseElevation.backendTexture.handle.getGLTextureInfo(lowerInfo)
            lowerTex = lowerInfo.getId()
            lowerFormat = lowerInfo.getFormat()
            lowerW = (baseElevation.size as Size2).width
            lowerH = (baseElevation.size as Size2).height

        }
        lowerInfo.release()
        // The native renderer gets the framebuffer, program and vertex buffer ids made above, and
        // 6 or 10 depending on meshRefinement; its pointer is stored in timestamp.
        val ptr = com.dalnono.brushtool.stamp.renderer.graphics.createGPStampRenderer(
            w, h, mesh,
            if (meshRefinement) 6 else 10,
            stampMapImage.glType,
            stampMapImage.glFormat,
            (stampMapImage.size as Size2).width, (stampMapImage.size as Size2).height,
            lowerTex, lowerFormat,
            lowerW, lowerH,
            strokeTexture.width, strokeTexture.height,
            fillWeight, bufferId, ex, verts.id, verticalFlip
        )
        timestamp = ptr
    }

    constructor(brushEventHandler: RenderRequest, callback: DispatchFunction2) {
        kind = 4
        // One TouchSample is overwritten by each callback rather than allocated per event.
        payload = TouchSample()
        first = brushEventHandler
        second = callback
    }

    constructor(callback: Callback, config: PerfConfig, metricsBuilder: Timestamp, timestamp2: Long) {
        kind = 3
        first = callback
        second = HttpMetricsBuilder(config)
        timestamp = timestamp2
        payload = metricsBuilder
    }

    /**
     * Only kind 0 has a custom form, e.g. "origin=app,name=open,params=Bundle[...]"; other kinds
     * use the default.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val o = payload as Bundle
                "origin=" + second + ",name=" + first + ",params=" + o.toString()
            }
            else -> super.toString()
        }
    }

    override fun onStart(event: SingleTouchEvent) {
        // The start time is kept so onFinish can report the stroke duration.
        timestamp = event.time
        val p = payload as TouchSample
        TouchSampler.copyFrom(p, event)
        val rr = first as RenderRequest
        val state = rr.target
        handleFirstTouch(
            state.handlerPtr, p.x, p.y, p.pressure, p.dx, p.dy, p.speed,
            p.time
        )
        // Seeds the 25 ms throttle in onSegment with the first touch time.
        state.lastTouchMillis = p.time
        p0_2.H().resetContext()
    }

    override fun onSegment(event: SingleTouchEvent) {
        val p = payload as TouchSample
        TouchSampler.copyFrom(p, event)
        val rr = first as RenderRequest
        val state = rr.target
        val time = p.time
        // Samples less than 25 ms after the last forwarded one are dropped, e.g. last 100, sample
        // 120 skipped, 125 forwarded; a skipped sample still overwrites payload.
        if (time - state.lastTouchMillis < 25L) return
        handle(
            state.handlerPtr, p.x, p.y, p.pressure, p.dx, p.dy, p.speed,
            time
        )
        state.lastTouchMillis = p.time
        p0_2.H().resetContext()
    }

    override fun onFinish(event: SingleTouchEvent) {
        val p = payload as TouchSample
        TouchSampler.copyFrom(p, event)
        val rr = first as RenderRequest
        val state = rr.target
        // The native handler fills this array with left, top, right, bottom of the changed area.
        val dirty = IntArray(4)
        handleLastTouch(
            state.handlerPtr, p.x, p.y, p.pressure, p.dx, p.dy, p.speed,
            p.time, state.screen as Screen, dirty
        )
        p0_2.H().resetContext()
        // The dispatch callback gets the clamped rect and the stroke duration, the finish time
        // minus the start time saved in onStart.
        val rect = Rect(dirty[0], dirty[1], dirty[2], dirty[3])
        val bitmap = rr.resultTexture
        // Each edge is clamped into the result texture's bounds, e.g. left -5 becomes 0 and right
        // 1100 on a 1024-wide texture becomes 1024.
        val rect2 = Rect(
            MathUtils.clamp(rect.left, 0, bitmap.width),
            MathUtils.clamp(rect.top, 0, bitmap.height),
            MathUtils.clamp(rect.right, 0, bitmap.width),
            MathUtils.clamp(rect.bottom, 0, bitmap.height)
        )
        (second as DispatchFunction2).invoke(rect2, event.time - timestamp)
        // The ready flag makes rr.callback run at most once per request, whether the stroke
        // finishes or is cancelled.
        if (!rr.ready) {
            rr.callback.invoke()
            rr.ready = true
        }
    }

    override fun cancel() {
        val rr = first as RenderRequest
        if (!rr.ready) {
            rr.callback.invoke()
            rr.ready = true
        }
    }

    /**
     * Works on kind 0 only; the Bundle is copied into a new Bundle, so adding or removing keys in
     * the copy's params leaves this holder's bundle unchanged.
     */
    fun copy(): PickerViewModel {
        return PickerViewModel(
            first as String, EventParams(Bundle(payload as Bundle)),
            second as String, timestamp
        )
    }

    /**
     * URL and method are set only when present, the start time comes from the constructor, and the
     * failure is logged before the wrapped callback is told.
     */
    override fun onFailure(call: Call, e: IOException) {
        val builder = second as HttpMetricsBuilder
        val request = (call as RealCall).request
        val url = request.url
        if (url != null) builder.setUrl(url.toUrl().toString())
        val method = request.method
        if (method != null) builder.setHttpMethod(method)
        builder.setRequestStartTime(timestamp)
        ErrorReporter.logFailure(payload as Timestamp, builder, builder)
        (first as Callback).onFailure(call, e)
    }

    override fun onResponse(call: Call, response: Response) {
        // Duration is taken before forwarding, so time spent in the wrapped callback is not
        // counted.
        val durationMicros = (payload as Timestamp).durationMicros()
        FirebasePerfOkHttpClient.a(
            response,
            second as HttpMetricsBuilder,
            timestamp,
            durationMicros
        )
        (first as Callback).onResponse(call, response)
    }

    companion object {
        /**
         * Builds the kind 0 record back from the fields that copy writes out.
         */
        fun create(ev: PickerViewModel): BrushEventHolder {
            return BrushEventHolder(ev.name, ev.origin, ev.params.bundle, ev.timestamp)
        }
    }

    /**
     * Events without _eid are rebuilt with their own name and params. An "_ep" event with _eid is
     * merged with its main event and renamed from _en, and any other event with _eid is cached as
     * a main event. Returns null when an extra event has no name or no main event.
     */
    fun handleComplexEvent(
        event: d1_2,
        appId: String
    ): d1_2? {
        var eventName: String? = event.t()
        var params: List<*> = event.u()
        val measurements = payload as Measurement
        val dbManager = measurements.dbManager
        val services = measurements.services as AppServices
        dbManager.checkConfig()
        val rawValue = EventFields.getParam(event, "_eid")
        val eid: Long? = rawValue as Long?
        if (eid != null) {
            if (eventName == "_ep") {
                dbManager.checkConfig()
                eventName = EventFields.getParam(event, "_en") as String?
                if (TextUtils.isEmpty(eventName)) {
                    val logger = services.logger
                    AppServices.ensureInitialized(logger)
                    logger.warning.log(
                        eid,
                        "Extra parameter without an event name. eventId"
                    )
                    return null
                }
                // The cached main event is reused only when its id equals eid; otherwise it is
                // loaded from main_event_params by appId and eid.
                if (first == null || second == null || second != eid) {
                    val database = dbManager.database
                    DatabaseManager.ensureInitialized(database)
                    val services3 = database.services as AppServices
                    database.ensureOpen()
                    database.ensureWritable()
                    var cursor: Cursor? = null
                    var pair: Pair<Any?, Long?>? = null
                    try {
                        val query = "select main_event, children_to_process from main_event_params where app_id=? and event_id=?"
                        val cursor2 = database.readableDatabase()
                            .rawQuery(query, arrayOf(
                                appId,
                                eid.toString()
                            ))
                        cursor = cursor2
                        // Only the first row is read: column 0 is parsed as the main event and
                        // column 1, children_to_process, becomes the remaining count.
                        if (cursor2.moveToFirst()) {
                            val blob = cursor2.getBlob(0)
                            val long = cursor2.getLong(1)
                            try {
                                val msgBuilder = d1_2.r()
                                val builder =
                                    EventFields.mergeFrom(msgBuilder, blob) as c1_2
                                val buildCtx = builder.e() as d1_2
                                pair = Pair.create(buildCtx, long)
                            } catch (e: IOException) {
                                val logger2 = services3.logger
                                AppServices.ensureInitialized(logger2)
                                logger2.error.log(
                                    "Failed to merge main event. appId, eventId",
                                    Logger.sanitize(appId), eid, e
                                )
                            }
                        } else {
                            val logger3 = services3.logger
                            AppServices.ensureInitialized(logger3)
                            logger3.info.log("Main event not found")
                        }
                    } catch (e4: SQLiteException) {
                        val logger4 = services3.logger
                        AppServices.ensureInitialized(logger4)
                        logger4.error.log(e4, "Error selecting main event")
                    } finally {
                        // The cursor is closed on every path, including the SQLiteException one.
                        cursor?.close()
                    }
                    val pair2 = pair
                    val ev =
                        if (pair2 != null) pair2.first else null
                    if (pair2 == null || ev == null) {
                        val logger6 = services.logger
                        AppServices.ensureInitialized(logger6)
                        logger6.warning.log(
                            eventName, eid,
                            "Extra parameter without existing main event. eventName, eventId"
                        )
                        return null
                    }
                    first = ev as d1_2
                    timestamp = pair2.second as Long
                    dbManager.checkConfig()
                    // The cached id comes from the loaded event's own _eid, so the check above
                    // matches on the next extra event.
                    second =
                        EventFields.getParam(first as d1_2, "_eid") as Long?
                }
                // Each extra event uses up one count; with 3, the third brings it to 0 and every
                // main_event_params row for appId is deleted, not only this eid's.
                timestamp -= 1
                if (timestamp <= 0) {
                    val database = dbManager.database
                    DatabaseManager.ensureInitialized(database)
                    val services3 = database.services as AppServices
                    database.ensureOpen()
                    val logger7 = services3.logger
                    AppServices.ensureInitialized(logger7)
                    logger7.info.log(appId, "Clearing complex main event info. appId")
                    try {
                        database.readableDatabase()
                            .execSQL(
                                "delete from main_event_params where app_id=?",
                                arrayOf(appId)
                            )
                    } catch (e5: SQLiteException) {
                        val logger8 = services3.logger
                        AppServices.ensureInitialized(logger8)
                        logger8.error.log(e5, "Error clearing complex main event")
                    }
                } else {
                    val database3 = dbManager.database
                    DatabaseManager.ensureInitialized(database3)
                    // Otherwise the lowered count is stored with the main event, so a later lookup
                    // resumes from it.
                    database3.updateMainEvent(
                        appId, eid,
                        timestamp, first as d1_2
                    )
                }
                // Keeps main event params whose names this event lacks, so the extra event's
                // values win; main {a, b} and extra {b, c} give [a], then [a, b, c].
                val paramsList = ArrayList<Any?>()
                val it = (first as d1_2).u().iterator()
                while (it.hasNext()) {
                    val param = it.next() as g1_2
                    dbManager.checkConfig()
                    if (EventFields.findParam(event, param.s()) == null) {
                        paramsList.add(param)
                    }
                }
                // With no unique parameters, params stays the extra event's own list.
                if (paramsList.isEmpty()) {
                    val logger9 = services.logger
                    var str7 = eventName
                    AppServices.ensureInitialized(logger9)
                    logger9.warning.log(
                        str7,
                        "No unique parameters in main event. eventName"
                    )
                } else {
                    paramsList.addAll(params)
                    params = paramsList
                }
            } else {
                // A main event is cached with its id and its _epc count, which defaults to 0 when
                // absent.
                second = eid
                first = event
                dbManager.checkConfig()
                var timestamp2: Any? =
                    EventFields.getParam(event, "_epc")
                if (timestamp2 == null) timestamp2 = 0L
                timestamp = timestamp2 as Long
                // A count of zero or less is only warned about, and nothing is stored for later
                // extra events.
                if (timestamp <= 0) {
                    val logger10 = services.logger
                    var str8 = eventName
                    AppServices.ensureInitialized(logger10)
                    logger10.warning.log(
                        str8,
                        "Complex event with zero extra param count. eventName"
                    )
                } else {
                    val database5 = dbManager.database
                    DatabaseManager.ensureInitialized(database5)
                    database5.updateMainEvent(
                        appId, eid,
                        timestamp, event
                    )
                }
            }
        }
        // The result is built from a builder of the incoming event, given eventName and params,
        // which may have been replaced above.
        val bu = event.f()
        val builderCtx = bu as c1_2
        builderCtx.g()
        d1_2.z(builderCtx.b as d1_2, eventName)
        builderCtx.g()
        d1_2.x(builderCtx.b as d1_2)
        builderCtx.g()
        d1_2.v(builderCtx.b as d1_2, params)
        return builderCtx.e() as d1_2
    }
}
