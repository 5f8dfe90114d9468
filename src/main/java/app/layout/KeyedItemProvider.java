package app.layout;

import kotlin.jvm.functions.Function1;

import app.collect2.ComposableLambda;
import lazylayout.IntervalContent;
import lazylist.KeyLambda;

/**
 * Item provider holding the key function, the content type function and the item content.
 */
public final class KeyedItemProvider implements IntervalContent {

    /**
     * The key and type functions are stored exactly as given and returned by getKey and getType.
     * itemScope is only exposed as a field.
     */
    public final Function1 keyFunction;
    public final Function1 contentTypeFunction;
    public final ComposableLambda itemScope;

    public KeyedItemProvider(KeyLambda keyFunction, Function1 contentType, ComposableLambda itemScope) {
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
