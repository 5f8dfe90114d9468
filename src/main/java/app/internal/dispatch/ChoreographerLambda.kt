/*
 * Suspend lambda whose variant picks the result: 0 and 1 yield Unit, and any other value yields
 * Choreographer.getInstance() for the calling thread.
 */
package app.internal.dispatch

import android.view.Choreographer

class ChoreographerLambda(
    val variant: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> Unit
            1 -> Unit
            else -> Choreographer.getInstance()
        }
    }
}
