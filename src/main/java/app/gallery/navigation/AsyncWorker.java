/*
 * A single suspend-lambda class that carries six unrelated coroutine bodies, chosen by kind 0 to
 * 5. The bodies share three untyped slots, first, second and third, whose meaning changes per
 * kind. The coroutine machinery calls invoke with a scope and a completion; invoke calls create to
 * make a fresh copy holding the same captured values, then runs that copy's invokeSuspend. Kinds 1
 * and 4 need the scope itself, so create stores it into second of the copy. The bodies do the
 * following: navigate to the gallery route in compact layouts, launch two gesture tasks, open a
 * drawing pager, import a brush category from a Uri, launch a billing flow, and mark dialog
 * entries complete once they have left the back stack.
 */
package app.gallery.navigation;

import kotlinbase.Unit;

import pointer.PointerTarget;

import gesture.GestureState;
import gesture.GestureTask;

import jvminternal.ClassReflection;
import jvminternal.Intrinsics;
import jvminternal.ObjectRef;

import app.ui.components.WindowWidth;

import app.sessions.coroutines.AnimatableState;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.dalnono.lantalio.gallery.model.GalleryItemsOrder;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import navgraph.NavEntry;
import navgraph.NavPoint;
import navgraph.NavigationHost;

import coroutinesimpl.SuspendBlock;
import functions.Action2;

import kotlin.coroutines.Continuation;
import app.ui.AppUtils;
import com.android.billingclient.api.BillingFlowParams;
import app.drawings.DrawingsViewModel;
import melvetia.MelveTiaReader;
import brush.BrushCatalogHolder;
import brushtool.model.MelveTia;
import kotlinx.serialization.json.Json;
import brushsets.MelveTiaRepository;
import collections.Iterables;
import results.ListUtils;
import coroutines.CoroutineRunner;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineStart;
import items.DrawingItem;
import app.gallery.state.GalleryFlags;
import navhost.DialogEntryNavigator;
import snapshots.ObservableList;
import billingsession.BillingSession;
import extensions.ExtensionUtils;
import coroutineintrinsics.CoroutineSingletons;
import navroutes.RouteIds;
import serializers.SerializerResolver;

public final class AsyncWorker extends SuspendBlock implements Action2 {
    /**
     * Picks the body in create, invoke and invokeSuspend. It is set once per instance and carried
     * over by create.
     */
    public final int kind;
    /**
     * Not final because, for kinds 1 and 4, create writes the coroutine scope here after
     * construction.
     */
    public Object second;
    public final Object third;
    public final Object first;

