/*
 * Handles a tap on a drawing. While selectionMode is true, the tap toggles the item in the view
 * model's selection. Otherwise an AsyncWorker is built from the nav controller, the view model and
 * the item, and it is launched on the given scope. selectionMode is fixed for each instance, so
 * one handler never switches between the two behaviours.
 */
package app.drawings.ui;

import app.drawings.DrawingsViewModel;
import app.gallery.navigation.AsyncWorker;

import base.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineRunner;

import items.DrawingItem;

import navigation.NavController;

import runtime.Intrinsics;

public final class DrawingItemClickHandler implements functions.Function1 {
    public final boolean selectionMode;
    public final DrawingsViewModel viewModel;
    public final CoroutineRunner scope;
    public final NavController navController;

    public DrawingItemClickHandler(boolean selectionMode, DrawingsViewModel viewModel, CoroutineRunner scope, NavController navController) {
        this.selectionMode = selectionMode;
        this.viewModel = viewModel;
        this.scope = scope;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingItem drawingItem = (DrawingItem)obj;
        // A null item makes this check throw before either branch runs.
        Intrinsics.checkNotNullParameter(drawingItem, "drawingItem");
        // The branch depends on the mode captured when the handler was made, not on any state read
        // from the view model at tap time.
        boolean z = selectionMode;
        DrawingsViewModel viewModel = this.viewModel;
        if (z) {
            viewModel.toggleSelection(drawingItem);
        } else {
            // The worker receives navController and the tapped item; the last argument is passed
            // as null.
            AsyncWorker asyncWorker = new AsyncWorker(navController, viewModel, drawingItem, null);
            CoroutineLauncher.launch(scope, null, null, asyncWorker, 3);
        }

        return Unit.INSTANCE;
    }

}
