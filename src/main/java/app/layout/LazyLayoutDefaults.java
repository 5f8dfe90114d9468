/*
 * Builds a fixed starting LazyLayoutInfo once, when the class loads. It also remembers a saveable
 * Bounds state in composition, rebuilding its factory only when the initial index changes.
 */
package app.layout;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineAwaiter;
import runtime.Composer;
import runtime.ComposerDefaults;
import trace.NamedTrace;
import app.ui2.MathUtils;
import unit.Constraints;
import unit.FontResolver;

public abstract class LazyLayoutDefaults {

    public static final LazyLayoutInfo DEFAULT_STATE;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        DefaultAction lambda = DefaultAction.INSTANCE;
        CoroutineAwaiter.create(EmptyCoroutineContext.INSTANCE);
        FontResolver bounds = MathUtils.resolver();
        long zero = Constraints.create(0, 0, 15);
        EmptyMeasureResult emptyMeasureResult = new EmptyMeasureResult();
        // The starting state has no items and an empty measure result. It uses constraints from
        // Constraints.create(0, 0, 15), Integer.MIN_VALUE in the fifth position, and both boolean
        // flags false.
        DEFAULT_STATE = new LazyLayoutInfo(
                emptyMeasureResult,
                lambda,
                0,
                0,
                Integer.MIN_VALUE,
                emptyList,
                0,
                0,
                zero,
                bounds,
                0,
                0,
                false,
                false);
    }

    public static Bounds rememberDefaultLazyState(int index, Composer composer, int changedFlags, int defaultsMask) {
        // Bit 0 of defaultsMask marks index as omitted, and -1 is used in its place.
        int initialIndex = (defaultsMask & 1) != 0 ? -1 : index;
        Object[] inputs = new Object[0];
        NamedTrace namedTrace = Bounds.TRACE;
        int changedBits = changedFlags & 14;
        // Flags value 0 asks the composer whether initialIndex changed, value 4 counts as changed
        // without asking, and 2 or 6 count as unchanged.
        boolean argChanged = ((changedBits ^ 6) > 4 && composer.changed(initialIndex)) || (changedFlags & 6) == 4;
        // The non-short-circuit | calls composer.changed(0) on every pass, which keeps the
        // composer's sequence of checks the same each time.
        boolean changed = argChanged | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        // A new factory is made only on a change or when the slot holds the EMPTY sentinel; kind 1
        // selects the Bounds variant.
        if (changed || rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = new InitialStateFactory(initialIndex, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        return (Bounds) Saveables.remember(
                inputs,
                namedTrace,
                (Function0) rememberedValue,
                composer,
                0);
    }

}
