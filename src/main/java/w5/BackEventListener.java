/*
 * Receives back-gesture phases; start and progress carry a BackProgress.
 */
package w5;

import d.BackProgress;

public interface BackEventListener {
    void onCancel();
    void onInvoke();
    void onProgress(BackProgress progress);
    void onStart(BackProgress progress);
}
