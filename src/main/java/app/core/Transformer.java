/*
 * Contract with two calls: fold an Operation starting from an initial value, and send one element.
 */
package app.core;

import runtime.Operation;

public interface Transformer {
    Object fold(Operation operation, Object initial);

    Object send(Object element);
}
