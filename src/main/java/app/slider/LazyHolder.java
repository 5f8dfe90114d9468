/*
 * Shares one lazily created value, built by DefaultProvider(27), through a static field.
 */
package app.slider;

import app.defaults.DefaultProvider;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final fc.d_2 value = LazyKt.a(new DefaultProvider(27));
}
