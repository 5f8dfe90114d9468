/*
 * Hilt-injected view model behind the app's screens: it holds UI state as flows (current screen,
 * loading, permission prompt, search results) and turns user actions into DataStore writes
 * followed by complication refresh requests. Most actions launch a coroutine in viewModelScope
 * that first calls dataStore.updateData and then asks AppUtils to refresh the affected
 * complication services, so a refresh follows its write. Location and city lookups run as Play
 * services tasks whose failure paths set loading back to false, while results go to
 * ResultCallback, the predictions state or PlaceStateLambda. Incoming intents pick the start
 * screen through handleIntent.
 */
package app.complication

import android.content.Context
import android.content.Intent
import android.text.style.StyleSpan
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.SettingSaveLambda
import app.config2.ComplicationConfig
import app.data.SettingsRepository
import app.feed.Icon
import app.feed.toImageBitmap
import app.model.EditAction
import app.model.IconType
import app.model.LaunchTarget
import app.settings.PreferencesHolder
import app.ui2.AppUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.lanravo.weekdayutccomp.complication.ActivityLauncherComplicationService
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import search.PlacesJob
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import coins.CoinSettings
import java.io.ByteArrayOutputStream
import com.lanravo.weekdayutccomp.complication.BitcoinPriceComplicationService
import com.lanravo.weekdayutccomp.complication.EthereumPriceComplicationService

