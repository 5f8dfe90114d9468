/*
 * Supplies the shared ConfigSerializer singleton as this type's StateSerializer.
 */
package app.provider;

import app.serialization.StateSerializer;

public final class ConfigCompanion {
    public final StateSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
