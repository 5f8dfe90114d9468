/*
 * Collects unrelated top-level helpers: lenient string templating, Compose panel and layout
 * helpers, scroll edge-effect absorption, text direction lookup, Room database dispatch, a
 * complication tap intent and a moon position series. Most functions are independent and keep no
 * state. The one shared field, sharedSessionRepository, is set only by
 * initSharedSessionRepository, so reading it earlier throws. interpolatedFraction reads bounds
 * packed the way floatToBits packs them, and layoutHook blends TransformationSpec values with
 * lerp.
 */
package app.ui2

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.EdgeEffect
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.widget.EdgeEffectCompat
import app.layout.Content
import app.slider.LocalReduceMotion
import app.ui.panel.ExpandablePanel
import app.ui.panel.Visibility
import c7.ComplicationService
import com.lanravo.weekdayutccomp.receiver.ComplicationTapBroadcastReceiver
import dispatch.ServiceRegistry
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.withContext
import app.feed.StyledContent
import app.work.query.ConnectionBlock
import t5.RoomDatabase
import t5.TransactionElement
import tb.TapArguments
import u3.Transition
import ui.modifier.ByFloatComparator
import ui.modifier.FloatInterpolator
import ui.modifier.LayoutHook
import ui.modifier.NoTransformation
import ui.modifier.TransformationSpec
import ui.modifier.TransformationSpecs
import vd.MoonMath
import vd.MoonTime
import vd.MoonVector
import xa.SharedSessionRepository
import xa.SharedSessionRepositoryHolder
import xa.SharedSessionRepositoryService
import z.PhysicsConstants
import z9.inverseLerp

/**
 * Lateinit; initSharedSessionRepository assigns it once and later calls reuse the same instance.
 */
lateinit var sharedSessionRepository: SharedSessionRepository

/**
 * Fills each "%s" in order with an argument; extra arguments go in a bracketed tail and unmatched
 * "%s" stay literal. For example, ("x=%s", 1, 2) gives "x=1 [2]" and ("a %s b %s", 1) gives "a 1 b
 * %s".
 */
