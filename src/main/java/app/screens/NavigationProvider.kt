/*
 * Navigator registered as "navigation" whose two factory methods each return a new
 * NavGraphDestination bound to this provider.
 */
package app.screens

import k5.b0_2
import k5.r
import k5.s_2
import k5.u_2
import k5.z_2

@z_2("navigation")
public class NavigationProvider(provider: b0_2) : u_2(provider) {
    public override fun g_3(): s_2 = NavGraphDestination(this)
    public override fun a(): r = NavGraphDestination(this)
}
