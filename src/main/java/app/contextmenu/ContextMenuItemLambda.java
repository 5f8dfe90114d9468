/*
 * Renders one context menu item when ContextMenuScope.renderItems invokes it with the menu colors.
 * It decides from the colors' change bits whether to run. If it runs, it asks labelProvider for
 * the label text, rejects a blank label, and hands label, colors, icon content and click action to
 * ContextMenuUi.item. If not, the composer skips the whole group.
 */
package app.contextmenu;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.Composer;

import text.StringSplitter;

import ui.ModifierDefaults;

public final class ContextMenuItemLambda implements Function3 {
    public final Function2 labelProvider;
    /**
     * Becomes null when addItem is called with bit 8 of its mask set.
     */
    public final Function3 iconContent;
    public final Function0 onClick;
    
    public ContextMenuItemLambda(
        Function2 labelProvider,
        Function3 iconContent,
        Function0 onClick
    ) {
        this.labelProvider = labelProvider;
        this.iconContent = iconContent;
        this.onClick = onClick;
    }
    
	@Override
	public final Object invoke(Object colorsArg, Object composerArg, Object changedArg) {
        ContextMenuColors colors = (ContextMenuColors)colorsArg;
        Composer composer = (Composer)composerArg;
        int intValue = ((Number)changedArg).intValue();
        // When the caller left the colors bits (mask 6) clear, they are filled from
        // composer.changed: 4 for changed, 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(colors) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The label is asked for on every run, with changed 0, so a provider that reads other
            // state yields its current text.
            String label = (String) labelProvider.invoke(composer, 0);
            // A blank label stops composition through throwIllegalArgument instead of rendering an
            // empty row.
            if (StringSplitter.isBlank(label)) {
                Preconditions.throwIllegalArgument("Label must not be blank");
            }
            // Shifts the colors bits (mask 14) up six places into mask 896 and drops every other
            // bit. For example, intValue 4 gives 256 and intValue 2 gives 128.
            int itemFlags = (intValue << 6) & 896;
            ContextMenuUi.item(label, colors, ModifierDefaults.EMPTY, iconContent, onClick, composer, itemFlags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
	}
}
