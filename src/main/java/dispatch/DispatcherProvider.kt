/*
 * Supplies one of four shared objects, chosen by kind, from the container passed to d. Each branch
 * asks the container's g for the Executor registered under a different p9 qualifier class, paired
 * with Executor::class.java in r, and returns d0_2.h applied to it. Each companion instance fixes
 * kind, so it always resolves the same qualifier.
 */
package dispatch

import bd.d0_2
import java.util.concurrent.Executor
import n8.d_2
import q9.e_2
import q9.r

class DispatcherProvider(val kind: Int) : e_2 {

    companion object {
        val BACKGROUND = DispatcherProvider(kind = 0)
        val LIGHTWEIGHT = DispatcherProvider(kind = 1)
        val BLOCKING = DispatcherProvider(kind = 2)
        val UI = DispatcherProvider(kind = 3)
    }

    override fun d(container: d_2): Any {

        // Only 0, 1 and 2 are matched explicitly, so UI's 3 and any other kind use the p9.d_2
        // qualifier. The as Executor cast throws ClassCastException if g returns another type.
        when (kind) {

            0 -> {

                val executor = container.g(
                    r(
                        p9.a_2::class.java,
                        Executor::class.java
                    )
                ) as Executor

                return d0_2.h(executor)
            }

            1 -> {

                val executor = container.g(
                    r(
                        p9.c_2::class.java,
                        Executor::class.java
                    )
                ) as Executor

                return d0_2.h(executor)
            }

            2 -> {

                val executor = container.g(
                    r(
                        p9.b_2::class.java,
                        Executor::class.java
                    )
                ) as Executor

                return d0_2.h(executor)
            }

            else -> {

                val executor = container.g(
                    r(
                        p9.d_2::class.java,
                        Executor::class.java
                    )
                ) as Executor

                return d0_2.h(executor)
            }
        }
    }
}
