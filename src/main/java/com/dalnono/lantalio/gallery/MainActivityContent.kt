package com.dalnono.lantalio.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.gallery.navigation.MainContent

/**
 * The gallery's content: the NavHost of the drawings grids, the pager and the trash, in the app
 * scaffold (MainContent 0). The consent flow restarts on every destination (ResultCollector 0).
 */
@Composable
fun MainActivity.MainActivityContent(startConsentFlow: () -> Unit) {
    MainContent(0, this).invoke(currentComposer, 0)
}
