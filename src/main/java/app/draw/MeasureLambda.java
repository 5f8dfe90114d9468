/*
 * Defers shader creation: invoke casts the stored record to ShaderProvider and creates a shader
 * from the long the constructor received as size.
 */
package app.draw;

import graphics.ShaderProvider;
import graphics.WorkSpecRecord;

import kotlin.jvm.functions.Function0;

public final class MeasureLambda implements Function0 {
    /**
     * This must be a ShaderProvider when invoke runs, or the cast fails.
     */
    public final WorkSpecRecord width;
    public final long height;

    public MeasureLambda(WorkSpecRecord remote, long size) {
        this.width = remote;
        this.height = size;
    }

    @Override
    public final Object invoke() {
        return ((ShaderProvider) this.width).createShader(this.height);
    }
}
