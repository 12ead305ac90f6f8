/*
 * Joins Scope and Transformer so that one object serves as both.
 */
package app.core;

import async.Scope;

public interface Delegate extends Scope, Transformer {
}
