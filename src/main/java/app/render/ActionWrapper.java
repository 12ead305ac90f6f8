/*
 * Runs one of several small UI, brush and resource actions through a single Action0, selected by
 * the integer given at construction. Each case casts the stored subject to the type that case
 * needs, so an id paired with the wrong subject fails with ClassCastException when invoke runs.
 * Most cases return Unit.INSTANCE; case 1 returns the value of a call on the view context and case
 * 2 returns a RequestManager. Case 5 checks a texture pool's limits, then releases and empties it,
 * and case 10 rescans drawings on disk and deletes trash entries older than a week.
 */
package app.render;

import kotlin.jvm.functions.Function2;

import app.colorpicker2.ColorPickerBinding;

import brush.BrushTarget;

import callbacks.DoneCallback;

import session.EditingSession;

import kotlin.collections.CollectionsKt;

import app.colorpicker.ui.ColorHelper;
import app.colorpicker.ui.ColorPickerViewModel;

import kotlin.Pair;
import core.Unit;

import context.RasmContext;


import app.curve2.CurveHitTester;

import functions.Action0;
import kotlin.jvm.functions.Function1;

import app.image.GpuTextureImage;
import app.image.PixelFormat;

import kotlin.jvm.internal.Intrinsics;

import app.moreoptions.ActivityController;

import kotlin.io.FilesKt;

import drawing.DrawingPath;
import drawing.Drawing;
import drawing.Layer;

import androidx.core.os.BundleKt;

import memory.TexturePool;

import brush2.BrushSelectionState;

import geometry.Offsets;

import pool.PooledTexture;

import runtime.Checks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.brushtool.event.handler.OnscreenBrushEventHandlerKt;
import com.dalnono.sketchbook.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import altezo.colorpicker.model.ColorPickerPage;
import altezo.rasmio.DrawingStorage;
import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmFiles;
import altezo.rasmio.RasmState;

import app.brushes.BrushPickerSheet;
import app.brushes.BrushPreviewHolder;
import app.brushes.BrushesController;

import texture.TextureRegion;

import items.DrawingItem;
import items.FolderItem;

import app.syberex.PolyCornerTouchHandler;
import app.syberex.PolyReformController;

import app.drawing.ui.ColorPanelController;

import app.files.DrawingFiles;
import app.drawing.events.DrawingPageActivity;

/** Runs one of several actions on {@link #subject}, selected by {@link #actionId}. */
public final class ActionWrapper implements Action0 {
    /**
     * Ids 0 to 16 have their own cases; any other value, such as 17 or -1, takes the default
     * branch, which expects a CurveHitTester.
     */
    public final int actionId;
    public final Object subject;

