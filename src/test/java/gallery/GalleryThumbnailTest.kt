package gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.gallery.ui.GalleryScreens
import gallery.ComposeDriver.exists
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import theme.AppTheme
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryThumbnailTest {
    @Before
    fun setUp() = freshStorage()

    private fun redPixels(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it == Color.RED }
    }

    @Test
    fun theGridShowsADrawingsThumbnail() {
        val version = File(writeDrawing(drawingsDir(), "root", "a", 1_000_000), "1")
        File(version, "thumbnail.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme.Theme(false) { GalleryScreens.GalleryApp() } }
        waitFor { exists("a") }
        waitFor { redPixels(activity.window.decorView) > 100 }
    }
}
