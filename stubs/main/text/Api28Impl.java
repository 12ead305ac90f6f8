package text;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/** androidx.core's TextViewCompat.Api28Impl under a made-up name: hands on to the platform's API 28 calls. */
public final class Api28Impl {
    private Api28Impl() {
    }

    public static PrecomputedText.Params textMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static String[] digitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int offset) {
        textView.setFirstBaselineToTopHeight(offset);
    }
}
