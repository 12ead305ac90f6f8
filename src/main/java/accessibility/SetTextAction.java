/*
 * Empty abstract type extending J1_2, used as the argument-type Class of the entry with id
 * 2097152.
 */
package accessibility;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class SetTextAction extends J1_2 {
}
