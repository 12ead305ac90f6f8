package app.share;

import drawing.DrawingPath;

/** The drawing a share screen was opened for (app.drawing.SwitchTask kind 7 opens it on the drawing page). */
public final class ShareRequest {
    private final DrawingPath uri;

    public ShareRequest(DrawingPath uri) {
        this.uri = uri;
    }

    public final DrawingPath getUri() {
        return this.uri;
    }
}
