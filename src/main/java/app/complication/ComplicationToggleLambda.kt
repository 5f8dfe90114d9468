package app.complication

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of a settings switch: stores the flag of [caseIndex] and refreshes what shows it,
 * through indexLambda. The form without an index is the Persian-date switch (index 6).
 */
internal class ComplicationToggleLambda(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val enabled: Boolean,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MainViewModel, enabled: Boolean, context: Context) : this(viewModel, context, enabled, 6)

    override suspend fun invoke(scope: CoroutineScope) = indexLambda(caseIndex, viewModel, context, enabled)
}
