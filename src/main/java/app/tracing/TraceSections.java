package app.tracing;

import android.os.Trace;

import app.util.StringUtils;

public abstract class TraceSections implements AutoCloseable {
    public static void beginTrace(String sectionName) {
        // Section names longer than 127 characters are cut down and marked with "...".
        if (sectionName.length() > 127) {
            // Keeping 124 characters and adding "..." gives exactly 127, so a 200-character name
            // also comes out at 127 characters.
            sectionName = StringUtils.concat2(sectionName.substring(0, 124), "...");
        }
        Trace.beginSection(sectionName);
    }
}
