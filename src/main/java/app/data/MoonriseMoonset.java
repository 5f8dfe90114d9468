/*
 * Immutable record of a moon event flag and two timestamps, with equality, hashing and text all
 * built from these three fields.
 */
package app.data;

public final class MoonriseMoonset {
    public final boolean isMoonRise;
    public final long changeTime;
    public final long changeTime2;

    /**
     * Argument order is changeTime, then changeTime2, then the flag, which differs from the order
     * the fields are declared in.
     */
    public MoonriseMoonset(long changeTime2, long changeTime22, boolean isMoonRise2) {
        this.isMoonRise = isMoonRise2;
        this.changeTime = changeTime2;
        this.changeTime2 = changeTime22;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MoonriseMoonset)) {
                return false;
            }
            MoonriseMoonset moonriseMoonset = (MoonriseMoonset) other;
            if (this.isMoonRise != moonriseMoonset.isMoonRise || this.changeTime != moonriseMoonset.changeTime || this.changeTime2 != moonriseMoonset.changeTime2) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        int hashCode = Boolean.hashCode(this.isMoonRise) * 31;
        long j = this.changeTime;
        // This folds the high 32 bits into the low ones, as Long.hashCode does; for changeTime =
        // 1L << 32 the folded int is 1.
        int result = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.changeTime2;
        return result + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        return "MoonriseMoonset(isMoonRise=" + this.isMoonRise + ", changeTime=" + this.changeTime + ", changeTime2=" + this.changeTime2 + ")";
    }
}
