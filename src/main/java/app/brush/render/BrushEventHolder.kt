package app.brush.render

import android.graphics.Rect
import android.opengl.GLES20
import android.opengl.GLES30
import drawing.SingleTouchEvent
import app.gesture2.StrokeListener
import app.gl.GlHandle
import app.image.GpuTextureImage
import geometry.Size2
import app.platform.AppUtils
import app.render.RenderRequest
import app.touch.TouchSample
import app.touch.TouchSampler
import com.google.android.gms.internal.play_billing.EnvironmentAccessors
import com.dalnono.brushtool.Screen
import com.dalnono.brushtool.event.handler.handle
import com.dalnono.brushtool.event.handler.handleFirstTouch
import com.dalnono.brushtool.event.handler.handleLastTouch
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The brush roles of app/bridge/BrushEventHolder.kt (the shrinker merged them there with Firebase
 * Measurement and Performance internals, which the Firebase stand-in doesn't hold, so that file
 * stays out): kind 2 sets up the GL stamp renderer of BrushRenderer.buildStampPipeline, kind 4
 * feeds the touches of a stroke to the native brush event handler of a RenderRequest.
 */
class BrushEventHolder : StrokeListener {
    @JvmField
    val kind: Int
    @JvmField
    val payload: Any?
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var timestamp = 0L

    constructor(
        strokeTexture: GpuTextureImage, stampSize: Size2,
        mesh: Int, stampMapImage: GpuTextureImage, baseElevation: GpuTextureImage?,
        fillWeight: Float,
        verticalFlip: Boolean,
        vertexShader: String, fragmentShader: String,
        meshRefinement: Boolean, deps: Function0<Any>
    ) {
        kind = 2
        val texture = strokeTexture.textureId
        strokeTexture.width
        strokeTexture.height
        val ids = IntArray(1)

        GLES20.glGenFramebuffers(1, ids, 0)
        val bufferId = ids[0]
        // Framebuffer id 0 means generation failed, and the stamp renderer cannot run without a
        // target.
        if (bufferId == 0) throw RuntimeException()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, bufferId)
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
            texture, 0
        )
        // In this role first and second hold the framebuffer and program handles, and payload
        // holds the vertex buffer.
        first = GlHandle(bufferId)
        val shaders = IntArray(2)
        shaders[0] = AppUtils.compileShader(vertexShader, GLES20.GL_VERTEX_SHADER)
        val vs = shaders[0]
        shaders[1] = AppUtils.compileShader(fragmentShader, GLES20.GL_FRAGMENT_SHADER)
        val fs = shaders[1]
        val ex = AppUtils.linkProgram(*shaders)
        // The shaders are deleted once linked, and the program keeps the compiled stages it needs.
        GLES20.glDeleteShader(vs)
        GLES20.glDeleteShader(fs)
        AppUtils.validateProgram(ex)
        second = GlHandle(ex)
        val verts = GlHandle()
        val w = stampSize.width
        val h = stampSize.height
        // Four corners of the stamp quad make 8 floats, which is 32 bytes and matches the mapped
        // range below.
        val vertices = floatArrayOf(
            0f, h.toFloat(), w.toFloat(), h.toFloat(), w.toFloat(), 0f, 0f, 0f
        )
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, verts.id)
        (GLES30.glMapBufferRange(GLES20.GL_ARRAY_BUFFER, 0, 32, GLES30.GL_MAP_WRITE_BIT) as ByteBuffer)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(vertices)
        GLES30.glUnmapBuffer(GLES20.GL_ARRAY_BUFFER)
        payload = verts

        // Without a base elevation texture the renderer receives 0 for its id, format and size.
        var lowerW = 0
        var lowerH = 0
        var lowerTex = 0
        var lowerFormat = 0
        if (baseElevation != null) {
            lowerTex = baseElevation.textureId
            lowerFormat = baseElevation.glFormat
            lowerW = baseElevation.width
            lowerH = baseElevation.height
        }
        val ptr = com.dalnono.brushtool.stamp.renderer.graphics.createGPStampRenderer(
            w, h, mesh,
            if (meshRefinement) 6 else 10,
            stampMapImage.textureId,
            stampMapImage.glFormat,
            stampMapImage.width, stampMapImage.height,
            lowerTex, lowerFormat,
            lowerW, lowerH,
            strokeTexture.width, strokeTexture.height,
            fillWeight, bufferId, ex, verts.id, verticalFlip
        )
        // In this role timestamp holds the native renderer pointer, not a time.
        timestamp = ptr
    }

    constructor(brushEventHandler: RenderRequest, callback: (Rect, Long) -> Unit) {
        kind = 4
        payload = TouchSample()
        first = brushEventHandler
        second = callback
    }

    override fun onStart(event: SingleTouchEvent) {
        // The stroke start time is kept so onFinish can report the stroke duration.
        timestamp = event.time
        val p = payload as TouchSample
        TouchSampler.copyFrom(p, event)
        val rr = first as RenderRequest
        val state = rr.target
        handleFirstTouch(
            state.handlerPtr, p.x, p.y, p.pressure, p.dx, p.dy, p.speed,
            p.time
        )
        // Seeding the last handled time here makes the first segment throttle measure from the
        // initial touch.
        state.lastTouchMillis = p.time
        EnvironmentAccessors.gpuContext().flush(false)
    }

    override fun onSegment(event: SingleTouchEvent) {
        val p = payload as TouchSample
        TouchSampler.copyFrom(p, event)
        val rr = first as RenderRequest
        val state = rr.target
        val time = p.time
        // Segments closer than 25 ms to the last one passed to the handler are dropped.
        // lastTouchMillis moves only when a segment is handled, so with the last handled at 100, a
        // sample at 120 is skipped and one at 126 goes through.
        if (time - state.lastTouchMillis < 25L) return
        handle(
            state.handlerPtr, p.x, p.y, p.pressure, p.dx, p.dy, p.speed,
            time
        )
        state.lastTouchMillis = p.time
        EnvironmentAccessors.gpuContext().flush(false)
    }

    override fun onFinish(event: SingleTouchEvent) {
        val p = payload as TouchSample
        TouchSampler.copyFrom(p, event)
        val rr = first as RenderRequest
        val state = rr.target
        val dirty = IntArray(4)
        handleLastTouch(
            state.handlerPtr, p.x, p.y, p.pressure, p.dx, p.dy, p.speed,
            p.time, state.screen as Screen, dirty
        )
        EnvironmentAccessors.gpuContext().flush(false)
        // The native side can report a dirty area outside the texture, so each edge is clamped.
        // With width 1024, a left of -5 becomes 0 and a right of 1100 becomes 1024.
        val rect = Rect(dirty[0], dirty[1], dirty[2], dirty[3])
        val bitmap = rr.resultTexture
        val rect2 = Rect(
            rect.left.coerceIn(0, bitmap.width),
            rect.top.coerceIn(0, bitmap.height),
            rect.right.coerceIn(0, bitmap.width),
            rect.bottom.coerceIn(0, bitmap.height)
        )
        @Suppress("UNCHECKED_CAST")
        (second as (Rect, Long) -> Unit).invoke(rect2, event.time - timestamp)
        // The ready flag makes the request callback run once, whether the stroke finishes or is
        // cancelled first.
        if (!rr.ready) {
            rr.callback.invoke()
            rr.ready = true
        }
    }

    /**
     * A cancelled stroke still releases whoever waits on the request.
     */
    override fun cancel() {
        val rr = first as RenderRequest
        if (!rr.ready) {
            rr.callback.invoke()
            rr.ready = true
        }
    }
}
