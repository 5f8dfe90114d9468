/*
 * Immutable holder of three price figures (last, high, low) with equality, hashing and text form
 * all built from their values; the static Companion hands out the serializer for this type.
 */
package app.data;

public final class BitcoinPrices {
    public static final BitcoinPricesCompanion Companion = new BitcoinPricesCompanion();
    public final float last;
    public final float high;
    public final float low;

    // Bits of "seen" mark which values were present; missing ones default to 0.
    public BitcoinPrices(int seen, float last, float high, float low) {
        // Example: seen = 5 (binary 101) keeps last and low but forces high to 0, even if a
        // nonzero high was passed.
        if ((seen & 1) == 0) {
            this.last = 0.0f;
        } else {
            this.last = last;
        }
        if ((seen & 2) == 0) {
            this.high = 0.0f;
        } else {
            this.high = high;
        }
        if ((seen & 4) == 0) {
            this.low = 0.0f;
        } else {
            this.low = low;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitcoinPrices)) {
            return false;
        }
        BitcoinPrices that = (BitcoinPrices) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below, so equal objects always share a hash.
        return Float.compare(this.last, that.last) == 0 && Float.compare(this.high, that.high) == 0 && Float.compare(this.low, that.low) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.last);
        return (((result * 31) + Float.hashCode(this.high)) * 31) + Float.hashCode(this.low);
    }

    @Override
    public final String toString() {
        return "BitcoinPrices(last=" + this.last + ", high=" + this.high + ", low=" + this.low + ")";
    }
}
