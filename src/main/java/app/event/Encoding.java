/*
 * Value type wrapping an encoding name, compared and hashed by that name alone.
 */
package app.event;

public final class Encoding {
    public final String name;

    /**
     * Rejecting null lets equals and hashCode dereference name without checks.
     */
    public Encoding(String name) {
        if (name != null) {
            this.name = name;
            return;
        }
        throw new NullPointerException("name is null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Encoding) {
                return this.name.equals(((Encoding) obj).name);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The XOR depends only on name, so equal encodings always hash equally.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return android.support.wearable.complications.b_2.l(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
