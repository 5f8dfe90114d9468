/*
 * Computes a packed offset from a density: sizeOf yields a packed size, which is placed inside the
 * container size from ScrollHelpers.packedOffset, flush to the end horizontally when alignEnd is
 * set and centered vertically.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

public final class ScrollOffsetMapper implements Function1 {
    public final Function1 sizeOf;
    public final boolean alignEnd;
    public final i1.e1_2 containerSize;

    public ScrollOffsetMapper(Function1 sizeOf, boolean alignEnd, i1.e1_2 containerSize) {
        this.sizeOf = sizeOf;
        this.alignEnd = alignEnd;
        this.containerSize = containerSize;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        r3.c_2 density = (r3.c_2) input;
        long size = ((r3.l_2) this.sizeOf.invoke(density)).a;
        // Example: a container of 200 by 100 and a size of 50 by 40 give x 150 with alignEnd and 0
        // without it.
        int x = this.alignEnd ? ((int) (ScrollHelpers.packedOffset(this.containerSize) >> 32)) - ((int) (size >> 32)) : 0;
        // The same example gives y = (100 - 40) / 2 = 30; integer division truncates toward zero,
        // and a taller size gives a negative y, such as -2 for 10 - 15.
        int y = ((int) (ScrollHelpers.packedOffset(this.containerSize) & 4294967295L) - (int) (size & 4294967295L)) / 2;
        // x goes into the high 32 bits, y into the low 32 bits.
        return new r3.j_2(((long) x << 32) | (y & 4294967295L));
    }
}
