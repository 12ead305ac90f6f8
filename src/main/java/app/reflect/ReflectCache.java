/*
 * Singleton holder whose only state is one mutable static BackendState field.
 */
package app.reflect;

import transport.backend.BackendState;

public final class ReflectCache {

    public static final ReflectCache instance = new ReflectCache();
    public static BackendState cache;
}
