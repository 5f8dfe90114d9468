/*
 * Immutable value made of a sunrise flag plus two long times; equals, hashCode and toString all
 * use all three fields.
 */
package app.data;

public final class SunriseSunset {
    public final boolean isSunrise;
    public final long changeTime;
    public final long changeTime2;

    /**
     * Takes the two times first and the flag last, so callers must pass arguments in that order
     * rather than in field order.
     */
    public SunriseSunset(long changeTime2, long changeTime22, boolean isSunrise2) {
        this.isSunrise = isSunrise2;
        this.changeTime = changeTime2;
        this.changeTime2 = changeTime22;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references skip the field checks and fall through to true.
        if (this != other) {
            if (!(other instanceof SunriseSunset)) {
                return false;
            }
            SunriseSunset sunriseSunset = (SunriseSunset) other;
            if (this.isSunrise != sunriseSunset.isSunrise || this.changeTime != sunriseSunset.changeTime || this.changeTime2 != sunriseSunset.changeTime2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isSunrise) * 31;
        long j = this.changeTime;
        // Each long is hashed by XORing its upper and lower halves; for example, changeTime = 3
        // gives 3.
        int result = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.changeTime2;
        return result + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        return "SunriseSunset(isSunrise=" + this.isSunrise + ", changeTime=" + this.changeTime + ", changeTime2=" + this.changeTime2 + ")";
    }
}
