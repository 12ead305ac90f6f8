/*
 * Suspending callable that tells the given activity's ad view controller to load.
 */
package com.dalnono.lantalio.main

private class AdViewLoader(private val activity: MainActivity) {
    suspend operator fun invoke() {
        with(activity) {
            adViewController.load()
        }
    }
}
