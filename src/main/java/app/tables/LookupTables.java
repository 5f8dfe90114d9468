/*
 * Holds one int table, built once at class load by ComplicationTypes.sequence(7).
 */
package app.tables;

import app.enums.ComplicationTypes;

public abstract class LookupTables {
    public static final int[] lookupTable = ComplicationTypes.sequence(7);
}
