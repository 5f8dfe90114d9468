/*
 * Holds four shared q1.b_2 values, built once when the class initializes, each wrapping a
 * ComposableContent of kind 21 to 24 with a fixed integer key.
 */
package app.ui4;

import app.settings.compose.ComposableContent;

public abstract class ComposableSingletons {
    public static final q1.b_2 firstContent = new q1.b_2(1826557338, new ComposableContent(21), false);
    public static final q1.b_2 secondContent = new q1.b_2(-103944488, new ComposableContent(22), false);
    public static final q1.b_2 thirdContent = new q1.b_2(-861630908, new ComposableContent(23), false);
    public static final q1.b_2 fourthContent = new q1.b_2(1504731311, new ComposableContent(24), false);
}
