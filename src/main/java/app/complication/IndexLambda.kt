/*
 * Persists a per-setting enabled flag and then pushes the change out to the watch face
 * complications that show that setting. The caller passes a setting index, and the same index goes
 * both to FlagStateLambda, which builds the config update, and to the when block that picks which
 * complication services to refresh through AppUtils.requestAllComplicationUpdates. The data store
 * write is awaited first, so every refresh or toggle starts only after updateData has returned.
 * Index 6 differs from the rest: instead of refreshing providers, it hands ComponentToggler jobs
 * to the view model's coroutine scope.
 */
package app.complication

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.config2.ComplicationConfig
import app.ui2.AppUtils
import com.lanravo.weekdayutccomp.complication.BarometerComplicationService
import com.lanravo.weekdayutccomp.complication.CustomGoalComplicationService
import com.lanravo.weekdayutccomp.complication.DateComplicationService
import com.lanravo.weekdayutccomp.complication.MoonPhaseComplicationService
import com.lanravo.weekdayutccomp.complication.MoonriseMoonsetComplicationService
import com.lanravo.weekdayutccomp.complication.SunriseSunsetComplicationService
import com.lanravo.weekdayutccomp.complication.TimeComplicationService
import com.lanravo.weekdayutccomp.complication.WeekOfYearComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock1ComplicationService
import com.lanravo.weekdayutccomp.complication.WorldClock2ComplicationService
import kotlinx.coroutines.launch

// Stores the flag for the given setting, then refreshes the complications that depend on it.
public suspend fun indexLambda(caseIndex: Int, repository: MainViewModel, context: Context, enabled: Boolean) {
                    // The cast gives FlagStateLambda the transform type that updateData expects;
                    // if updateData throws, the function exits here and no complication is
                    // refreshed.
                    repository.dataStore.updateData(FlagStateLambda(enabled, null, caseIndex) as suspend (ComplicationConfig) -> ComplicationConfig)
                    // Indexes 1 and 2 refresh the same custom goal service, 7 and 9 both refresh
                    // the world clocks, and 8 matches the else branch; an index with no branch of
                    // its own lands in else.
                    when (caseIndex) {
                        // Index 0 refreshes only barometer complications.
                        0 -> AppUtils.requestAllComplicationUpdates(context, BarometerComplicationService::class.java)

                        // Index 1 and index 2 both refresh only the custom goal service.
                        1 -> AppUtils.requestAllComplicationUpdates(
                                context,
                                CustomGoalComplicationService::class.java
                            )

                        2 -> AppUtils.requestAllComplicationUpdates(
                                context,
                                CustomGoalComplicationService::class.java
                            )

                        // Indexes 3, 4 and 5 each refresh a single service: date, moon phase and
                        // week of year.
                        3 -> AppUtils.requestAllComplicationUpdates(context, DateComplicationService::class.java)

                        4 -> AppUtils.requestAllComplicationUpdates(context, MoonPhaseComplicationService::class.java)

                        5 -> AppUtils.requestAllComplicationUpdates(context, WeekOfYearComplicationService::class.java)

                        6 -> {
                            // The Hijri and Jalali services are switched on or off in the view model's scope.
                            if (enabled) {
                                // Each launch returns at once, so indexLambda does not wait for
                                // the toggles, and the Hijri and Jalali jobs may finish in either
                                // order; no complication update is requested for this index.
                                repository.viewModelScope.launch(
                                    block = ComponentToggler(
                                        context = context,
                                        componentName = "com.lanravo.weekdayutccomp.complication.HijriDateComplicationService",
                                        caseIndex = 1
                                    )
                                )
                                repository.viewModelScope.launch(
                                    block = ComponentToggler(
                                        context = context,
                                        componentName = "com.lanravo.weekdayutccomp.complication.JalaliDateComplicationService",
                                        caseIndex = 1
                                    )
                                )
                            } else {
                                // The disabled path passes caseIndex 0 to the same two components,
                                // mirroring the enabled path's 1; if the view model scope is
                                // already cancelled, neither job runs.
                                repository.viewModelScope.launch(
                                    block = ComponentToggler(
                                        context = context,
                                        componentName = "com.lanravo.weekdayutccomp.complication.HijriDateComplicationService",
                                        caseIndex = 0
                                    )
                                )
                                repository.viewModelScope.launch(
                                    block = ComponentToggler(
                                        context = context,
                                        componentName = "com.lanravo.weekdayutccomp.complication.JalaliDateComplicationService",
                                        caseIndex = 0
                                    )
                                )
                            }
                        }

                        // Index 7 refreshes both world clock services together, one after the
                        // other.
                        7 -> {
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                WorldClock1ComplicationService::class.java
                            )
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                WorldClock2ComplicationService::class.java
                            )
                        }

                        // Index 8 refreshes the time, sunrise/sunset and moonrise/moonset
                        // complications as one group.
                        8 -> {
                            AppUtils.requestAllComplicationUpdates(context, TimeComplicationService::class.java)
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                SunriseSunsetComplicationService::class.java
                            )
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                MoonriseMoonsetComplicationService::class.java
                            )
                        }

                        // Index 9 sends the same two world clock requests as index 7.
                        9 -> {
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                WorldClock1ComplicationService::class.java
                            )
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                WorldClock2ComplicationService::class.java
                            )
                        }

                        else -> {
                            // Any other value, negative or above 9, refreshes the same three
                            // services as index 8.
                            AppUtils.requestAllComplicationUpdates(context, TimeComplicationService::class.java)
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                SunriseSunsetComplicationService::class.java
                            )
                            AppUtils.requestAllComplicationUpdates(
                                context,
                                MoonriseMoonsetComplicationService::class.java
                            )
                        }
                    }
                }
