package app.layout;

import app.fling.ReferenceAdapter;
import layout.ValueFactory;

/**
 * Implementation of {@link ValueFactory} that creates an {@link AdapterHolder}
 * from a {@link ReferenceAdapter}.
 */
public final class ProvidedValueFactory implements ValueFactory {

    public final ReferenceAdapter host;

    public ProvidedValueFactory(ReferenceAdapter host) {
        this.host = host;
    }

    @Override
    public Object create(Object previousMeasureResultLayoutInfo) {
        // Both branches build a new holder around host. Any argument, null included, gives the
        // same result.
        if (previousMeasureResultLayoutInfo instanceof AdapterHolder) {
            return new AdapterHolder(host);
        }
        return new AdapterHolder(host);
    }
}
