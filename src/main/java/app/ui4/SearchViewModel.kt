package app.ui4

import android.content.Context
import androidx.lifecycle.ViewModel
import app.feed.Icon
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.findIcon

class SearchViewModel(private val context: Context) : ViewModel() {

    // Icons results
    private val _results = MutableStateFlow(IconsState(emptyList(), true))
    val results: StateFlow<IconsState> = _results

    // Search job
    private var searchJob: Job? = null

    // Load the unfiltered list at startup
    init {
        // Starts the first, unfiltered load. results reports loading until it completes.
        search("")
    }

    /** Cancels the running search and starts a new one for [search]. */
    fun search(search: String) {
        // Cancelling the previous job stops an older, slower query from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The icon list (one "id,name" line per icon) is read on the IO dispatcher, off the
            // main thread.
            val icons = withContext(Dispatchers.IO) {
                context.assets.open("icons-names.txt").bufferedReader().useLines { lines ->
                    lines.filter { it.contains(search, ignoreCase = true) }.map { line ->
                        val (id, name) = line.split(",")
                        Icon(id, name, findIcon(id))
                    }.toList()
                }
            }
            _results.value = IconsState(icons, false)
        }
    }
}
