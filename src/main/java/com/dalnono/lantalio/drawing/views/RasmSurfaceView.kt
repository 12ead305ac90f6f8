package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceView

class RasmSurfaceView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs) {

    var duringOngoingEvent = false // True if there is an ongoing action event, event type is down so far, false otherwise.
    var lastEventTime: Long = 0

    var onMotionEvent: (MotionEvent) -> Unit = {}

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Recorded for every event, including moves, before the callback runs.
        lastEventTime = event.eventTime

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> duringOngoingEvent = true
            // A cancel ends the gesture just like an up.
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> duringOngoingEvent = false
        }
        onMotionEvent(event)
        // Consuming every event keeps delivering the rest of the gesture after ACTION_DOWN.
        return true
    }

    companion object {
        /** Read by app.editor.EnvironmentActions (its view kinds); 0, the default. */
        const val defaultStyle = 0
    }
}
