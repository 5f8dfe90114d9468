/*
 * Acts as a three-argument composable lambda whose behaviour depends on kind. Kind 0 is menu
 * content: it keeps one ContextMenuScope across compositions, empties it, lets builder refill it,
 * and renders the items in the colors held in target. Kind 1 builds a pointer-input modifier from
 * an InputState. It remembers a coroutine scope, a nullable state, the latest builder, a
 * disposable effect and the input handler. Any other kind derives an Offset from a getter,
 * animates it with a remembered ScrollAnimator started by a launched effect, and lets builder turn
 * the animated value into a modifier. Within each branch the rememberedValue and
 * updateRememberedValue pairs run in a fixed sequence, which must stay the same from one
 * composition to the next.
 */
package app.contextmenu;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import animation.AnimatedValue;
import animation.AnimationSpec;
import animation.ScrollAnimator;

import app.callbacks.EffectCallback;
import app.callbacks2.IndicatorState;
import app.runner.CoroutineStepLambda;

import compose.layout.ContentScope;

import coroutines.CoroutineScope;

import geometry.Offset;

import handlers.ValueGetter;

import interaction.InputState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pointer.Seeker;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.Effects;
import runtime.EmptyState;
import runtime.ListState;
import runtime.MutableState;
import runtime.StateFactory;

import scroll.ScrollDefaults;

import ui.Modifier;
import ui.ModifierDefaults;

public final class ContextMenuLambda implements Function3 {
    
    /**
     * 0 renders menu content, 1 returns a pointer-input modifier, and any other value returns the
     * scroll-animation modifier.
     */
    public final int kind;
    
    /**
     * ContextMenuColors for kind 0, InputState for kind 1, and a Function0 returning an Offset for
     * the default branch.
     */
    public final Object target;
    
    /**
     * Fills the scope for kind 0, is wrapped in updated state for the pointer handler in kind 1,
     * and turns the animated-value getter into a Modifier in the default branch.
     */
    public final Function1 builder;
    
    /**
     * Always uses kind 2, so instances built this way take the scroll-animation branch.
     */
    public ContextMenuLambda(
        Function0 action,
        Function1 builder
    ) {
        this.kind = 2;
        this.target = action;
        this.builder = builder;
    }
    
    public ContextMenuLambda(
        Function1 builder,
        int kind,
        Object target
    ) {
        this.kind = kind;
        this.builder = builder;
        this.target = target;
    }
    
