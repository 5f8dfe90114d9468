package app.settings.compose

import androidx.compose.foundation.layout.d_2
import app.compose.Composer
import app.layout.LazyItemScope
import app.ui.ModifierDefaults
import app.ui2.resourceString
import app.ui2.withTransformedHeight
import app.ui3.ActionCard
import app.ui3.itemTransformation
import app.ui4.SectionTitle
import com.lanravo.weekdayutccomp.R
import ui.modifier.LayoutHook

/**
 * Renders one list entry chosen by the constructor's index, so a given instance always draws the
 * same entry no matter how often it is invoked.
 */
class CategoryItems(
    val viewModel: LayoutHook,
    val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The index argument of invoke is never read; only this.index decides which branch runs.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        index: Int,
    ) {
        // Indices 0 to 9 each give a section title with its own string resource. Any other value
        // falls to the action card, including negatives and 10 or above. A new title needs its own
        // branch before else, or its index renders the card instead.
        when (this.index) {
            0 -> {
                // Every title builds the same modifier chain and font transformation from scope
                // and viewModel, so all titles scale alike. Changing one branch alone makes that
                // title size differently from the others.
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.time_ampm_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            1 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.sunrise_sunset_countdown_comp_name, composer),
                    composer,
                    0,
                    0,
                )
            }

            2 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.woy_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            3 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.date_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            4 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.wc_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            5 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.custom_text_comp_name_category, composer),
                    composer,
                    0,
                    0,
                )
            }

            6 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.barometer_category, composer),
                    composer,
                    0,
                    0,
                )
            }

            7 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.crypto_complications, composer),
                    composer,
                    0,
                    0,
                )
            }

            8 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.app_info, composer),
                    composer,
                    0,
                    0,
                )
            }

            9 -> {
                SectionTitle(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    fontSize = itemTransformation(scope, viewModel),
                    text = resourceString(R.string.moon_setting_preference_category_title, composer),
                    composer,
                    0,
                    0,
                )
            }

            else -> {
                // The card takes the same height and transformation as the titles, so it sizes in
                // step with the entries around it.
                ActionCard(
                    modifier =
                        d_2
                            .c(ModifierDefaults.Empty, 1.0f)
                            .withTransformedHeight(scope, viewModel),
                    0L,
                    0L,
                    null,
                    itemTransformation(scope, viewModel),
                    ShowOpenScreen,
                    composer,
                    196608,
                )
            }
        }
    }
}
