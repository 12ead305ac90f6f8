/*
 * Hosts the gallery screen. It pads the main view by the system bar insets, puts a banner ad into
 * its container and sets the Compose content. Consent drives the rest: startConsentFlow collects
 * ConsentState events, loading ads and granting analytics consent once ads may be requested, or
 * showing the consent form when consent is required. onResume starts a SessionTracker session and
 * restarts the consent flow, onPause ends that session, and onDestroy releases the ad controller.
 */
package com.dalnono.lantalio.gallery

import I1.F_2
import app.ads2.BannerAdController
import app.ads2.ConsentState
import app.ads2.ForegroundTracker
import android.os.Bundle
import app.curve.SuspendTask
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.U
import bannerads.BannerAdFactory
import com.google.android.gms.internal.measurement.Z_2
import com.dalnono.sketchbook.R
import d.j_2
import d.l
import kotlinx.coroutines.Job
import n6.b_2
import n6.c_2
import ob.y
import q6.a_2
import sessions.SessionTracker
import theme.AppTheme

class MainActivity : j_2() {

  /**
   * Assigned in onCreate; onDestroy calls release on it.
   */
  lateinit var adViewController: BannerAdController

  /**
   * Holds the ID returned by startSession in onResume until the matching onPause ends that
   * session.
   */
  private var savedSessionId: String? = null

  private var consentJob: Job? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    l.a(this)
    super.onCreate(savedInstanceState)
    System.currentTimeMillis()

    setContentView(R.layout.activity_main)

    // Applies the system bar insets as padding on mainView and passes the insets on unchanged.
    F_2.l(
      findViewById(R.id.mainView)
    ) { v, insets ->
      val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.setPadding(
        systemBarsInsets.left,
        systemBarsInsets.top,
        systemBarsInsets.right,
        systemBarsInsets.bottom
      )
      insets
    }

    // The factory returns the ad view and its callbacks as a pair; the view goes into
    // adViewContainer and the controller receives both.
    val (adView, adCallbacks) = BannerAdFactory.create(this)
    findViewById<FrameLayout>(R.id.adViewContainer)!!.addView(adView)
    adViewController = BannerAdController(
      adView,
      adCallbacks,
      "ca-app-pub-0000000000000000/0000000000",
      null
    )

    // The controller's resumed flag follows each foreground change.
    ForegroundTracker.foregroundFlow.e(this) { isForeground ->
      adViewController.resumed = isForeground as Boolean
    }
    val composeView = findViewById<ComposeView>(R.id.composeView)!!
    composeView.setContent {
      AppTheme.Theme(false) {
        // The Compose content gets startConsentFlow as a function reference, so the UI can restart
        // the flow.
        MainActivityContent(startConsentFlow = ::startConsentFlow)
      }
    }

    // Consent gathered here also grants analytics consent when its callback runs.
    ConsentState.instance.gatherConsent(this) {
      grantConsentToAnalytics()
    }
    startConsentFlow()
    grantConsentToAnalytics()
  }

  override fun onDestroy() {
    super.onDestroy()
    adViewController.release()
  }

  override fun onPause() {
    super.onPause()
    SessionTracker.endSession(savedSessionId!!)
    savedSessionId = null
  }

  override fun onResume() {
    super.onResume()
    savedSessionId = SessionTracker.startSession()
    startConsentFlow()
  }

  fun startConsentFlow() {
    // Throws IllegalArgumentException when called off the main thread.
    require(Looper.getMainLooper().isCurrentThread)
    // A restart replaces the collector before it, so one collector follows the consent events.
    consentJob?.cancel()
    consentJob = U.i(this).y {
      val consentState = ConsentState.instance

      consentState.showPrivacyOptionsForm(this@MainActivity)

      // collect suspends for as long as the flow emits, so this job runs until it is cancelled or
      // the flow completes.
      consentState.consentEventFlow
        .collect {
          when (it) {
            ConsentEvent.ConsentObtained,
            ConsentEvent.CanRequestAds -> {
              loadIfNotLoadedYet()
              grantConsentToAnalytics()
            }

            ConsentEvent.ConsentRequired -> {
              showConsentForm(this@MainActivity)
            }
          }
        }
    }
  }

  fun grantConsentToAnalytics() {
    val consentInformation = ConsentState.instance.consentInformation
    // When c() returns false the status is 0; otherwise the stored "consent_status" integer is
    // read, with 0 as its fallback.
    val consentStatus = if (!consentInformation.c()) {
      0
    } else {
      consentInformation.a.b.getInt("consent_status", 0)
    }
    // Consent is granted to analytics only for a stored consent status of 1.
    if (consentStatus != 1) {
      return
    }

    val analytics = a_2.a()
    // All four consent types are granted together, each written into the bundle under its string
    // key.
    val consentSettings = mapOf(
      c_2.AD_STORAGE to b_2.GRANTED,
      c_2.ANALYTICS_STORAGE to b_2.GRANTED,
      c_2.AD_USER_DATA to b_2.GRANTED,
      c_2.AD_PERSONALIZATION to b_2.GRANTED,
    )
    val bundle = Bundle()
    putConsent(bundle, "ad_storage", consentSettings[c_2.AD_STORAGE])
    putConsent(bundle, "analytics_storage", consentSettings[c_2.ANALYTICS_STORAGE])
    putConsent(bundle, "ad_user_data", consentSettings[c_2.AD_USER_DATA])
    putConsent(bundle, "ad_personalization", consentSettings[c_2.AD_PERSONALIZATION])
    val measurement = analytics.a
    measurement.b(Z_2(measurement, bundle, 1))
  }

  private fun putConsent(bundle: Bundle, key: String, status: b_2?) {
    // Ordinal 0 writes "granted" and ordinal 1 writes "denied"; null or any other ordinal leaves
    // the key out.
    when (status?.ordinal) {
      0 -> bundle.putString(key, "granted")
      1 -> bundle.putString(key, "denied")
    }
  }


  /**
   * The gallery's banner and interstitial job (SuspendTask 3: the banner's load, then the
   * interstitial's preload), launched as the drawing page launches its own (kind 14).
   */
  fun loadIfNotLoadedYet() {
    // Each call launches a new job and does not cancel earlier ones, unlike startConsentFlow.
    require(Looper.getMainLooper().isCurrentThread)
    U.i(this).y { SuspendTask(this@MainActivity, 3).run() }
  }
}
