/*
 * Empty abstract type extending J1_2, used as the argument-type Class of the entry with id 131072.
 */
package accessibility;

import com.google.android.gms.internal.measurement.J1_2;

public abstract class SetSelectionAction extends J1_2 {
}
