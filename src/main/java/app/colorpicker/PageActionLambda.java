/*
 * Bundles several unrelated zero-argument actions in one class; the selector picks the case, and
 * the two captured objects are cast to whatever that case needs. The cases open selection tool and
 * mode menus, remove the selection extension, build a layers bottom sheet, apply a fill threshold,
 * add a brush, forward a color or a page to a callback, persist the chosen picker page, and build
 * a curve extension. A selector paired with the wrong objects fails with ClassCastException only
 * when invoke runs.
 */
package app.colorpicker;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.brush.settings.EnvironmentAction;
import app.belvenia.ActionInvoker;
import app.canvas.config.BuiltinExtensionAction;
import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;
import app.drawing.parse.EnvironmentSetter;
import app.drawing.parse.RendererHelpers;
import app.drawing.tasks.BottomSheetBuilder;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import base.UnitValue;

import bindings.FillThresholdBinding;

import brushes.BrushListState;

import checks.NullChecks;
import checks.PropertyHost;

import collections.ListUtils;

import com.dalnono.brushtool.model.Brush;
import com.dalnono.brushtool.model.BrushRules;
import com.dalnono.brushtool.model.BrushStore;
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity;
import com.dalnono.lantalio.drawing.views.SliderItemView;
import com.dalnono.sketchbook.R;
import com.altezo.colorpicker.ColorPickerPage;
import com.altezo.selection.SelectionExtension;

import curves.CurveSerializer;

import graphics.ColorValue;

import java.util.ArrayList;

import layers.ExpandedLayersController;

import version.PreferenceItem;

import altezo.curve.CurveExtension;

import resources.StringResources;

import runtime.ObservableState;

import screens.ActivityAction;
import drawing.DrawingActivity;

import selection.SelectionSupplier;

import selection.ui.SelectionCompactController;
import selection.ui.SelectionMenuController;
import selection.ui.SelectionModeMenuHandler;
import selection.ui.SelectionToolMenuHandler;

import sheets.PickerSheetBinding;

import tools.EnvironmentProvider;
import tools.FillTaskState;

import util.MathUtils;

import validation.BrushValidator;

/**
 * Runs one of several actions, chosen by the selector, on its two captured values.
 */
