/*
 * Supplies Brush.Type's serializer by reading its cached serializer delegate and casting the
 * result.
 */
package com.dalnono.brushtool.model;

import kotlinx.serialization.KSerializer;

public final class TypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) Brush.Type.$cachedSerializer$delegate.getValue();
    }
}
