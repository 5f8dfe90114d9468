/*
 * Applies a SettingsTransform to the view model's data store, passing 3 as its last argument for
 * index 0 and 4 otherwise.
 */
package app.complication

import app.settings.SettingsTransform

public suspend fun complicationSyncLambda(caseIndex: Int, repository: MainViewModel) {
            when(caseIndex){
                0->{ repository.dataStore.updateData(SettingsTransform(2, null, 3)) }
                else->{
                    repository.dataStore.updateData(SettingsTransform(2, null, 4))
                }
            }

                }
