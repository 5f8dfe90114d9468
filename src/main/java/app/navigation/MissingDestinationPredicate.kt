package app.navigation

import app.navgraph.NavDestination

/**
 * Predicate that returns true if the back stack map does not contain the destination's id.
 */
internal class MissingDestinationPredicate(
    private val owner: NavStateStore,
    private val kind: Int,
) : (NavDestination) -> Boolean {
    /**
     * Both kinds run the same check. It is true when the destination's id has no key in
     * backStackMap.
     */
    override fun invoke(destination: NavDestination): Boolean =
        when (kind) {
            0 -> !owner.backStackMap.containsKey(destination.impl.id)
            else -> !owner.backStackMap.containsKey(destination.impl.id)
        }
}
