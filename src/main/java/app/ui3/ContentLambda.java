/*
 * Holds the arguments of one composable icon call so the call can be re-run later as a Function2
 * of a composer and a changed-flags integer. The kind field picks the target when invoke runs.
 * Kind 0 casts target to a Painter and calls Slider.Icon. Any other kind casts it to an IconImage
 * and calls ScreensKt.IconWithSize. Both paths pass the same label, modifier, seed and extra
 * values.
 */
package app.ui3;

import g2.Painter;
import g9.IconImage;
import i1.Composer;
import i1.StateFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui4.ScreensKt;
import u1.Modifier;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Object target;
    public final Modifier modifier;
    public final int flags;
    public final int extra;
    public final long seed;

    /**
     * The constructor takes its arguments in a different order from the fields: target, label,
     * modifier, seed, flags, extra, and then kind last.
     */
    public ContentLambda(Object obj, String str, Modifier modifier, long j, int i2, int i3, int i4) {
        this.kind = i4;
        this.target = obj;
        this.label = str;
        this.modifier = modifier;
        this.seed = j;
        this.flags = i2;
        this.extra = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Painter painter = (Painter) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is forced on before the stored flags go through updateChangedFlags,
                // so flags 4 becomes 5 first. The integer passed to invoke is only unboxed and
                // plays no part in this value.
                int changed = StateFactory.updateChangedFlags(this.flags | 1);
                Slider.Icon(painter, this.label, this.modifier, this.seed, composer, changed, this.extra);
                return Unit.INSTANCE;
            }
            default: {
                IconImage iconImage = (IconImage) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = StateFactory.updateChangedFlags(this.flags | 1);
                ScreensKt.IconWithSize(iconImage, this.label, this.modifier, this.seed, composer2, changed2, this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
