/*
 * Navigator registered as "dialog" that makes DialogDestination entries and hands each popped
 * entry to b().f.
 */
package app.screens

import k5.a0_2
import k5.d_2
import k5.r
import k5.x_2
import k5.z_2

@z_2("dialog")
public class DialogNavigator : a0_2() {
    public override fun a(): r = DialogDestination(this)

    public override fun d(popUpTo: List<d_2>, popOptions: x_2?) {
        popUpTo.forEach { entry ->
            b().f(entry)
        }
    }

    public override fun e(popUpTo: d_2, saveState: Boolean) {
        b().e(popUpTo, saveState)
        // The list is read after e has run, and if the entry is absent, indexOf gives -1, so every
        // entry goes to c().
        val popIndex = (b().f.e.value as Iterable<d_2>).indexOf(popUpTo)
        // Every entry above the popped one is handed to the state's c()
        (b().f.e.value as Iterable<d_2>).forEachIndexed { index, entry ->
            if (index > popIndex) {
                b().c(entry)
            }
        }
    }
}
