package app.shared;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable singletons GoalDialogs.sharedContent14..20 wrap. Nothing in the tree calls those
 * entries and no class holds their bodies, so every kind emits nothing.
 */
public final class SharedComposables implements Function2 {
    public final int kind;

    public SharedComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        Composer c = (Composer) composer;
        if (!c.shouldExecute((flags & 3) != 2, flags & 1)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
