/*
 * Holds the five packed color values a context menu draws with, and gives them value semantics.
 * equals compares each field with Color.sameValue. hashCode folds all five fields together with a
 * multiplier of 31, and toString prints each field by name. Lambdas in this package pass instances
 * to composer.changed to decide whether to redraw.
 */
package app.contextmenu;

import format.ValueFormat;

import graphics.Color;

import kotlin.ULong;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ContextMenuColors, null included, compares unequal. Otherwise
        // all five fields must match under Color.sameValue.
        if (obj != null && (obj instanceof ContextMenuColors)) {
            ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
            return Color.sameValue(this.backgroundColor, contextMenuColors.backgroundColor) && Color.sameValue(this.textColor, contextMenuColors.textColor) && Color.sameValue(this.iconColor, contextMenuColors.iconColor) && Color.sameValue(this.disabledTextColor, contextMenuColors.disabledTextColor) && Color.sameValue(this.disabledIconColor, contextMenuColors.disabledIconColor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = Color.stable;
        ULong.Companion companion = ULong.Companion;
        // Starts from the background hash times 31, folds in text, icon and disabled-text colors
        // in that order through hashStep, then adds the disabled-icon hash last without
        // multiplying.
        return Long.hashCode(this.disabledIconColor) + ValueFormat.hashStep(ValueFormat.hashStep(ValueFormat.hashStep(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one color followed by the label of the next field.
        ValueFormat.appendColor(this.backgroundColor, sb, ", textColor=");
        ValueFormat.appendColor(this.textColor, sb, ", iconColor=");
        ValueFormat.appendColor(this.iconColor, sb, ", disabledTextColor=");
        ValueFormat.appendColor(this.disabledTextColor, sb, ", disabledIconColor=");
        // The last field has no following label, so it is written directly with Color.describe
        // before the closing parenthesis.
        sb.append((Object) Color.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
