package layouts;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/**
 * The ColumnScope that the inlined Column of compiled form hands its content.
 */
public final class ColumnScopeImpl {
    public static final ColumnScope instance = ColumnScopeInstance.INSTANCE;
}
