/*
 * Supplies small pieces of composable UI (list headers, section titles, chips, text rows and
 * icons) through one function object whose constructor argument picks which piece `invoke` emits.
 * The caller passes a layout scope, the `Composer` and the changed-flags `Int`. Each branch casts
 * those three arguments, asks the composer whether it may skip, and then either emits its content
 * or calls `skipToGroupEnd`. Four outlined vector icons are built from path data by the first call
 * that needs them. They are then kept in file-level fields that every instance shares. Several
 * kinds emit nothing at all and only run the skip check.
 */
@file:OptIn(InternalComposeApi::class)

package app.feed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.WaterDrop
import com.lanravo.weekdayutccomp.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.wear.compose.material3.ColorScheme
import androidx.wear.compose.material3.Typography
import app.ui2.SearchField
import app.ui2.StringResources
import app.ui4.Screens
import ui.theme.colors.ColorPalette
import wearui.IconImages
import wearui.Texts
import wearui.ThemeLocals

// The icons built below on first use, kept for later compositions.
private var outlinedCheck: ImageVector? = null
/**
 * Filled only by branch 15. Once set, it is never cleared.
 */
private var outlinedRestartAlt: ImageVector? = null
/**
 * Filled only by branch 19. It is read on every later call of that branch.
 */
private var outlinedLanguage: ImageVector? = null
/**
 * Filled only by branch 20, in the same build-once way as the other cached icons.
 */
private var outlinedInfo: ImageVector? = null

/**
 * `kind` is fixed at construction, so an instance always emits the same piece. Some kinds give
 * identical output: 0 and 13, 4 and 10, and 7 and 12. A value with no branch of its own (negative,
 * or 29 and up) falls to `else`. The scope type expected in `p1` depends on the kind, so the
 * caller must pair each kind with the matching scope.
 */
