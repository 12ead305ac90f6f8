/*
 * Hosts the drawing screen and its ad banner. onCreate locks phones to portrait, inflates the
 * layout and fills the Compose view from the layers view model. It then feeds the drawing view
 * model's layer data to an observer and wraps a new ad view in a controller. Each onResume loads
 * an ad and stamps the start time, and onPause adds the elapsed time to a running total in shared
 * preferences. Other screens start this activity through DrawingLauncher, which packs a drawing
 * path into two intent extras.
 */
package com.dalnono.lantalio.drawing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.liteapks.activity.ComponentActivity
import androidx.liteapks.activity.viewModels
import com.dalnono.sketchbook.R
import ads.AdViewController
import screen.DrawingContent
import screen.LayersObserver
import logging.Logger
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.launch
import canvas.DrawingViewModel
import layers.LayersViewModel
import model.DrawingPath
import preferences.AppPreferences

class DrawingActivity : ComponentActivity(){

    /**
     * Assigned only in onCreate; onResume and onDestroy read it, so they depend on onCreate having
     * run first.
     */
    private lateinit var adViewController: AdViewController
    /**
     * Milliseconds at the latest onResume, the start point onPause measures from.
     */
    private var resumedAt: Long = 0L
    private val drawingViewModel: DrawingViewModel by viewModels {
        viewModelFactory { initializer(DrawingViewModelInitializer(this@DrawingActivity)) }
    }
    private val layersViewModel: LayersViewModel by viewModels {
        viewModelFactory { initializer(LayersViewModelInitializer(this@DrawingActivity)) }
    }
    private val logger = Logger.getInstance()

    object DrawingLauncher {
        // The folder and name travel as separate extras under the companion keys, so a reader must
        // fetch both to rebuild the path.
        fun createIntent(context: Context, drawingPath: DrawingPath): Intent{
            return Intent(context, DrawingActivity::class.java).apply {
                putExtra(DRAWING_FOLDER_KEY, drawingPath.folder)
                putExtra(DRAWING_NAME_KEY, drawingPath.name)
            }
        }
    }

    companion object {
        const val DRAWING_FOLDER_KEY = "drawing_folder"
        const val DRAWING_NAME_KEY = "drawing_name"

        const val DEFAULT_VALUE = 0
    }

    @SuppressLint("ClickableViewAccessibility", "SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.log("DrawingActivity: onCreate")


        // Only devices whose resources flag them as phones are held in portrait; others keep free
        // rotation.
        if(resources.getBoolean(R.bool.is_phone))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_drawing)

        findViewById<ComposeView>(R.id.composeView).setContent{ DrawingContent(layersViewModel) }

        drawingViewModel.layersLiveData.observe(this, LayersObserver(ObjectRef(), this))

        val adView = n1_2.w(this, "YOUR_AD_UNIT_ID")
        findViewById<FrameLayout>(R.id.adViewContainer).addView(adView)
        adViewController = AdViewController(adView, findViewById(R.id.safety_space_view))
    }

    override fun onDestroy() {
        super.onDestroy()
        logger.log("DrawingActivity: onDestroy")

        adViewController.adView.destroy()
    }

    override fun onPause() {
        super.onPause()
        logger.log("DrawingActivity: onPause")
        val perf = AppPreferences.preferences
        // Adds this session to the stored total, e.g. stored 60000, resumed at 1000 and paused at
        // 31000 gives 90000.
        val spentTime = perf.getLong("spent_time", 0L) + System.currentTimeMillis() - resumedAt
        // apply() writes in the background, so onPause does not wait on disk.
        perf.edit().apply{ putLong("spent_time", spentTime); apply() }
    }

    override fun onResume() {
        super.onResume()
        logger.log("DrawingActivity: onResume")
        resumedAt = System.currentTimeMillis()

        lifecycleScope.launch {
            adViewController.loadAd()
        }
    }
}
