package com.dalnono.lantalio.drawing.activities

import app.drawing.actions2.DispatchAction
import events.DrawingListener

/** The panels of the tablet drawing page (app.drawing.actions2.DispatchAction 24). */
@Suppress("UNCHECKED_CAST")
fun buildCommonDrawingListeners(activity: ExpandedDrawingActivity): List<DrawingListener> =
    DispatchAction(24, activity).invoke() as List<DrawingListener>
