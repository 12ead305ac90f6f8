/*
 * Empty abstract type extending J1_2; its Class tags the argument kind of the entries with ids
 * 1024 and 2048.
 */
package accessibility;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class MoveTextBackwardAction extends J1_2 {
}
