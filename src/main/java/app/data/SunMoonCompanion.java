/*
 * Returns the shared WorldClockSerializer instance, typed as a raw KSerializer.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class SunMoonCompanion {
    public final KSerializer serializer() {
        return WorldClockSerializer.INSTANCE;
    }
}
