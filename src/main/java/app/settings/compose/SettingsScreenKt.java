package app.settings.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.feed.SettingsContentLambda;

/**
 * The settings file's composable singletons that the rows name as SettingsScreenKt members: the
 * icon slots of the date-format and world-clock rows (empty, SettingsContentLambda 18), the
 * location row's title (26) and the last item of the list, the app's two-row card (21).
 */
public final class SettingsScreenKt {
    public static final ComposableLambda ListLambdaM = ComposableLambdaKt.composableLambdaInstance(-1340557196, false, new SettingsContentLambda(18));
    public static final ComposableLambda ListLambdaN = ComposableLambdaKt.composableLambdaInstance(1410316795, false, new SettingsContentLambda(18));
    public static final ComposableLambda ListLambdaO = ComposableLambdaKt.composableLambdaInstance(-133775622, false, new SettingsContentLambda(18));
    public static final ComposableLambda ListLambdaP = ComposableLambdaKt.composableLambdaInstance(-1677868039, false, new SettingsContentLambda(18));
    public static final ComposableLambda ViewModelLambdaB = ComposableLambdaKt.composableLambdaInstance(1078039542, false, new SettingsContentLambda(18));
    public static final ComposableLambda ViewModelLambdaC = ComposableLambdaKt.composableLambdaInstance(-466052875, false, new SettingsContentLambda(18));
    public static final ComposableLambda ViewModelLambdaH = ComposableLambdaKt.composableLambdaInstance(1282937102, false, new SettingsContentLambda(26));
    public static final ComposableLambda ViewModelLambdaW = ComposableLambdaKt.composableLambdaInstance(-1071302937, false, new SettingsContentLambda(21));
}
