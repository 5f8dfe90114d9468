/*
 * Base controller that holds a tracker. Subclasses decide which tracked values leave the
 * constraint unmet and give a priority, and b builds its result from this controller while
 * ignoring its argument.
 */
package app.constraints

import g7.g_2
import app.constraints.d_2
import m7.e_2
import kotlin.coroutines.EmptyCoroutineContext

public abstract class TrackerConstraintController(public val tracker: e_2) :
    d_2 {
    public abstract fun isUnsatisfied(element: Any?): Boolean
    public override fun b(constraints: g_2): ed.c_2 =
        ed.c_2(a3.b_2(this, null, 18), EmptyCoroutineContext, -2, dd.a_2.SUSPEND)

    public abstract fun getPriority(): Int
}
