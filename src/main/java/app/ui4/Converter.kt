/*
 * Converts single values for many unrelated callers, and kind fixes which case runs. Several cases
 * come in inverse pairs that pack two floats into one Long and unpack them again: PositionEvent,
 * DpPair and SizeValue each map to and from Vector2, while Float, Int and Dp map to and from
 * Vector1. Other cases step through SQL statements, format a preference entry as text, set
 * markers, or adjust a running animation after its duration changes. Cases that only cast their
 * argument return Unit but still throw ClassCastException on a wrong type.
 */
package app.ui4

import animation.AnimationEvent
import animation.Animator
import animation.DurationObserver
import animation.Vector1
import animation.Vector2
import database.DatabaseConfig
import database.DatabaseOwner
import flags.Marker
import geometry.PositionEvent
import geometry.SizeValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.math.roundToLong
import prefs.PreferenceEntry
import semantics.SemanticsActions
import semantics.SemanticsReceiver
import snapshot.SnapshotObserver
import sqlite.SqlStatement
import text.TextNode
import text.TextValue
import units.Dp
import units.DpPair
import vectors.VectorConstants

class Converter(val kind: Int) : Function1<Any?, Any?> {

    constructor(owner: DatabaseOwner) : this(3)

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val integer = obj as Int
                // The value is padded to at least two digits: 7 gives "07", 12 gives "12", 123
                // stays "123", and -5 gives "-5".
                return String.format("%02d", integer)
            }

            1 -> {
                obj as Int
                return true
            }
            2 -> {
                obj as SemanticsReceiver
                return Unit
            }

            3 -> {
                obj as DatabaseConfig
                throw NotImplementedError()
            }

            4 -> {
                val statement = obj as SqlStatement
                // Advances the statement once and returns step's result without reading any
                // column.
                return statement.step()
            }

            5 -> {
                val statement2 = obj as SqlStatement
                return buildSet {
                    // Reads column 0 of every remaining row as a Long and narrows it to Int.
                    // Duplicates collapse in the set, so rows 3, 3, 7 yield {3, 7]. Narrowing
                    // keeps only the low 32 bits, so a value above Int.MAX_VALUE wraps.
                    while (statement2.step()) {
                        add(statement2.getLong(0).toInt())
                    }
                }
            }

            6 -> {
                obj as Boolean
                return Unit
            }

            7 -> {
                obj as Long
                return Unit
            }

            8 -> {
                obj as List<*>
                return Unit
            }

            9 -> {
                obj as TextNode
                return Unit
            }

            10 -> {
                val entry = obj as Map.Entry<*, *>
                val value = entry.value
                // Byte arrays are listed element by element because an array's toString does not
                // show its contents. For example, bytes 1 and -2 print as "[1, -2]", and an empty
                // array prints as "[]".
                val sb = if (value is ByteArray) {
                    val bArr = value
                    StringBuilder().run {
                        append("[")
                        var i = 0
                        for (b2 in bArr) {
                            i += 1
                            // The counter puts ", " before every element except the first.
                            if (i > 1) {
                                append(", ")
                            }
                            append(b2.toString())
                        }
                        append("]")
                        toString()
                    }
                } else {
                    "${entry.value}"
                }
                // The output line is indented by two spaces, as in "  level = 3". The key must be
                // a PreferenceEntry, or the cast fails.
                return "  ${(entry.key as PreferenceEntry).name} = $sb"
            }

            11 -> {
                (obj as Marker).value = true
                return Unit
            }

            12 -> {
                (obj as Marker).value = true
                return Unit
            }

            13 -> {
                // An offset whose packed bits mark it as unspecified maps to the unspecified vector.
                val b2 = obj as PositionEvent
                // For a specified value, the high 32 bits of packed become the first float and the
                // low 32 bits become the second.
                return if ((b2.packed and 9223372034707292159L) != 9205357640488583168L) Vector2(
                    Float.fromBits((b2.packed shr 32).toInt()),
                    Float.fromBits((b2.packed and 4294967295L).toInt()),
                ) else VectorConstants.unspecified
            }

            14 -> {
                val m_2 = obj as Vector2
                // This is the inverse of the unpacking cases. v1's raw bits fill the high half and
                // v2's fill the low half, and the mask stops a negative v2 bit pattern from
                // sign-extending into the high half.
                return PositionEvent((java.lang.Float.floatToRawIntBits(m_2.v1)
                    .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(m_2.v2)
                    .toLong() and 4294967295L))
            }

            15 -> {
                obj as TextValue
                return Unit
            }

            16 -> {
                SemanticsActions.assign(obj as SemanticsReceiver, 0)
                return Unit
            }

            17 -> {
                obj as AnimationEvent
                return Unit
            }

            18 -> {
                val animator = obj as Animator
                // The duration is read before and after observeReads, and only a difference
                // between the two readings triggers the updates below.
                val j2 = animator.durationNanos
                ((DurationObserver.observer as Lazy<*>).value as SnapshotObserver)
                    .observeReads(animator, DurationObserver.onChanged, animator.durationBlock)
                val j = animator.durationNanos
                if (j2 != j) {
                    val animationScope = animator.runningState
                    if (animationScope != null) {
                        // An animation that has already run longer than the new duration is
                        // finished at once; otherwise it keeps running with the new duration.
                        if (animationScope.elapsed > j) {
                            animator.finish()
                        } else {
                            animationScope.duration = j
                            if (animationScope.pendingTarget == null) {
                                // The remaining time scales the unfinished fraction to the new
                                // duration: progress 0.25 with 400,000,000 ns gives 300,000,000
                                // ns. It is left unchanged while a pending target exists.
                                animationScope.remaining =
                                    ((1.0 - animationScope.progress.valueAt(0)) * animator.durationNanos).roundToLong()
                            }
                        }
                    } else if (j != 0L) {
                        animator.start()
                    }
                }
                return Unit
            }

            19 -> {
                (obj as Function0<*>).invoke()
                return Unit
            }

            20 -> {
                val floatValue = obj as Float
                return Vector1(floatValue)
            }

            21 -> {
                val integer2 = obj as Int
                return Vector1(integer2.toFloat())
            }

            // Float-to-Int conversion truncates toward zero: 2.9f gives 2, -2.9f gives -2, and NaN
            // gives 0.
            22 -> return ((obj as Vector1).value).toInt()
            23 -> {
                val dpVar = obj as Dp
                return Vector1(dpVar.value)
            }

            24 -> {
                val f2 = (obj as Vector1).value
                return Dp(f2)
            }

            25 -> {
                val g_2 = obj as DpPair
                // DpPair uses the same two-floats-in-a-Long layout as PositionEvent, and case 26
                // packs it back.
                return Vector2(
                    Float.fromBits((g_2.packed shr 32).toInt()),
                    Float.fromBits((g_2.packed and 4294967295L).toInt()),
                )
            }

            26 -> {
                val m_22 = obj as Vector2
                return DpPair((java.lang.Float.floatToRawIntBits(m_22.v1)
                    .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(m_22.v2)
                    .toLong() and 4294967295L))
            }

            27 -> {
                val e_2 = obj as SizeValue
                // SizeValue also uses this layout, and case 28 is its inverse.
                return Vector2(
                    Float.fromBits((e_2.packed shr 32).toInt()),
                    Float.fromBits((e_2.packed and 4294967295L).toInt()),
                )
            }

            28 -> {
                val m_23 = obj as Vector2
                return SizeValue((java.lang.Float.floatToRawIntBits(m_23.v1)
                    .toLong() shl 32) or (java.lang.Float.floatToRawIntBits(m_23.v2)
                    .toLong() and 4294967295L))
            }

            else -> {
                // Unlike case 13, this case makes no unspecified check, so every packed value is
                // split straight into two floats.
                val b22 = obj as PositionEvent
                return Vector2(
                    Float.fromBits((b22.packed shr 32).toInt()),
                    Float.fromBits((b22.packed and 4294967295L).toInt()),
                )
            }
        }
    }
}
