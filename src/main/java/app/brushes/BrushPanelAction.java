/*
 * Turns one callback into brushes-panel work, with the kind fixed at construction choosing which
 * of seventeen branches invoke runs against the shared BrushesController. Each branch does one
 * job: it refreshes adapters, applies a brush change to the brush engine through BrushSlots,
 * switches the selected brush or set, or formats a fraction as a percentage label. Kinds 6, 8 and
 * 10 return that label string, and every other branch returns Unit. Each branch casts the argument
 * without checking, so the caller must pass the type that its kind expects.
 */
package app.brushes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.G_2;
import androidx.recyclerview.widget.RecyclerView;

import app.billing2.PremiumPurchasesKt;
import app.brushes2.BrushItem;
import app.brushes2.MelveTiaItem;
import app.brushes2.BrushSlots;
import app.drawing.DefaultExtensions;
import app.drawing.RenderThreadHelpers;
import app.drawing.events.DrawingPageActivity;
import brush.config.BrushPropertyUpdater;
import brush.config.BrushSizeUpdater;
import brush2.BrushAccess;
import brush2.BrushSelectionState;
import app.callbacks.EnvironmentAction;
import drawing.environment.EnvironmentHandler;
import app.gate.DrawingGate;
import app.config.RewardedAdController;
import app.util.InputConnectionHolder;

