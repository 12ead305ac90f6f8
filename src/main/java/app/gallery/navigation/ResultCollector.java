/*
 * A flow collector whose emit does one of seven things, chosen by kind, to the single object held
 * in state. Cases 3 and 5 call suspending work and pass COROUTINE_SUSPENDED straight back, so the
 * flow waits for that work before the next value. Every other case finishes synchronously and
 * returns Unit. The cases cover reacting to navigation changes in MainActivity, starting
 * handwriting on API 34, forwarding animation targets, triggering refreshes, rebuilding a folder's
 * drawing list, emitting through withContext, and remembering the latest value.
 */
package app.gallery.navigation;

import base.Unit;

import animation.FloatTarget;

import refresh.RefreshController;
import refresh.RefreshRunning;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.F_2;

import com.dalnono.lantalio.gallery.MainActivity;

import java.util.ArrayList;
import java.util.List;

import navgraph.NavEntry;

import coroutines.CoroutineLauncher;

import latest.LatestValueHolder;

import kotlin.coroutines.Continuation;
import app.ui.AppUtils;
import app.drawings.DrawingsGalleryViewModel;
import items.DrawingItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import flow.FlowCollector;
import gallerysort.GallerySorter;
import jvminternal.ClassReflection;
import jvminternal.Intrinsics;
import lifecycleupdates.ValueEmitTask;
import navroutes.RouteIds;
import altezo.rasmio.RasmState;
import serializers.SerializerResolver;
import textinput.Api34InputHelper;
import textinput.InputSession;

public final class ResultCollector implements FlowCollector {
    public final int kind;
    /**
     * The receiver for the chosen case. Its runtime type must match kind, or the cast in emit
     * throws ClassCastException.
     */
    public final Object state;

    public ResultCollector(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        // Stays true throughout, so the ad flag depends only on the route comparison.
        boolean enabled = true;
        Object state = this.state;
        switch (kind) {
            case 0: {
                final NavEntry navEntry = (NavEntry)value;
                final MainActivity mainActivity = (MainActivity)state;
                // Ads are off while GalleryRoute (the premium-access destination) is the current one.
                mainActivity.adViewController.enabled = (RouteIds.idOf(SerializerResolver.forClass(ClassReflection.factory.kotlinClass(GalleryRoute.class))) != navEntry.destination.id && enabled);
                // The consent flow is started on every emission, whatever the destination.
                mainActivity.startConsentFlow();
                return Unit.INSTANCE;
            }
            case 1: {
                final InputSession session = (InputSession)state;
                // Below API 34 the emission is ignored.
                if (Build.VERSION.SDK_INT >= 34) {
                    final InputMethodManager manager = session.inputMethodManager();
                    final View view = session.view;
                    Api34InputHelper.INSTANCE.startHandwriting(manager, view);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((FloatTarget)state).target.update(((Number)value).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                final RefreshController controller = (RefreshController)state;
                // Skips the refresh while one is running, so emissions that arrive during a
                // refresh do not start another.
                if (!(controller.status.current() instanceof RefreshRunning)) {
                    final Object e = RefreshController.refresh(controller, true, continuation);
                    // Returning the suspension marker makes the flow wait until the refresh
                    // completes before it delivers the next value.
                    if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return e;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final DrawingsGalleryViewModel drawingsGalleryViewModel = (DrawingsGalleryViewModel)state;
                final String folderName = drawingsGalleryViewModel.getFolder();
                // The emitted value is ignored. The list is rebuilt from RasmState.drawings, which
                // must be non-null.
                final Object items = RasmState.drawings.getValue();
                Intrinsics.checkNotNull(items);
                final Iterable folderItems = AppUtils.itemsInFolder(folderName, (List)items);
                final ArrayList drawings = new ArrayList<>();
                for (Object item : folderItems) {
                    // Only DrawingItem instances are kept; any other item type in the folder is
                    // dropped.
                    if (item instanceof DrawingItem) {
                        drawings.add(item);
                    }
                }
                // Sorted by the view model's current order, then published as one replacement
                // list.
                final List sorted = GallerySorter.sort(drawings, drawingsGalleryViewModel.getOrder());
                drawingsGalleryViewModel.getDrawings().setValue(sorted);
                return Unit.INSTANCE;
            }
            case 5: {
                final F_2 target = (F_2)state;
                // Runs ValueEmitTask with the emitted value under withContext, using target.b as
                // the context, and propagates any suspension to the caller.
                if (kotlinx.coroutines.BuildersKt.withContext(target.b, new ValueEmitTask(target, value, null), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            default: {
                ((LatestValueHolder)state).latest.set(value);
                return Unit.INSTANCE;
            }
        }
    }
}
