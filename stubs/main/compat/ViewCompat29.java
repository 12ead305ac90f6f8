package compat;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Compose's ViewCompatShims (API 29 part) under a made-up name: hands on to the view. */
public final class ViewCompat29 {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
