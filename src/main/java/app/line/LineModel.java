package app.line;

import geometry.ImageTarget;
import geometry.Location;

/** The line guide: its two ends, in drawing coordinates (the handles move them). */
public final class LineModel {
    public Location start = new ImageTarget(0f, 0f);
    public Location end = new ImageTarget(0f, 0f);
}
