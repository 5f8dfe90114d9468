/*
 * Holds a content lambda, a state seeded with ScrollState(0) and a snapshot list of ScreenContent
 * entries. During composition it reacts to the scroll provider of the active entry, which
 * findActiveEntry picks. composeContent launches an effect keyed on that provider state. If the
 * provider is absent or idle, it launches a second effect; otherwise it writes ScrollState(2) into
 * stateHolder.
 */
package app.ui3;

import app.callbacks.ContentLambda;
import app.flow.ops.SuspendBlock;
import app.provider.ProviderLambda;
import app.slider.ScrollInfoProvider;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.EffectsKt;
import runtime.EmptyState;
import runtime.RecomposeScope;
import runtime.State;
import runtime.StateFactory;
import snapshot.SnapshotList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeHost {
    public final Function2 content;
    public final State stateHolder;
    public final SnapshotList entries = new SnapshotList();

    public ComposeHost(Function2 function2) {
        this.content = function2;
        this.stateHolder = StateFactory.mutableStateOf(new ScrollState(0));
    }

    // The last entry whose scroll provider is set, paired with the content to draw.
    public final Pair findActiveEntry() {
        // Scans the whole list, so a later match replaces an earlier one. The pair's first element
        // stays null when the list is empty or no provider is set.
        Object obj = null;
        for (Object next : this.entries) {
            ScreenContent screenContent = (ScreenContent) next;
            screenContent.getClass();
            if (screenContent.scrollInfoProvider.getValue() != null) {
                obj = next;
            }
        }
        ScreenContent screenContent2 = (ScreenContent) obj;
        Function2 function2 = this.content;
        // A null content field falls back to Slider.DefaultContent.
        if (function2 == null) {
            function2 = Slider.DefaultContent;
        }
        return new Pair(screenContent2, function2);
    }

    public final void composeContent(int i, Composer composer) {
        composer.startRestartGroup(-1155284549);
        // Adds 4 to the flags when composer.changed(this) reports a change and 2 otherwise, so
        // with i = 0 the result is 4 or 2.
        int i2 = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ScreenContent screenContent = (ScreenContent) findActiveEntry().getFirst();
            State scrollInfoProviderState = screenContent != null ? screenContent.scrollInfoProvider : null;
            int i3 = i2 & 14;
            // The remembered block is rebuilt when flag bits 1–3 equal 4 (this changed, as with i2
            // = 4) or when nothing is remembered yet. With i2 = 2 the stored ProviderLambda is
            // reused.
            int i4 = i3 == 4 ? 1 : 0;
            Object rememberedBlock = composer.rememberedValue();
            EmptyState emptyState = ComposerDefaults.Empty;
            if (i4 != 0 || rememberedBlock == emptyState) {
                rememberedBlock = new ProviderLambda(this, null, 2);
                composer.updateRememberedValue(rememberedBlock);
            }
            EffectsKt.LaunchedEffect(composer, scrollInfoProviderState, (Function2) rememberedBlock);
            ScrollInfoProvider scrollInfoProvider = scrollInfoProviderState != null ? (ScrollInfoProvider) scrollInfoProviderState.getValue() : null;
            if (scrollInfoProvider == null || !scrollInfoProvider.isScrollInProgress()) {
                composer.startReplaceGroup(-1508716370);
                Unit unit = Unit.INSTANCE;
                int i5 = i3 == 4 ? 1 : 0;
                Object rememberedBlock2 = composer.rememberedValue();
                if (i5 != 0 || rememberedBlock2 == emptyState) {
                    rememberedBlock2 = new SuspendBlock(this, null, 11);
                    composer.updateRememberedValue(rememberedBlock2);
                }
                EffectsKt.LaunchedEffect(composer, unit, (Function2) rememberedBlock2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1508793498);
                composer.end(false);
                // Each composition reaching this branch writes a fresh ScrollState(2) into the
                // shared state.
                ScrollState scrollState = new ScrollState(2);
                this.stateHolder.setValue(scrollState);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            // The restart block captures the original flags i, not the updated i2.
            r.block = new ContentLambda(i, 19, this);
        }
    }
}
