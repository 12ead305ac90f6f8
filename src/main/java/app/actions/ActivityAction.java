/*
 * Runs one of several small jobs tied to a drawing page activity, picked by kind. Kinds 0 and 1
 * hide the selection modes or tools menu by writing false into the view model, kind 2 refreshes
 * panels, kind 3 builds a registry mapping DrawingViewModel to an ActivityFunction, kinds 4 and 5
 * pass the activity to helper calls, kind 6 creates UsageAnalytics, and any other kind resolves
 * colorPrimary from the theme.
 */
package app.actions;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.G_2;

import analytics.UsageAnalytics;
import app.drawing.events.ActivityFunction;
import app.drawing.events.DrawingPageActivity;
import app.registry.RegistryBuilder;
import viewmodels.DrawingViewModel;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.sketchbook.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ActivityAction implements Function0 {
    public final int kind;
    public final DrawingPageActivity host;

    public ActivityAction(DrawingPageActivity drawingPageActivity, int i) {
        this.kind = i;
        this.host = drawingPageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((G_2) this.host.getViewModel().selectionMenus.modesMenuVisible).k(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((G_2) this.host.getViewModel().selectionMenus.toolsMenuVisible).k(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.host.refreshPanels();
                return Unit.INSTANCE;
            case 3:
                RegistryBuilder registryBuilder = new RegistryBuilder(22);
                KClass kClass = Reflection.getOrCreateKotlinClass(DrawingViewModel.class);
                registryBuilder.put(kClass, new ActivityFunction(this.host, 2));
                return registryBuilder.build();
            case 4:
                return com.bumptech.glide.d_2.B(this.host);
            case 5:
                return com.bumptech.glide.d_2.C(this.host);
            case 6:
                Application application = this.host.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new UsageAnalytics(application);
            // Every kind above 6, and any negative kind, reaches this branch.
            default:
                Resources.Theme theme = this.host.getTheme();
                Intrinsics.checkNotNullExpressionValue(theme, "getTheme(...)");
                return J1_2.e0(theme, R.attr.colorPrimary);
        }
    }
}
