package helpers;

import android.view.View;

import geometry.Offset;

/**
 * Two helpers of a merged holder: locationOf, a view's place in its window (DispatchAction 0
 * takes a floating panel's position relative to it), and computeDstSize, Coil's DecodeUtils
 * function (its Kotlin name can't be called from Java: found by reflection), for DispatchAction 25.
 */
public final class BrushSetRepository {
    private BrushSetRepository() {
    }

    public static Offset locationOf(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Offset(location[0], location[1]);
    }

    public static long computeDstSize(int srcWidth, int srcHeight, sizes.Dimension targetSize, sizes.ScaleMode scale, sizes.Dimension maxSize) {
        try {
            java.lang.reflect.Method method = coil3.decode.DecodeUtils.class.getMethod("computeDstSize-sEdh43o", int.class, int.class, coil3.size.Size.class, coil3.size.Scale.class, coil3.size.Size.class);
            return (Long) method.invoke(null, srcWidth, srcHeight, targetSize, scale, maxSize);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("DecodeUtils.computeDstSize", e);
        }
    }
}
