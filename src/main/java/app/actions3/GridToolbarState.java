/*
 * Registers two grid message handlers in the shared pending-action list and keeps their positions,
 * and copies the live grid extension's settings into stored preferences. The grid settings are
 * color, size, snap, locked and visible.
 */
package app.actions3;

import app.dispatch.MessageHandler;
import app.drawing.environment.DrawingEnvironment;
import app.drawing.environment.EnvironmentHandler;

import collections.ListUtils2;

import container.AppContainer;

import grid.GridExtensions;

import gridsettings.GridPreferences;

import java.util.ArrayList;

import altezo.grid.GridExtension;

import version.PreferenceItem;

public abstract class GridToolbarState {
    public static final int firstIndex;
    public static final int secondIndex;

    static {
        // lastIndex is read right after each add, so each index records the position of its own
        // handler. Reading it later could pick up entries added in the meantime.
        MessageHandler messageHandler = new MessageHandler(18);
        ArrayList arrayList = EnvironmentHandler.pendingActions;
        arrayList.add(messageHandler);
        firstIndex = ListUtils2.lastIndex(arrayList);
        arrayList.add(new MessageHandler(19));
        secondIndex = ListUtils2.lastIndex(arrayList);
    }

    public static final void syncGridState(DrawingEnvironment drawingEnvironment) {
        GridPreferences gridPreferences = AppContainer.getSettings().grid;
        // When the environment has no grid extension, no preference is written and the stored
        // values stay as they were.
        GridExtension gridExtension = GridExtensions.getGridExtension(drawingEnvironment);
        if (gridExtension == null) {
            return;
        }
        ((PreferenceItem) gridPreferences.color).setValue(gridExtension.getColor());
        ((PreferenceItem) gridPreferences.size).setValue(gridExtension.getSizePx());
        ((PreferenceItem) gridPreferences.snap).setValue(gridExtension.getSnap());
        ((PreferenceItem) gridPreferences.locked).setValue(gridExtension.getLocked());
        ((PreferenceItem) gridPreferences.visible).setValue(gridExtension.getVisible());
    }
}
