/*
 * Applies one on/off toggle to the drawing environment, with the case picked by an integer id and
 * the new state given as the boolean checked. Every case takes a BaseEnvironment and writes
 * checked either into a ConfigStore setting through a delegated property or into an open
 * extension. It then re-syncs the matching UI, and some cases also invalidate the renderer. The
 * cases cover the symmetry tool (visibility, snap, rotation, lock, clip), text bold and italic,
 * opening a grid, grid lock, visibility and snap, perspective visibility, lock and snap, and layer
 * lock-alpha and clipping. Case 7 uses checked differently, picking an isometric or a square grid
 * when the grid is first opened.
 */
package app.editor;

import app.brush.state.BrushViewModel;
import app.callbacks.TextEditingSupport;
import app.drawing.actions.BrushNoOp;
import app.drawing.actions.ActionLambda;
import app.grid.GridSync;
import drawingstate.DrawingState;
import gridmodel.GridModel;
import gridmodel.GridViewData;
import gridprefs.GridPrefsKt;
import layerediting.LayerEditingSupport;
import app.layers.LayerSync;
import app.platform.AppUtils;
import extensions.ExtensionUtils;
import geometry.ImageTarget;
import geometry.Location;
import helpers.MathUtils;
import app.util.SymmetrySettings;
import caltazo.CaltaZoKt;
import drawing.environment.BaseEnvironment;
import drawing.environment.ConfigStore;
import drawing.environment.DrawingEnvironment;
import perspective.PerspectiveSettings;
import perspective.PerspectiveSync;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import altezo.grid.GridExtension;
import altezo.layerseditor.LayerEditingExtension;
import altezo.symmetry.SymmetryExtension;
import altezo.textediting.TextEditingExtension;

/**
 * Each instance is bound to one toggle kind by id and one target state by checked. Both fields are
 * final, so a new instance is needed for each state.
 */
public final class ToggleActions implements Function1 {
   public final int id;
   /**
    * The state written by every case. In case 7 it instead selects isometric (true) or square
    * (false) grid geometry.
    */
   public final boolean checked;

   public ToggleActions(int i, boolean z) {
      this.id = i;
      this.checked = z;
   }

   @Override
   public final Object invoke(Object obj) {
      // Holds a copy of checked in several cases, including ones that set snap, lock, rotation,
      // clip and perspective settings, not only visibility.
      boolean visible;
      switch (this.id) {
         case 0:
            BaseEnvironment executeOnEnvironment = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment, "$this$executeOnEnvironment");
            // The log event fires only when a symmetry extension is open, but the setting below is
            // still written and synced when none is.
            SymmetryExtension extension = MathUtils.findSymmetryExtension(executeOnEnvironment);
            if (extension != null) {
               extension.logEvent("symmetry_visibility_toggle");
            }

            ConfigStore values = executeOnEnvironment.values;
            visible = this.checked;
            KProperty[] properties = SymmetrySettings.delegates;
            Intrinsics.checkNotNullParameter(values, "<this>");
            // Each delegate is passed its own KProperty slot: visible 6, snap 7 and lock 8 in
            // SymmetrySettings, and clip 10 in CaltaZoKt.
            SymmetrySettings.visibleDelegate.setValue(values, SymmetrySettings.delegates[6], visible);
            // syncState refreshes the UI from the new settings, and invalidate redraws the canvas.
            // Case 1 (snap) and case 2 (rotation) do not call invalidate.
            EditorStateSync.syncState(executeOnEnvironment);
            ((DrawingEnvironment)executeOnEnvironment).renderer.invalidate();
            return Unit.INSTANCE;
         case 1:
            BaseEnvironment executeOnEnvironment2 = (BaseEnvironment)obj;
            boolean snapValue = this.checked;
            Intrinsics.checkNotNullParameter(executeOnEnvironment2, "$this$executeOnEnvironment");
            SymmetryExtension extension2 = MathUtils.findSymmetryExtension(executeOnEnvironment2);
            if (extension2 != null) {
               extension2.logEvent("symmetry_snap_toggle");
            }

            ConfigStore values2 = executeOnEnvironment2.values;
            visible = snapValue;
            KProperty[] properties2 = SymmetrySettings.delegates;
            Intrinsics.checkNotNullParameter(values2, "<this>");
            SymmetrySettings.snapDelegate.setValue(values2, SymmetrySettings.delegates[7], visible);
            EditorStateSync.syncState(executeOnEnvironment2);
            return Unit.INSTANCE;
         case 2:
            BaseEnvironment executeOnEnvironment3 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment3, "$this$executeOnEnvironment");
            SymmetryExtension extension3 = MathUtils.findSymmetryExtension(executeOnEnvironment3);
            if (extension3 != null) {
               extension3.logEvent("symmetry_rotation_toggle");
            }