import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush;
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon;
import com.dalnono.sketchbook.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class BrushPanelAction implements T9.k {
    /**
     * Picks the branch in invoke. Any value outside 0 to 15 falls to the default branch, which
     * does the same refresh as kind 0.
     */
    public final int kind;
    public final BrushesController panel;

    public BrushPanelAction(BrushesController brushesController, int i) {
        this.kind = i;
        this.panel = brushesController;
    }

    @Override // T9.k
    public final Object invoke(Object obj) {
        String string;
        int i = this.kind;
        Object obj2 = null;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        BrushesController brushesController = this.panel;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Any flag value redraws both the icon list and the preview list.
                brushesController.getBrushIconsAdapter().notifyDataSetChanged();
                brushesController.getBrushPreviewAdapter().notifyDataSetChanged();
                return unit;
            case 1:
                final DrawingPageActivity drawingPageActivity = brushesController.activity;
                final BasicBrush basicBrush = (BasicBrush) obj;
                Intrinsics.checkNotNullParameter(basicBrush, "basicBrush");
                // The fill tool id takes its own path, so it skips the set lookup, the lock check
                // and the engine update below.
                if (Intrinsics.areEqual(basicBrush.getId(), "FillTool")) {
                    drawingPageActivity.onFillToolIconClick();
                } else {
                    // Flattens the items of every set into one list, so the brush is found
                    // whichever set holds it.
                    Iterator it = drawingPageActivity.getDrawingState().brushPreviewState.brushItems.iterator();
                    final ArrayList arrayList = new ArrayList();
                    Iterator it2 = it;
                    while (it2.hasNext()) {
                        CollectionsKt.addAll(arrayList, ((MelveTiaItem) it2.next()).items);
                    }
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            // Reached only when no set lists the clicked id, so the click fails
                            // with this exception instead of selecting anything.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next = it3.next();
                        if (Intrinsics.areEqual(((BrushItem) next).brushId, basicBrush.getId())) {
                            // The id found here equals basicBrush.getId(), so the search only
                            // confirms that some set lists the brush before it is used.
                            string = ((BrushItem) next).brushId;
                            break;
                        }
                    }
                    // A brush is blocked only when the premium flag is false, the cooldown flag is
                    // false and BrushAccess reports it locked. Either flag being true lets any
                    // brush through, and a null flag makes checkNotNull throw.
                    Object d = PremiumPurchasesKt.getPremiumState().d();
                    Intrinsics.checkNotNull(d);
                    if (!((Boolean) d).booleanValue()) {
                        Object d2 = RewardedAdController.getCooldownState().d();
                        Intrinsics.checkNotNull(d2);
                        if (!((Boolean) d2).booleanValue() && BrushAccess.isBrushLocked(string)) {
                            // A blocked brush passes TRUE to the gate state and returns before the
                            // engine is touched, so the current selection stays as it was.
                            DrawingGate.getGateState(drawingPageActivity.getViewModel()).k(Boolean.TRUE);
                            return unit;
                        }
                    }
                    EnvironmentHandler brushEngine = brushesController.getBrushEngine();
                    // The id is logged first, then handed to the renderer wrapped in
                    // EnvironmentAction kind 6, and only after that is the default brush extension
                    // set.
                    brushEngine.log("setSelectedBrushId", string);
                    RenderThreadHelpers.withRenderer(brushEngine, new EnvironmentAction(string, 6));
                    RenderThreadHelpers.setDefaultExtension(brushesController.getBrushEngine(), DefaultExtensions.brushExtensionClass);
                    // Picking a basic brush marks the "Favorite" set as selected and records the
                    // brush name and the source page "basic" as log parameters.
                    BrushSelectionState.getSelectedMelveTiaName(drawingPageActivity.getViewModel()).k("Favorite");
                    BrushSelectionState.setSelectedBrushNameLogParam(drawingPageActivity.getViewModel(), basicBrush.getId());
                    BrushSelectionState.setSelectedBrushSourcePageLogParam(drawingPageActivity.getViewModel(), "basic");
                }
                return unit;
            case 2:
                BasicBrush basicBrush2 = (BasicBrush) obj;
                Intrinsics.checkNotNullParameter(basicBrush2, "basicBrush");
                // A brush whose icon is the bucket gets no options dialog. Every other basic brush
                // opens one.
                if (basicBrush2.getIcon() != BrushIcon.Bucket) {
                    String brushId = basicBrush2.getId();
                    Intrinsics.checkNotNullParameter(brushId, "brushId");
                    FavoriteBrushOptionsDialog favoriteBrushOptionsDialog = new FavoriteBrushOptionsDialog();
                    // The id reaches the dialog under the "brush_id" key, the same key that
                    // IconPickerClickListener uses when it forwards the id to the icon picker.
                    favoriteBrushOptionsDialog.L(a.a_2.w(new kotlin.Pair("brush_id", brushId)));
                    favoriteBrushOptionsDialog.O(brushesController.activity.getSupportFragmentManager(), "FavoriteBrushOptionsDialog");
                }
                return unit;
            case 3:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                DrawingPageActivity drawingPageActivity2 = brushesController.activity;
                // On true the set list is rebuilt first, so the membership test below sees the
                // current sets. On false only the editability check at the end runs.
                if (booleanValue3) {
                    MelveTiaAdapter melveTiaAdapter = brushesController.getMelveTiaAdapter();
                    melveTiaAdapter.sets = brushesController.buildBrushSets();
                    melveTiaAdapter.notifyDataSetChanged();
                    String id = brushesController.getBrushState().selectedBrush.getId();
                    ArrayList arrayList2 = brushesController.getMelveTiaAdapter().sets;
                    // Collects the non-empty sets that contain the selected brush, and then takes
                    // their names.
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : arrayList2) {
                        if (!((MelveTiaItem) obj3).items.isEmpty()) {
                            Iterator it4 = ((MelveTiaItem) obj3).items.iterator();
                            while (it4.hasNext()) {
                                if (Intrinsics.areEqual(((BrushItem) it4.next()).brushId, id)) {
                                    arrayList3.add(obj3);
                                    break;
                                }
                            }
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        arrayList4.add(((MelveTiaItem) it5.next()).name);
                    }
                    // If the selected set name is not among those names, a replacement is chosen
                    // from them. Otherwise the current name is passed to k again unchanged.
                    if (!CollectionsKt.contains(arrayList4, BrushSelectionState.getSelectedMelveTiaName(drawingPageActivity2.getViewModel()).d())) {
                        G_2 selectedMelveTiaName2 = BrushSelectionState.getSelectedMelveTiaName(drawingPageActivity2.getViewModel());
                        Iterator it6 = arrayList4.iterator();
                        // Keeps the lowest rank, where ordinary names rank 0, "Favorite" ranks 1
                        // and "Recent" ranks 2, and a tie keeps the earlier name. For example,
                        // [Recent, Favorite, Inks] moves from rank 2 to 1 to 0 and gives Inks,
                        // while [Recent, Favorite] gives Favorite. A single name is taken as it
                        // is.
                        if (it6.hasNext()) {
                            Object next2 = it6.next();
                            if (it6.hasNext()) {
                                // Prefer a set other than "Recent" and "Favorite"
                                String str2 = (String) next2;
                                if (Intrinsics.areEqual(str2, "Recent")) {
                                    i2 = 2;
                                } else if (Intrinsics.areEqual(str2, "Favorite")) {
                                    i2 = 1;
                                }
                                do {
                                    Object next3 = it6.next();
                                    String str3 = (String) next3;
                                    int i3 = Intrinsics.areEqual(str3, "Recent") ? 2 : Intrinsics.areEqual(str3, "Favorite") ? 1 : 0;
                                    if (i2 > i3) {
                                        next2 = next3;
                                        i2 = i3;
                                    }
                                } while (it6.hasNext());
                            }
                            obj2 = next2;
                        }
                        // When no set holds the selected brush, obj2 is still null and null is
                        // passed here.
                        selectedMelveTiaName2.k(obj2);
                    } else {
                        BrushSelectionState.getSelectedMelveTiaName(drawingPageActivity2.getViewModel()).k(BrushSelectionState.getSelectedMelveTiaName(drawingPageActivity2.getViewModel()).d());
                    }
                }
                // Runs whatever the flag, after any change to the set list or the selection.
                brushesController.checkEditable();
                return unit;
            case 4:
                // Size changes go through BrushSizeUpdater, which also receives the controller.
                // Kinds 5, 7 and 9 instead pass property codes 2, 4 and 3 to BrushPropertyUpdater.
                BrushSlots.applyBrushChange(brushesController.getBrushEngine(), new BrushSizeUpdater(((Float) obj).floatValue(), brushesController));
                return unit;
            case 5:
                BrushSlots.applyBrushChange(brushesController.getBrushEngine(), new BrushPropertyUpdater(2, ((Float) obj).floatValue()));
                return unit;
            case 6:
                Float f = (Float) obj;
                // The label formatter scales the fraction by 100 and passes the result through h0
                // into the percentage string. For example, 0.35 becomes about 35 before h0.
                return brushesController.getString(R.string.percentage_placeholder, X9.b_2.h0(f.floatValue() * 100));
            case 7:
                BrushSlots.applyBrushChange(brushesController.getBrushEngine(), new BrushPropertyUpdater(4, ((Float) obj).floatValue()));
                return unit;
            case 8:
                Float f2 = (Float) obj;
                // Formats the same way as kind 6.
                return brushesController.getString(R.string.percentage_placeholder, X9.b_2.h0(f2.floatValue() * 100));
            case 9:
                BrushSlots.applyBrushChange(brushesController.getBrushEngine(), new BrushPropertyUpdater(3, ((Float) obj).floatValue()));
                return unit;
            case 10:
                Float f3 = (Float) obj;
                // Formats the same way as kind 6.
                return brushesController.getString(R.string.percentage_placeholder, X9.b_2.h0(f3.floatValue() * 100));
            case 11:
                Intrinsics.checkNotNullParameter((MelveTiaItem) obj, "it");
                // Choosing a set stores its name and scrolls the set list back to its first row.
                BrushSelectionState.getSelectedMelveTiaName(brushesController.activity.getViewModel()).k(((MelveTiaItem) obj).name);
                ((RecyclerView) ((InputConnectionHolder) brushesController.binding.brushSetsPanel).recycler).scrollToPosition(0);
                return unit;
            case 12:
                // Handles a newly selected set name in three steps: it rebuilds the set list,
                // redraws the old and new highlighted rows, and points the preview adapter at the
                // matching set.
                String str4 = (String) obj;
                MelveTiaAdapter melveTiaAdapter2 = brushesController.getMelveTiaAdapter();
                melveTiaAdapter2.sets = brushesController.buildBrushSets();
                melveTiaAdapter2.notifyDataSetChanged();
                MelveTiaAdapter melveTiaAdapter3 = brushesController.getMelveTiaAdapter();
                // Both indexes are found before selectedSetName is overwritten, because the first
                // search needs the old name. A name that is not in the list gives index -1.
                if (!Intrinsics.areEqual(melveTiaAdapter3.selectedSetName, str4)) {
                    Iterator it7 = melveTiaAdapter3.sets.iterator();
                    int i4 = 0;
                    while (true) {
                        if (!it7.hasNext()) {
                            i4 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((MelveTiaItem) it7.next()).name, melveTiaAdapter3.selectedSetName)) {
                            break;
                        }
                        i4++;
                    }
                    Iterator it8 = melveTiaAdapter3.sets.iterator();
                    int i5 = 0;
                    while (true) {
                        if (!it8.hasNext()) {
                            i5 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((MelveTiaItem) it8.next()).name, str4)) {
                            break;
                        }
                        i5++;
                    }
                    melveTiaAdapter3.selectedSetName = str4;
                    melveTiaAdapter3.notifyItemChanged(i4);
                    melveTiaAdapter3.notifyItemChanged(i5);
                }
                // If no set has the name, obj2 stays null and the preview adapter receives null as
                // its set.
                BrushPreviewAdapter brushPreviewAdapter = brushesController.getBrushPreviewAdapter();
                Iterator it9 = brushesController.getMelveTiaAdapter().sets.iterator();
                while (true) {
                    if (!it9.hasNext()) {
                        break;
                    }
                    Object next4 = it9.next();
                    if (Intrinsics.areEqual(((MelveTiaItem) next4).name, str4)) {
                        obj2 = next4;
                        break;
                    }
                }
                MelveTiaItem melveTiaItem = (MelveTiaItem) obj2;
                // The preview list is redrawn only when the set differs by equals from the one
                // already shown.
                if (!Intrinsics.areEqual(brushPreviewAdapter.melveTia, melveTiaItem)) {
                    brushPreviewAdapter.melveTia = melveTiaItem;
                    brushPreviewAdapter.notifyDataSetChanged();
                }
                // Runs on every call, even when neither the highlight nor the preview changed.
                brushesController.refreshSelection();
                return unit;
            case 13:
                Boolean bool2 = (Boolean) obj;
                // A change to this flag only re-evaluates editability.
                brushesController.checkEditable();
                return unit;
            case 14:
                Boolean bool3 = (Boolean) obj;
                brushesController.checkEditable();
                return unit;
            case 15:
                List list = (List) obj;
                BelveNiaAdapter brushIconsAdapter2 = brushesController.getBrushIconsAdapter();
                // The basic brushes are rebuilt from the controller, not taken from the list
                // argument. The icon list is replaced only when the rebuilt list differs by
                // equals.
                ArrayList basicBrushes = brushesController.buildBasicBrushes();
                if (!Intrinsics.areEqual(brushIconsAdapter2.brushes, basicBrushes)) {
                    brushIconsAdapter2.brushes = basicBrushes;
                    brushIconsAdapter2.notifyDataSetChanged();
                }
                // The preview list is redrawn in every case.
                brushesController.getBrushPreviewAdapter().notifyDataSetChanged();
                return unit;
            default:
                Boolean bool4 = (Boolean) obj;
                // Same refresh as kind 0.
                brushesController.getBrushIconsAdapter().notifyDataSetChanged();
                brushesController.getBrushPreviewAdapter().notifyDataSetChanged();
                return unit;
        }
    }
}
