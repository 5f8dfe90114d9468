/*
 * A single listener type serves several activities, and the kind given at construction picks what
 * it does when the activity's context becomes available. Kind 0 sets up MainActivity's AppCompat
 * delegate. Kinds 1 to 6 each inject one activity type through its Hilt-generated component,
 * guarded by that activity's injected flag. The activity passed in must match the kind, or the
 * cast throws. Any other kind does nothing.
 */
package base

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity
import com.lanravo.weekdayutccomp.activity.CustomGoalActivity_GeneratedInjector
import com.lanravo.weekdayutccomp.activity.PickActivityActivity
import com.lanravo.weekdayutccomp.activity.PickActivityActivity_GeneratedInjector
import com.lanravo.weekdayutccomp.activity.MainActivity
import com.lanravo.weekdayutccomp.activity.MainActivity_GeneratedInjector
import com.lanravo.weekdayutccomp.activity.PickDateActivity
import com.lanravo.weekdayutccomp.activity.PickDateActivity_GeneratedInjector
import com.lanravo.weekdayutccomp.activity.PickTimeActivity
import com.lanravo.weekdayutccomp.activity.PickTimeActivity_GeneratedInjector
import com.lanravo.weekdayutccomp.activity.WaterActivity
import com.lanravo.weekdayutccomp.activity.WaterActivity_GeneratedInjector

/**
 * The activities' context-available listeners (R8 merged them into one class by kind). Kinds 1, 2,
 * 3, 4 and 5 are the Hilt inject listeners of CustomGoalActivity, MainActivity, PickActivityActivity,
 * PickDateActivity and PickTimeActivity: the first context injects the activity through its
 * generated component, once.
 * Kind 0 is AppCompat's: MainActivity's delegate installs its view factory and is created with the
 * state saved under "androidx:appcompat".
 */
class ContextAvailableListener(private val activity: Any, private val kind: Int) : OnContextAvailableListener {
    /**
     * Runs when the activity's context becomes available, before its onCreate body, so the
     * delegate and injected fields are ready when onCreate runs.
     */
    override fun onContextAvailable(context: Context) {
        when (kind) {
            0 -> {
                val main = activity as MainActivity
                // getDelegate creates the delegate on first use, so this call also makes it.
                val delegate = main.getDelegate()
                // The view factory is installed before delegate.onCreate and before any layout is
                // inflated, so inflated widgets get AppCompat's versions.
                delegate.installViewFactory()
                // The state is null on a first launch. The registry hands it out only once, so a
                // second read gets null.
                delegate.onCreate(main.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))
            }
            1 -> {
                val customGoal = activity as CustomGoalActivity
                // The flag is set before injecting, so any later callback on the same activity
                // instance skips a second injection.
                if (!customGoal.injected) {
                    customGoal.injected = true
                    (customGoal.generatedComponent() as CustomGoalActivity_GeneratedInjector).injectCustomGoalActivity(customGoal)
                }
            }
            2 -> {
                val main = activity as MainActivity
                if (!main.injected) {
                    main.injected = true
                    (main.generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(main)
                }
            }
            3 -> {
                val pickActivity = activity as PickActivityActivity
                if (!pickActivity.injected) {
                    pickActivity.injected = true
                    (pickActivity.generatedComponent() as PickActivityActivity_GeneratedInjector).injectPickActivityActivity(pickActivity)
                }
            }
            4 -> {
                val pickDate = activity as PickDateActivity
                if (!pickDate.injected) {
                    pickDate.injected = true
                    (pickDate.generatedComponent() as PickDateActivity_GeneratedInjector).injectPickDateActivity(pickDate)
                }
            }
            5 -> {
                val pickTime = activity as PickTimeActivity
                if (!pickTime.injected) {
                    pickTime.injected = true
                    (pickTime.generatedComponent() as PickTimeActivity_GeneratedInjector).injectPickTimeActivity(pickTime)
                }
            }
            // Kind 6 is WaterActivity's inject listener, in the same pattern as kinds 1 to 5.
            6 -> {
                val water = activity as WaterActivity
                if (!water.injected) {
                    water.injected = true
                    (water.generatedComponent() as WaterActivity_GeneratedInjector).injectWaterActivity(water)
                }
            }
        }
    }
}
