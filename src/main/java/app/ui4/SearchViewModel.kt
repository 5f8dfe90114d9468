package app.ui4

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
            // PackageManager queries and label loading run on the IO dispatcher, off the main
            // thread.
            val icons = withContext(Dispatchers.IO) {
                val packageManager = context.packageManager
                packageManager
                    .queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
                    .filter { it.loadLabel(packageManager).contains(search, ignoreCase = true) }
            }
            _results.value = IconsState(icons, false)
        }
    }
}
