/*
 * Holds one interval of lazy-layout content: getKey and getType return the key and content-type
 * functions as they were passed in, and the composable item content is kept in a public field for
 * the caller to invoke.
 */
package app.layout;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Item provider holding the key function, the content type function and the item content.
 */
public final class KeyedItemProvider implements LazyLayoutIntervalContent.Interval {

    public final Function1 keyFunction;
    public final Function1 contentTypeFunction;
    public final ComposableLambda itemScope;

    public KeyedItemProvider(Function1 keyFunction, Function1 contentType, ComposableLambda itemScope) {
        this.keyFunction = keyFunction;
        this.contentTypeFunction = contentType;
        this.itemScope = itemScope;
    }

    @Override
    public Function1 getType() {
        return contentTypeFunction;
    }

    @Override
    public Function1 getKey() {
        return keyFunction;
    }
}
