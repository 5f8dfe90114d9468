/*
 * A two-valued enum whose constants are Background and Content, in that order.
 */
package app.slider;

public enum DragValue {
    Background,
    Content
}
