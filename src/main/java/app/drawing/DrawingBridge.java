/*
 * Hooks drawing-environment values into the app's settings. Loading the class appends a
 * MessageHandler with code 23 to the shared EnvironmentHandler list and records where it landed.
 * applyConfig reads each value from an environment's extension registry and pushes it into the
 * matching field of the global parameter set.
 */
package app.drawing;

import di.AppContainer;

import settings.AppSettings;

import app.dispatch.MessageHandler;

import property.NullChecks;

import config.ParameterSet;

import util.ListUtils2;

import param.ParamExtractors;

import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;
import app.drawing.environment.ExtensionRegistry;

import app.brush.settings.BrushConfig;

import java.util.ArrayList;

public abstract class DrawingBridge {
    public static final int index;

    static {
        // Registers the handler and keeps its position in the shared list.
        MessageHandler handler = new MessageHandler(23);
        ArrayList pending = EnvironmentHandler.handlers;
        pending.add(handler);
        // lastIndex is taken right after the add, so it is the new handler's slot as long as
        // nothing else appends in between.
        index = ListUtils2.lastIndex(pending);
    }

    // Copies the environment's values into the app's parameter set.
    public static final void applyConfig(DrawingEnvironment drawingEnvironment) {
        AppSettings settings = AppContainer.getSettings();
        NullChecks.checkNotNull(settings);
        ParameterSet parameters = settings.parameters;
        ExtensionRegistry registry = drawingEnvironment.registry;
        parameters.first.update(ParamExtractors.firstValue(registry));
        parameters.second.update(ParamExtractors.secondValue(registry));
        parameters.third.update(ParamExtractors.thirdValue(registry));
        parameters.fourth.update(ParamExtractors.fourthValue(registry));
        parameters.fifth.update(ParamExtractors.fifthValue(registry));
        parameters.sixth.update(ParamExtractors.sixthValue(registry));
        parameters.brushSetting.update(BrushConfig.extract(registry));
        // Unlike the other fields, the flag is read through a delegate and then cast, so a value
        // that is not a Boolean throws ClassCastException.
        parameters.flag.update((Boolean) ParamExtractors.flagDelegate.getValue(registry, ParamExtractors.properties[6]));
    }
}
