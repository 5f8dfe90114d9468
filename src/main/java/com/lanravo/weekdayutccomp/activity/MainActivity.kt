package com.lanravo.weekdayutccomp.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import base.AppBaseActivity
import base.ContextAvailableListener
import app.callbacks.ContentLambda
import canvas.CanvasHolder
import app.complication.MainViewModel
import app.collect2.ComposableLambda
import app.di.ComponentBuilder
import di.ComponentManager
import dispatch.setContent
import edgetoedge.EdgeToEdgeHelper
import factory.createFactory
import owner.ServiceComponentOwner
import app.savedstate.RestarterSavedState
import viewmodel.ViewModelDelegate
import viewmodel.ViewModelFactory

/**
 * Entry activity that sends both the launch intent and later intents to MainViewModel.
 */
class MainActivity : AppBaseActivity(), ServiceComponentOwner {
    @JvmField
    var componentHolder: ComponentBuilder<*>? = null
    @JvmField
    @Volatile
    var cachedComponentManager: ComponentManager<*>? = null
    @JvmField
    val componentLock: Any = Any()
    @JvmField
    var injected: Boolean = false
    /**
     * The store, factory and extras are passed as lambdas, so none of them is read while the
     * activity is still being constructed.
     */
    @JvmField
    val viewModelDelegate: ViewModelDelegate<MainViewModel> =
        ViewModelDelegate(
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
        // Registered in the constructor so the provider exists before state is restored in
        // onCreate. SavedStateRegistry throws if this key is registered twice.
        this.getSavedStateRegistry()
            .registerProvider("androidx:appcompat",
                RestarterSavedState(this)
            )
        // Both listeners run, in this order, when the context becomes available.
        this.addOnContextAvailableListener(ContextAvailableListener(this, 0))
        this.addOnContextAvailableListener(ContextAvailableListener(this, 2))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Every view model lookup on this activity, including the delegate's, goes through this
     * wrapped factory.
     */
    public override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return createFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject must come first because it runs super.onCreate. After it, EdgeToEdgeHelper is
        // installed on API 31 and later, and CanvasHolder on older releases.
        inject(savedInstanceState)

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeToEdgeHelper(this)
        else CanvasHolder(this, 16)).install()

        viewModelDelegate.value.handleIntent(intent)

        setContent(this, ComposableLambda(524562757, ContentLambda(
            this, 12
        ), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.let {
            it.activity = null
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The existing activity is reused, so the new intent goes to the same view model.
        // getIntent() still returns the launch intent, because setIntent is never called.
        viewModelDelegate.value.handleIntent(intent)
    }

    public fun componentManager(): ComponentManager<*> {
        // Lock-free read first. Only a caller that still sees null while holding componentLock
        // creates the manager, so it is built once.
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    public fun inject(savedInstanceState: Bundle?) {
        // Runs super.onCreate, so onCreate must not call super as well.
        super.onCreate(savedInstanceState)
        val componentHolder = componentManager().createBuilder()
        this.componentHolder = componentHolder
        val needsInjection = componentHolder.needsInject()
        if (needsInjection) {
            componentHolder.injectExtras(getDefaultViewModelCreationExtras())
        }
    }
}
