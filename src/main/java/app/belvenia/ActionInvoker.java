/*
 * Bundles many small zero-argument actions into one NullaryFunction. The constructor stores an
 * integer kind and a target object. invoke switches on kind, casts the target to the type that
 * branch expects, and runs that branch's work. Kind 0 returns a theme tint and kind 1 returns a
 * Glide RequestManager, so those kinds act as value providers; kinds 2 to 15 and the default
 * return UnitValue.INSTANCE. Whoever builds an invoker must pair kind and target correctly,
 * because a mismatched target fails with a ClassCastException only when invoke runs.
 */
package app.belvenia;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.dalnono.sketchbook.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import analytics.EventLogger;
import basics.Pair;
import basics.UnitValue;
import listutil.CollectionAppends;
import listutil.CollectionSizes;
import listutil.ListUtils;
import listutil.ListUtils2;
import drawingstore.DrawingId;
import drawingstore.Layer;
import drawingstore.LayerRegistry;
import drawingitems.DrawingItem;
import drawingitems.FolderItem;
import drawingpaths.DrawingPaths;
import drawingcommands.ViewModelActions;
import fileutil.FileDeletion;
import gestures.GestureFlag;
import imageutil.ImagePreconditions;
import panelactions.PanelActions;
import panelhost.PanelHost;
import panelutil.PanelUtil;
import codecs.SizeCodec;
import layersource.TextureLayerSource;
import textures.TextureFormat;
import textures.TextureRef;
import runtimechecks.NullChecks;
import app.colorpicker2.ColorPickerBinding;
import app.drawing.ui.ColorPanelController;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.quabezo.CurvePolyTouchHandler;
import app.quabezo.PolyTouchHandler;
import colorpickerui.ColorPickerViewModel;
import colorpickerui.ColorTints;
import drawing.DrawingActivity;
import pooling.PooledEntry;
import texturepool.PooledResources;
import poolstate.ResourceCounts;
import altezo.colorpicker.model.ColorPickerPage;
import altezo.rasmio.DrawingFolders;
import altezo.rasmio.DrawingLists;
import altezo.rasmio.StorageDirs;

