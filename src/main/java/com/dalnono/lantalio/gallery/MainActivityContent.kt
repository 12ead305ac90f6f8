package com.dalnono.lantalio.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.rememberNavController
import app.gallery.navigation.DrawingsGrid
import app.gallery.ui.GalleryScreens

/**
 * The gallery's content: the NavHost of the drawings grids, the pager and the trash. On every
 * destination the banner is enabled only on the gallery's root grid, and the consent flow restarts.
 */
@Composable
fun MainActivity.MainActivityContent(startConsentFlow: () -> Unit) {
    val navController = rememberNavController()
    LaunchedEffect(navController) {
        navController.currentBackStackEntryFlow.collect { entry ->
            adViewController.enabled = entry.destination.hasRoute<DrawingsGrid>() &&
                with(GalleryScreens) { entry.route<DrawingsGrid>(DrawingsGrid.Companion.serializer()) }.drawingsFolder == GalleryScreens.ROOT
            startConsentFlow()
        }
    }
    GalleryScreens.GalleryApp(this, navController)
}
