/*
 * Turns an Integer into a label using a Seeker. Kinds 0 to 2 add 1 to the input, while kind 3 and
 * higher add seeker.offset.
 */
package app.ui4;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class IndexFormatter implements Function1 {
    public final int kind;
    public final Seeker seeker;

    public IndexFormatter(Seeker seeker, int i2) {
        this.kind = i2;
        this.seeker = seeker;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.kind;
        int intValue = ((Integer) obj).intValue();
        Seeker seeker = this.seeker;
        switch (i2) {
            case 0:
                // getClass makes a null seeker throw here, before any formatting happens.
                seeker.getClass();
                return String.format("%d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue + 1)}, 1));
            case 1:
                seeker.getClass();
                return seeker.indexLabel(intValue + 1);
            case 2:
                seeker.getClass();
                return seeker.indexShortLabel(intValue + 1);
            case 3:
                // Pads to width 4. For example, offset 10 and input 5 give "  15".
                return String.format("%4d", Arrays.copyOf(new Object[]{Integer.valueOf(seeker.offset + intValue)}, 1));
            default:
                return seeker.valueLabel(seeker.offset + intValue);
        }
    }
}
