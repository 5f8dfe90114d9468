package com.lanravo.weekdayutccomp.activity

import android.app.Activity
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
 * Compose picker over MainViewModel that finishes with RESULT_OK as soon as it is paused.
 */
class PickActivityActivity : BaseComponentActivity(), ServiceComponentOwner {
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
        this.addOnContextAvailableListener(ContextAvailableListener(this, 3))
    }

    public override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Double-checked locking on the volatile field gives a single ComponentManager, even if two
     * threads ask at once.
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
        // super.onCreate happens here. onCreate calls this first and never calls super directly.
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
        // The default-key prefix plus the class name gives the same MainViewModel instance that a
        // plain ViewModelProvider lookup on this store would return.
        val viewModel = ModelProvider(
            owner,
            factory,
            extras
        ).getModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + (MainViewModel::class.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")),
            MainViewModel::class
        ) as MainViewModel

        setContent(this, ComposableLambda(-434017833, DispatchLambda(
            7, viewModel, this
        ), true))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentHolder?.let {
            // Clears the builder's activity reference after destruction.
            it.activity = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always counts as OK. The result is set before finish() so it is
        // delivered.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
