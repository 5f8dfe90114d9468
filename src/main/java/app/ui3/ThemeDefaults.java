/*
 * One shared ComposableValue whose default comes from an InitializerLambda built with argument 20.
 */
package app.ui3;

import app.navigation.InitializerLambda;
import runtime.ComposableValue;

public abstract class ThemeDefaults {
    public static final ComposableValue DefaultSpacing = new ComposableValue(new InitializerLambda(20));
}
