package capture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

/** Compose's ContentCaptureSessionCompat under a made-up name: hands on to one for the session and view. */
public final class ContentCaptureWrapper {
    public final ContentCaptureSessionCompat real;

    public ContentCaptureWrapper(ContentCaptureSession session, View view) {
        this.real = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
    }
}
