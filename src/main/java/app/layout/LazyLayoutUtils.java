/*
 * Static helpers for lazy lists: a linear lookup of a visible item by index, a suspending scroll
 * to an item, and a composition helper that remembers saveable Content. animateScroll follows the
 * coroutine convention: it returns COROUTINE_SUSPENDED while the scroll is pending and Unit once
 * it has finished.
 */
package app.layout;

import java.util.List;

import gestures.InputSource;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import app.lazylist.ChildHolder;
import lazylist.ListItemInfo;
import lazylist.ListLayoutInfo;
import lazylist.MeasuredListItem;
import lazylist.ScrollBlock;
import lazylist.SmoothScrollBlock;
import runtime.Composer;
import runtime.ComposerDefaults;
import saveable.Saveables;
import trace.NamedTrace;

/**
 * Shared helpers for item lookup, scrolling and remembering lazy state.
 */
public abstract class LazyLayoutUtils {

    /**
     * Finds a visible item by its [index] in the current layout.
     *
     * @return the {@link ListItemInfo} instance or null if not found
     */
    public static ListItemInfo findItemByIndex(int index, ListLayoutInfo itemProvider) {
        // Scans visibleItems in order and returns the first item whose index matches.
        List items = itemProvider.visibleItems;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            if (((MeasuredListItem) item).index == index) {
                return (ListItemInfo) item;
            }
        }
        // Reached for an empty list or when no index matches.
        return null;
    }

    public static final Object animateScroll(ChildHolder childHolder, boolean isSmoothScroll, int targetIndex, int scrollOffset, LoopContinuation loopContinuation) {
        // Throws NullPointerException right away when childHolder is null, before any scroll block
        // is built.
        childHolder.getClass();
        Object result;
        // True builds a SmoothScrollBlock, and false builds a ScrollBlock with last argument 0.
        // Both run through childHolder.scroll with InputSource.Default and the same continuation.
        if (isSmoothScroll) {
            SmoothScrollBlock scrollLambda = new SmoothScrollBlock(childHolder, targetIndex, scrollOffset, null);
            result = childHolder.scroll(InputSource.Default, scrollLambda, loopContinuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
            // Passing COROUTINE_SUSPENDED through lets the caller's coroutine resume later; any
            // finished result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        } else {
            ScrollBlock scrollLambda = new ScrollBlock(childHolder, targetIndex, scrollOffset, null, 0);
            result = childHolder.scroll(InputSource.Default, scrollLambda, loopContinuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
    }

    public static final Content rememberLazyState(int index, int layoutMode, Composer composer) {
        // Bit 0 of layoutMode selects initial value 1; otherwise the initial value is 0.
        int initialValue = (layoutMode & 1) != 0 ? 1 : 0;
        Object[] inputs = new Object[0];
        NamedTrace namedTrace = Content.TRACE;
        int index2 = index & 14;
        // Here the index argument supplies the change-flag bits: value 0 asks the composer, 4
        // forces a change, and 2 or 6 mean unchanged.
        boolean changed = ((index2 ^ 6) > 4 && composer.changed(initialValue)) || (index & 6) == 4;
        boolean changed2 = changed | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        if (changed2 || rememberedValue == ComposerDefaults.EMPTY) {
            // Kind 0 picks the Content variant of InitialStateFactory, while the Bounds variant in
            // LazyLayoutDefaults uses kind 1.
            rememberedValue = new InitialStateFactory(initialValue, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        return (Content) Saveables.remember(
                inputs,
                namedTrace,
                (Function0) rememberedValue,
                composer,
                0);
    }


}
