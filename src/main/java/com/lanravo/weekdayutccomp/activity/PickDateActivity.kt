package com.lanravo.weekdayutccomp.activity

import android.os.Bundle
import base.ContextAvailableListener
import app.complication.MainViewModel
import component.BaseComponentActivity
import app.collect2.ComposableLambda
import app.contextmenu.DispatchLambda
import app.di.ComponentBuilder
import di.ComponentManager
import dispatch.setContent
import factory.createFactory
import model.ModelProvider
import owner.ServiceComponentOwner
import viewmodel.ViewModelFactory

/**
 * Compose date picker over MainViewModel. Unlike the other pickers, it does not finish on pause.
 */
class PickDateActivity : BaseComponentActivity(), ServiceComponentOwner {
    @JvmField
    var componentHolder: ComponentBuilder<*>? = null
    @JvmField
    @Volatile
    var cachedComponentManager: ComponentManager<*>? = null
    @JvmField
    val componentLock: Any = Any()
    @JvmField
    var injected: Boolean = false

    init {
        this.addOnContextAvailableListener(ContextAvailableListener(this, 4))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking: the volatile read skips the lock once set, and the second null check
     * under componentLock stops a second manager from being built.
     */
    public fun componentManager(): ComponentManager<*> {
        if (cachedComponentManager == null) {
            synchronized(componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = ComponentManager(this)
                }
            }
        }
        return cachedComponentManager!!
    }

    public override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return createFactory(this, super.getDefaultViewModelProviderFactory())
    }

    public fun inject(savedInstanceState: Bundle?) {
        // super.onCreate is called here, so onCreate must call inject before anything else and
        // never call super itself.
        super.onCreate(savedInstanceState)
        val componentHolder = componentManager().createBuilder()
        this.componentHolder = componentHolder
        val needsInjection = componentHolder.needsInject()
        if (needsInjection) {
            componentHolder.injectExtras(getDefaultViewModelCreationExtras())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)

        val owner = viewModelStore
        val factory = defaultViewModelProviderFactory
        val extras = defaultViewModelCreationExtras
        // The key matches ViewModelProvider's default, so this returns the store's shared
        // MainViewModel rather than a separate instance.
        val viewModel = ModelProvider(
            owner,
            factory,
            extras
        ).getModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, ComposableLambda(184681945, DispatchLambda(
            8, viewModel, this
        ), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the builder's hold on this activity once it is destroyed.
        componentHolder?.let {
            it.activity = null
        }
    }
}
