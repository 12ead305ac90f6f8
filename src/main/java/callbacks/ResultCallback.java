/*
 * Declares a single method, onResult, that receives a z_2 value and returns nothing.
 */
package callbacks;

import Eb.z_2;

public interface ResultCallback {
    void onResult(z_2 response);

}
