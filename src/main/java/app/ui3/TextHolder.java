/*
 * Holds one string, exactly as passed to the constructor, in a final field.
 */
package app.ui3;

public final class TextHolder {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }
}