            visible = this.checked;
            // Rotation is kept on the extension rather than in the ConfigStore, so with no
            // symmetry extension open this toggle only logs nothing and syncs.
            SymmetryExtension rotationExtension = MathUtils.findSymmetryExtension(executeOnEnvironment3);
            if (rotationExtension != null) {
               rotationExtension.setRotational(visible);
            }

            EditorStateSync.syncState(executeOnEnvironment3);
            return Unit.INSTANCE;
         case 3:
            BaseEnvironment executeOnEnvironment4 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment4, "$this$executeOnEnvironment");
            SymmetryExtension extension4 = MathUtils.findSymmetryExtension(executeOnEnvironment4);
            if (extension4 != null) {
               extension4.logEvent("symmetry_lock_toggle");
            }

            ConfigStore values4 = executeOnEnvironment4.values;
            visible = this.checked;
            KProperty[] properties4 = SymmetrySettings.delegates;
            Intrinsics.checkNotNullParameter(values4, "<this>");
            SymmetrySettings.lockDelegate.setValue(values4, SymmetrySettings.delegates[8], visible);
            EditorStateSync.syncState(executeOnEnvironment4);
            ((DrawingEnvironment)executeOnEnvironment4).renderer.invalidate();
            return Unit.INSTANCE;
         case 4:
            BaseEnvironment executeOnEnvironment5 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment5, "$this$executeOnEnvironment");
            SymmetryExtension extension5 = MathUtils.findSymmetryExtension(executeOnEnvironment5);
            if (extension5 != null) {
               extension5.logEvent("symmetry_clip_toggle");
            }

            ConfigStore values5 = executeOnEnvironment5.values;
            visible = this.checked;
            KProperty[] properties5 = CaltaZoKt.delegatedProperties;
            Intrinsics.checkNotNullParameter(values5, "<this>");
            // The clip setting is stored as a boxed Boolean through CaltaZoKt's property slot.
            CaltaZoKt.brushSymmetryClippedDelegate.setValue(values5, CaltaZoKt.delegatedProperties[10], Boolean.valueOf(visible));
            EditorStateSync.syncState(executeOnEnvironment5);
            ((DrawingEnvironment)executeOnEnvironment5).renderer.invalidate();
            return Unit.INSTANCE;
         case 5:
            BaseEnvironment executeOnEnvironment6 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment6, "$this$executeOnEnvironment");
            TextEditingExtension boldExtension = ExtensionUtils.getTextEditingExtension(executeOnEnvironment6);
            // Bold is set only while a text editing extension is open. The panel is synced either
            // way, which brings it back to the extension's actual state.
            if (boldExtension != null) {
               boldExtension.setBold(this.checked);
            }

            TextEditingSupport.syncTextEditingPanel(executeOnEnvironment6);
            return Unit.INSTANCE;
         case 6:
            BaseEnvironment executeOnEnvironment7 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment7, "$this$executeOnEnvironment");
            // Same shape as case 5, applied to italic.
            TextEditingExtension italicExtension = ExtensionUtils.getTextEditingExtension(executeOnEnvironment7);
            if (italicExtension != null) {
               italicExtension.setItalic(this.checked);
            }

            TextEditingSupport.syncTextEditingPanel(executeOnEnvironment7);
            return Unit.INSTANCE;
         case 7:
            BaseEnvironment executeOnEnvironment8 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment8, "$this$executeOnEnvironment");
            // Opening is skipped entirely when a grid extension already exists, so repeated calls
            // do not stack grids or reset the stored offset.
            if (AppUtils.getGridExtension(executeOnEnvironment8) == null) {
               Float angle90 = 90.0F;
               Float angle120 = 120.0F;
               Float angle60 = 60.0F;
               Float angle0 = 0.0F;
               ConfigStore gridValues = executeOnEnvironment8.values;
               Boolean enabled = Boolean.TRUE;
               // Opening a grid turns on visibility (of the square and the isometric grid) and snap together.
               // The same TRUE value is also used for the panel below.
               GridPrefsKt.setGridVisible(gridValues, enabled);
               GridPrefsKt.setIsometricGridVisible(gridValues, enabled);
               GridPrefsKt.setGridSnap(gridValues, enabled);
               // Centers the grid on the canvas when no origin was stored yet.
               if (Float.isNaN(GridPrefsKt.getGridOffset(gridValues).getX())) {
                  ImageTarget center = ExtensionUtils.centerOf(canvas.CanvasUtils.toIntSize(executeOnEnvironment8.config.drawing.size));
                  GridPrefsKt.setGridOffset(gridValues, center);
                  // The isometric grid is given the same center.
                  GridPrefsKt.setIsometricGridOffset(gridValues, center);
               }

               GridModel gridGeometry;
               // Checked true gives an isometric model with angles 0, 60 and 120 in both lists and
               // the flag true. False gives a square model with 0, 45, 90 and 135 in the first
               // list and 0 and 90 in the second.
               if (this.checked) {
                  gridGeometry = new GridModel(CollectionsKt.listOf(new Float[]{angle0, angle60, angle120}), CollectionsKt.listOf(new Float[]{angle0, angle60, angle120}), true, gridValues);
               } else {
                  gridGeometry = new GridModel(CollectionsKt.listOf(new Float[]{angle0, 45.0F, angle90, 135.0F}), CollectionsKt.listOf(new Float[]{angle0, angle90}), false, gridValues);
               }

               // The brush's mapper factory and the grid extension share the same gridGeometry instance.
               CaltaZoKt.setBrushEventsMapperFactory(gridValues, new ActionLambda(5, gridGeometry, executeOnEnvironment8));
               executeOnEnvironment8.extensions.add(new app.drawing.SwitchTask(gridGeometry, executeOnEnvironment8, new app.drawing.tasks.ProviderFactory(22), 3));
               GridSync.sync(executeOnEnvironment8);
               BrushViewModel brushViewModel = AppUtils.currentUiData();
               // Requires UI data to be present; checkNotNull throws after the extension has
               // already been added if currentUiData returns null.
               Intrinsics.checkNotNull(brushViewModel);
               ((DrawingState) brushViewModel).canvasFlow.state.postValue(enabled);
            }

            return Unit.INSTANCE;
         case 8:
            BaseEnvironment executeOnEnvironment9 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment9, "$this$executeOnEnvironment");
            // The grid extension is looked up twice, once to log and once to apply. Both steps are
            // skipped when no grid is open, while GridSync still runs.
            GridExtension lockLogExtension = AppUtils.getGridExtension(executeOnEnvironment9);
            if (lockLogExtension != null) {
               lockLogExtension.logEvent("grid_lock_toggle");
            }

            GridExtension lockExtension = AppUtils.getGridExtension(executeOnEnvironment9);
            if (lockExtension != null) {
               lockExtension.setLocked(this.checked);
            }

            GridSync.sync(executeOnEnvironment9);
            return Unit.INSTANCE;
         case 9:
            BaseEnvironment executeOnEnvironment10 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment10, "$this$executeOnEnvironment");
            GridExtension visibilityLogExtension = AppUtils.getGridExtension(executeOnEnvironment10);
            if (visibilityLogExtension != null) {
               visibilityLogExtension.logEvent("grid_visibility_toggle");
            }

            // Same pattern as the lock toggle, applied to grid visibility.
            GridExtension visibilityExtension = AppUtils.getGridExtension(executeOnEnvironment10);
            if (visibilityExtension != null) {
               visibilityExtension.setVisible(this.checked);
            }

            GridSync.sync(executeOnEnvironment10);
            return Unit.INSTANCE;
         case 10:
            BaseEnvironment executeOnEnvironment11 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment11, "$this$executeOnEnvironment");
            GridExtension snapLogExtension = AppUtils.getGridExtension(executeOnEnvironment11);
            if (snapLogExtension != null) {
               snapLogExtension.logEvent("grid_snap_toggle");
            }

            // Same pattern again, applied to grid snap.
            GridExtension snapExtension = AppUtils.getGridExtension(executeOnEnvironment11);
            if (snapExtension != null) {
               snapExtension.setSnap(this.checked);
            }

            GridSync.sync(executeOnEnvironment11);
            return Unit.INSTANCE;
         case 11:
            BaseEnvironment executeOnEnvironment12 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment12, "$this$executeOnEnvironment");
            ConfigStore values12 = executeOnEnvironment12.values;
            visible = this.checked;
            KProperty[] properties12 = PerspectiveSettings.properties;
            Intrinsics.checkNotNullParameter(values12, "<this>");
            // Perspective settings use slots 3, 4 and 5 of PerspectiveSettings.properties for
            // visible, locked and snap, matching the keys they are passed with.
            PerspectiveSettings.visibleKey.setValue(values12, PerspectiveSettings.properties[3], visible);
            // PerspectiveSync works from the ConfigStore rather than the environment. Visibility
            // and lock also invalidate the renderer; snap in case 13 does not.
            PerspectiveSync.sync(values12);
            ((DrawingEnvironment)executeOnEnvironment12).renderer.invalidate();
            return Unit.INSTANCE;
         case 12:
            BaseEnvironment executeOnEnvironment13 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment13, "$this$executeOnEnvironment");
            ConfigStore values13 = executeOnEnvironment13.values;
            visible = this.checked;
            KProperty[] properties13 = PerspectiveSettings.properties;
            Intrinsics.checkNotNullParameter(values13, "<this>");
            PerspectiveSettings.lockedKey.setValue(values13, PerspectiveSettings.properties[4], visible);
            PerspectiveSync.sync(values13);
            ((DrawingEnvironment)executeOnEnvironment13).renderer.invalidate();
            return Unit.INSTANCE;
         case 13:
            BaseEnvironment executeOnEnvironment14 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment14, "$this$executeOnEnvironment");
            ConfigStore values14 = executeOnEnvironment14.values;
            visible = this.checked;
            KProperty[] properties14 = PerspectiveSettings.properties;
            Intrinsics.checkNotNullParameter(values14, "<this>");
            PerspectiveSettings.snapKey.setValue(values14, PerspectiveSettings.properties[5], visible);
            PerspectiveSync.sync(values14);
            return Unit.INSTANCE;
         case 14:
            BaseEnvironment executeOnEnvironment15 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment15, "$this$executeOnEnvironment");
            // Lock-alpha is applied only while a layer editing extension is open; LayerSync runs
            // regardless.
            LayerEditingExtension lockAlphaExtension = LayerEditingSupport.getLayerEditingExtension(executeOnEnvironment15);
            if (lockAlphaExtension != null) {
               lockAlphaExtension.setLockAlpha(this.checked);
            }

            LayerSync.sync(executeOnEnvironment15);
            return Unit.INSTANCE;
         // The default covers id 15 and every other unmatched id, setting layer clipping from
         // checked.
         default:
            BaseEnvironment executeOnEnvironment16 = (BaseEnvironment)obj;
            Intrinsics.checkNotNullParameter(executeOnEnvironment16, "$this$executeOnEnvironment");
            LayerEditingExtension clipExtension = LayerEditingSupport.getLayerEditingExtension(executeOnEnvironment16);
            if (clipExtension != null) {
               clipExtension.setClipped(this.checked);
            }

            LayerSync.sync(executeOnEnvironment16);
            return Unit.INSTANCE;
      }
   }
}
