/*
 * Holds a default height of 24; loading the class also runs one static call.
 */
package app.ui2;

public abstract class PlaceholderDefaults {

    static {
        androidx.compose.foundation.layout.c_2.b(14, 6, 14, 6);
    }
    public static final float DefaultHeight = 24;
}
