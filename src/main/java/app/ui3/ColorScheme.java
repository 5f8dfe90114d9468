/*
 * Immutable holder for 29 packed colour longs with value-style equality and hashing. The
 * constructor fills the slots strictly by position. equals and hashCode each read all 29 slots.
 * Nothing is derived or validated: the class only stores, compares and hashes.
 */
package app.ui3;

import graphics.ColorValue;
import util.ArgumentChecks;

import kotlin.ULong;

public final class ColorScheme {
    /**
     * Each slot holds a colour as a raw long; the class gives no slot a role of its own, so
     * meaning rests entirely on position.
     */
    public final long colorSlot01;
    public final long colorSlot02;
    public final long colorSlot03;
    public final long colorSlot04;
    public final long colorSlot05;
    public final long colorSlot06;
    public final long colorSlot07;
    public final long colorSlot08;
    public final long colorSlot09;
    public final long colorSlot10;
    public final long colorSlot11;
    public final long colorSlot12;
    public final long colorSlot13;
    public final long colorSlot14;
    public final long colorSlot15;
    public final long colorSlot16;
    public final long colorSlot17;
    public final long colorSlot18;
    public final long colorSlot19;
    public final long colorSlot20;
    public final long colorSlot21;
    public final long colorSlot22;
    public final long colorSlot23;
    public final long colorSlot24;
    public final long colorSlot25;
    public final long colorSlot26;
    public final long colorSlot27;
    public final long colorSlot28;
    public final long colorSlot29;

    /**
     * Takes the 29 values in slot order with no checks: j lands in colorSlot01 and j29 in
     * colorSlot29. Reordering the parameters therefore silently swaps colours.
     */
    public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13, long j14, long j15, long j16, long j17, long j18, long j19, long j20, long j21, long j22, long j23, long j24, long j25, long j26, long j27, long j28, long j29) {
        this.colorSlot01 = j;
        this.colorSlot02 = j2;
        this.colorSlot03 = j3;
        this.colorSlot04 = j4;
        this.colorSlot05 = j5;
        this.colorSlot06 = j6;
        this.colorSlot07 = j7;
        this.colorSlot08 = j8;
        this.colorSlot09 = j9;
        this.colorSlot10 = j10;
        this.colorSlot11 = j11;
        this.colorSlot12 = j12;
        this.colorSlot13 = j13;
        this.colorSlot14 = j14;
        this.colorSlot15 = j15;
        this.colorSlot16 = j16;
        this.colorSlot17 = j17;
        this.colorSlot18 = j18;
        this.colorSlot19 = j19;
        this.colorSlot20 = j20;
        this.colorSlot21 = j21;
        this.colorSlot22 = j22;
        this.colorSlot23 = j23;
        this.colorSlot24 = j24;
        this.colorSlot25 = j25;
        this.colorSlot26 = j26;
        this.colorSlot27 = j27;
        this.colorSlot28 = j28;
        this.colorSlot29 = j29;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same instance before any slot is read.
        if (this == obj) {
            return true;
        }
        // Null or any object of another class is unequal, because the classes are compared
        // exactly.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorScheme colorScheme = (ColorScheme) obj;
        // Compares slot by slot through ColorValue.valuesEqual and stops at the first mismatch.
        // Slot 08 is checked before 07, which changes only the order of the calls, not the result,
        // since every slot must match for true.
        return ColorValue.valuesEqual(this.colorSlot01, colorScheme.colorSlot01) && ColorValue.valuesEqual(this.colorSlot02, colorScheme.colorSlot02) && ColorValue.valuesEqual(this.colorSlot03, colorScheme.colorSlot03) && ColorValue.valuesEqual(this.colorSlot04, colorScheme.colorSlot04) && ColorValue.valuesEqual(this.colorSlot05, colorScheme.colorSlot05) && ColorValue.valuesEqual(this.colorSlot06, colorScheme.colorSlot06) && ColorValue.valuesEqual(this.colorSlot08, colorScheme.colorSlot08) && ColorValue.valuesEqual(this.colorSlot07, colorScheme.colorSlot07) && ColorValue.valuesEqual(this.colorSlot09, colorScheme.colorSlot09) && ColorValue.valuesEqual(this.colorSlot10, colorScheme.colorSlot10) && ColorValue.valuesEqual(this.colorSlot11, colorScheme.colorSlot11) && ColorValue.valuesEqual(this.colorSlot12, colorScheme.colorSlot12) && ColorValue.valuesEqual(this.colorSlot13, colorScheme.colorSlot13) && ColorValue.valuesEqual(this.colorSlot14, colorScheme.colorSlot14) && ColorValue.valuesEqual(this.colorSlot15, colorScheme.colorSlot15) && ColorValue.valuesEqual(this.colorSlot16, colorScheme.colorSlot16) && ColorValue.valuesEqual(this.colorSlot17, colorScheme.colorSlot17) && ColorValue.valuesEqual(this.colorSlot18, colorScheme.colorSlot18) && ColorValue.valuesEqual(this.colorSlot19, colorScheme.colorSlot19) && ColorValue.valuesEqual(this.colorSlot20, colorScheme.colorSlot20) && ColorValue.valuesEqual(this.colorSlot21, colorScheme.colorSlot21) && ColorValue.valuesEqual(this.colorSlot22, colorScheme.colorSlot22) && ColorValue.valuesEqual(this.colorSlot23, colorScheme.colorSlot23) && ColorValue.valuesEqual(this.colorSlot24, colorScheme.colorSlot24) && ColorValue.valuesEqual(this.colorSlot25, colorScheme.colorSlot25) && ColorValue.valuesEqual(this.colorSlot26, colorScheme.colorSlot26) && ColorValue.valuesEqual(this.colorSlot27, colorScheme.colorSlot27) && ColorValue.valuesEqual(this.colorSlot28, colorScheme.colorSlot28) && ColorValue.valuesEqual(this.colorSlot29, colorScheme.colorSlot29);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.HashSeed;
        ULong.Companion companion = ULong.Companion;
        // Starts from Long.hashCode(colorSlot01) * 31. Slots 02 to 28 are then folded into the
        // running value one at a time through ArgumentChecks.mixHash, with 31 as its middle
        // argument and 08 taken before 07. Finally Long.hashCode(colorSlot29) is added. The
        // innermost call is mixHash(Long.hashCode(colorSlot01) * 31, 31, colorSlot02), and its
        // result becomes the first argument of the call that adds colorSlot03, and so on outward.
        // Reordering the folds therefore changes the hash produced.
        return Long.hashCode(this.colorSlot29) + ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(ArgumentChecks.mixHash(Long.hashCode(this.colorSlot01) * 31, 31, this.colorSlot02), 31, this.colorSlot03), 31, this.colorSlot04), 31, this.colorSlot05), 31, this.colorSlot06), 31, this.colorSlot08), 31, this.colorSlot07), 31, this.colorSlot09), 31, this.colorSlot10), 31, this.colorSlot11), 31, this.colorSlot12), 31, this.colorSlot13), 31, this.colorSlot14), 31, this.colorSlot15), 31, this.colorSlot16), 31, this.colorSlot17), 31, this.colorSlot18), 31, this.colorSlot19), 31, this.colorSlot20), 31, this.colorSlot21), 31, this.colorSlot22), 31, this.colorSlot23), 31, this.colorSlot24), 31, this.colorSlot25), 31, this.colorSlot26), 31, this.colorSlot27), 31, this.colorSlot28);
    }
}
