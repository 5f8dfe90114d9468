/*
 * Resolves the navigation event dispatcher owner for a composition. It uses the composition local
 * when one is provided; otherwise it walks from the local view up through its parents until a view
 * carries the owner tag. It returns null when no view in the chain has the tag.
 */
package ui.navigation

import android.view.View
import app.navigation.InitializerLambda
import app.navigationevent.NavigationEventDispatcherOwner
import app.platform.LocalConfiguration
import app.runtime.ComposingScope
import app.runtime.CompositionLocalKey
import app.util.ArrayUtils
import com.lanravo.weekdayutccomp.R

object NavigationDispatcherUtils {
    @JvmField
    val navigationDispatcherKey = CompositionLocalKey(InitializerLambda(1))

    @JvmStatic
    fun findNavigationEventDispatcher(composer: ComposingScope): NavigationEventDispatcherOwner? {
        // Each branch opens and closes its own group, so both paths leave the composer's group
        // structure balanced.
        val helper = composer.readLocal(navigationDispatcherKey) as NavigationEventDispatcherOwner?
        if (helper == null) {
            composer.startGroup(950836184)
            var view: View? = composer.readLocal(LocalConfiguration.localView) as View
            var owner: NavigationEventDispatcherOwner? = null
            // Walk up the view tree until a view carries the owner tag
            while (view != null) {
                val tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
                // A tag of any other type counts as absent, and the walk continues upward.
                owner = if (tag is NavigationEventDispatcherOwner) tag else null
                if (owner != null) {
                    break
                }
                val parent = ArrayUtils.getParentOf(view)
                // A parent that is not a View ends the walk, leaving owner null.
                view = if (parent is View) parent else null
            }
            composer.endGroup(false)
            return owner
        }
        composer.startGroup(950834231)
        composer.endGroup(false)
        return helper
    }
}
