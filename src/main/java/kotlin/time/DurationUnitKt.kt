package kotlin.time

/**
 * Converts specified [value] in the [unit] to another duration unit [targetUnit] with the precision of [Double].
 */
public fun a(value: Double, unit: DurationUnit, targetUnit: DurationUnit): Double {
    // scale is how many target units make one source unit, and it is 0 when the target is coarser.
    // Then the value is divided by the reverse factor instead: 90 seconds to minutes gives 90 / 60
    // = 1.5.
    val scale = targetUnit.timeUnit.convert(1, unit.timeUnit)
    return if (scale > 0) value * scale else value / unit.timeUnit.convert(1, targetUnit.timeUnit)
}

/**
 * Converts specified [value] in the [sourceUnit] to another duration unit [targetUnit] with the precision of [Long].
 */
public fun b(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    // A coarser target truncates, and on overflow TimeUnit.convert clamps to Long.MIN_VALUE or
    // Long.MAX_VALUE.
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}

/**
 * Converts specified [value] in the [sourceUnit] to another duration unit [targetUnit] with the precision of [Long].
 */
public fun c(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
    return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
}
