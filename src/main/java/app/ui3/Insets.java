/*
 * Immutable holder for six long values, built by LayoutDefaults.resolveInsets and carried by the
 * layout, nav and slider lambdas. Equality compares each pair through b2.t_2.c, and a reference
 * match returns true at once.
 */
package app.ui3;

import kotlin.ULong;

public final class Insets {
    public final long start;
    public final long top;
    public final long end;
    public final long bottom;
    public final long width;
    public final long height;

    public Insets(long start, long top, long end, long bottom, long width, long height) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof Insets)) {
                Insets insets = (Insets)obj;
                if (b2.t_2.c(this.start, insets.start) && b2.t_2.c(this.top, insets.top) && b2.t_2.c(this.end, insets.end) && b2.t_2.c(this.bottom, insets.bottom) && b2.t_2.c(this.width, insets.width) && b2.t_2.c(this.height, insets.height)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = b2.t_2.j;
        ULong.Companion companion = ULong.f;
        // The hash starts from start's hash times 31, folds in top, end, bottom and width one at a
        // time through v1.a_2.d with 31, and adds height's hash last.
        return v1.a_2.d(v1.a_2.d(v1.a_2.d(v1.a_2.d(Long.hashCode(this.start) * 31, 31, this.top), 31, this.end), 31, this.bottom), 31, this.width) + Long.hashCode(this.height);
    }
}
