/*
 * Handles five constraint types with one class, where type selects the work spec flag to test, the
 * value that counts as unmet, and the priority.
 */
package app.constraints

import android.os.Build
import g7.z_2
import k7.f_2
import m7.a_2
import m7.e_2
import app.work.query.p_2

public class TrackingConstraintController : TrackerConstraintController {
    /**
     * The a_2 constructor always gives type 1 and priority 5.
     */
    public constructor(tracker: a_2) : super(tracker) {
        type = 1
        priority = 5
    }

    public constructor(tracker: e_2, i: Int) : super(tracker) {
        type = i
        // For example, type 4 gives 9, types 2 and 3 give 7, and type 0 or any unknown type gives
        // 6.
        priority = when (type) {
            2, 3 -> 7
            4 -> 9
            else -> 6
        }
    }

    private val type: Int

    private val priority: Int

    /**
     * Every branch returns the stored priority, whatever the type.
     */
    public override fun getPriority(): Int = when (type) {
        0, 1, 2, 3, 4 -> priority
        else -> priority
    }

    public override fun a(workSpec: p_2): Boolean = when (type) {
        0 -> workSpec.j.c
        1 -> workSpec.j.e
        2 -> workSpec.j.a == z_2.CONNECTED
        // && binds tighter than ||, so UNMETERED matches on any SDK, while TEMPORARILY_UNMETERED
        // counts only on API 30 or higher.
        3 -> workSpec.j.a == z_2.UNMETERED || workSpec.j.a == z_2.TEMPORARILY_UNMETERED && Build.VERSION.SDK_INT >= 30
        else -> workSpec.j.f
    }

    public override fun isUnsatisfied(element: Any?): Boolean = when (type) {
        0 -> !(element as Boolean)

        1 -> !(element as Boolean)

        2 -> run {
            val state = (element as f_2)
            // Type 2 is unmet when either a or b is false.
            !state.a || !state.b
        }

        3 -> run {
            val state = (element as f_2)
            // Type 3 is unmet when a is false or c is true.
            !state.a || state.c
        }

        else -> !(element as Boolean)
    }
}