fun formatTemplate(template: String, vararg args: Any?): String {
    // The arguments are replaced in place by their string forms.
    @Suppress("UNCHECKED_CAST")
    val tempargs = args as Array<Any?>
    var tempIndex = 0
    while (tempIndex < tempargs.size) {
        val arg = tempargs[tempIndex]
        tempargs[tempIndex] = if (arg == null) {
            "null"
        } else {
            // A throwing toString does not abort formatting; it logs a warning and substitutes
            // "<ClassName@hexIdentityHash threw ExceptionClass>".
            try {
                arg.toString()
            } catch (e: Exception) {
                val className = arg.javaClass.name
                val identityHashStr = Integer.toHexString(System.identityHashCode(arg))
                val objectString = "$className@$identityHashStr"
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectString",
                    e
                )
                val exClassName = e.javaClass.name
                "<$objectString threw $exClassName>"
            }
        }
        tempIndex++
    }
    // Capacity is only an estimate of 16 chars per argument; StringBuilder grows if needed.
    val builder = StringBuilder(template.length + tempargs.size * 16)
    var templateStartIndex = 0
    var placeholderStartIndex = 0
    while (placeholderStartIndex < tempargs.size) {
        val indexOf = template.indexOf("%s", templateStartIndex)
        if (indexOf == -1) break
        builder.append(template, templateStartIndex, indexOf)
        builder.append(tempargs[placeholderStartIndex])
        // Skips the two characters of "%s" so the next search starts after the placeholder.
        templateStartIndex = indexOf + 2
        placeholderStartIndex++
    }
    builder.append(template, templateStartIndex, template.length)
    if (placeholderStartIndex < tempargs.size) {
        builder.append(" [")
        builder.append(tempargs[placeholderStartIndex++])
        while (placeholderStartIndex < tempargs.size) {
            builder.append(", ")
            builder.append(tempargs[placeholderStartIndex++])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * Wraps a single hint; autofillTypeStrings reads it back as an array.
 */
fun autofillTypesOf(contentHint: String): AndroidContentType {
    return AndroidContentType(setOf(contentHint))
}

fun defaultFontResolver(): Density {
    return Density(1.0f, 1.0f)
}

@Composable
fun animatedPanel(
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    content: Content,
    transition: Transition = Transition(),
    body: @Composable () -> Unit
) {
    animatedPanelContent(
        expanded,
        onToggle,
        modifier,
        transition,
        { app.layout.Content() },
        body
    )
}

@Composable
fun animatedPanelContent(
    expanded: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier,
    transition: Transition,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit
) {
    // Starts at Visibility.Hide; rememberTransition follows this state, and ExpandablePanel
    // receives it together with flagState.
    val visibilityState = remember { mutableStateOf(MutableTransitionState(Visibility.Hide)) }
    val panelTransition = rememberTransition(visibilityState.value)
    val flagState = remember { mutableStateOf(false) }
    // Stays composed while the panel is still displayed after collapsing.
    if (expanded || panelTransition.currentState == Visibility.Display) {
        animateVisibility(onToggle, transition) {
            ExpandablePanel(
                panelTransition, modifier,
                expanded, onToggle, visibilityState, body, header, flagState
            )
        }
    }
}

/**
 * Low 32 bits hold end and high 32 bits hold start, matching floatToBits(start, end). The result
 * is 0 away from the edges, negative near the start side and positive near the end side.
 */
fun interpolatedFraction(spec: TransformationSpec, bounds: Long): Float {
    // Packed value of unspecified bounds
    if (bounds == 9205357640488583168L) {
        return 0.0f
    }
    val end = Float.fromBits((bounds and 0xffffffffL).toInt())
    val start = Float.fromBits((bounds shr 32).toInt())
    val height = end - start
    val heightFraction = inverseLerp(spec.minElementHeight, spec.maxElementHeight, height)
    var transitionArea = lerp(spec.minTransitionArea, spec.maxTransitionArea, heightFraction)
    val halfHeight = (height + 1.0f) / 2.0f
    // Caps the area at half of height+1, so for height 0.6 it is at most 0.8.
    if (transitionArea > halfHeight) {
        transitionArea = halfHeight
    }
    // With transitionArea 0.5, start -0.2 and end 0.3, this branch gives 0.3/0.5-1 = -0.4. With
    // start 0.8 and end 1.3, the else branch gives 1-0.2/0.5 = 0.6.
    if (end < 1.0f - start) {
        val fraction = end / transitionArea - 1.0f
        // The negated test also returns NaN, not just non-positive values; only positive fractions
        // fall through to 0.
        if (!(fraction > 0.0f)) {
            return fraction
        }
    } else {
        val fraction = 1.0f - (1.0f - start) / transitionArea
        if (!(fraction < 0.0f)) {
            return fraction
        }
    }
    return 0.0f
}

/**
 * x goes to the high half and y to the low half; raw bits keep NaN payloads intact.
 */
fun floatToBits(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/**
 * Returns the velocity the edge effect consumed, or 0 when the fling is left to continue.
 */
fun absorbVelocity(
    edgeEffect: EdgeEffect,
    velocity: Float,
    size: Float,
    density: Density
): Float {
    val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
    val inner = (abs(velocity) * 0.35f).toDouble()
    val totalFriction = PhysicsConstants.friction * physicalCoefficient
    // A velocity of 0 makes inner 0, so the log is negative infinity and exp then yields 0
    // distance.
    val total1 = ln(inner / totalFriction)
    val flingDistance =
        (exp(PhysicsConstants.decelerationRate / PhysicsConstants.decelerationDivisor * total1) * totalFriction).toFloat()
    val sdkInt = Build.VERSION.SDK_INT
    // Below SDK 31 the edge distance counts as 0, so only a fling distance of 0 or less is
    // absorbed there.
    if (flingDistance <= (if (sdkInt >= 31) EdgeEffectCompat.getDistance(edgeEffect) else 0.0f) * size) {
        val roundedVelocity = velocity.roundToInt()
        if (sdkInt >= 31) {
            edgeEffect.onAbsorb(roundedVelocity)
            return velocity
        }
        // On older SDKs a running effect is not restarted, but the velocity still counts as
        // consumed.
        if (edgeEffect.isFinished) {
            edgeEffect.onAbsorb(roundedVelocity)
        }
        return velocity
    }
    return 0.0f
}

fun withAlpha(q: Modifier, f: Float): Modifier {
    // Alpha exactly 1 returns the modifier unchanged and adds no graphics layer.
    if (f == 1f) {
        return q
    }
    return q.graphicsLayer(alpha = f)
}

fun appendPart(builder: StringBuilder, obj: Any?, transform: ((Any?) -> CharSequence)?) {
    // A transform, when given, wins over type checks. A null obj goes through the CharSequence
    // overload, which appends "null".
    when {
        transform != null -> builder.append(transform(obj))
        obj == null || obj is CharSequence -> builder.append(obj as CharSequence?)
        obj is Char -> builder.append(obj)
        else -> builder.append(obj.toString())
    }
}

fun requireNonNullWithMessage(obj: Any?, message: String) {
    if (obj == null) {
        throw NullPointerException(message)
    }
}

/**
 * Builds a first guess from the float's bits, then applies two Newton steps for y³ = x, each y -
 * (y - x/y²)/3.
 */
fun cubeRootApprox(x: Float): Float {
    val y = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    val y1 = y - (y - x / (y * y)) * 0.33333334f
    return y1 - (y1 - x / (y1 * y1)) * 0.33333334f
}

fun autofillTypeStrings(contentType: ContentType): Array<String> {
    // Throws ClassCastException for any ContentType that is not an AndroidContentType.
    return (contentType as AndroidContentType).contentHints.toTypedArray()
}

/**
 * Both branches return the database scope's context; compatibility mode adds only the
 * TransactionElement check.
 */
suspend fun coroutineContextOf(db: RoomDatabase): CoroutineContext {
    if (db.inCompatibilityMode()) {
        // A transaction element in the caller's context is rejected here.
        if (coroutineContext[TransactionElement.Key] != null) {
            throw ClassCastException()
        }
        return db.coroutineScope.coroutineContext
    }
    return db.coroutineScope.coroutineContext
}

/**
 * Returns the text direction at index. Empty text always uses the paragraph direction.
 */
fun cursorOffset(
    layoutResult: TextLayoutResult,
    index: Int
): ResolvedTextDirection {
    val layoutInput = layoutResult.layoutInput
    val multiParagraph = layoutResult.multiParagraph
    if (layoutInput.text.text.length != 0) {
        val line = multiParagraph.getLineForOffset(index)
        // An offset sharing its line with a neighbour uses the bidi run direction.
        if (index != 0 && line == multiParagraph.getLineForOffset(index - 1) ||
            index != layoutInput.text.text.length && line == multiParagraph.getLineForOffset(index + 1)
        ) {
            return layoutResult.getBidiRunDirection(index)
        }
    }
    return layoutResult.getParagraphDirection(index)
}

fun createComplicationTapPendingIntent(
    context: ComplicationService,
    arguments: TapArguments
): PendingIntent {
    // The receiver gets the TapArguments under the "arguments" extra.
    val intent = Intent(context, ComplicationTapBroadcastReceiver::class.java)
    intent.putExtra("arguments", arguments)
    // requestCode keeps intents for different arguments apart; FLAG_UPDATE_CURRENT swaps in the
    // new extras when one with the same code already exists.
    return PendingIntent.getBroadcast(
        context, arguments.requestCode, intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

@Composable
fun isRtl(): Boolean {
    return LocalLayoutDirection.current == LayoutDirection.Rtl
}

@Composable
fun isScreenRound(): Boolean {
    return LocalConfiguration.current.isScreenRound
}

/**
 * A linear interpolation between `start` and `stop` given the proportion `fraction`.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

/** Linearly interpolate between `start` and `stop` with fraction fraction. */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
    start + Math.round((stop - start).toDouble() * fraction).toInt()

/**
 * Interleaves characters starting with word1, e.g. "abc" and "de" give "adbec".
 */
fun mergeAlternating(word1: String, word2: String): String {
    val w1 = word1
    val w2 = word2
    // word1 must be equal in length to word2 or exactly one longer; otherwise require throws
    // IllegalArgumentException.
    require(w1.length - w2.length in 0..1) { "Invalid input received" }
    val result = buildString(w1.length + w2.length) {
        for (i in 0 until w1.length) {
            append(w1[i])
            if (w2.length > i) append(w2[i])
        }
    }
    return result
}

/**
 * Looks up the repository once through the registry, then starts it if enabled.
 */
fun initSharedSessionRepository() {
    // Any exception is swallowed. If assignment failed, the field stays uninitialized, so the next
    // call repeats the lookup.
    try {
        if (!::sharedSessionRepository.isInitialized) {
            val registry = ServiceRegistry.getInstance()
            registry.checkNotDeleted()
            val holder = registry.components.get(SharedSessionRepositoryService::class.java) as SharedSessionRepositoryHolder
            sharedSessionRepository = holder.repositoryProvider.get()
        }
        if (sharedSessionRepository.isEnabled) {
            sharedSessionRepository.start()
        }
    } catch (e: Exception) {
        // Failures are ignored.
    }
}

/**
 * Runs block on a connection from useConnection and waits for the result on the calling thread.
 */
fun performBlocking(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (Any?) -> Any?
): Any? {
    db.assertNotMainThread()
    // In compatibility mode, a thread outside a transaction that still carries a suspending
    // transaction id is refused.
    if (db.inCompatibilityMode() && !db.inTransaction() && db.suspendingTransactionId.get() != null) {
        throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
    }
    return runBlockingUninterruptible {
        db.useConnection(isReadOnly) { connection -> block(connection) }
    }
}

/**
 * Runs block on a database connection; the context it runs in depends on the transaction state.
 */
suspend fun performSuspending(db: RoomDatabase, isReadOnly: Boolean, block: ConnectionBlock): Any? {
    // Inside an open compatibility-mode transaction the block runs in the current context instead
    // of switching away.
    if (db.inCompatibilityMode() && db.isOpenInternal() && db.inTransaction()) {
        return db.useConnection(isReadOnly) { connection -> block.invoke(connection) }
    }
    val context = coroutineContextOf(db)
    return withContext(context) {
        db.useConnection(isReadOnly) { connection -> block.invoke(connection) }
    }
}

/**
 * Adds periodic sine and cosine terms to linear-in-t arguments, builds a polar vector and rotates
 * it with the matrix for the given time.
 */
fun moonPosition(time: MoonTime): MoonVector {
    val matrix = MoonMath.transformFor(time).toMatrix()
    val t = (time.mjd - 51544.5) / 36525.0
    // Kotlin % keeps the sign, so a negative t yields negative fractions; sin and cos accept them
    // unchanged.
    val meanLongitude = (1336.855225 * t + 0.606433) % 1.0
    val moonAnomaly = (1325.55241 * t + 0.374897) % 1.0 * 6.283185307179586
    val sunAnomaly = (99.997361 * t + 0.993133) % 1.0 * 6.283185307179586
    val elongation = (1236.853086 * t + 0.827361) % 1.0 * 6.283185307179586
    val nodeDistance = (t * 1342.227825 + 0.259086) % 1.0 * 6.283185307179586
    val elongation2 = elongation * 2.0
    val moonAnomaly2 = moonAnomaly * 2.0
    val nodeDistance2 = 2.0 * nodeDistance
    val dl1 = sin(moonAnomaly) * 22640.0 - sin(moonAnomaly - elongation2) * 4586.0
    val dl2 = sin(elongation2) * 2370.0 + dl1
    val dl3 = sin(moonAnomaly2) * 769.0 + dl2 - sin(sunAnomaly) * 668.0 - sin(nodeDistance2) * 412.0 -
        sin(moonAnomaly2 - elongation2) * 212.0
    val anomalySum = moonAnomaly + sunAnomaly
    val dl4 = dl3 - sin(anomalySum - elongation2) * 206.0
    val dl5 = sin(moonAnomaly + elongation2) * 192.0 + dl4 - sin(sunAnomaly - elongation2) * 165.0 -
        sin(elongation) * 125.0 - sin(anomalySum) * 110.0
    val longitudeCorrection = sin(moonAnomaly - sunAnomaly) * 148.0 + dl5 - sin(nodeDistance2 - elongation2) * 55.0
    val latitudeArgument1 = sin(nodeDistance2) * 412.0 + longitudeCorrection
    val latitudeArgument = sin(sunAnomaly) * 541.0 + latitudeArgument1
    val arcs = MoonMath.arcsecondsPerRadian
    val nodeElongation = nodeDistance - elongation2
    val db1 = sin(nodeElongation) * -526.0
    val db2 = sin(moonAnomaly + nodeElongation) * 44.0 + db1
    val negativeMoonAnomaly = -moonAnomaly
    val db3 = db2 - sin(negativeMoonAnomaly + nodeElongation) * 31.0 - sin(sunAnomaly + nodeElongation) * 23.0
    val db4 = sin(-sunAnomaly + nodeElongation) * 11.0 + db3 - sin(-moonAnomaly2 + nodeDistance) * 25.0
    val latitudeCorrection = sin(negativeMoonAnomaly + nodeDistance) * 21.0 + db4
    // Longitude is the correction scaled by 1.296E06 plus the mean fraction. Latitude sums are
    // divided by arcs, and distance is a constant minus cosine terms.
    return matrix.multiply(
        MoonVector.ofPolar(
            (longitudeCorrection / 1.296E06 + meanLongitude) % 1.0 * 6.283185307179586,
            (sin(latitudeArgument / arcs + nodeDistance) * 18520.0 + latitudeCorrection) / arcs,
            385000.5584 - cos(moonAnomaly) * 20905.355 - cos(elongation2 - moonAnomaly) * 3699.1109 -
                cos(elongation2) * 2955.9676 - cos(moonAnomaly2) * 569.9251
        )
    )
}

/**
 * Returns a composable lambda that captures state, style and content for StyledContent.
 */
fun styledContentLambda(
    state: MutableState<*>,
    style: TextStyle,
    content: @Composable (Any?) -> Unit
): @Composable () -> Unit = {
    StyledContent(state, style, content)
}

@Composable
fun layoutHook(): LayoutHook {
    val maxHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()
    val reduceMotion = LocalReduceMotion.current
    // Recomputes only when screen height or the reduce-motion flag changes.
    return remember(maxHeightDp, reduceMotion) {
        if (reduceMotion) {
            NoTransformation
        } else {
            val specs = TransformationSpecs.all
            require(specs.isNotEmpty()) { "Must provide at least one TransformationSpec" }
            // The search below walks the list in this sorted order and compares against each
            // entry's screenHeight.
            val sortedSpecs = specs.sortedWith(ByFloatComparator())
            when {
                // Heights outside the list's range take the nearest end spec unchanged rather than
                // extrapolating.
                maxHeightDp.compareTo(sortedSpecs.first().screenHeight) <= 0 -> sortedSpecs.first()
                maxHeightDp.compareTo(sortedSpecs.last().screenHeight) >= 0 -> sortedSpecs.last()
                else -> {
                    // Finds the first entry from index 1 whose screenHeight is not below the
                    // screen height; the entry before it becomes the lower bound.
                    var upper = 1
                    while (upper < sortedSpecs.size && maxHeightDp.compareTo(sortedSpecs[upper].screenHeight) > 0) {
                        upper++
                    }
                    val lower = upper - 1
                    val from = sortedSpecs[lower]
                    val to = sortedSpecs[upper]
                    val interpolationFraction = inverseLerp(
                        sortedSpecs[lower].screenHeight,
                        sortedSpecs[upper].screenHeight,
                        maxHeightDp
                    )
                    // Blends every field of the two neighbouring specs with the same fraction. If
                    // inverseLerp gives 0.5, element heights of 10 and 20 blend to 15.
                    TransformationSpec(
                        lerp(from.screenHeight, to.screenHeight, interpolationFraction),
                        lerp(from.minElementHeight, to.minElementHeight, interpolationFraction),
                        lerp(from.maxElementHeight, to.maxElementHeight, interpolationFraction),
                        lerp(from.minTransitionArea, to.minTransitionArea, interpolationFraction),
                        lerp(from.maxTransitionArea, to.maxTransitionArea, interpolationFraction),
                        FloatInterpolator(from, to, interpolationFraction),
                        TransformationInterpolator.interpolateBounds(
                            from.startBounds,
                            to.startBounds,
                            interpolationFraction
                        ),
                        TransformationInterpolator.interpolateBounds(
                            from.middleBounds,
                            to.middleBounds,
                            interpolationFraction
                        ),
                        TransformationInterpolator.interpolateBounds(
                            from.endBounds,
                            to.endBounds,
                            interpolationFraction
                        )
                    )
                }
            }
        }
    }
}
