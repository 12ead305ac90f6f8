/*
 * Holds six editor actions behind one NullaryFunction, selected by kind and fed by four captured
 * objects. Kind 0 and the default branch apply a chosen colour: they log it through the
 * EnvironmentHandler, store it as a symmetry or grid setting, copy it into UI state and hide the
 * dialog. Kind 1 launches an export job, kind 3 tears down text editing, and kinds 2 and 4
 * construct and return new extension objects instead of UnitValue.
 */
package app.editor.actions;

import base.UnitValue;

import brushes.BrushSettings;

import app.canvas.config.BuiltinExtensionAction;

import checks.ClassRefs;
import checks.IntBox;

import coroutines.Coroutines;

import engine.BrushEngine;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;

import app.drawing.parse.MultiTask;
import extensions.Renderers;

import files.PathProvider;

import app.function.NullaryFunction;

import gallery.ExportOptions;

import grid.GridAction;
import grid.GridSettings;

import ads.fullscreen.ActionSupplier;

import jobs.ExportJob;

import refs.MethodRef;

import scopes.ContextScope;

import symmetry.SymmetrySettings;

import textbounds.TextEditingBounds;

import tools.ToolSession;

import transform.Transform;

import transformation.Transformer;

import uistate.MutableInt;
import uistate.MutableValue;

import android.content.Context;

import altezo.brush.BrushExtension;
import altezo.layertransformation.Content;
import altezo.layertransformation.LayerTransformationExtension;
import altezo.textediting.TextEditingExtension;

public final class LoggedEditAction implements NullaryFunction {
    /**
     * Selects the branch; the four-argument constructor sets 5, which, like any value outside 0 to
     * 4, runs the grid colour branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic constructor: captured values go into first through fourth in order.
     */
    public LoggedEditAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    EnvironmentHandler handler = (EnvironmentHandler) first;
                    Object[] args = new Object[1];
                    IntBox color = (IntBox) second;
                    MutableInt selectedColor = (MutableInt) third;
                    MutableValue dialogVisible = (MutableValue) fourth;
                    // The colour is read from the IntBox here and again when updating
                    // selectedColor, so the setting and the UI state get the same value unless the
                    // box changes in between.
                    int value = color.value;
                    int key = SymmetrySettings.key;
                    args[0] = value;
                    handler.log("setSymmetryColor", args);
                    EnvironmentHandler.setSetting(handler, SymmetrySettings.key, value, 0, null, 12);
                    selectedColor.setInt(color.value);
                    dialogVisible.setValue(Boolean.FALSE);
                    return unitValue;
                }
            case 1:
                {
                    ContextScope coroutineScope = (ContextScope) first;
                    ExportOptions exportOptions = (ExportOptions) second;
                    PathProvider pathProvider = (PathProvider) third;
                    Context context = (Context) fourth;
                    Coroutines.launch(coroutineScope, null, null, new ExportJob(exportOptions, pathProvider, context, null, 15), 3);
                    return unitValue;
                }
            case 2:
                {
                    Content content = (Content) first;
                    Transform transform = (Transform) second;
                    DrawingEnvironment environment = (DrawingEnvironment) third;
                    ActionSupplier historyManager = (ActionSupplier) fourth;
                    // The same Transform goes both to the extension and to the MultiTask, together
                    // with the environment and history manager.
                    return new LayerTransformationExtension(content, transform, new MultiTask(environment, transform, historyManager, 12));
                }
            case 3:
                {
                    NullaryFunction onClose = (NullaryFunction) first;
                    DrawingEnvironment environment = (DrawingEnvironment) second;
                    TextEditingBounds bounds = (TextEditingBounds) third;
                    Transformer transformer = (Transformer) fourth;
                    // onClose runs first; the extension is then removed by its Kotlin class key,
                    // and only after that are the bounds listeners detached.
                    onClose.invoke();
                    environment.extensions.remove(ClassRefs.factory.kotlinClass(TextEditingExtension.class));
                    // Detach the bounds update listeners from both transformers.
                    Transformer primary = bounds.primary;
                    // A new MethodRef naming updateBounds on bounds is built for each transformer,
                    // so removal depends on it comparing equal to the reference that was added;
                    // the two refs differ only in their last argument.
                    MethodRef updatePrimary = new MethodRef(0, bounds, TextEditingBounds.class, "updateBounds", "updateBounds()V", 0, 11);
                    primary.listeners.remove(updatePrimary);
                    Transformer secondary = bounds.secondary;
                    MethodRef updateSecondary = new MethodRef(0, bounds, TextEditingBounds.class, "updateBounds", "updateBounds()V", 0, 12);
                    secondary.listeners.remove(updateSecondary);
                    // The passed transformer is disposed last, after the bounds listeners are
                    // removed.
                    transformer.dispose();
                    return unitValue;
                }
            case 4:
                {
                    BrushEngine engine = (BrushEngine) first;
                    BrushSettings caltaZo = (BrushSettings) second;
                    DrawingEnvironment environment = (DrawingEnvironment) third;
                    ToolSession session = (ToolSession) fourth;
                    // The brush settings are shared by the extension and its MultiTask, which also
                    // gets the engine and tool session, while the BuiltinExtensionAction wraps the
                    // environment.
                    return new BrushExtension(engine, caltaZo, new BuiltinExtensionAction(environment, 9), new MultiTask(engine, session, caltaZo, 14));
                }
            default:
                {
                    EnvironmentHandler handler = (EnvironmentHandler) first;
                    Object[] args = new Object[1];
                    MutableInt pickedColor = (MutableInt) third;
                    MutableInt gridColor = (MutableInt) second;
                    MutableValue dialogVisible = (MutableValue) fourth;
                    // The picked colour is read from pickedColor and later written into gridColor,
                    // so the two hold equal values when the dialog closes.
                    int color = pickedColor.getInt();
                    int key = GridSettings.key;
                    args[0] = color;
                    handler.log("setGridColor", args);
                    EnvironmentHandler.setSetting(handler, GridSettings.key, color, 0, null, 12);
                    // After the setting is stored, a second log entry and a GridAction on the
                    // current renderer follow, before the UI state is touched.
                    handler.log("logGridColorChange");
                    Renderers.withCurrentRenderer(handler, new GridAction(2));
                    gridColor.setInt(pickedColor.getInt());
                    dialogVisible.setValue(Boolean.FALSE);
                    return unitValue;
                }
        }
    }

    /**
     * Builds the grid colour action: pickedColor goes into third and gridColor into second,
     * matching the default branch's reads.
     */
    public LoggedEditAction(EnvironmentHandler handler, MutableInt pickedColor, MutableInt gridColor, MutableValue dialogVisible) {
        this.kind = 5;
        this.first = handler;
        this.third = pickedColor;
        this.second = gridColor;
        this.fourth = dialogVisible;
    }
}
