/*
 * Navigator registered as "composable" that makes ComposableDestination entries. visibleState
 * records whether the last call was e, which sets it true, or d, which sets it false, and both
 * calls first hand their entries to b().
 */
package app.screens

import i1.b_2
import i1.n1_2
import k5.a0_2
import k5.d_2
import k5.r
import k5.x_2
import k5.z_2

@z_2("composable")
public class ComposableNavigator : a0_2() {
    public val visibleState: n1_2 = b_2.j(false)
    public override fun a(): r = ComposableDestination(this)

    public override fun e(entry: d_2, popUpTo: Boolean) {
        b().e(entry, popUpTo)
        visibleState.value = true
    }

    public override fun d(popUpTo: List<d_2>, popOptions: x_2?) {
        popUpTo.forEach { entry -> b().g(entry) }
        visibleState.value = false
    }
}
