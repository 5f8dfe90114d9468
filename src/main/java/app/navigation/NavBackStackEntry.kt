package app.navigation

import android.os.Bundle
import app.bundles.BundleFactory
import app.factories.FactoryLambda
import app.lifecycle.LifecycleRegistry
import app.lifecycle.LifecycleState
import app.lifecycle.SavedStateHandleSupport
import app.lifecycle.StateViewModelFactory
import app.navgraph.BackStackEntry
import app.navgraph.NavDestination
import app.navgraph.StoreProvider
import app.registry.SavedStateRegistryCore
import app.savedstate.SavedStateController
import app.savedstate.SwitchThunk

/**
 * Destination, arguments, store provider, id and saved state are copied from source once, at
 * construction, so later changes to source do not reach these properties.
 */
public class NavBackStackEntry(
    public val source: BackStackEntry,
) {
    /** The navigation destination associated with this entry. */
    public val destination: NavDestination = source.destination

    /** Arguments passed to this destination. */
    public val arguments: Bundle? = source.arguments

    /** The maximum lifecycle state allowed for this entry. */
    public var maxLifecycleState: LifecycleState = source.hostLifecycleState
        /**
         * Only code in this module can change the cap.
         */
        internal set

    /** Store provider of the source entry; saved state handles are enabled when it is set. */
    public val savedState: StoreProvider? = source.storeProvider

    /** The id string for this entry. */
    public val route: String = source.id

    /** Saved state to restore. */
    public val savedStateArguments: Bundle? = source.savedState

    /**
     * Makes sure attach, enabling handles and restore run at most once.
     */
    private var initialized = false

    /**
     * Controller for managing saved state and state restoration.
     */
    public val savedStateController: SavedStateController =
        SavedStateController(
            SavedStateRegistryCore(source, SwitchThunk(source, 0)),
        )

    private val lifecycleRegistry: LifecycleRegistry =
        LifecycleRegistry(source, true)

    /**
     * Current lifecycle state of this entry.
     * Defaults to INITIALIZED.
     */
    public var currentLifecycleState: LifecycleState = LifecycleState.INITIALIZED

    /** Factory resolved eagerly from its lazy initializer. */
    public val defaultFactory: StateViewModelFactory =
        lazy(FactoryLambda(29)).value as StateViewModelFactory

    /** Lazily built factory for [StateHandleViewModel]. */
    public val viewModelLazy: Lazy<Any?> =
        lazy(InitializerLambda(0))

    /**
     * Returns a copy of the original arguments bundle.
     */
    public fun copyArguments(): Bundle? =
        arguments?.let { bundle ->
            BundleFactory
                .bundleOf()
                .apply { putAll(bundle) }
        }

    /**
     * Updates the lifecycle of the entry.
     *
     * On the first call it attaches the saved state registry, enables saved state handles when a
     * store provider is present and restores the saved state. Then the lifecycle moves to the
     * lower of [maxLifecycleState] and [currentLifecycleState].
     */
    public fun performLifecycleUpdate() {
        if (!initialized) {
            val savedStateController = savedStateController
            // attach runs before restore. initialized is set before the later steps, so if one of
            // them throws, later calls skip the whole block.
            savedStateController.impl.attach()
            initialized = true
            if (savedState != null) {
                // Runs after attach and before restore, and only when a store provider was present
                // at construction.
                SavedStateHandleSupport.enableSavedStateHandles(source)
            }
            savedStateController.restore(savedStateArguments)
        }
        // The lower ordinal wins, so the entry never passes maxLifecycleState. For example, max at
        // ordinal 2 and current at ordinal 4 sets ordinal 2.
        if (maxLifecycleState.ordinal < currentLifecycleState.ordinal) {
            lifecycleRegistry.setCurrentState(maxLifecycleState)
        } else {
            lifecycleRegistry.setCurrentState(currentLifecycleState)
        }
    }

    /**
     * The text names BackStackEntry, not this class.
     */
    public override fun toString(): String =
        BackStackEntry::class.simpleName +
            "($route)" +
            " destination=$destination"
}
