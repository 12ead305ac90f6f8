package ui;

import geometry.ContainerSize;
import geometry.Offset;

/** Size helpers under the name app/eyedropper/EyeDropperViewData calls. */
public abstract class AppUtils {
    /** The middle of a size in whole pixels: (width / 2, height / 2), rounded down. */
    public static Offset center(ContainerSize size) {
        return new Offset(size.width / 2, size.height / 2);
    }
}
