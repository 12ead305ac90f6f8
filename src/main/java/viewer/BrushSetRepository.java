package viewer;

/**
 * The drawings pager under the name the first commit gives it (NavDestinationContent 0 shows it; its body is found nowhere): it is
 * app.gallery.ui.GalleryScreens.DrawingsPager.
 */
public final class BrushSetRepository {
    public static void show(app.drawings.DrawingsGalleryViewModel viewModel, drawing.DrawingPath path, navhost.NavController navController,
            app.sessions.coroutines.Composer composer, int changed) {
        app.gallery.ui.GalleryScreens.DrawingsPager(viewModel, path, navController, composer, changed);
    }
}
