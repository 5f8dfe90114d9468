/*
 * Runs one action, chosen by kind, on a single stored target when invoked, so one class can serve
 * as many different zero-argument callbacks. Both values are fixed at construction, and invoke
 * casts target to the type its kind expects, so a mismatched pair fails with ClassCastException. A
 * branch either returns a value read from the target, returns Unit after a side effect, or returns
 * null where it produces nothing.
 */
package peltelor

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Log
import android.view.inputmethod.InputMethodManager
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetRVComplicationService
import com.lanravo.weekdayutccomp.complication.TimeComplicationService
import com.lanravo.weekdayutccomp.complication.TimerComplicationService
import com.lanravo.weekdayutccomp.complication.WaterComplicationService
import com.lanravo.weekdayutccomp.complication.WeekOfYearComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock1ComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock2ComplicationService
import java.io.File
import app.slider.a1
import app.ui2.s2_2
import app.ui2.x0
import app.ui3.d2_2
import app.ui3.h2_2

// Zero-argument callback whose behaviour is selected by [kind].
class ComplicationTask(
    private val target: Any,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Kinds 0 to 9 all return dataStore.b() of the matching complication service. Kind 6 uses
        // run but does the same. Kinds above 28 and negative kinds fall to the else branch, which
        // treats target as u0.k.
        return when (kind) {

            0 -> (target as MoonPhaseComplicationService)
                .dataStore
                .b()

            1 -> (target as MoonriseMoonsetComplicationService)
                .dataStore
                .b()

            2 -> (target as SunriseSunsetComplicationService)
                .dataStore
                .b()

            3 -> (target as SunriseSunsetRVComplicationService)
                .dataStore
                .b()

            4 -> (target as TimeComplicationService)
                .dataStore
                .b()

            5 -> (target as TimerComplicationService)
                .dataStore
                .b()

            6 -> (target as WaterComplicationService).run {
                dataStore.b()
            }

            7 -> (target as WeekOfYearComplicationService)
                .dataStore
                .b()

            8 -> (target as WorldClock1ComplicationService)
                .dataStore
                .b()

            9 -> (target as WorldClock2ComplicationService)
                .dataStore
                .b()

            10 -> (target as nd.g_2).run {
                pd.r0_2.d(this, k)
            }

            11 -> (target as o3.b_2).run {
                val raw =
                    (g.value as a2.e_2).a

                // e.c is called only when the raw long differs from the fixed constant and
                // a2.e_2.c(raw) is false; otherwise the result is null. g.value is read a second
                // time for the argument.
                if (raw != 9205357640488583168L &&
                    !a2.e_2.c(raw)
                ) {
                    e.c((g.value as a2.e_2).a)
                } else null
            }

            12 -> (target as p6.c_2).run {

                // i.e.d(null) runs only when i.e.b() is true. It must happen before i is
                // reassigned from f, because the old reference is lost after that. g is then reset
                // to 0f.
                if (i.e.b()) {
                    i.e.d(null)
                }

                i = f.invoke() as p6.y_2

                g = 0f
                Unit
            }

            13 -> (target as p6.e_2).run {

                z1.s_2.c0(u)
            }

            // Yields 0f when X0 returns null or its h is null.
            14 -> (target as x0).run {

                (gc.e_2.X0(
                    a.d.i().g()
                ) as n6.d_2?)?.h?.toFloat() ?: 0f
            }

            15 -> (target as pd.q0_2).run {

                l2.c_2.i(
                    "kotlin.Unit",
                    nd.j_2.i,
                    emptyArray<nd.f_2>(),
                    b0.w_2(this, 23)
                )
            }

            16 -> (target as s0.d_2).v0()

            17 -> (target as o0.g_2).run {

                close()
                Unit
            }

            18 -> (target as RemoteAction).run {

                val pi = actionIntent

                // On SDK 34 and above, the intent is sent with a bundle built from
                // ActivityOptions.makeBasic(), and a cancelled intent is only logged. Below 34,
                // send() has no catch, so PendingIntent.CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        val options =
                            b2.w_2
                                .g(ActivityOptions.makeBasic())
                                .toBundle()

                        pi.send(options)
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pi error: $e"
                        )
                    }
                } else {
                    pi.send()
                }
                Unit
            }

            19 -> (target as r0.g_2).run {

                if (r_2) s2_2.k(this) else o0.c_2.b
            }

            20 -> (target as r1.c_2).run {
                // A null h throws before e.c runs.
                e.c(this, h ?: throw IllegalArgumentException("Value should be initialized"))
            }

            21 -> (target as r1.i_2).run {

                val bundle =
                    s8.a_2.m()

                f.b(bundle)

                // An empty bundle after f.b is reported as null.
                if (!bundle.isEmpty) {
                    bundle
                } else null
            }

            22 -> (target as File).run {
                // The path is removed while r4.f0_2.e is held, serialising it with other code that
                // locks the same object.
                synchronized(r4.f0_2.e) {
                    r4.f0_2.d.remove(absolutePath)
                }
                Unit
            }

            23 -> {
                (target as bd.r0_2).a()
                Unit
            }

            24 -> (target as s1.t_2).run {
                while (true) {
                    // Flag c is set under lock g and stops a nested call from processing the list
                    // again, and finally clears it even if a callback throws. The whole pass
                    // repeats while b() returns true.
                    synchronized(g) {
                        if (!c) {
                            c = true
                            try {
                                val list = f
                                val entries = list.e
                                for (j in 0 until list.g) {
                                    val modifiedKey = entries[j] as s1.s_2
                                    val modifiedSet = modifiedKey.g
                                    val modifications = modifiedKey.a_3
                                    val objects = modifiedSet.b
                                    val longs = modifiedSet.a
                                    val last = longs.size - 2
                                    if (last >= 0) {
                                        var i = 0
                                        while (true) {
                                            var value = longs[i]
                                            // Skip groups without any occupied slot.
                                            if (((value.inv() shl 7) and value and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L
                                            ) {
                                                // Each long packs eight one-byte slots. For i <
                                                // last, (i - last).inv() is non-negative and ushr 31
                                                // gives 0, so e is 8. At i == last it gives 1, so e
                                                // is 7, and the e != 8 check ends the scan. With
                                                // last = 3, groups 0 to 2 scan 8 slots and group 3
                                                // scans 7.
                                                val e = 8 - (i - last).inv().ushr(31)
                                                for (k in 0 until e) {
                                                    // A slot byte below 128 selects objects[group*8 +
                                                    // slot], so slot 3 of group 2 reads objects[19].
                                                    // Shifting right by 8 brings the next slot into the
                                                    // low byte.
                                                    if ((value and 0xffL) < 128) {
                                                        val index = (i shl 3) + k
                                                        modifications(objects[index])
                                                    }
                                                    value = value shr 8
                                                }
                                                if (e != 8) break
                                            }
                                            if (i == last) break
                                            i++
                                        }
                                    }
                                    modifiedSet.e()
                                }
                            } finally {
                                c = false
                            }
                        }
                    }
                    if (!b()) {
                        break
                    }
                }
                Unit
            }

            // A null from g() becomes Float.NaN.
            25 -> (target as a1).a.g() ?: Float.NaN

            26 -> (target as d2_2).b.value as h2_2

            // && skips reading b.value when a is false. Either cast throws if that value is not a
            // Boolean.
            27 -> (target as sb.d0_2).run {
                (a.value as Boolean) && (b.value as Boolean)
            }

            28 -> (target as e9.a_2)
                .a.toFloat()

            else -> (target as u0.k)
                .b.context.getSystemService("input_method")
                    as InputMethodManager

        }
    }
}
