/*
 * Supplies the content of two kinds of four-argument composable lambdas, chosen by kind: kind 0
 * draws the screen for a DrawingsGrid navigation destination, and any other kind draws one item of
 * a lazy list. The three captured objects change meaning with kind. For the screen they are the
 * activity, a state object for the layout modifier and the navigation controller. For a list item
 * they are the item list, a function from item to Bitmap and the click handler. LambdaDispatcher
 * creates kind 0 while building its navigation graph and kind 1 for each cell of a vertical grid.
 */
package app.gallery.navigation;

import kotlin.collections.MapsKt;

import U9.A_2;
import U9.B_2;

import app.sessions.coroutines.O_2;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.dalnono.lantalio.gallery.MainActivity;

import app.drawing.actions.ActionLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import l2.D_2;

import app.ui2.SketchbookUtils;

import app.drawings.DrawingsViewModel;

public final class ComposeLambda implements Function4 {

    public final int kind;

    /**
     * Each branch of invoke casts these captured values to its own types, so the constructor order
     * must match what the chosen kind reads; a mismatch fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object composerValue, Object changed) {
        switch (kind) {
            case 0: {
                x.f_2 scope = (x.f_2) receiver;
                l2.m_2 entry = (l2.m_2) value;
                a0.p_2 composer = (a0.p_2) composerValue;
                ((Number) changed).intValue();
                MainActivity activity = (MainActivity) this.first;
                Intrinsics.checkNotNullParameter(scope, "$this$composable");
                Intrinsics.checkNotNullParameter(entry, "entry");
                // A missing Bundle becomes an empty one, so the route decode below still gets a
                // non-null value.
                Bundle bundle = entry.d();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Copies entry.b.e with each value replaced by its .a field; this map and the
                // Bundle are decoded into a DrawingsGrid, of which only drawingsFolder is used.
                Map map = MapsKt.toMap(entry.b.e);
                LinkedHashMap map1 = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    map1.put(entry2.getKey(), ((l2.h) entry2.getValue()).a);
                }
                String folderId = ((DrawingsGrid) n2.d_2.b(DrawingsGrid.Companion.serializer(), bundle, map1)).drawingsFolder;
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                composer.U(539659247);
                composer.U(-842069940);
                Q1.a_2 factoryBuilder = new Q1.a_2(22);

                B_2 reflectionFactory = A_2.a;
                KClass viewModelClass = reflectionFactory.b(DrawingsViewModel.class);
                composer.U(470307317);
                // The initializer ActionLambda(1, application, folderId) is rebuilt only when
                // either check reports true or the value read back equals a0.l.a; otherwise the
                // earlier one is reused. The | operator makes both checks run every time.
                boolean z = composer.h(application) | composer.f(folderId);
                Object cachedInitializer = composer.K();
                O_2 emptyMarker = a0.l.a;
                if (z || cachedInitializer == emptyMarker) {
                    cachedInitializer = new ActionLambda(1, application, folderId);
                    composer.e0(cachedInitializer);
                }
                Function1 initializer = (Function1) cachedInitializer;
                composer.p(false);
                factoryBuilder.B(viewModelClass, initializer);
                h2.c_2 factory = factoryBuilder.C();
                composer.p(false);
                composer.V(1729797275);
                // Without a ViewModelStoreOwner no DrawingsViewModel can be obtained, so
                // composition stops with IllegalStateException; owners with default creation
                // extras pass them on, and any other owner gets CreationExtras.Empty.
                ViewModelStoreOwner owner = i2.b_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = J1_2.t0(reflectionFactory.b(DrawingsViewModel.class), owner, factory, extras, composer);
                composer.p(false);
                DrawingsViewModel drawingsViewModel = (DrawingsViewModel) viewModel;
                composer.p(false);
                E.O_2 state = (E.O_2) this.second;
                n0.r_2 modifier = androidx.compose.foundation.layout.a_2.g(n0.o_2.b, state);
                D_2 navController = (D_2) this.third;
                composer.U(-1586656675);
                // The back callback FolderItemLambda(activity, 1) follows the same reuse rule,
                // keyed on the activity only.
                boolean activityChanged = composer.h(activity);
                Object cachedCallback = composer.K();
                if (activityChanged || cachedCallback == emptyMarker) {
                    cachedCallback = new FolderItemLambda(activity, 1);
                    composer.e0(cachedCallback);
                }
                Function0 onBack = (Function0) cachedCallback;
                composer.p(false);
                SketchbookUtils.DrawingsScreen(modifier, drawingsViewModel, navController, onBack, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                F.p_2 lazyItems = (F.p_2) receiver;
                int index = ((Number) value).intValue();
                a0.p_2 composer = (a0.p_2) composerValue;
                // Example of the test below: flags 128 without the 0x30 bits gains 16 or 32 from
                // composer.d(index). 128|16 = 144 and 144 & 145 = 144, so skipping then depends on
                // composer.B(), while 128|32 = 160 gives 128 and the item is drawn.
                int flags = ((Number) changed).intValue();
                Function1 onItemClick = (Function1) this.third;
                Intrinsics.checkNotNullParameter(lazyItems, "$this$items");
                // Skip recomposition when the index is unchanged and the composer allows skipping.
                if ((((flags & 0x30) == 0 ? flags | (composer.d(index) ? 32 : 16) : flags) & 145) == 144 && composer.B()) {
                    composer.P();
                } else {
                    // Reads the item at this position, whose range comes from list.size() in
                    // LambdaDispatcher kind 10; the second function maps it to a Bitmap, and a
                    // null Bitmap gives a null painter rather than an error.
                    Object item = ((ArrayList) this.first).get(index);
                    Object invoke = ((Function1) this.second).invoke(item);
                    Bitmap bitmap = (Bitmap) invoke;
                    u0.h painter = bitmap != null ? new u0.h(bitmap) : null;
                    composer.U(382466919);
                    // The click callback pairs onItemClick with this item and is rebuilt only when
                    // either check reports a change or nothing usable was read back.
                    boolean z = composer.f(onItemClick) | composer.h(item);
                    Object cachedClick = composer.K();
                    if (z || cachedClick == a0.l.a) {
                        cachedClick = new app.sketch.editor.ActionLambda(2, onItemClick, item);
                        composer.e0(cachedClick);
                    }
                    Function0 onClick = (Function0) cachedClick;
                    composer.p(false);
                    d2_2.J(null, item, painter, onClick, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
