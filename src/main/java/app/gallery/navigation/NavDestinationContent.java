/*
 * Destination and page bodies selected by variant; host and payload hold different types in each
 * variant. Variant 0 decodes a DrawingsPager route from the back-stack entry, obtains a
 * DrawingsGalleryViewModel for its folder and order through a remembered initializer, and shows
 * the drawing with BrushSetRepository.show. Variant 1 decodes a DeletedDrawingsGrid route, obtains
 * a FolderTrashViewModel for its folder and shows UiUtils.GalleryScreen. Any other variant renders
 * one pager page from a list of DrawingItem. Both route variants run the same steps in order:
 * decode arguments, build a factory, find the store owner, create the view model, then compose.
 */
package app.gallery.navigation;

import animation.AnimatedScope;

import app.callbacks.EnvironmentAction;

import collections.Collections2;

import drawing.DrawingPath;

import app.drawings.DrawingsGalleryViewModel;
import app.drawings.FolderTrashViewModel;

import factory.ViewModelFactoryBuilder;

import functions.Action0;
import functions.Function1;
import functions.Function4;

import intrinsics.Intrinsics;
import intrinsics.Reflection;
import intrinsics.ReflectionFactory;

import items.DrawingItem;

import lang.Unit;

import layout.ScaffoldPadding;

import navhost.BackStackEntry;
import navhost.NavArgument;
import navhost.NavController;

import owners.LocalOwners;

import pager.PagerScope;

import reflect.Type;

import routes.RouteDecoder;

import app.sessions.coroutines.Composer;
import runtime.ComposerEmpty;

import common.StringResources;

import ui.EmptyModifier;
import ui.UiModifier;

import viewer.BrushSetRepository;

import navigation.HostNavController;

import raed.ui.util.UiUtils;

import runtime.GroupComposer;


