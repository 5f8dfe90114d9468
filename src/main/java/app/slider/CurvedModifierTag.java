package app.slider;

public final class CurvedModifierTag implements FlowSource {
    /**
     * A single shared instance with identity equality, and toString gives the tag name.
     */
    public static final CurvedModifierTag instance = new CurvedModifierTag();

    public final String toString() {
        return "CurvedModifier";
    }
}
