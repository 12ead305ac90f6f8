/*
 * Activity whose create, resume and destroy callbacks are native methods; the companion calls
 * EntryPoint.stub(20) at class initialization, before any of them can run.
 */
package com.dalnono.lantalio.main

import android.os.Bundle
import androidx.liteapks.activity.ComponentActivity
import ads.AdViewController
import np.dcc.protect.EntryPoint

class MainActivity : ComponentActivity() {

    /**
     * Read by AdViewLoader; accessing it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adViewController: AdViewController
    var resumeTimestamp = 0L

    // Lifecycle methods are implemented in native code.
    override external fun onCreate(savedInstanceState: Bundle?)

    override external fun onResume()

    override external fun onDestroy()

    companion object {
        init {
            EntryPoint.stub(20)
        }
    }
}
