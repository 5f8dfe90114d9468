/*
 * Supplies the content of one item in a transforming lazy column on a Wear OS settings screen. An
 * instance is built with a TransformationSpec and a fixed position, and the column then calls
 * invoke with the item scope and the current Composer. Positions 0 to 9 each draw a section
 * heading whose text comes from a string resource, and any other position draws one action card.
 * Every branch sizes and shapes its item the same way, so headings and the card all follow one
 * scroll transformation.
 */
package app.settings.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.wear.compose.foundation.lazy.TransformingLazyColumnItemScope
import androidx.compose.ui.Modifier
import app.ui2.StringResources
import androidx.wear.compose.material3.lazy.transformedHeight
import app.ui3.Cards.ActionCard
import androidx.wear.compose.material3.SurfaceTransformation
import app.ui4.Screens
import com.lanravo.weekdayutccomp.R
import androidx.wear.compose.material3.lazy.TransformationSpec

/**
 * Implementing Function3 lets an instance be handed straight to the column as item content;
 * viewModel holds the TransformationSpec used by both the height modifier and the surface
 * transformation, and index fixes which row this instance draws.
 */
class CategoryItems(
    val viewModel: TransformationSpec,
    val index: Int,
) : Function3<TransformingLazyColumnItemScope, Composer, Int, Unit> {
    /**
     * Picks the row from the index given at construction; scope supplies the transformation
     * extensions, and composer is threaded into the string lookup and the drawing call.
     */
    override fun invoke(
        scope: TransformingLazyColumnItemScope,
        composer: Composer,
        index: Int,
    ) {
        // For example, an instance built with index 3 shows the heading from
        // date_setting_preference_category_title, while index 10 or -1 falls to the else branch
        // and shows the action card; the order of sections is set only by these branch numbers.
        when (this.index) {
            0 -> {
                // fillMaxWidth(1.0f) takes the full row width, and transformedHeight and
                // SurfaceTransformation, driven by the same spec, keep the measured height and the
                // drawn surface in step while the item scrolls.
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.time_ampm_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            1 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.sunrise_sunset_countdown_comp_name, composer),
                    composer,
                    0,
                    0,
                )
            }

            2 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.woy_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            3 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.date_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            4 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.wc_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            5 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.custom_text_comp_name_category, composer),
                    composer,
                    0,
                    0,
                )
            }

            6 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.barometer_category, composer),
                    composer,
                    0,
                    0,
                )
            }

            7 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.crypto_complications, composer),
                    composer,
                    0,
                    0,
                )
            }

            8 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.app_info, composer),
                    composer,
                    0,
                    0,
                )
            }

            9 -> {
                Screens.SectionTitle(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    scope.SurfaceTransformation(viewModel),
                    StringResources.get(R.string.moon_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            else -> {
                // Any index outside 0 to 9 lands here, drawing an action card with the same width
                // and transformation as the headings, with ShowOpenScreen passed alongside two 0L
                // values and a null.
                ActionCard(
                    Modifier.fillMaxWidth(1.0f).transformedHeight(scope, viewModel),
                    0L,
                    0L,
                    null,
                    scope.SurfaceTransformation(viewModel),
                    ShowOpenScreen,
                    composer,
                    196608,
                )
            }
        }
    }
}