// Runs one of several deferred actions on its target, chosen by kind.
public final class ActionInvoker implements NullaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own cases, and every other value,
     * including negatives, takes the default branch.
     */
    public final int kind;
    /**
     * The object each branch acts on. Its required type depends on kind, for example a
     * BrushPreviewViewHolder for kind 0 or a LayerRegistry for kind 3.
     */
    public final Object target;

    public ActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts the target for the chosen kind and either returns a value (kinds 0 and 1) or performs
     * a side effect and returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Takes the context from the holder's root ConstraintLayout, so the tint is
                    // resolved against that view's theme.
                    Context context = ((ConstraintLayout) ((BrushPreviewViewHolder) this.target).binding.root).getContext();
                    NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                    return PanelUtil.themeTint(context);
                }
            case 1:
                {
                    DrawingActivity drawingActivity = ((BrushesController) this.target).activity;

                    // Fails with this message when the controller has no activity yet, before any
                    // Glide call is attempted.
                    ImagePreconditions.checkNotNull(drawingActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

                    RequestManager requestManager = Glide.a(drawingActivity).e.c(drawingActivity);

                    NullChecks.checkNotNullExpressionValue(requestManager, "with(...)");
                    // The manager is obtained only when invoke runs, not when the invoker is
                    // built, so kind 1 works as a lazy provider.
                    return requestManager;
                }
            case 2:
                ViewModelActions.perform(((ActivityHolder) this.target).activity.getViewModel());
                return UnitValue.INSTANCE;
            case 3:
                // Resets every registered layer in list order; an empty list makes this a no-op.
                for (Layer layer : (ArrayList<Layer>) ((LayerRegistry) this.target).layers) {
                    layer.reset();
                }
                return UnitValue.INSTANCE;
            case 4:
                {
                    // Kind 4 first checks the pool's counts against its limits, then releases
                    // every texture, empties both lists, calls each handler and finally runs
                    // onReset.
                    PooledResources pool = (PooledResources) this.target;
                    ResourceCounts counts = pool.state;
                    ArrayList<PooledEntry> pooled = (ArrayList<PooledEntry>) counts.pool;
                    ArrayList<PooledEntry> released = (ArrayList<PooledEntry>) counts.released;
                    // The released list may hold at most maxTotal entries. For example, with
                    // maxTotal 4, five released entries throw before anything is freed.
                    if (released.size() > counts.maxTotal) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Counts pooled entries whose texture format is RGBA8. A counter that goes
                    // negative means int overflow, which ListUtils2.throwCountOverflow reports.
                    int rgba8Count = 0;
                    if (pooled == null || !pooled.isEmpty()) {
                        for (PooledEntry entry : pooled) {
                            if (((TextureRef) entry.texture).getFormat() == TextureFormat.RGBA8 && ++rgba8Count < 0) {
                                ListUtils2.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // All three limit checks run before any texture is released, so a failed check
                    // leaves the pool untouched.
                    if (rgba8Count > counts.maxRgba8) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Same count for RGBAF16 textures, checked against maxRgbaF16.
                    int rgbaF16Count = 0;
                    if (pooled == null || !pooled.isEmpty()) {
                        for (PooledEntry entry : pooled) {
                            if (((TextureRef) entry.texture).getFormat() == TextureFormat.RGBAF16 && ++rgbaF16Count < 0) {
                                ListUtils2.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (rgbaF16Count > counts.maxRgbaF16) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Walks the pooled entries followed by the released ones. An entry still
                    // marked inUse throws, but the textures of entries visited before it have
                    // already been released by then.
                    for (PooledEntry entry : (ArrayList<PooledEntry>) ListUtils.plus(pooled, released)) {
                        if (entry.inUse) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        entry.texture.release();
                    }
                    // Both lists are cleared only after every texture was released without an
                    // exception.
                    pooled.clear();
                    released.clear();
                    // Each handler pair is run by passing its first element to its second element,
                    // a UnaryFunction.
                    for (Pair handler : (Collection<Pair>) pool.handlers.values()) {
                        Object value = handler.first;
                        ((UnaryFunction) handler.second).invoke(value);
                    }
                    // onReset runs last, after the lists are empty and all handlers have run.
                    pool.onReset.invoke();
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    q0_2 holder = (q0_2) this.target;
                    ColorPickerViewModel viewModel = (ColorPickerViewModel) holder.d;
                    ColorPickerBinding binding = (ColorPickerBinding) holder.b;

                    ImageView pinPageView = binding.pinPageView;
                    // Kind 5 compares the current page with the pinned page by reference to choose
                    // the pin icon and its tint.
                    ColorPickerPage page = viewModel.getCurrentPage();
                    Object pinnedPage = viewModel.pinnedPage.getValue();
                    // Throws when no pinned page value is present, so this kind must run only
                    // after one is set.
                    NullChecks.checkNotNull(pinnedPage);

                    boolean isPinned = page == (ColorPickerPage) pinnedPage;

                    View root = binding.rootView;
                    ColorStateList tint;
                    // Both branches resolve the tint against the binding root's context; only the
                    // ColorTints method differs.
                    if (isPinned) {
                        Context context = root.getContext();
                        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                        tint = ColorTints.pinnedTint(context);
                    } else {
                        Context context = root.getContext();
                        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                        tint = ColorTints.defaultTint(context);
                    }
                    pinPageView.setImageTintList(tint);
                    // Shows the filled pin when the current page is the pinned one and the outline
                    // pin otherwise.
                    pinPageView.setImageResource(isPinned ? R.drawable.ic_push_pin_filled_24px : R.drawable.ic_push_pin_24px);
                    return UnitValue.INSTANCE;
                }
            case 6:
                ((ColorPanelController) this.target).activity.getViewModel().setPanelVisible(true);
                return UnitValue.INSTANCE;
            case 7:
                ((ColorPanelController) this.target).activity.getViewModel().setPanelVisible(false);
                return UnitValue.INSTANCE;
            case 8:
                ((ColorPanelController) this.target).activity.getViewModel().setPanelVisible(false);
                return UnitValue.INSTANCE;
            case 9:
                {
                    // Kind 9 refreshes the drawings list while timing it and logs the timing with
                    // folder and drawing counts. It then deletes trashed drawings past the age
                    // limit and refreshes the trash list.
                    EventLogger logger = (EventLogger) this.target;

                    long currentTimeMillis = System.currentTimeMillis();
                    // Only this listing and its setValue fall inside the timed span; the later
                    // listing used for the counts is not timed.
                    DrawingLists.drawings.setValue(DrawingFolders.listFolders(StorageDirs.drawingsDir()));
                    long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;

                    // Lists the drawings directory a second time for the counts, so the logged
                    // counts reflect this second read.
                    List folders = DrawingFolders.listFolders(StorageDirs.drawingsDir());

                    Pair[] pairArr = new Pair[3];
                    pairArr[0] = new Pair("time_ms", Long.valueOf(elapsedMillis));
                    pairArr[1] = new Pair("folders_count", Integer.valueOf(folders.size()));
                    Iterator folderIterator = folders.iterator();
                    int drawingCount = 0;
                    while (folderIterator.hasNext()) {
                        // Sums drawings across all folders. For example, folders holding 3 and 5
                        // drawings log drawings_count 8.
                        drawingCount += ((FolderItem) folderIterator.next()).drawings.size();
                    }
                    pairArr[2] = new Pair("drawings_count", Integer.valueOf(drawingCount));
                    logger.invoke("drawing_items_update", d2_2.j(pairArr));

                    List trashFolders = DrawingFolders.listFolders(StorageDirs.trashDir());
                    Iterator trashIterator = trashFolders.iterator();
                    ArrayList<DrawingId> expiredDrawings = new ArrayList();
                    while (trashIterator.hasNext()) {
                        // Each trash folder contributes the ids of its expired drawings, each
                        // built from the folder name and the drawing id.
                        FolderItem folder = (FolderItem) trashIterator.next();
                        List<DrawingItem> drawings = folder.drawings;
                        Collection expired = new ArrayList();
                        for (Object obj : drawings) {
                            // The current time is read again for every drawing, and only an age
                            // strictly greater than the limit counts as expired.
                            DrawingItem drawing = (DrawingItem) obj;
                            // Older than one week.
                            if (System.currentTimeMillis() - drawing.timestamp > 604800000L) {
                                expired.add(obj);
                            }
                        }
                        // The capacity comes from CollectionSizes.sizeOrDefault, with 10 passed as
                        // the default.
                        Collection<DrawingId> expiredIds = new ArrayList(CollectionSizes.sizeOrDefault(expired, 10));

                        Iterator expiredIterator = expired.iterator();
                        while (expiredIterator.hasNext()) {
                            DrawingItem drawing = (DrawingItem) expiredIterator.next();
                            expiredIds.add(new DrawingId(folder.name, drawing.id, null));
                        }
                        CollectionAppends.addAll(expiredDrawings, expiredIds);
                    }
                    // Deletes each expired drawing's directory under the trash directory and
                    // signals DrawingFolders after every single deletion rather than once at the
                    // end.
                    for (DrawingId drawingId : expiredDrawings) {
                        NullChecks.checkNotNullParameter(drawingId, "drawingPath");
                        FileDeletion.deleteRecursively(DrawingPaths.resolve(drawingId, StorageDirs.trashDir()));
                        DrawingFolders.notifyChanged();
                    }
                    // Re-reads the trash from disk after the deletions, so the list no longer
                    // shows the removed drawings.
                    DrawingLists.trash.setValue(DrawingFolders.listFolders(StorageDirs.trashDir()));
                    return UnitValue.INSTANCE;
                }
            case 10:
                // Kinds 10, 11 and 12 all dismiss the panel held by the PanelHost target.
                PanelActions.dismiss(((PanelHost) this.target).getPanel());
                return UnitValue.INSTANCE;
            case 11:
                PanelActions.dismiss(((PanelHost) this.target).getPanel());
                return UnitValue.INSTANCE;
            case 12:
                PanelActions.dismiss(((PanelHost) this.target).getPanel());
                return UnitValue.INSTANCE;
            case 13:
                ((TextureLayerSource) this.target).reload(null, SizeCodec.DEFAULT, true);
                return UnitValue.INSTANCE;
            case 14:
                ((PolyTouchHandler) this.target).finishGesture();
                return UnitValue.INSTANCE;
            case 15:
                {
                    CurvePolyTouchHandler curvePolyTouchHandler = (CurvePolyTouchHandler) this.target;
                    // Kind 15 runs onComplete and sets finished only when the curve gesture has
                    // started; otherwise nothing changes.
                    if (curvePolyTouchHandler.started) {
                        curvePolyTouchHandler.onComplete.invoke();
                        curvePolyTouchHandler.finished = true;
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                ((GestureFlag) this.target).triggered = true;
                return UnitValue.INSTANCE;
        }
    }
}
