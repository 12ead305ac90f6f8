package com.dalnono.lantalio.drawing.activities

import app.drawing.events.PageControllers
import events.DrawingListener

/** The panels of the tablet drawing page (app.drawing.events.PageControllers 23). */
@Suppress("UNCHECKED_CAST")
fun buildCommonDrawingListeners(activity: ExpandedDrawingActivity): List<DrawingListener> =
    PageControllers(23, activity).invoke() as List<DrawingListener>
