/*
 * Wraps an int stage code. Equality and hash use only the code, so two instances with the same
 * code act as the same key, and toString gives the code a name.
 */
package app.ui2;

public final class PlaceholderStage {

    public final int code;

    public PlaceholderStage(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PlaceholderStage) {
            return this.code == ((PlaceholderStage) obj).code;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        if (this.code == 0) {
            return "PlaceholderStage.ShowPlaceholder";
        }
        if (this.code == 1) {
            return "PlaceholderStage.WipeOff";
        }
        if (this.code == 3) {
            return "PlaceholderStage.ResetContent";
        }
        // Every code other than 0, 1 and 3, including 2 and negatives, prints as ShowContent.
        return "PlaceholderStage.ShowContent";
    }
}
