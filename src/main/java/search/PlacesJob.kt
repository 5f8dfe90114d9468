package search

import android.content.Context
import app.complication.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The city search launched in the view model's scope, from the search field's keyboard action
 * (MultiActionFunction kind 5, kept out) and MainViewModel.search: asks for the cities matching the typed
 * text. Its callers build kind 1 with no completion, the shape of the suspend lambda it was.
 */
class PlacesJob(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val query: String,
    completion: Continuation<Any?>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchSuggestions(query, context)
    }
}
