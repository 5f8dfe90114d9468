/*
 * Entry activity that shows the splash screen, joins the Hilt activity component and renders
 * Compose content. Both the launch intent and later intents are routed to
 * MainViewModel.handleIntent. The view model comes from a lazy delegate, so the store and Hilt
 * factory are read only on first use, after inject has run the base onCreate. The saved-state
 * holder set in inject is cleared in onDestroy.
 */
package com.lanravo.weekdayutccomp.activity

import android.content.Intent
import android.os.Bundle
import base.AppBaseActivity
import base.ContextAvailableListener
import app.callbacks.ContentLambda
import app.complication.MainViewModel
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dispatch.setContent
import app.savedstate.RestarterSavedState

@AndroidEntryPoint
class MainActivity : AppBaseActivity(), GeneratedComponentManagerHolder {
    @JvmField
    var componentHolder: SavedStateHandleHolder? = null
    @JvmField
    @Volatile
    var cachedComponentManager: ActivityComponentManager? = null
    @JvmField
    val componentLock: Any = Any()
    @JvmField
    var injected: Boolean = false
    @JvmField
    val viewModelDelegate: ViewModelLazy<MainViewModel> =
        ViewModelLazy(
            MainViewModel::class,
            {
                viewModelStore
            },
            {
                defaultViewModelProviderFactory
            },
            {
                defaultViewModelCreationExtras
            }
        )

    init {
        // A second provider under the same key in this registry makes the register call throw.
        this.savedStateRegistry
            .registerSavedStateProvider("androidx:appcompat",
                RestarterSavedState(this)
            )
        // Both listeners are registered in this order and run during the base onCreate, which is
        // reached through inject.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 0))
        this.addOnContextAvailableListener(ContextAvailableListener(this, 2))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before inject, which runs super.onCreate, so the
        // starting theme is handed over first (the platform's on API 31 and later, the library's
        // own on older releases).
        installSplashScreen()

        inject(savedInstanceState)

        // Runs on every onCreate, so a recreated activity passes the same launch intent to the
        // view model again.
        viewModelDelegate.value.handleIntent(intent)

        setContent(this, composableLambdaInstance(524562757, true, ContentLambda(
            this, 12
        )))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.let {
            it.clear()
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The parameter is passed rather than getIntent, which this method does not update.
        viewModelDelegate.value.handleIntent(intent)
    }

    public override fun componentManager(): ActivityComponentManager {
        // The manager is built lazily, once, under componentLock; the volatile field lets later
        // calls skip the lock.
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    public fun inject(savedInstanceState: Bundle?) {
        // Calling inject is how onCreate reaches the base onCreate; the saved-state holder is
        // fetched only afterwards.
        super.onCreate(savedInstanceState)
        val componentHolder = componentManager().savedStateHandleHolder
        this.componentHolder = componentHolder
        val needsInjection = componentHolder.isInvalid
        if (needsInjection) {
            componentHolder.setExtras(defaultViewModelCreationExtras)
        }
    }
}
