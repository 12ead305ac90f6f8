package com.dalnono.lantalio.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.gallery.navigation.MainContent

/**
 * The gallery's content: the first commit's compiled root, app.gallery.navigation.MainContent kind 0 (the NavHost of
 * the drawings grids, the pager and the trash; on every destination ResultCollector 0 enables the banner only on the
 * gallery's route and restarts the consent flow, as startConsentFlow does).
 */
@Composable
fun MainActivity.MainActivityContent(startConsentFlow: () -> Unit) {
    MainContent(0, this).invoke(currentComposer, 0)
}
