/*
 * Empty abstract type extending J1_2, used as the argument-type Class of
 * ACTION_SCROLL_TO_POSITION.
 */
package accessibility;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class ScrollToPositionAction extends J1_2 {
}
