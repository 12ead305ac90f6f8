package app.ads

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.WeakHashMap

private val requested = WeakHashMap<ViewModel, MutableLiveData<Boolean>>()
private val cooldowns = WeakHashMap<ViewModel, MutableLiveData<Int>>()

/** The drawing page asked for a rewarded ad (the watch-ad button); cleared once the flow ends. */
val ViewModel.rewardAdRequested: MutableLiveData<Boolean>
    get() = requested.getOrPut(this) { MutableLiveData(false) }

/** Seconds left before a rewarded ad may be tried again after finding no network; 0 when none. */
val ViewModel.rewardAdCooldown: MutableLiveData<Int>
    get() = cooldowns.getOrPut(this) { MutableLiveData(0) }
