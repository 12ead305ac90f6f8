package brushes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.brush.presets.AirbrushPresets;

import brush.BrushCatalog;

import brushtool.model.MelveTia;

import com.dalnono.brushtool.model.Brush;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The brush set format that melvetia.json (set import / export) and brush_sets_v3.json use. */
public class BrushSetFormatTest {

    @Test
    public void builtInSetsSurviveTheirJson() {
        // The built-in categories, as the app lists them.
        assertEquals(14, BrushCatalog.brushGroups.size());
        for (MelveTia set : (java.util.List<MelveTia>) BrushCatalog.brushGroups) {
            String json = Json.Default.encodeToString(MelveTia.Companion.serializer(), set);
            assertEquals(set, Json.Default.decodeFromString(MelveTia.Companion.serializer(), json));
        }
        // A left-out preset argument keeps the brush's default: the hard airbrush only sets spacing and flow.
        Brush hard = (Brush) AirbrushPresets.airbrushGroup.brushes.get(0);
        assertEquals(0.2f, hard.getStroke().getSpacing(), 0f);
        assertEquals(0.5f, hard.getStamp().getFlow(), 0f);
        assertEquals(80, hard.getStamp().getSize());
        assertEquals(true, AirbrushPresets.airbrushGroup.defaultSet);
    }

    @Test
    public void aSetWithoutAllItsFieldsIsRefused() {
        assertThrows(MissingFieldException.class, () ->
                Json.Default.decodeFromString(MelveTia.Companion.serializer(), "{\"name\":\"Mine\",\"brushes\":[]}"));
    }
}
