package pinnedcolor;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import u0.v_2;

/**
 * The Compose colour picker's recent colours (colorpicker.ColorPickerState's list): the colours of
 * color_picker/recent_colors_v4.json (a JSON array of ARGB ints, newest first), as the file
 * app/fill/FillUtilsKt.loadRecentColors reads it.
 */
public final class PinnedColorHolder {
    /** The most colours kept. */
    static final int MAX = 100;

    private PinnedColorHolder() {
    }

    static File file(Context context) {
        return new File(context.getFilesDir(), "color_picker/recent_colors_v4.json");
    }

    /** The recent colours (u0.v_2), empty when none were kept. */
    public static List create(Context context) {
        List colors = new ArrayList();
        File file = file(context);
        if (!file.exists()) {
            return colors;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                colors.add(new v_2(u0.N_2.c(array.getInt(i))));
            }
        } catch (IOException | JSONException e) {
            // An unreadable file counts as no recent colours.
        }
        return colors;
    }

    /** Puts color first among the recent colours (once) and writes them back. */
    public static void save(Context context, List colors, long color) {
        v_2 picked = new v_2(color);
        colors.remove(picked);
        colors.add(0, picked);
        while (colors.size() > MAX) {
            colors.remove(colors.size() - 1);
        }
        JSONArray array = new JSONArray();
        for (Object each : colors) {
            array.put(u0.N_2.C(((v_2) each).a));
        }
        File file = file(context);
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
