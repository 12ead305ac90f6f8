/*
 * Declares a single method, notifyDone, with no arguments and no result.
 */
package callbacks;

public interface DoneCallback {

    void notifyDone();

}