import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodel.ViewModelFactory;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.measurement.J1_2;
import com.dalnono.lantalio.gallery.MainActivity;
import com.dalnono.lantalio.gallery.model.GalleryItemsOrder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NavDestinationContent implements Function4 {
    /**
     * Variant 0 expects host MainActivity and payload NavController; 1 expects ScaffoldPadding and
     * HostNavController; any other variant expects a List of DrawingItem and an Action0. A wrong
     * pairing fails at the casts.
     */
    public final int variant;
    public final Object host;
    public final Object payload;

    public NavDestinationContent(int variant, Object host, Object payload) {
        this.variant = variant;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiver, Object argument, Object composerObject, Object changed) {
        switch (this.variant) {
            case 0:
                {
                    AnimatedScope scope = (AnimatedScope) receiver;
                    BackStackEntry entry = (BackStackEntry) argument;
                    Composer composer = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Bundle arguments = entry.getArguments();
                    // A destination without arguments decodes from an empty Bundle; for
                    // DrawingsPager the absent required fields then stop the pager constructor.
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    // Maps each navigation argument name to its type for decoding the route
                    Map argumentMap = Collections2.toMap(entry.destination.arguments);
                    // Example: arguments folderName, drawingName and order give a three-entry
                    // LinkedHashMap from each name to its NavArgument type, in the source map's
                    // iteration order.
                    LinkedHashMap typeMap = new LinkedHashMap<>(Collections2.mapCapacity(argumentMap.size()));
                    for (Map.Entry argumentEntry : (Set<Map.Entry>) argumentMap.entrySet()) {
                        typeMap.put(argumentEntry.getKey(), ((NavArgument) argumentEntry.getValue()).type);
                    }
                    // The companion's serializer drives decoding of the bundle values, using
                    // typeMap for their types.
                    DrawingsPager destination = (DrawingsPager) RouteDecoder.decode(DrawingsPager.Companion.serializer(), arguments, typeMap);
                    // The Application comes from the host activity and becomes an input to the
                    // view model initializer.
                    Application application = ((MainActivity) this.host).getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    String folderName = destination.folderName;
                    GalleryItemsOrder order = destination.order;
                    // Four groups open here and in the lines below and close in reverse order,
                    // including the replaceable group around the view model lookup; an early
                    // return between them would leave the composer unbalanced.
                    composer.startReplaceGroup(1993072911);
                    composer.startReplaceGroup(1387142790);
                    ViewModelFactoryBuilder withViewModelFactory = new ViewModelFactoryBuilder(22);
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    Type modelClassToken = reflectionFactory.getOrCreateKotlinClass(DrawingsGalleryViewModel.class);
                    composer.startReplaceGroup(1903535310);
                    // The initializer is rebuilt when the Application instance, the folder or the
                    // order changes, so a different route gets a factory for its own folder and
                    // order.
                    boolean changedInputs = composer.changedInstance(application) | composer.changed(folderName) | composer.changed(order);
                    Object initializerObject = composer.rememberedValue();
                    if (changedInputs || initializerObject == ComposerEmpty.EMPTY) {
                        initializerObject = new LambdaDispatcher(application, folderName, order, 1);
                        composer.updateRememberedValue(initializerObject);
                    }
                    Function1 initializer = (Function1) initializerObject;
                    composer.end(false);
                    withViewModelFactory.addInitializer(modelClassToken, initializer);
                    // The factory is built after its single initializer is added, and the
                    // builder's group closes right after.
                    ViewModelFactory viewModelFactory = withViewModelFactory.build();
                    composer.end(false);
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalOwners.current(composer);
                    if (viewModelStoreOwner == null) {
                        // A store owner is required; when LocalOwners.current returns null,
                        // composition ends here.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners that provide default creation extras contribute them; any other owner
                    // gets CreationExtras.Empty.
                    CreationExtras defaultCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The Kotlin class token is requested again for the lookup, together with the
                    // owner, factory and extras.
                    ViewModel viewModel = J1_2.t0(reflectionFactory.getOrCreateKotlinClass(DrawingsGalleryViewModel.class), viewModelStoreOwner, viewModelFactory, defaultCreationExtras, composer);
                    composer.end(false);
                    DrawingsGalleryViewModel galleryViewModel = (DrawingsGalleryViewModel) viewModel;
                    composer.end(false);
                    // The DrawingPath combines the decoded folder and drawing with a null third
                    // part; payload is passed on as the NavController.
                    BrushSetRepository.show(galleryViewModel, new DrawingPath(destination.folderName, destination.drawingName, null), (NavController) this.payload, composer, 0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnimatedScope scope = (AnimatedScope) receiver;
                    BackStackEntry entry = (BackStackEntry) argument;
                    Composer composer = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    Bundle arguments = entry.getArguments();
                    if (arguments == null) {
                        arguments = new Bundle();
                    }
                    // Maps each navigation argument name to its type for decoding the route
                    Map argumentMap = Collections2.toMap(entry.destination.arguments);
                    LinkedHashMap typeMap = new LinkedHashMap<>(Collections2.mapCapacity(argumentMap.size()));
                    for (Map.Entry argumentEntry : (Set<Map.Entry>) argumentMap.entrySet()) {
                        typeMap.put(argumentEntry.getKey(), ((NavArgument) argumentEntry.getValue()).type);
                    }
                    // A missing drawingsFolder argument decodes to "root" through the grid
                    // constructor's default.
                    String drawingsFolder = ((DeletedDrawingsGrid) RouteDecoder.decode(DeletedDrawingsGrid.Companion.serializer(), arguments, typeMap)).drawingsFolder;
                    // The group nesting mirrors variant 0 with its own keys: two outer groups, an
                    // inner one around the remember, then the replaceable lookup group.
                    composer.startReplaceGroup(890993522);
                    composer.startReplaceGroup(-343515530);
                    ViewModelFactoryBuilder withViewModelFactory = new ViewModelFactoryBuilder(22);
                    ReflectionFactory reflectionFactory = Reflection.factory;
                    Type modelClassToken = reflectionFactory.getOrCreateKotlinClass(FolderTrashViewModel.class);
                    composer.startReplaceGroup(-1486847240);
                    // Only the folder is tracked, so the initializer and the factory built from it
                    // change only when the folder does.
                    boolean changedInputs = composer.changed(drawingsFolder);
                    Object initializerObject = composer.rememberedValue();
                    if (changedInputs || initializerObject == ComposerEmpty.EMPTY) {
                        initializerObject = new EnvironmentAction(drawingsFolder, 2);
                        composer.updateRememberedValue(initializerObject);
                    }
                    Function1 initializer = (Function1) initializerObject;
                    composer.end(false);
                    withViewModelFactory.addInitializer(modelClassToken, initializer);
                    ViewModelFactory viewModelFactory = withViewModelFactory.build();
                    composer.end(false);
                    // Same store-owner lookup and group key as variant 0.
                    composer.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner viewModelStoreOwner = LocalOwners.current(composer);
                    if (viewModelStoreOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    CreationExtras defaultCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = J1_2.t0(reflectionFactory.getOrCreateKotlinClass(FolderTrashViewModel.class), viewModelStoreOwner, viewModelFactory, defaultCreationExtras, composer);
                    composer.end(false);
                    // The returned ViewModel is cast to FolderTrashViewModel, the class the
                    // factory's initializer was registered for.
                    FolderTrashViewModel trashViewModel = (FolderTrashViewModel) viewModel;
                    composer.end(false);
                    // host holds the ScaffoldPadding here; it is passed with EmptyModifier to
                    // a_2.g to form the screen's modifier.
                    ScaffoldPadding padding = (ScaffoldPadding) this.host;
                    UiUtils.GalleryScreen((UiModifier) androidx.compose.foundation.layout.a_2.g(EmptyModifier.INSTANCE, padding), trashViewModel, (HostNavController) this.payload, (GroupComposer) composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PagerScope pagerScope = (PagerScope) receiver;
                    // Example: page 2 shows the third DrawingItem in host; a page outside the list
                    // makes List.get throw IndexOutOfBoundsException.
                    int page = ((Number) argument).intValue();
                    Composer composer = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
                    // The same payload action is handed to every page.
                    StringResources.galleryPage((DrawingItem) ((List) this.host).get(page), (Action0) this.payload, composer, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
