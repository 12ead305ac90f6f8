/*
 * Empty abstract type extending J1_2; its Class tags the argument kind of the entries with ids 256
 * and 512.
 */
package accessibility;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class MoveTextForwardAction extends J1_2 {
}