    /**
     * Builds a kind-5 worker: first holds the set of dialog entries, second the navigator, and
     * third the list of entries that are still tracked.
     */
    public AsyncWorker(AnimatableState first, DialogEntryNavigator second, ObservableList third, Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns a new worker with the same kind and captured values, bound to the given
     * continuation. value is ignored except in kinds 1 and 4, where it becomes second.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                // The argument order matches the five-argument constructor (second, third, first),
                // so each slot keeps its position in the copy.
                return new AsyncWorker((WindowWidth)second, (NavigationHost)third, (AnimatableState)first, continuation, 0);
            }
            case 1: {
                final AsyncWorker asyncWorker = new AsyncWorker((PointerTarget)third, (GestureState)first, continuation, 1);
                asyncWorker.second = value;
                return asyncWorker;
            }
            case 2: {
                return new AsyncWorker((NavigationHost)third, (DrawingsViewModel)second, (DrawingItem)first, continuation);
            }
            case 3: {
                return new AsyncWorker((Context)second, (Uri)third, (ObjectRef)first, continuation, 3);
            }
            case 4: {
                final AsyncWorker asyncWorker = new AsyncWorker((Activity)third, (BillingFlowParams)first, continuation, 4);
                asyncWorker.second = value;
                return asyncWorker;
            }
            default: {
                return new AsyncWorker((AnimatableState)first, (DialogEntryNavigator)second, (ObservableList)third, continuation);
            }
        }
    }

    /**
     * Runs a fresh copy for this scope. Kinds 1 and 4 return the body's own result; the other
     * kinds discard it and return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (kind) {
            case 0: {
                final AsyncWorker worker = (AsyncWorker) this.create((CoroutineRunner)scope, (Continuation)completion);
                final Unit unit = Unit.INSTANCE;
                worker.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                return ((AsyncWorker) this.create((CoroutineRunner) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                final AsyncWorker worker = (AsyncWorker) this.create((CoroutineRunner)scope, (Continuation)completion);
                final Unit unit = Unit.INSTANCE;
                worker.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                final AsyncWorker worker = (AsyncWorker) this.create((CoroutineRunner)scope, (Continuation)completion);
                final Unit unit = Unit.INSTANCE;
                worker.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                return ((AsyncWorker) this.create((BillingSession)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                final AsyncWorker worker = (AsyncWorker) this.create((CoroutineRunner)scope, (Continuation)completion);
                final Unit unit = Unit.INSTANCE;
                worker.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * No body here suspends. Each first checks the incoming result with throwOnFailure, then does
     * its work synchronously and returns.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        try {
            switch (kind) {
                case 0: {
                    final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ListUtils.throwOnFailure(o);
                    // Acts only when the flag in first is true and the width in second is Compact.
                    // Any other combination returns without changing navigation.
                    if (!((Boolean)((AnimatableState)first).getValue()) || (WindowWidth)second != WindowWidth.Compact) {
                        return Unit.INSTANCE;
                    }
                    if (!Looper.getMainLooper().isCurrentThread()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // HAS_BACK_BUTTON is cleared even when the navigation below is skipped because
                    // the gallery route is already current.
                    GalleryFlags.HAS_BACK_BUTTON.k(Boolean.FALSE);
                    final NavPoint f = ((NavigationHost)third).currentDestination();
                    // Compares the numeric route id derived from GalleryRoute's serializer with
                    // the current destination's id, so an already-shown gallery is not pushed
                    // again.
                    if (f != null && RouteIds.idOf(SerializerResolver.forClass(ClassReflection.factory.kotlinClass(GalleryRoute.class))) == f.id) {
                        return Unit.INSTANCE;
                    }
                    NavigationHost.navigate((NavigationHost)third, GalleryRoute.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ListUtils.throwOnFailure(o);
                    // second holds the scope that create stored from invoke's argument.
                    final CoroutineRunner coroutineRunner = (CoroutineRunner)second;
                    final CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
                    // Both gesture tasks start UNDISPATCHED, so each runs in the calling thread up
                    // to its first suspension before this body continues. Variant 1 therefore
                    // starts before variant 2, and only the second launch's result is returned.
                    CoroutineLauncher.launch(coroutineRunner, null, undispatched, new GestureTask((PointerTarget) third, (GestureState)first, null, 1) , 1);
                    return CoroutineLauncher.launch(coroutineRunner, null, undispatched, new GestureTask((PointerTarget)third, (GestureState)first, null, 2), 1);
                }
                case 2: {
                    final CoroutineSingletons coroutine_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ListUtils.throwOnFailure(o);
                    final DrawingsViewModel viewModel = (DrawingsViewModel)second;
                    final String folderName = viewModel.getFolderName();
                    final String drawingId = ((DrawingItem)first).id.name;
                    // The sort order must be non-null. It is passed with the folder name and the
                    // drawing id's name, so the pager receives the gallery's current folder and
                    // ordering.
                    final Object order = viewModel.sortOrder.getValue();
                    Intrinsics.checkNotNull(order);
                    NavigationHost.navigate((NavigationHost)third, new DrawingsPager(folderName, drawingId, (GalleryItemsOrder)order));
                    return Unit.INSTANCE;
                }
                case 3: {
                    final CoroutineSingletons coroutine_SUSPENDED4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ListUtils.throwOnFailure(o);
                    // The whole stream is read before the catalog file is rewritten.
                    // objectRef.element carries the user-facing result message back to whoever
                    // created the ObjectRef.
                    final InputStream openInputStream = ((Context)second).getContentResolver().openInputStream((Uri)third);
                    final ObjectRef objectRef = (ObjectRef)first;
                    try {
                        Intrinsics.checkNotNull(openInputStream);
                        final MelveTia read = MelveTiaReader.read(openInputStream);
                        if (read != null) {
                            // Replace the stored category that has the same id as the imported one.
                            final Iterable categories = MelveTiaRepository.loadCategories();
                            // Presized to the stored category count when it is known, otherwise to
                            // 10.
                            final ArrayList list = new ArrayList<MelveTia>(Iterables.collectionSizeOrDefault(categories, 10));
                            final Iterator<Object> iterator = categories.iterator();
                            boolean found = false;
                            while (iterator.hasNext()) {
                                final Object next = iterator.next();
                                MelveTia brushCategory;
                                // Matching is by id and keeps list order; an imported category
                                // whose id matches none stored is appended at the end.
                                if (Intrinsics.areEqual(((MelveTia)next).name, read.name)) {
                                    brushCategory = read;
                                    found = true;
                                }
                                else {
                                    brushCategory = (MelveTia)next;
                                }
                                list.add(brushCategory);
                            }
                            if (!found) {
                                list.add(read);
                            }
                            // The catalog is rewritten with the whole merged list: every stored
                            // category, with the imported one either replacing its match or added
                            // at the end.
                            final String json = Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(MelveTia.Companion.serializer()), list);
                            final File file = (File) BrushCatalogHolder.brushCatalogLazy.getValue();
                            // Replaces the contents of the file obtained from brushCatalogLazy
                            // with the new JSON text.
                            AppUtils.writeTextAtomically(file, json);
                            objectRef.element = "Imported successfully";
                        }
                        else {
                            // MelveTiaReader returned null, so the catalog file is left untouched
                            // and only the error message is set.
                            objectRef.element = "An error happened - contact support";
                        }
                    }
                    catch (final Throwable t) {
                        // The stream and the throwable are passed to closeFinally, and the
                        // original throwable then propagates out of invokeSuspend.
                        try {
                            throw t;
                        }
                        finally {
                            ExtensionUtils.closeFinally(openInputStream, t);
                        }
                    }
                    openInputStream.close();
                    return Unit.INSTANCE;
                }
                case 4: {
                    final CoroutineSingletons coroutine_SUSPENDED5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ListUtils.throwOnFailure(o);
                    // second is the BillingSession scope stored by create, and the result of its
                    // launchFlow becomes the coroutine's result.
                    return ((BillingSession)second).launchFlow((Activity)third, (BillingFlowParams)first);
                }
                default: {
                    final CoroutineSingletons coroutine_SUSPENDED6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ListUtils.throwOnFailure(o);
                    // An entry from first is marked complete only when it is missing from the
                    // navigator's back stack and also missing from the ObservableList in third.
                    // Example: entry A has left the back stack but is still in the list, so it is
                    // kept; entry B is in neither, so markComplete(B) is called.
                    for (final NavEntry entry : (Iterable<NavEntry>)(Set)((AnimatableState)first).getValue()) {
                        if (!((List)((DialogEntryNavigator)second).state().backStack.source.getValue()).contains(entry)) {
                            if (((ObservableList)third).contains(entry)) {
                                continue;
                            }
                            ((DialogEntryNavigator)second).state().markComplete(entry);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including a checked exception from opening the Uri, goes through
            // rethrow so it propagates unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Used by create for kinds 1 and 4. second stays null until create assigns the scope.
     */
    public AsyncWorker(Object third, Object first, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.third = third;
        this.first = first;
    }

    /**
     * The general form that create uses for kinds 0 and 3; its argument order is second, third,
     * first.
     */
    public AsyncWorker(Object second, Object third, Object first, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Entry point for kind 2: third is the navigation controller, second the view model, and first
     * the drawing to open.
     */
    public AsyncWorker(navigation.NavController third, DrawingsViewModel second, DrawingItem first, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