	@Override
	public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                ContentScope contentScope = (ContentScope)receiverArg;
                // 17 masks bits 1 and 16; the body is skipped only when bit 16 is set and bit 1 is
                // clear.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    ContextMenuColors colors = (ContextMenuColors)target;
                    // The scope is remembered and refilled by the builder on every composition
                    Object obj = composer.rememberedValue();
                    if (obj == ComposerDefaults.EMPTY) {
                        obj = new ContextMenuScope();
                        composer.updateRememberedValue(obj);
                    }
                    ContextMenuScope scope = (ContextMenuScope)obj;
                    // The scope survives recompositions, so without this clear each run of builder
                    // would append its items again and the menu would show duplicates.
                    scope.items.clear();
                    builder.invoke(scope);
                    // Items receive only the colors. The scope itself is passed as the renderItems
                    // receiver, and its change bits are computed inside.
                    scope.renderItems(colors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier)receiverArg;
                Composer composer = (Composer)composerArg;
                ((Number)changedArg).intValue();
                InputState state = (InputState)target;
                // Opens a replace group with a fixed key. endGroup below closes it, so both calls
                // must stay paired on every path.
                composer.startReplaceGroup(-102778667);
                Object obj = composer.rememberedValue();
                EmptyState empty = ComposerDefaults.EMPTY;
                if (obj == empty) {
                    // The coroutine scope is created once and reused, so the pointer handler
                    // launches its work in the same scope across recompositions.
                    obj = Effects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(obj);
                }
                CoroutineScope coroutineScope = (CoroutineScope)obj;
                Object obj2 = composer.rememberedValue();
                if (obj2 == empty) {
                    // Starts as null. The same state object is handed to both the effect callback
                    // and the pointer handler, which is how the two share data.
                    obj2 = StateFactory.mutableStateOf((Object)null);
                    composer.updateRememberedValue(obj2);
                }
                MutableState mutableState = (MutableState)obj2;
                // Holds the most recent builder in a state object, and the pointer handler
                // receives that state object rather than the function itself.
                MutableState builderState = StateFactory.rememberUpdatedState(builder, composer);
                boolean changed = composer.changed(state);
                Object obj4 = composer.rememberedValue();
                // A new callback is made whenever the InputState instance changes, so the effect
                // always refers to the current state.
                if (changed || obj4 == empty) {
                    obj4 = new EffectCallback(22, mutableState, state);
                    composer.updateRememberedValue(obj4);
                }
                // Keyed by the InputState, so the disposable effect is tied to that particular
                // state object.
                Effects.disposableEffect(state, (Function1)obj4, composer);
                // The bitwise | makes all three change checks run on every composition. A
                // short-circuit || would skip some of them and change the sequence of composer
                // calls.
                boolean changed2 = composer.changedInstance(coroutineScope) | composer.changed(state) | composer.changed(builderState);
                Object obj5 = composer.rememberedValue();
                if (changed2 || obj5 == empty) {
                    obj5 = new IndicatorState(coroutineScope, mutableState, state, builderState);
                    composer.updateRememberedValue(obj5);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler)obj5;
                // The modifier is built on ModifierDefaults.EMPTY and keyed by the InputState,
                // with the remembered handler processing its pointer events.
                Modifier result = Seeker.pointerInput(ModifierDefaults.EMPTY, state, handler);
                composer.endGroup(false);
                return result;
            }
            default: {
                Composer composer = (Composer)composerArg;
                Modifier modifier = (Modifier)receiverArg;
                ((Number)changedArg).intValue();
                // Opens a replace group that endGroup closes just before the return.
                composer.startReplaceGroup(759876635);
                Function0 getter = (Function0)target;
                Object cached = composer.rememberedValue();
                EmptyState empty = ComposerDefaults.EMPTY;
                if (cached == empty) {
                    // Created only on the first composition, so the derived state keeps reading
                    // the getter captured then.
                    cached = StateFactory.derivedStateOf(getter);
                    composer.updateRememberedValue(cached);
                }
                ListState maxScrollProvider = (ListState)cached;
                Object cached2 = composer.rememberedValue();
                if (cached2 == empty) {
                    // Copies the packed coordinates of the derived Offset as it stands at first
                    // composition, to serve as the animation's starting point.
                    Offset initialPosition = new Offset(((Offset)maxScrollProvider.getValue()).packed);
                    AnimationSpec animationSpec = ScrollDefaults.spec;
                    Offset initialVelocity = new Offset(ScrollDefaults.visibilityThreshold);
                    cached2 = new ScrollAnimator(initialPosition, animationSpec, initialVelocity, 8);
                    composer.updateRememberedValue(cached2);
                }
                ScrollAnimator scrollAnimator = (ScrollAnimator)cached2;
                // Uses a constant key, so the launched effect is never restarted because its key
                // changed.
                Unit key = Unit.INSTANCE;
                boolean changed3 = composer.changedInstance(scrollAnimator);
                Object obj3 = composer.rememberedValue();
                if (changed3 || obj3 == empty) {
                    // The step lambda is given both the derived Offset state and the animator, and
                    // is rebuilt only when the animator instance changes.
                    obj3 = new CoroutineStepLambda(maxScrollProvider, scrollAnimator, null, 2);
                    composer.updateRememberedValue(obj3);
                }
                Effects.launchedEffect(composer, key, (Function2)obj3);
                AnimatedValue animatedValue = scrollAnimator.state;
                boolean changed4 = composer.changed(animatedValue);
                Object obj4 = composer.rememberedValue();
                if (changed4 || obj4 == empty) {
                    // Wraps the animator's current value in a getter, which is recreated whenever
                    // that state object changes.
                    obj4 = new ValueGetter(animatedValue, 6);
                    composer.updateRememberedValue(obj4);
                }
                // The resulting Modifier comes entirely from builder, fed the getter rather than a
                // fixed value, so it can read the animated Offset when it needs it.
                Modifier result = (Modifier)builder.invoke((Function0)obj4);
                composer.endGroup(false);
                return result;
            }
        }
	}
}