@HiltViewModel
class MainViewModel @Inject constructor(
    private val locationApi: FusedLocationProviderClient,
    private val preferences: PreferencesHolder,
    preferencesHolder: SettingsRepository,
    val dataStore: DataStore<ComplicationConfig>
) : ViewModel() {

    /**
     * screenFlow is the same object as screen, only typed as StateFlow, so a write through screen
     * reaches collectors of either.
     */
    val screen: MutableStateFlow<LaunchTarget>
    val screenFlow: StateFlow<LaunchTarget>

    init {
        screen = MutableStateFlow(LaunchTarget.MAIN)
        screenFlow = screen
    }

    val loading: MutableStateFlow<Boolean>
    val loadingFlow: StateFlow<Boolean>

    init {
        loading = MutableStateFlow(false)
        loadingFlow = loading.asStateFlow()
    }

    val permissionPrompt: MutableStateFlow<Boolean>
    val permissionPromptFlow: StateFlow<Boolean>

    init {
        // Starts true, so the permission prompt shows until a grant handled by ResultCallback mode
        // 4 clears it.
        permissionPrompt = MutableStateFlow(true)
        permissionPromptFlow = permissionPrompt.asStateFlow()
    }

    val state: StateFlow<ComplicationConfig>

    init {
        // Follows the repository's DataStore only while collected: WhileSubscribed() stops the
        // upstream as soon as the last collector leaves and restarts it for the next one, and the
        // default ComplicationConfig is the value until the first read arrives.
        state = preferencesHolder.dataStore.data.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ComplicationConfig())
    }

    val flag: MutableStateFlow<Boolean>
    val flagFlow: StateFlow<Boolean>

    init {
        flag = MutableStateFlow(true)
        flagFlow = flag
    }

    val items: MutableStateFlow<List<Any?>>
    val itemsFlow: StateFlow<List<Any?>>

    init {
        items = MutableStateFlow(emptyList<Any?>())
        itemsFlow = items
    }

    fun requestLocation(context: Context) {
        val permissions = "android.permission.ACCESS_COARSE_LOCATION"
        // Without the coarse location permission this returns before touching loading, so the
        // spinner never starts and no callback runs.
        if (!AppUtils.hasAllPermissions(context, permissions)) return

        // Cleared on task failure, or by ResultCallback mode 0 when the location comes back null.
        loading.value = true

        val cancellationToken = LocationCancellationToken()
        val task = locationApi.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationToken)

        // The location (possibly null) is handled by the callback's mode 0
        val successHandler = ResultCallback(this, context, 0)
        // getCurrentLocation can succeed with a null Location, which ResultCallback answers by
        // opening the location settings.
        task.addOnSuccessListener { location -> successHandler(location) }
        task.addOnFailureListener { loading.value = false }
    }

    fun applyFloatOption(level: Float, context: Context) {
        viewModelScope.launch(block = ComplicationRefreshLambda(3, this, context, level))
    }

    /**
     * Stores the icon picked in the goal screen's search (mode 1) or in the pick-activity screen's
     * overlay (mode 0): its id, which the screen's chip shows through findIcon, and its painter drawn
     * white as PNG bytes, which the custom goal or app launcher complication shows; then refreshes
     * that complication.
     */
    fun selectIcon(context: Context, icon: Icon, painter: Painter, mode: Int = 1) {
        val png = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 100 has no effect; Density(context) passes the
        // display density to toImageBitmap.
        painter.toImageBitmap(Density(context)).asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, png)
        viewModelScope.launch(block = ComplicationUpdateLambda(this, context, png.toByteArray(), icon.id, mode))
    }

    fun saveSetting(variant: EditAction, value: String, context: Context) {
        viewModelScope.launch(block = SettingSaveLambda(this, context, variant, value))
    }

    fun setIconType(iconType: IconType, context: Context) {
        viewModelScope.launch {
            // The write finishes before the refresh request, so the moon phase complications are
            // refreshed only after the new icon type is stored.
            dataStore.updateData { it.copy(iconType = iconType) }
            AppUtils.requestAllComplicationUpdates(context, MoonPhaseComplicationService::class.java)
        }
    }

    fun setCountdownStyle(style: String, context: Context) {
        viewModelScope.launch { LocaleSwitcher(4, this@MainViewModel, context, style).run() }
    }

    /** Stores the activity the launcher complication opens; it starts nothing itself. */
    suspend fun launchComponent(context: Context, packageName: String, className: String) {
        dataStore.updateData { it.copy(packageName = packageName, className = className) }
        AppUtils.requestComplicationUpdate(context, ActivityLauncherComplicationService::class.java)
    }

    /** Set while the settings screen shows its location dialog. */
    val locationDialogShown = MutableStateFlow(false)

    fun setLocationDialogShown(shown: Boolean) {
        locationDialogShown.value = shown
    }

    fun setPermissionPrompt(value: Boolean) {
        permissionPrompt.value = value
    }

    fun applyComplicationSlot(context: Context, slotId: Int) {
        viewModelScope.launch(block = ComplicationSlotLambda(slotId, context, this))
    }

    fun handleIntent(intent: Intent) {
        // Extras are checked in this order and the first key present wins; only presence counts,
        // not the value. For example, an intent carrying both the SUNRISE_SUNSET and MOON_PHASE
        // keys opens SUNRISE_SUNSET, and one with none of the keys resets to MAIN.
        val target = when {
            intent.hasExtra("com.lanravo.weekdayutccomp.SUNRISE_SUNSET") -> LaunchTarget.SUNRISE_SUNSET
            intent.hasExtra("com.lanravo.weekdayutccomp.SUNRISE_SUNSET_OPEN_LOCATION") -> LaunchTarget.SUNRISE_SUNSET_OPEN_LOCATION
            intent.hasExtra("com.lanravo.weekdayutccomp.CUSTOM_TEXT") -> LaunchTarget.CUSTOM_TEXT
            intent.hasExtra("com.lanravo.weekdayutccomp.MOON_PHASE") -> LaunchTarget.MOON_PHASE
            intent.hasExtra("com.lanravo.weekdayutccomp.WORLD_CLOCK") -> LaunchTarget.WORLD_CLOCK
            else -> LaunchTarget.MAIN
        }
        // A StateFlow skips equal values, so collectors see nothing when the target is already the
        // current screen.
        screen.value = target
    }

    // index is the entry picked in the settings screen's currency list, USD then EUR, the order of CoinSettings
    fun setCurrency(index: Int, context: Context) {
        viewModelScope.launch {
            // index must be within CoinSettings.entries; any other value throws
            // IndexOutOfBoundsException inside the coroutine before anything is written.
            dataStore.updateData { it.copy(currency = CoinSettings.entries[index]) }
            // Both price complication services are refreshed after the single currency write.
            AppUtils.requestAllComplicationUpdates(context, BitcoinPriceComplicationService::class.java)
            AppUtils.requestAllComplicationUpdates(context, EthereumPriceComplicationService::class.java)
        }
    }

    // The location dialog's city search: the predictions for the typed text, and whether one was
    // picked (PlaceSelectAction sets it before the place is fetched)
    val predictions: MutableState<List<AutocompletePrediction>> = mutableStateOf(emptyList())
    val hasClicked: MutableState<Boolean> = mutableStateOf(false)

    /** The search started from the keyboard's action (MultiActionFunction kind 5 launches the same job). */
    fun search(query: String, context: Context) {
        viewModelScope.launch(block = PlacesJob(this, context, query, null, 1))
    }

    /** Asks Places for the cities matching the typed text (MultiActionFunction kind 4) and shows loading meanwhile. */
    fun fetchSuggestions(query: String, context: Context) {
        // Set before the request; the success listener clears it, and a failure clears it through
        // onPlaceFetchFailed.
        loading.value = true
        // Runs on every call, so Places is initialized again before each new client is created
        // below.
        Places.initializeWithNewPlacesApiEnabled(context, "YOUR_PLACES_API_KEY")
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)
            .setTypesFilter(listOf("(cities)"))
            .build()
        Places.createClient(context).findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                predictions.value = response.autocompletePredictions
                loading.value = false
            }
            .addOnFailureListener { error -> onPlaceFetchFailed(context, error) }
    }

    /**
     * A picked city (SwitchCoroutineLambda case 5): its name is stored first, then its coordinates,
     * and the sun and moon complications refresh.
     */
    fun onPlaceFetched(context: Context, prediction: AutocompletePrediction, place: Place) {
        viewModelScope.launch {
            // The name write completes before either refresh coroutine starts.
            dataStore.updateData(PlaceStateLambda(prediction, null, 0) as suspend (ComplicationConfig) -> ComplicationConfig)
            val location = place.location
            // The two launches are children of this coroutine and run concurrently, so their order
            // is not fixed; both begin only after the name is stored.
            launch { SunComplicationsRefreshLambda(this@MainViewModel, context, location.latitude, location.longitude)() }
            launch { complicationSyncLambda(0, this@MainViewModel) }
        }
    }

    fun onPlaceFetchFailed(context: Context, error: Exception) {
        loading.value = false
        // Resetting hasClicked lets the user pick a prediction again after the failed fetch.
        hasClicked.value = false
        Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
    }
}
