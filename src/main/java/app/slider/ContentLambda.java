/*
 * Re-invokes one of three composable functions with the arguments captured at construction, as a
 * two-argument function taking a Composer and a changed-flags Integer. The constructor picks the
 * variant, which selects DismissLayout.content, ArrayUtils.surfaceButton or
 * AppUtils.stepIndicatorContent. invoke then casts the generic fields back to the types that
 * constructor accepted. The Integer argument is unboxed but ignored; the flags come from the
 * captured changed value instead.
 */
package app.slider;

import app.collect2.ComposableLambda;

import app.ui2.AppUtils;
import app.ui2.ShapeSpec;
import app.ui2.ThemePair;

import common.ArrayUtils;

import compose.layout.PaddingValues2;

import foundation.InteractionHolder;

import graphics.LayoutParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;
import modifiers.ModifierChain;

import runtime.Composer;
import runtime.ProvidedEntry;
import runtime.StateFactory;

public final class ContentLambda implements Function2 {
    /**
     * 0 is the dismiss layout, 1 the surface button and 2 the step indicator. invoke casts the
     * fields by this value, so each must match the constructor that set it.
     */
    public final int variant;
    public final Object content;
    public final Object modifier;
    /**
     * param1 to param3 hold different types per variant: slider state, first and second for 0;
     * shape, colors and elevation for 1; padding, provided entries and interaction holder for 2.
     */
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final boolean enabled;
    public final ComposableLambda composable;
    /**
     * Variants 0 and 2 pass these flags with bit 1 set through updateChangedFlags, while variant 1
     * passes them unchanged as its last argument.
     */
    public final int changed;

    public ContentLambda(Function0 onClick, Modifier modifier, boolean enabled, ShapeSpec shape, LayoutParams colors, ThemePair elevation, ComposableLambda composable, int flags, int changed) {
        this.variant = 1;
        this.content = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.param1 = shape;
        this.param2 = colors;
        this.param3 = elevation;
        this.composable = composable;
        this.changed = changed;
    }

    public ContentLambda(Function0 content, ModifierChain chain, PaddingValues2 paddingValues2, boolean enabled, ProvidedEntry[] entries, InteractionHolder holder, ComposableLambda composableLambda, int changed) {
        this.variant = 2;
        this.content = content;
        this.modifier = chain;
        this.param1 = paddingValues2;
        this.enabled = enabled;
        this.param2 = entries;
        this.param3 = holder;
        this.composable = composableLambda;
        this.changed = changed;
    }

    /**
     * first and second stay untyped and reach DismissLayout.content as they were given.
     */
    public ContentLambda(Function0 dismissContent, Modifier modifier, SliderState sliderState, Object first, Object second, boolean enabled, ComposableLambda composableLambda, int changed) {
        this.variant = 0;
        this.content = dismissContent;
        this.modifier = modifier;
        this.param1 = sliderState;
        this.param2 = first;
        this.param3 = second;
        this.enabled = enabled;
        this.composable = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.modifier;
                SliderState state = (SliderState) this.param1;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: changed 4 becomes 5 before updateChangedFlags.
                int q = StateFactory.updateChangedFlags(this.changed | 1);
                DismissLayout.content(this.content, modifier, state, this.param2, this.param3, this.enabled, this.composable, composer, q);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = (Modifier) this.modifier;
                ShapeSpec shape = (ShapeSpec) this.param1;
                LayoutParams colors = (LayoutParams) this.param2;
                ThemePair elevation = (ThemePair) this.param3;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Variant 1 takes its first flags from a fixed constant rather than from changed,
                // which it passes separately.
                int q2 = StateFactory.updateChangedFlags(12582913);
                ArrayUtils.surfaceButton(this.content, modifier2, this.enabled, shape, colors, elevation, this.composable, composer2, q2, this.changed);
                return Unit.INSTANCE;
            default:
                ModifierChain chain = (ModifierChain) this.modifier;
                PaddingValues2 paddingValues = (PaddingValues2) this.param1;
                ProvidedEntry[] entries = (ProvidedEntry[]) this.param2;
                InteractionHolder holder = (InteractionHolder) this.param3;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int q3 = StateFactory.updateChangedFlags(this.changed | 1);
                // The content lambda, enabled flag and composable are passed in the same order in
                // every variant, after that variant's modifier and parameters.
                AppUtils.stepIndicatorContent(this.content, chain, paddingValues, this.enabled, entries, holder, this.composable, composer3, q3);
                return Unit.INSTANCE;
        }
    }
}
