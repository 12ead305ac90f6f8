package app.bridge

import android.content.Context
import android.content.Intent
import com.dalnono.sketchbook.R
import drawing.DrawingPath

/**
 * The app member of an R8-merged holder (class KotlinHandler in SharedHelpers.kt). The rest of that holder
 * was library glue merged in by R8 (androidx.core fonts, protobuf ByteString, WebView boundary
 * interfaces, OkHttp AsyncTimeout / ALPN, ads flags, a GL texture helper nobody calls under this
 * name); the real libraries carry those, so SharedHelpers.kt stays out of the build.
 */
object KotlinHandler {
    /** The drawing page's activities (named, so the gallery does not load their classes). */
    const val COMPACT_ACTIVITY = "com.dalnono.lantalio.drawing.activities.CompactDrawingActivity"
    const val EXPANDED_ACTIVITY = "com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity"

    /** When the last drawing was opened (repeated taps within two seconds are ignored). */
    @JvmStatic
    var lastLaunchMillis = 0L

    /**
     * Opens a drawing: phone layouts (R.bool.is_phone) open the compact drawing activity, others the
     * expanded one; both get the folder and name as extras.
     */
    @JvmStatic
    fun openDrawing(context: Context, drawingPath: DrawingPath) {
        if (System.currentTimeMillis() - lastLaunchMillis < 2000L) return
        val target = if (context.resources.getBoolean(R.bool.is_phone)) COMPACT_ACTIVITY else EXPANDED_ACTIVITY
        val intent = Intent().setClassName(context, target)
        intent.putExtra("drawing_folder", drawingPath.folder)
        intent.putExtra("drawing_name", drawingPath.name)
        context.startActivity(intent)
        // recorded after startActivity, so a launch that throws does not start the two-second window
        lastLaunchMillis = System.currentTimeMillis()
    }
}
