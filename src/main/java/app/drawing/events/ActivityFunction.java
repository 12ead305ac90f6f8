/*
 * Runs one of four actions on a drawing page activity, chosen by the selector, and the argument
 * type depends on that choice. Selectors 0, 1 and any value above 2 take a Boolean and return
 * Unit, while 2 takes CreationExtras and returns a new DrawingViewModel. Selectors 0 and 1 both
 * restart the drawing job, and 0 first copies the flag onto the banner controller.
 */
package app.drawing.events;

import app.ads2.BannerAdController;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import drawing.DrawingPath;
import viewmodels.DrawingViewModel;

public final class ActivityFunction implements T9.k {

    /** Chooses which action this function runs. */
    public final int selector;

    public final DrawingPageActivity activity;

    public ActivityFunction(DrawingPageActivity drawingPageActivity, int i) {
        this.selector = i;
        this.activity = drawingPageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingPageActivity drawingPageActivity = this.activity;
        switch (this.selector) {
            case 0:
                Boolean bool = (Boolean) obj;
                BannerAdController bannerAdController = drawingPageActivity.bannerAd;
                // With no banner controller the flag is dropped, but the drawing job is still
                // launched.
                if (bannerAdController != null) {
                    bannerAdController.enabled = bool;
                }
                drawingPageActivity.launchDrawingJob();
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = (Boolean) obj;
                // The flag's value is not used, but the cast still rejects an argument that is not
                // a Boolean.
                drawingPageActivity.launchDrawingJob();
                return Unit.INSTANCE;
            case 2:
                CreationExtras creationExtras = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(creationExtras, "$this$addInitializer");
                DrawingPath drawingPath = drawingPageActivity.drawingPath;
                // Throws if the activity's drawingPath is still null, so the view model may only
                // be created after the path is set.
                Intrinsics.checkNotNull(drawingPath);
                // This selector returns the created model, not Unit.
                return new DrawingViewModel(drawingPageActivity.getApplication(), drawingPath);
            default:
                Boolean bool3 = (Boolean) obj;
                drawingPageActivity.refreshPanels();
                return Unit.INSTANCE;
        }
    }
}