    /**
     * Nothing is checked here; whether the subject fits the id shows only when invoke casts it.
     */
    public ActionWrapper(int i, Object obj) {
        this.actionId = i;
        this.subject = obj;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached between calls, so each invoke repeats its work; case 10 rescans the
        // disk every time.
        switch (this.actionId) {
            case 0:
                BrushTarget brushTarget = (BrushTarget) this.subject;
                // The handler is released before onDone is notified, so the callback runs after
                // the release.
                OnscreenBrushEventHandlerKt.releaseOnscreenBrushEventHandler(brushTarget.handler);
                ((DoneCallback) brushTarget.onDone).notifyDone();
                return Unit.INSTANCE;
            case 1:
                // The context comes from the root view of the preview holder's binding.
                Context context = ((ConstraintLayout) ((BrushPreviewHolder) this.subject).binding.root).getContext();
                Checks.checkExpressionNotNull(context, "getContext(...)");
                return d_2.B(context);
            case 2:
                DrawingPageActivity fragment = ((BrushesController) this.subject).activity;
                // If the controller's activity is null, this throws with the message instead of
                // starting the request.
                Intrinsics.checkNotNull(fragment, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                RequestManager requestManager = com.bumptech.glide.b_2.a(fragment).e.c(fragment);
                Checks.checkExpressionNotNull(requestManager, "with(...)");
                return requestManager;
            case 3:
                BrushSelectionState.saveBrushChange(((BrushPickerSheet) this.subject).activity.getViewModel());
                return Unit.INSTANCE;
            case 4:
                // Each Layer is disposed in list order; the list is not cleared here, so it still
                // holds the disposed layers.
                Object stateObjects = ((Drawing) this.subject).layers;
                Iterator it = ((ArrayList) stateObjects).iterator();
                while (it.hasNext()) {
                    Layer subscription = (Layer) it.next();
                    subscription.dispose();
                }
                return Unit.INSTANCE;
            case 5:
                RasmContext rasmContext = (RasmContext) this.subject;
                // All three limit checks run before any texture is released, so a failed
                // requirement among them leaves the pool untouched.
                TexturePool texturePool = rasmContext.texturePool;
                ArrayList entries = (ArrayList) texturePool.entries;
                ArrayList extraEntries = (ArrayList) texturePool.extraEntries;
                // For example, extraLimit 2 with 3 extra entries throws here.
                if (extraEntries.size() > texturePool.extraLimit) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int rgbaF16Count = 0;
                int rgba8Count;
                // An empty list gives a count of 0 without iterating.
                if (entries != null && entries.isEmpty()) {
                    rgba8Count = 0;
                } else {
                    Iterator rgba8Iterator = entries.iterator();
                    rgba8Count = 0;
                    while (rgba8Iterator.hasNext()) {
                        // Only textures in RGBA8 format are counted; entries in any other format
                        // are skipped in this pass.
                        if (((GpuTextureImage) ((PooledTexture) rgba8Iterator.next()).texture).getFormat() == PixelFormat.RGBA8) {
                            rgba8Count++;
                            // The count turns negative only after wrapping past Integer.MAX_VALUE,
                            // in which case throwCountOverflow throws.
                            if (rgba8Count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // For example, rgba8Limit 4 with 5 RGBA8 entries throws here.
                if (rgba8Count > texturePool.rgba8Limit) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Second pass over the same list, this time counting RGBAF16 textures.
                if (entries != null && entries.isEmpty()) {
                    rgbaF16Count = 0;
                } else {
                    Iterator rgbaF16Iterator = entries.iterator();
                    int count = 0;
                    while (rgbaF16Iterator.hasNext()) {
                        if (((GpuTextureImage) ((PooledTexture) rgbaF16Iterator.next()).texture).getFormat() == PixelFormat.RGBAF16) {
                            count++;
                            if (count < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    rgbaF16Count = count;
                }
                // For example, rgbaF16Limit 1 with 2 RGBAF16 entries throws here.
                if (rgbaF16Count > texturePool.rgbaF16Limit) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // plus builds a new list: entries first, then extraEntries, and the release loop
                // walks it in that order.
                Iterator releaseIterator = CollectionsKt.plus((java.util.Collection) entries, (Iterable) extraEntries).iterator();
                while (releaseIterator.hasNext()) {
                    PooledTexture pooled = (PooledTexture) releaseIterator.next();
                    // An in-use texture aborts the loop; textures earlier in the walk are already
                    // released, while both lists still hold all their entries.
                    if (pooled.inUse) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    pooled.texture.release();
                }
                // The lists are cleared only after every texture has been released.
                entries.clear();
                extraEntries.clear();
                // Listeners run only after both lists are empty, each receiving the context (each
                // drops its value from the map, so a copy is walked); onCleared runs last.
                for (Pair pair : (Collection<Pair>) new ArrayList(rasmContext.delegates.values())) {
                    ((Function1) pair.getSecond()).invoke(rasmContext);
                }
                rasmContext.onRelease.invoke();
                return Unit.INSTANCE;
            case 6:
                q0_2 holder = (q0_2) this.subject;
                ColorPickerViewModel state = (ColorPickerViewModel) holder.d;
                ColorPickerBinding binding = (ColorPickerBinding) holder.b;
                ImageView imageView = binding.pinPageView;
                // Pinned means the current page is the very object held as the pinned page,
                // compared by reference.
                ColorPickerPage page = state.getCurrentPage();
                Object pinnedPage = state.pinnedPage.getValue();
                // A null pinned page throws here, before the tint or the icon changes.
                Checks.checkNotNull(pinnedPage);
                int isPinned;
                if (page == pinnedPage) {
                    isPinned = 1;
                } else {
                    isPinned = 0;
                }
                View view = binding.rootView;
                ColorStateList list;
                if (isPinned != 0) {
                    Context context2 = view.getContext();
                    Checks.checkExpressionNotNull(context2, "getContext(...)");
                    // A pinned page gets the primary tint; any other page gets the normal control
                    // tint.
                    list = ColorHelper.primaryTint(context2);
                } else {
                    Context context3 = view.getContext();
                    Checks.checkExpressionNotNull(context3, "getContext(...)");
                    list = ColorHelper.controlNormalTint(context3);
                }
                imageView.setImageTintList(list);
                int iconRes;
                if (isPinned != 0) {
                    // The filled pin icon marks a pinned page, and the outline icon marks any
                    // other page.
                    iconRes = R.drawable.ic_push_pin_filled_24px;
                } else {
                    iconRes = R.drawable.ic_push_pin_24px;
                }
                imageView.setImageResource(iconRes);
                return Unit.INSTANCE;
            // The colour panel closes: case 7 for the eyedropper, cases 8 and 9 when it is dismissed.
            case 7:
                ((ColorPanelController) this.subject).viewModel.closePanel(true);
                return Unit.INSTANCE;
            case 8:
                ((ColorPanelController) this.subject).viewModel.closePanel(false);
                return Unit.INSTANCE;
            case 9:
                ((ColorPanelController) this.subject).viewModel.closePanel(false);
                return Unit.INSTANCE;
            case 10:
                Function2 reporter = (Function2) this.subject;
                // The elapsed time covers only the first listing and the setValue call, not the
                // counting or the trash work.
                long currentTimeMillis = System.currentTimeMillis();
                RasmState.drawings.setValue(RasmFiles.listEntries(RasmDirs.drawingsDir()));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // The directory is listed a second time for the counts, separately from the list
                // stored above.
                List<FolderItem> folders = RasmFiles.listEntries(RasmDirs.drawingsDir());
                Pair[] array = new Pair[3];
                Long elapsedBoxed = Long.valueOf(elapsed);
                Integer folderCount = Integer.valueOf(folders.size());
                Iterator folderIterator = folders.iterator();
                int drawingsCount = 0;
                while (folderIterator.hasNext()) {
                    // For example, folders holding 3 and 2 drawings give drawings_count 5 and
                    // folders_count 2.
                    drawingsCount += ((FolderItem) folderIterator.next()).drawings.size();
                }
                array[0] = new Pair("time_ms", elapsedBoxed);
                array[1] = new Pair("folders_count", folderCount);
                array[2] = new Pair("drawings_count", Integer.valueOf(drawingsCount));
                // Reported as one event whose bundle holds the three keys.
                reporter.invoke("drawing_items_update", BundleKt.bundleOf(array));
                List<FolderItem> trashFolders = RasmFiles.listEntries(RasmDirs.trashDir());
                // Paths from every trash folder are collected before anything is deleted.
                ArrayList expired = new ArrayList();
                for (FolderItem folder : trashFolders) {
                    List<DrawingItem> files = folder.drawings;
                    ArrayList<DrawingItem> oldEntries = new ArrayList<>();
                    for (DrawingItem entry : files) {
                        // Older than seven days.
                        if (System.currentTimeMillis() - entry.timestamp > 604800000L) {
                            // The current time is read again for each entry, so the cutoff moves
                            // slightly during a long scan.
                            oldEntries.add(entry);
                        }
                    }
                    // oldEntries is a collection, so its size sets the initial capacity and the
                    // default of 10 is not used.
                    ArrayList paths = new ArrayList(CollectionsKt.collectionSizeOrDefault(oldEntries, 10));
                    for (DrawingItem oldEntry : oldEntries) {
                        // The path is built from the trash folder's name and the drawing id's
                        // name, with null as the third argument.
                        paths.add(new DrawingPath(folder.name, oldEntry.id.name, null));
                    }
                    CollectionsKt.addAll(expired, paths);
                }
                Iterator expiredIterator = expired.iterator();
                while (true) {
                    if (!expiredIterator.hasNext()) {
                        break;
                    }
                    DrawingPath drawingPath = (DrawingPath) expiredIterator.next();
                    Checks.requireParameter(drawingPath, "drawingPath");
                    // The result of deleteRecursively is not checked, so a failed deletion does
                    // not stop the loop; refresh runs after each path.
                    FilesKt.deleteRecursively(DrawingFiles.getDrawingDir(drawingPath, RasmDirs.trashDir()));
                    DrawingStorage.refresh();
                }
                // The trash listing is published once, after all deletions.
                RasmState.trash.setValue(RasmFiles.listEntries(RasmDirs.trashDir()));
                return Unit.INSTANCE;
            case 11:
                // Cases 11, 12 and 13 all finish the editing session of the controller's canvas
                // state.
                EditingSession.finish(((ActivityController) this.subject).getCanvasState());
                return Unit.INSTANCE;
            case 12:
                EditingSession.finish(((ActivityController) this.subject).getCanvasState());
                return Unit.INSTANCE;
            case 13:
                EditingSession.finish(((ActivityController) this.subject).getCanvasState());
                return Unit.INSTANCE;
            case 14:
                ((TextureRegion) this.subject).reset(null, Offsets.DEFAULT, true);
                return Unit.INSTANCE;
            case 15:
                ((PolyReformController) this.subject).commit();
                return Unit.INSTANCE;
            case 16:
                PolyCornerTouchHandler onceAction = (PolyCornerTouchHandler) this.subject;
                // onFinish runs only if the handler recorded a down event; finished is set after
                // it, so if onFinish throws, finished stays false.
                if (onceAction.wasDown) {
                    onceAction.onFinish.invoke();
                    onceAction.finished = true;
                }
                return Unit.INSTANCE;
            default:
                ((CurveHitTester) this.subject).selected = true;
                return Unit.INSTANCE;
        }
    }
}
