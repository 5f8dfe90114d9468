/*
 * Supplies five composable bodies chosen by index, and each one casts the scope, the Composer and
 * the changed-flags Int to the types it expects. Cases 0 and 1 draw a search icon and a close
 * icon. Each icon is built from vector paths on first use and kept in a static holder, so later
 * compositions reuse the same ImageVector. Case 2 shows a check icon with a localized description,
 * case 3 emits a list header titled from a string resource, and case 4 shows a tinted language
 * icon. Any other index only casts its arguments and emits nothing.
 */
package app.ui4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Language
import cache.CloseIconHolder
import com.lanravo.weekdayutccomp.R
import common.BundleFactory
import app.ui3.Slider
import graphics.Colors
import graphics.SolidColor
import kotlin.jvm.functions.Function3
import layout.ColumnScope
import compose.layout.DefaultsHolder
import lazylist.ItemScope
import pathbuilders.PathStarts
import pathbuilders.PathSteps
import runtime.Composer
import scopes.ContentScope
import ui.Alignments
import ui.EmptyModifier
import vector.ImageVector
import vector.Paths
import vector.VectorBuilder
import wearui.StringResources

/**
 * index picks which body invoke runs, and because it is a val, one instance keeps rendering the
 * same content.
 */
class ButtonContent(val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (index) {
            0 -> {
                p1 as DefaultsHolder
                val composer = p2 as Composer
                val i = p3 as Int
                // The icon is emitted only when shouldExecute reports work for these flags;
                // otherwise the else branch calls skipToGroupEnd instead.
                if (composer.shouldExecute(i and 1, (i and 17) != 16)) {
                    // The search icon is built once and cached.
                    var searchIcon: ImageVector? = BundleFactory.searchIcon
                    // The holder is null only before the first build, so the vector is built here,
                    // stored in BundleFactory.searchIcon, and taken from there on later calls.
                    if (searchIcon == null) {
                        // Every path coordinate below lies between 3 and 20.49, inside the 24f
                        // values passed to the builder.
                        val imageVector = VectorBuilder(
                            "TwoTone.Search",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96,
                        )
                        val h20 = Paths.emptyPath
                        val solidColor = SolidColor(Colors.black)
                        val builder = android.support.wearable.complications.b_2
                            .p(15.5f, 14.0f, -0.79f, -0.28f, -0.27f)
                        // These four curves trace the lens outline around (9.5, 9.5), reaching 3
                        // and 16 on each axis, so its radius is 6.5.
                        builder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                        builder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                        builder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                        builder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                        builder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                        builder.lineToRelative(0.27f, 0.28f)
                        builder.verticalLineToRelative(0.79f)
                        // The handle leaves the lens edge and runs 5 units right and 4.99 units
                        // down, toward (20.49, 19).
                        builder.lineToRelative(5.0f, 4.99f)
                        PathSteps.lineThenLineRelative(builder, 20.49f, 19.0f, -4.99f, -5.0f)
                        // A second subpath traces a circle of radius 4.5 around the same centre,
                        // from 5 to 14 on each axis, nested inside the outer outline of radius
                        // 6.5.
                        builder.moveTo(9.5f, 14.0f)
                        builder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                        builder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                        builder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                        builder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                        builder.close()
                        // Both icon cases pass the same colour and numeric arguments here, so only
                        // their path nodes differ.
                        VectorBuilder.addPath(
                            imageVector,
                            builder.nodes,
                            0,
                            solidColor,
                            1.0f,
                            2,
                            1.0f,
                        )
                        searchIcon = imageVector.build()
                        BundleFactory.searchIcon = searchIcon
                    }
                    // The search icon is labelled "Submit" for accessibility, and the close icon
                    // in case 1 is labelled "Cancel".
                    Slider.icon(searchIcon, "Submit", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return }
            1 -> {
                p1 as DefaultsHolder
                val composer2 = p2 as Composer
                val i2 = p3 as Int
                if (composer2.shouldExecute(i2 and 1, (i2 and 17) != 16)) {
                    // The close icon is built once and cached.
                    var closeIcon: ImageVector? = CloseIconHolder.icon
                    // This is the same lazy build as case 0, but the result is stored in
                    // CloseIconHolder.icon, so each icon is cached independently of the other.
                    if (closeIcon == null) {
                        val imageVector3 = VectorBuilder(
                            "TwoTone.Close",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96,
                        )
                        val h202 = Paths.emptyPath
                        val solidColor2 = SolidColor(Colors.black)
                        // The close glyph is one closed polygon of twelve corners forming an X.
                        // Its arms end near the square from 5 to 19, and the inner corners (12,
                        // 10.59), (10.59, 12), (12, 13.41) and (13.41, 12) each sit 1.41 from the
                        // centre (12, 12).
                        val builder2 = PathStarts.moveThenLine(19.0f, 6.41f, 17.59f, 5.0f)
                        builder2.lineTo(12.0f, 10.59f)
                        builder2.lineTo(6.41f, 5.0f)
                        builder2.lineTo(5.0f, 6.41f)
                        builder2.lineTo(10.59f, 12.0f)
                        builder2.lineTo(5.0f, 17.59f)
                        builder2.lineTo(6.41f, 19.0f)
                        builder2.lineTo(12.0f, 13.41f)
                        builder2.lineTo(17.59f, 19.0f)
                        builder2.lineTo(19.0f, 17.59f)
                        PathSteps.twoLinesAndClose(builder2, 13.41f, 12.0f, 19.0f, 6.41f)
                        VectorBuilder.addPath(
                            imageVector3,
                            builder2.nodes,
                            0,
                            solidColor2,
                            1.0f,
                            2,
                            1.0f,
                        )
                        closeIcon = imageVector3.build()
                        CloseIconHolder.icon = closeIcon
                    }
                    Slider.icon(closeIcon, "Cancel", null, 0L, composer2, 48, 12)
                } else {
                    composer2.skipToGroupEnd()
                }
                return }
            2 -> {
                p1 as ColumnScope
                val composer3 = p2 as Composer
                val i3 = p3 as Int
                if (composer3.shouldExecute(i3 and 1, (i3 and 17) != 16)) {
                    // Unlike the other icon cases, this description is resolved from a string
                    // resource through the composer, so it follows the device's resource
                    // configuration.
                    BundleFactory.icon(
                        Icons.Filled.Check,
                        StringResources.stringResource(
                            R.string.horologist_picker_confirm_button_content_description,
                            composer3,
                        ),
                        androidx.compose.foundation.layout.d_2.o(
                            androidx.compose.foundation.layout.d_2.j(
                                EmptyModifier.instance, 24f,
                            ),
                            Alignments.center,
                            2,
                        ),
                        0L,
                        composer3,
                        384,
                        8,
                    )
                } else {
                    composer3.skipToGroupEnd()
                }
                return }
            3 -> {
                p1 as ItemScope
                val composer4 = p2 as Composer
                p3 as Int
                // This case has no shouldExecute check, so the header is emitted on every
                // invocation, with its title read from R.string.wc_name.
                ListHeaders.header(
                    null,
                    null,
                    StringResources.stringResource(R.string.wc_name, composer4),
                    composer4,
                    0,
                    3,
                )
                return }
            4 -> {
                p1 as ColumnScope
                val composer5 = p2 as Composer
                val i4 = p3 as Int
                if (composer5.shouldExecute(i4 and 1, (i4 and 17) != 16)) {
                    // This is the only icon case that passes a tint, Colors.lightGray; the others
                    // pass 0L. The description text "Detailed Moon Icon" is used exactly as
                    // written.
                    Slider.icon(
                        Icons.Filled.Language,
                        "Detailed Moon Icon",
                        null,
                        Colors.lightGray,
                        composer5,
                        3120,
                        4,
                    )
                } else {
                    composer5.skipToGroupEnd()
                }
                return }
            else -> {
                // For an unknown index, a wrong argument type still throws ClassCastException, but
                // nothing is drawn.
                p1 as ContentScope
                p2 as Composer
                p3 as Int
                return }
        }
    }
}