class SettingsContentLambda(
    val kind: Int,
) : kotlin.jvm.functions.Function3<Any, Any, Any, Unit> {

    // Each branch runs its content only when the composer cannot skip it (bit 0 and the 0x11 mask of the changed flags).
    override fun invoke(p1: Any, p2: Any, p3: Any): Unit = when (kind) {

        0 -> run {
            // `scope` is only cast and never read. If the caller passes a different scope type,
            // the cast still throws `ClassCastException`.
            val scope = p1 as ScalingLazyListItemScope
            val composer = p2 as Composer
            // Unboxes the flags. A null or non-`Int` third argument throws here, before any UI
            // work.
            val changed = p3 as Int
            // Worked example: with `changed` = 16 (0x10), masking with 0x11 gives 16, so the first
            // argument is false and bit 0 is 0, and the composer may skip. With `changed` = 17 or
            // 0 the masked value is not 16, so a change is reported and the header is emitted.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Branch 13 makes the same call.
                Screens.ListHeader(0, composer)
            } else {
                // On the skip path the composer has to be moved past this group's stored content,
                // so its slot table stays in step with the previous composition.
                composer.skipToGroupEnd()
            }
        }


        1 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Only the skip path has a body. When execution is required, nothing is emitted.
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
        }


        2 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // `null` means no earlier call has built the icon yet. This check is the only gate
                // on building it.
                var checkIcon = outlinedCheck
                if (checkIcon == null) {
                    // The viewport is 24 by 24 units drawn at 24 dp, so one path unit maps to one
                    // dp.
                    val builder = ImageVector.Builder("Outlined.Check", 24.dp, 24.dp, 24.0f, 24.0f)
                    val emptyPath = EmptyPath
                    val fill = SolidColor(Color.Black)
                    // The list starts at 9, 16.17, returns to that same point and ends with
                    // PathNode.Close, so the outline is closed.
                    val pathNodes = arrayListOf(
                        PathNode.MoveTo(9.0f, 16.17f),
                        PathNode.LineTo(4.83f, 12.0f),
                        PathNode.RelativeLineTo(-1.42f, 1.41f),
                        PathNode.LineTo(9.0f, 19.0f),
                        PathNode.LineTo(21.0f, 7.0f),
                        PathNode.RelativeLineTo(-1.41f, -1.41f),
                        PathNode.LineTo(9.0f, 16.17f),
                        PathNode.Close
                    )
                    // Absolute points traced: (9, 16.17) to (4.83, 12), then relative (-1.42,
                    // 1.41) to (3.41, 13.41), then (9, 19), (21, 7), relative (-1.41, -1.41) to
                    // (19.59, 5.59), and back to (9, 16.17). No stroke brush is passed, so only
                    // the fill is drawn with the NonZero rule.
                    builder.addPath(pathNodes, PathFillType.NonZero, fill = fill, fillAlpha = 1.0f, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f)
                    // `build()` turns the builder's paths into an immutable `ImageVector` that the
                    // field below can share.
                    checkIcon = builder.build()
                    // The icon is built by the first composition that reaches this point and is
                    // then kept in a static field, so later compositions reuse the same object
                    // instead of building the path again. It is stored only after builder.build()
                    // returns, so the field never holds a half-built icon.
                    outlinedCheck = checkIcon
                }
                // `Color.value` is a `ULong`, and `toLong()` passes its bits unchanged as the
                // `Long` colour argument.
                IconImages.wearIcon(checkIcon, "Confirm", null, Color.Black.value.toLong(), composer, 3120, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }


        // Branches 3, 7, 8 and 12 differ only in the string resource they pass to `SectionTitle`.
        3 -> run {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The string is looked up through the composer on every non-skipped run, not
                // cached here.
                Screens.SectionTitle(null, null, StringResources.get(R.string.goal_settings, composer), composer, 0, 3)
            } else {
                composer.skipToGroupEnd()
            }
        }


        4 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Identical to branch 10. Branch 11 differs only in its string resource.
                SearchField.chip(
                    StringResources.get(R.string.activity_set_icon, composer), null, 0L, 0L, 0L,
                    0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        // Emits nothing. Branches 6, 18 and 22 have the same body.
        5 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
        }


        6 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
        }


        7 -> run {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Screens.SectionTitle(null, null, StringResources.get(R.string.custom_goal_pick_icon, composer), composer, 0, 3)
            } else {
                composer.skipToGroupEnd()
            }
        }


        8 -> run {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Screens.SectionTitle(null, null, StringResources.get(R.string.activity_setup, composer), composer, 0, 3)
            } else {
                composer.skipToGroupEnd()
            }
        }


        9 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Uses the library's filled Check icon rather than the cached outlined one that
                // branch 2 builds.
                IconImages.wearIcon(Icons.Filled.Check, "OK", null, Color.Black.value.toLong(), composer, 3120, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }


        10 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                SearchField.chip(
                    StringResources.get(R.string.activity_set_icon, composer), null, 0L, 0L, 0L,
                    0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        11 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Same chip arguments as branches 4 and 10, but with `activity_pick_activity` as
                // its text.
                SearchField.chip(
                    StringResources.get(R.string.activity_pick_activity, composer), null, 0L, 0L,
                    0L, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        12 -> run {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Same output as branch 7.
                Screens.SectionTitle(null, null, StringResources.get(R.string.custom_goal_pick_icon, composer), composer, 0, 3)
            } else {
                composer.skipToGroupEnd()
            }
        }


        13 -> run {
            val scope = p1 as ScalingLazyListItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Same output as branch 0.
                Screens.ListHeader(0, composer)
            } else {
                composer.skipToGroupEnd()
            }
        }


        14 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Tinted with the theme's primary color, not the black used for the check
                // icons.
                IconImages.wearIcon(Icons.Filled.WaterDrop, "Remove", null, ColorPalette.PALETTE_A, composer, 48, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }


        15 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The same lazy-cache pattern as branch 2, this time keyed on
                // `outlinedRestartAlt`.
                var restartIcon = outlinedRestartAlt
                if (restartIcon == null) {
                    val builder = ImageVector.Builder("Outlined.RestartAlt", 24.dp, 24.dp, 24.0f, 24.0f)
                    val emptyPath = EmptyPath
                    val fill = SolidColor(Color.Black)
                    // Two subpaths. The first starts at 6, 13 and is closed by the first close(). The
                    // second starts at moveTo(20, 13). path.nodes is read only after the last close(), so it
                    // holds both subpaths.
                    val path = PathBuilder().moveTo(6.0f, 13.0f)
                    // Relative to (6, 13), this curve ends at (7.76, 8.76). The next `lineTo` then
                    // goes to (6.34, 7.34).
                    path.curveToRelative(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f)
                    path.lineTo(6.34f, 7.34f)
                    path.curveTo(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f)
                    path.curveToRelative(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f)
                    // The previous relative curve started at (4, 13) and ended at (11, 20.93).
                    // Going 2.02 up puts the pen at (11, 18.91). The following `curveTo` ends at
                    // (6, 13), back at the subpath start before `close()`.
                    path.verticalLineToRelative(-2.02f)
                    path.curveTo(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f)
                    path.close()
                    path.moveTo(20.0f, 13.0f)
                    // From (20, 13) this ends at (12, 5). The next small curve moves on to (11.82,
                    // 5.01).
                    path.curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                    path.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.18f, 0.01f)
                    // The absolute pen positions of these lines are (12.91, 3.92), then (11.5,
                    // 2.5), (8, 6), (11.5, 9.5), (12.91, 8.09) and (11.83, 7.01). The curve after
                    // them reaches (12, 7).
                    path.lineToRelative(1.09f, -1.09f)
                    path.lineTo(11.5f, 2.5f)
                    path.lineTo(8.0f, 6.0f)
                    path.lineToRelative(3.5f, 3.5f)
                    path.lineToRelative(1.41f, -1.41f)
                    path.lineToRelative(-1.08f, -1.08f)
                    path.curveTo(11.89f, 7.01f, 11.95f, 7.0f, 12.0f, 7.0f)
                    path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                    path.curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f)
                    // The previous curve ends at (13, 18.91), so moving down 2.02 reaches (13,
                    // 20.93). The final `curveTo` returns to (20, 13).
                    path.verticalLineToRelative(2.02f)
                    path.curveTo(16.95f, 20.44f, 20.0f, 17.08f, 20.0f, 13.0f)
                    path.close()
                    // Both subpaths use NonZero filling in one path.
                    builder.addPath(path.nodes, PathFillType.NonZero, fill = fill, fillAlpha = 1.0f, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f)
                    // `build()` makes the finished icon that the field below stores.
                    restartIcon = builder.build()
                    // Same lazy cache as the check icon: built once, stored only after builder.build()
                    // returns, and reused on every later call.
                    outlinedRestartAlt = restartIcon
                }
                // Tinted white, unlike the black on the check icons.
                IconImages.wearIcon(restartIcon, "Reset Counter", null, Color.White.value.toLong(), composer, 3120, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }


        // Reads two theme values and draws a text label with them, as traced below.
        16 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The color and the text style are read from the theme's color scheme and typography
                // and cast to their types. A value of another type there throws. Both are read
                // only when the branch is not skipped.
                val color = (composer.consume(ThemeLocals.colorScheme) as ColorScheme).primary
                // Fetched between the two theme reads. The order has no effect on the values
                // consumed.
                val text = StringResources.get(R.string.settings, composer)
                val style: TextStyle = (composer.consume(ThemeLocals.typography) as Typography).titleSmall
                // Unlike the other text calls here, this one passes an explicit color, centred alignment and a
                // style.
                Texts.text(text, null, color.value.toLong(), 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65018)
            } else {
                composer.skipToGroupEnd()
            }
        }


        17 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // All colour and size arguments are 0L, unlike branch 26, which passes an explicit
                // colour.
                Texts.text(
                    StringResources.get(R.string.barometer_use_hpa, composer), null, 0L, 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        18 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
        }


        19 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The third lazily cached icon, built the same way.
                var languageIcon = outlinedLanguage
                if (languageIcon == null) {
                    val builder = ImageVector.Builder("Outlined.Language", 24.dp, 24.dp, 24.0f, 24.0f)
                    val emptyPath = EmptyPath
                    val fill = SolidColor(Color.Black)
                    // Several subpaths, each begun by m(...) or the factory point and ended by
                    // close(). The close-and-move steps on one line take the same path and sit between its own
                    // calls, so moving them changes the order of the outline.
                    val path = PathBuilder().moveTo(11.99f, 2.0f)
                    // Outer outline: from (11.99, 2) this curve reaches (2, 12).
                    path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    // The first control point is the previous second control (2, 6.48) reflected
                    // about (2, 12), giving (2, 17.52). The relative end is (2 + 9.99, 12 + 10),
                    // which is (11.99, 22).
                    path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                    path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    // The absolute end (11.99, 2) brings the outer outline back to its start
                    // before `close()`.
                    path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                    // `close()` ends the outer outline, and `moveTo` starts a new subpath at
                    // (18.92, 8). The horizontal step then takes the pen to (15.97, 8).
                    path.close(); path.moveTo(18.92f, 8.0f); path.horizontalLineToRelative(-2.95f)
                    path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                    path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                    path.close()
                    path.moveTo(12.0f, 4.04f)
                    path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                    path.horizontalLineToRelative(-3.82f)
                    path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                    path.close()
                    path.moveTo(4.26f, 14.0f)
                    path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                    path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f)
                    path.horizontalLineToRelative(3.38f)
                    path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                    path.reflectiveCurveToRelative(0.06f, 1.34f, 0.14f, 2.0f)
                    // `lineTo(4.26, 14)` returns to this subpath's own start, then `close()` runs,
                    // and the next subpath begins at (5.08, 16).
                    path.lineTo(4.26f, 14.0f); path.close(); path.moveTo(5.08f, 16.0f)
                    path.horizontalLineToRelative(2.95f)
                    path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                    path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                    path.close(); path.moveTo(8.03f, 8.0f); path.lineTo(5.08f, 8.0f)
                    path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                    path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                    path.close()
                    path.moveTo(12.0f, 19.96f)
                    path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                    path.horizontalLineToRelative(3.82f)
                    path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                    // After the previous subpath closes, this one starts at (14.34, 14) and runs
                    // left to (9.66, 14).
                    path.close(); path.moveTo(14.34f, 14.0f); path.lineTo(9.66f, 14.0f)
                    path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                    path.reflectiveCurveToRelative(0.07f, -1.35f, 0.16f, -2.0f)
                    path.horizontalLineToRelative(4.68f)
                    path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                    path.reflectiveCurveToRelative(-0.07f, 1.34f, -0.16f, 2.0f)
                    path.close()
                    path.moveTo(14.59f, 19.56f)
                    path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                    path.horizontalLineToRelative(2.95f)
                    path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                    path.close()
                    path.moveTo(16.36f, 14.0f)
                    path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                    path.reflectiveCurveToRelative(-0.06f, -1.34f, -0.14f, -2.0f)
                    path.horizontalLineToRelative(3.38f)
                    path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                    path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f)
                    // The previous relative curve ends at (19.74, 14). Going left 3.38 returns to
                    // (16.36, 14), this subpath's start.
                    path.horizontalLineToRelative(-3.38f)
                    path.close()
                    // All subpaths from the factory point onward are in `path.nodes`. They are
                    // added as one NonZero-filled path.
                    builder.addPath(path.nodes, PathFillType.NonZero, fill = fill, fillAlpha = 1.0f, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f)
                    // Built once here, then stored in `outlinedLanguage` on the next line.
                    languageIcon = builder.build()
                    outlinedLanguage = languageIcon
                }
                // Tinted with the icon colour and drawn with Wear Material 3's Icon, not Wear Material's.
                wearui.Icons.icon(languageIcon, "Play Store Icon", null, ColorPalette.PALETTE_T, composer, 48, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }


        20 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The fourth cached icon, again built once and shared by every later call.
                var infoIcon = outlinedInfo
                if (infoIcon == null) {
                    val builder = ImageVector.Builder("Outlined.Info", 24.dp, 24.dp, 24.0f, 24.0f)
                    val emptyPath = EmptyPath
                    val fill = SolidColor(Color.Black)
                    // Starts from an empty PathBuilder() rather than a factory given a first point, so
                    // the first segment comes from m(11, 7).
                    val path = PathBuilder()
                    path.moveTo(11.0f, 7.0f)
                    // Traced: (11, 7) to (13, 7), then (13, 9), then (11, 9), and `close()`
                    // returns to (11, 7). This gives a 2 by 2 square.
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.close()
                    // A 2 by 6 bar from (11, 11) to (13, 17), drawn in the same turning direction
                    // as the square above.
                    path.moveTo(11.0f, 11.0f); path.horizontalLineToRelative(2.0f); path.verticalLineToRelative(6.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.close()
                    // Outer circle of radius 10 around (12, 12). Its order of points is top, left,
                    // bottom, right.
                    path.moveTo(12.0f, 2.0f)
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    path.close()
                    // Inner circle of radius 8. It runs bottom, left, top, right, the opposite way
                    // to the outer circle. Under NonZero only the ring between the two circles
                    // fills, and the square and bar inside are filled by their own winding.
                    path.moveTo(12.0f, 20.0f)
                    path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                    path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                    path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                    path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                    path.close()
                    // All four subpaths go into one path, so the NonZero winding counts combine as
                    // traced above.
                    builder.addPath(path.nodes, PathFillType.NonZero, fill = fill, fillAlpha = 1.0f, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f)
                    infoIcon = builder.build()
                    // Stored only after builder.build() returns, so later calls reuse a finished icon.
                    outlinedInfo = infoIcon
                }
                // The same call, description and tint as branch 19, with only the icon differing.
                wearui.Icons.icon(infoIcon, "Play Store Icon", null, ColorPalette.PALETTE_T, composer, 48, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }


        21 -> run {
            val scope = p1 as TransformingLazyColumnItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Unlike the other branches, this one never calls `shouldExecute` or `skipToGroupEnd`,
            // and `changed` is unused, so `TwoRowCard` is called on every invocation.
            // `fillMaxWidth` comes before `padding`, so the 20 dp side insets and the 12 dp top
            // inset sit inside the full width, with no bottom padding.
            Screens.TwoRowCard(
                Modifier.fillMaxWidth(1.0f).padding(start = 20.dp, top = 12.dp, end = 20.dp),
                composer,
                48
            )
        }


        22 -> run {
            val scope = p1 as BoxScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
        }


        23 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Branches 23, 24, 25 and 27 differ only in the string resource passed. The rest
                // of their argument lists are identical.
                Texts.text(
                    StringResources.get(R.string.wc_setting_leading_zero_title, composer), null,
                    0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        24 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Texts.text(
                    StringResources.get(R.string.wc_ampm_setting_title, composer), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        25 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Texts.text(
                    StringResources.get(R.string.moon_setting_hemi_title, composer), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        26 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // The only text call here with a fixed colour built from an ARGB `Long` value. Its
                // other `Int` arguments also differ from the sibling calls.
                Texts.text(
                    StringResources.get(R.string.location, composer), null, Color(4294046193L).value.toLong(),
                    0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        27 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                Texts.text(
                    StringResources.get(R.string.time_ampm_setting_title, composer), null, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
        }


        28 -> run {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // A library icon, tinted with the same palette value as branches 19 and 20.
                wearui.Icons.icon(Icons.Filled.LocationCity, "Refresh Icon", null, ColorPalette.PALETTE_T, composer, 48, 4)
            } else {
                composer.skipToGroupEnd()
            }
        }


        else -> run {
            // Catch-all branch: any `kind` without a branch of its own expects a `ColumnScope` and
            // emits nothing.
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Only the skip path does any work, as in the other empty branches.
            if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                composer.skipToGroupEnd()
            }
        }
    }
}
