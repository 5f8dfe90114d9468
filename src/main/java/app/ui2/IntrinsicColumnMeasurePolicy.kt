/*
 * Measures every child with r3.a_2.a(constraints, 0, 0, 0, 0, 10) and computes an offset from the
 * children's e values. It takes the main size from those child constraints and the cross size from
 * the largest f value clamped to them. It hands all of this to scope.F inside an m0_2.
 */
package app.ui2

class IntrinsicColumnMeasurePolicy : r2.o0_2 {
    override fun f(
        scope: r2.q0_2,
        measurables: List<r2.n0_2>,
        constraints: Long
    ): r2.p0_2 {
        val childConstraints = r3.a_2.a(constraints, 0, 0, 0, 0, 10)
        val placeables = ArrayList<r2.a1>(measurables.size)
        for (index in 0 until measurables.size) {
            placeables.add(measurables[index].e(childConstraints))
        }
        // Middle of the first child whose parent data is a c_2, else half of the summed sizes
        var offset = 0
        var total = 0
        var index = 0
        // With e values 10, 20 and 30 and a c_2 on the second child, offset is 20 / 2 + 10 = 20;
        // with no c_2 it is 60 / 2 = 30.
        while (true) {
            if (index >= placeables.size) {
                offset = total / 2
                break
            }
            val placeable = placeables[index]
            if ((placeable.m() as? c_2) != null) {
                offset = placeable.e / 2 + total
                break
            }
            total += placeable.e
            index++
        }
        val mainSize = if (r3.a_2.d(childConstraints)) {
            r3.a_2.h(childConstraints)
        } else {
            r3.a_2.j(childConstraints)
        }
        var largest: Int? = null
        if (placeables.isNotEmpty()) {
            var max = placeables[0].f
            val lastIndex = h7.x_2.q0(placeables)
            for (i in 1..lastIndex) {
                val value = placeables[i].f
                if (value > max) {
                    max = value
                }
            }
            largest = max
        }
        // With no measurables, largest stays null and !! throws NullPointerException.
        val crossSize = largest!!.coerceIn(r3.a_2.i(childConstraints), r3.a_2.g(childConstraints))
        val m = m0_2(mainSize, offset, placeables, crossSize)
        return scope.F(mainSize, crossSize, gc.f_2.e, m)
    }
}