public final class PageActionLambda
implements NullaryFunction {
    /**
     * Values 0 through 8 pick an explicit case; any other value falls through to the default
     * curve-extension case.
     */
    public final int selector;
    /**
     * Its type depends on the selector; each case states the type by its cast.
     */
    public final Object first;
    public final Object second;

    public PageActionLambda(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int threshold;
        int selector = this.selector;
        // Side-effect-only cases return this shared unit value. Cases 8 and 7 return the result of
        // setupMenu, case 5 returns the created sheet, and the default returns the new extension.
        UnitValue unitValue = UnitValue.instance;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 8: {
                DrawingActivity activity = (DrawingActivity)first;
                SelectionMenuController menuController = (SelectionMenuController)second;
                // Keeps only the SelectionCompactController items from the activity's layer items.
                // The last one found anchors the menu, so with several present the last listed one
                // wins.
                Iterable iterable = activity.getLayerItems();
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    if (!(element instanceof SelectionCompactController)) continue;
                    arrayList.add(element);
                }
                SelectionCompactController compactController = (SelectionCompactController)ListUtils.lastItem(arrayList);
                // Anchors the tools menu to that controller's tools button, with
                // SelectionToolMenuHandler handling the items and an ActivityAction with selector
                // 7 as the final argument.
                return MathUtils.setupMenu(activity, (ImageView)compactController.binding.toolsButton, R.menu.controller_selection_tools, new SelectionToolMenuHandler(menuController, 0), new ActivityAction(activity, 7));
            }
            case 7: {
                DrawingActivity activity = (DrawingActivity)first;
                SelectionMenuController menuController = (SelectionMenuController)second;
                Iterable iterable = activity.getLayerItems();
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    if (!(element instanceof SelectionCompactController)) continue;
                    arrayList.add(element);
                }
                SelectionCompactController compactController = (SelectionCompactController)ListUtils.lastItem(arrayList);
                // Same lookup as case 8, but the menu is the modes menu on the modes button, and
                // the ActivityAction is built with selector 6.
                return MathUtils.setupMenu(activity, (ImageView)compactController.binding.modesButton, R.menu.controller_selection_modes, new SelectionModeMenuHandler(menuController, 0), new ActivityAction(activity, 6));
            }
            case 6: {
                SelectionSupplier selectionSupplier = (SelectionSupplier)first;
                DrawingEnvironment drawingEnvironment = (DrawingEnvironment)second;
                // The supplier is invoked first and its return value ignored. The
                // SelectionExtension entry is then removed from the environment's extensions,
                // keyed by its class reference.
                selectionSupplier.invoke();
                drawingEnvironment.extensions.remove(PropertyHost.instance.classReference(SelectionExtension.class));
                return unitValue;
            }
            case 5: {
                ExpandedDrawingActivity expandedDrawingActivity = (ExpandedDrawingActivity)first;
                PickerSheetBinding pickerSheetBinding = (PickerSheetBinding)second;
                Iterable iterable = expandedDrawingActivity.getLayerItems();
                ArrayList arrayList = new ArrayList();
                // Same last-match lookup as the menu cases, here over ExpandedLayersController
                // items; the root layout of the last match becomes the sheet content.
                for (Object element : iterable) {
                    if (!(element instanceof ExpandedLayersController)) continue;
                    arrayList.add(element);
                }
                ExpandedLayersController layersController = (ExpandedLayersController)ListUtils.lastItem(arrayList);
                final LinearLayout linearLayout = (LinearLayout)layersController.binding.root;
                NullChecks.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(expandedDrawingActivity);
                // The width is 320 passed through StringResources.toPixels, and the height is set
                // to -2 before prepare() runs.
                bottomSheetBuilder.width = StringResources.toPixels(320);
                bottomSheetBuilder.height = -2;
                bottomSheetBuilder.prepare();
                bottomSheetBuilder.setContent(linearLayout);
                NestedScrollView scrollView = (NestedScrollView)pickerSheetBinding.scrollContent.root;
                NullChecks.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                // All remaining fields, including the scroll view, the anchor and the dismiss
                // action, are set before create() builds the sheet that this case returns.
                bottomSheetBuilder.contentScrollView = scrollView;
                bottomSheetBuilder.anchorView = expandedDrawingActivity.getBinding().anchor;
                // Dismissing the sheet runs an ActionInvoker with selector 12 over the picker
                // sheet binding.
                bottomSheetBuilder.dismissAction = new ActionInvoker(12, pickerSheetBinding);
                return bottomSheetBuilder.create();
            }
            case 4: {
                FillThresholdBinding thresholdBinding = (FillThresholdBinding)second;
                EnvironmentProvider environmentProvider = (FillTaskState)first;
                EnvironmentHandler environmentHandler = environmentProvider.getEnvironmentHandler();
                // Scales the slider value by 255 and rounds it; for example, 0.4 gives 102.0, so
                // the threshold is 102. The same int is logged and handed to the renderer setter.
                Object[] args = new Object[]{(threshold = MathUtils.roundToInt(((SliderItemView)thresholdBinding.thresholdSlider).getValue() * 255.0f))};
                NullChecks.checkNotNullParameter(environmentHandler, "<this>");
                // The setter call is logged with its argument before EnvironmentSetter with
                // selector 3 runs on the current renderer.
                environmentHandler.log("setFillThreshold", args);
                RendererHelpers.withCurrentRenderer(environmentHandler, new EnvironmentSetter(threshold, 3));
                // The handler is fetched again from the provider rather than reused. The change is
                // then logged, and EnvironmentAction 23 runs on the current renderer.
                environmentHandler = environmentProvider.getEnvironmentHandler();
                NullChecks.checkNotNullParameter(environmentHandler, "<this>");
                environmentHandler.log("logFillThresholdChange");
                RendererHelpers.withCurrentRenderer(environmentHandler, new EnvironmentAction(23));
                return unitValue;
            }
            case 3: {
                BrushListState belveNiaState = (BrushListState)first;
                Brush brush = (Brush)second;
                belveNiaState.getClass();
                // Adding is allowed only on the main thread; any other thread gets
                // IllegalArgumentException before the store or the count is touched.
                if (Looper.getMainLooper().isCurrentThread() ^ true) throw new IllegalArgumentException("Failed requirement.");
                BrushStore.add(belveNiaState.brushes, brush);
                PreferenceItem brushCount = belveNiaState.brushCount;
                int count = ((Number)brushCount.getValue()).intValue();
                // The stored brush count goes up by exactly one for each added brush, read and
                // written through the preference item.
                brushCount.setValue(count + 1);
                BrushValidator brushValidator = BrushRules.instance;
                // Validation runs only after the add and the count update; a brush that BrushRules
                // rejects raises IllegalArgumentException at this point.
                if (BrushRules.instance.isValid(brush)) return unitValue;
                throw new IllegalArgumentException("Failed requirement.");
            }
            case 2: {
                ColorValue colorValue = (ColorValue)first;
                UnaryFunction onColor = (UnaryFunction)second;
                // A null color does nothing; the callback only ever receives a non-null
                // ColorValue.
                if (colorValue == null) return unitValue;
                onColor.invoke(colorValue);
                return unitValue;
            }
            case 1: {
                UnaryFunction onPage = (UnaryFunction)first;
                ColorPickerPage colorPickerPage = (ColorPickerPage)second;
                onPage.invoke(colorPickerPage);
                return unitValue;
            }
            case 0: {
                PickerState pickerState = (PickerState)first;
                // The second object is an ObservableState here, and its current page is read when
                // the action runs, not when it was built.
                ColorPickerPage colorPickerPage = (ColorPickerPage)((ObservableState)second).getValue();
                NullChecks.checkNotNullParameter(colorPickerPage, "page");
                pickerState.pageState.setValue(colorPickerPage);
                SharedPreferences sharedPreferences = pickerState.preferences;
                NullChecks.checkNotNullExpressionValue(sharedPreferences, "preferences");
                // The enum name is written under the same key that PickerState reads in its
                // constructor, so a PickerState built later starts on this page. apply() commits
                // the edit asynchronously.
                sharedPreferences.edit().putString("pinned_color_picker_page", colorPickerPage.name()).apply();
                return unitValue;
            }
            default: {
                CurveSerializer curveSerializer = (CurveSerializer)first;
                DrawingEnvironment drawingEnvironment = (DrawingEnvironment)second;
                // Any selector outside 0 to 8 lands here. It builds a CurveExtension around the
                // serializer, with a BuiltinExtensionAction of selector 10 over the drawing
                // environment.
                return new CurveExtension(curveSerializer, new BuiltinExtensionAction(drawingEnvironment, 10));
            }
        }
    }
}
