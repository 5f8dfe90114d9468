package app.data;

import ld.a_2;

public final class SunMoonCompanion {
    public final a_2 serializer() {
        // Every call returns the same shared WorldClockSerializer instance.
        return WorldClockSerializer.INSTANCE;
    }
}
