package sizing;

import geometry.ContainerSize;
import geometry.Size2;

public abstract class Sizes {
    /** size times scale, each side truncated: 0.5 of 101x60 is 50x30. */
    public static Size2 scaledSize(float scale, ContainerSize size) {
        return new Size2((int) (size.width * scale), (int) (size.height * scale));
    }
}
