/*
 * Declares one operation that turns its implementer into a kotlin.time Instant.
 */
package app.defaults;

import kotlin.time.Instant;

public interface InstantProvider {
  public Instant toInstant();
}
