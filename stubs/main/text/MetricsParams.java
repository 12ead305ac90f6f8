package text;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import androidx.core.text.PrecomputedTextCompat;

/** androidx.core's PrecomputedTextCompat.Params under a made-up name: hands on to it (through its builder below API 28's). */
public final class MetricsParams {
    public final PrecomputedTextCompat.Params params;

    public MetricsParams(PrecomputedText.Params params) {
        this.params = new PrecomputedTextCompat.Params(params);
    }

    public MetricsParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        this.params = new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(textDirection)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }
}
