/*
 * Hilt module in the singleton component. Each binding is built from the application context, so
 * none of them holds an activity.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import app.config2.ComplicationConfig
import app.config2.settingsStore
import app.data.SettingsRepository
import app.settings.PreferencesHolder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * What MainViewModel and the complication services are given: the location client and the one
 * settings store of the process.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Being a singleton, every injection site shares one location client.
     */
    @Provides
    @Singleton
    fun locationClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    @Provides
    @Singleton
    fun preferencesHolder(@ApplicationContext context: Context) = PreferencesHolder(context)

    /**
     * The repository reads the same settingsStore delegate as the binding below, so both share one
     * store.
     */
    @Provides
    @Singleton
    fun settingsRepository(@ApplicationContext context: Context) = SettingsRepository(context)

    /**
     * This binding is not scoped, yet every call returns the same store, because the settingsStore
     * delegate keeps one DataStore per process. Two instances on one file would make DataStore
     * fail.
     */
    @Provides
    fun dataStore(@ApplicationContext context: Context): DataStore<ComplicationConfig> = context.settingsStore
}
