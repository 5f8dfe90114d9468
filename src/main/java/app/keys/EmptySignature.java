/*
 * Stateless API option singleton: equals treats every EmptySignature as equal, and hashCode hashes
 * a fixed nine-slot array, so all instances agree on both.
 */
package app.keys;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class EmptySignature implements Api.ApiOptions.Optional {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptySignature)) {
            return false;
        }
        // Each check compares null with null, so any EmptySignature passes.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
                && Objects.equal(null, null) && Objects.equal(null, null);
    }

    public final int hashCode() {
        // Slots hold only false or null, never instance data, so the hash is the same for every
        // instance.
        Object[] values = new Object[9];
        Boolean b = Boolean.FALSE;
        values[0] = b;
        values[1] = b;
        values[2] = null;
        values[3] = b;
        values[4] = b;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
