/*
 * Empty abstract type extending J1_2, used as the argument-type Class of the move-window action
 * entry.
 */
package accessibility;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class MoveWindowAction extends J1_2 {
}
