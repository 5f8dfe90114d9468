/*
 * Exposes a height and a width as float values.
 */
package app.ui3;

public interface SizeProvider {
    float getHeight();

    float getWidth();
}
