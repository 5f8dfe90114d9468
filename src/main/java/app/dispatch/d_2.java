/*
 * Declares an empty Serializable type with no fields or behaviour.
 */
package app.dispatch;

import java.io.Serializable;

public final class d_2 implements Serializable {
}
