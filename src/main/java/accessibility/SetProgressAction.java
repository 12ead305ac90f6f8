/*
 * Empty abstract type extending J1_2, used as the argument-type Class of ACTION_SET_PROGRESS.
 */
package accessibility;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class SetProgressAction extends J1_2 {
}
