/*
 * Single-method test on a View, the type of the optional filter carried by
 * AccessibilityActionCompat.
 */
package accessibility;

import android.view.View;

public interface ViewPredicate {
    public boolean test(View view);
}
