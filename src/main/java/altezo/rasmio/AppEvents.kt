package altezo.rasmio

import androidx.lifecycle.MutableLiveData

/** The app's events as a live value, which app/curve/SuspendTask kind 8 hands to a SettingsObserver (nothing in the first commit posts to it). */
object AppEvents {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
