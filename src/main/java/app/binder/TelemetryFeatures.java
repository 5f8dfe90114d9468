/*
 * Declares one client-telemetry feature at version 1 and an array listing it as the only entry.
 */
package app.binder;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY",
            1L);
    public static final Feature[] ALL_FEATURES =
            new Feature[] {CLIENT_TELEMETRY_FEATURE};
}
