/*
 * Immutable event holding a required payload, a priority and an optional product data, with value
 * equality over all three. toString reports code and eventContext as null because the class holds
 * neither.
 */
package app.event;

public final class TransportEvent {
    public final Object payload;

    public final Priority priority;

    public final ProductData productData;

    /**
     * Only payload is null-checked; priority must still be non-null, since equals and hashCode
     * call methods on it.
     */
    public TransportEvent(Object payload, Priority priority, ProductData productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportEvent)) {
            return false;
        }
        TransportEvent event = (TransportEvent) obj;
        ProductData productData = event.productData;
        // productData may be null on either side, so it is matched separately: two nulls count as
        // equal, and one null against a value does not.
        if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
            ProductData productData2 = this.productData;
            if (productData2 == null) {
                if (productData == null) {
                    return true;
                }
            } else if (productData2.equals(productData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 1000003 and XORing; a null productData
        // contributes 0.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}
