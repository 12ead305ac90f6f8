/*
 * Either deletes a drawing's directory or reads the `config_v1.json` in it into a map, depending
 * on the variant given at construction. Both branches find the directory by joining the drawing
 * path to the drawings root.
 */
package app.drawing.tasks;

import zb.a_2;
import serialization.StringSerializer;

import lang.Unit;

import functions.Action0;

import json.JsonElement;
import json.Json;

import files.FileReading;

import app.util2.UiHelpers;

import app.ui.AppUtils;

import drawing.DrawingPath;

import java.io.File;
import java.util.Map;

import altezo.rasmio.RasmDirs;
import altezo.rasmio.RasmFiles;

public final class DrawingConfigLoader implements Action0 {
    public final int variant;
    public final DrawingPath drawingPath;

    public DrawingConfigLoader(DrawingPath drawingPath, int variant) {
        this.variant = variant;
        this.drawingPath = drawingPath;
    }

    @Override // Action0
    public final Object invoke() {
        Map map;
        // Variant 0 deletes the directory, and any other value reads the config.
        switch (this.variant) {
            case 0:
                RasmFiles.removeDrawing(AppUtils.getDrawingDir(this.drawingPath, RasmDirs.drawingsDir()));
                return Unit.INSTANCE;
            default:
                File file = new File(AppUtils.getDrawingDir(this.drawingPath, RasmDirs.drawingsDir()), "config_v1.json");
                // A missing config file gives null, not an empty map, so callers must handle null.
                if (file.exists()) {
                    Json json = Json.Default;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Each value is decoded as an untyped JSON element, so no schema is applied at
                    // this point.
                    a_2 serializer = UiHelpers.keyValueSerializer(JsonElement.Companion.serializer());
                    map = (Map) json.decodeFromString(FileReading.readText(file), serializer);
                } else {
                    map = null;
                }
                return map;
        }
    }
}
