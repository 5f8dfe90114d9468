package base

import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.FragmentActivity

/**
 * The settings activity's base: a FragmentActivity that owns an AppCompat delegate. The work of
 * AppCompatActivity's constructor (the "androidx:appcompat" saved-state provider and the
 * listener that creates the delegate) runs in the subclass's init, where it was merged.
 */
open class AppBaseActivity : FragmentActivity(), AppCompatCallback {
    private var delegate: AppCompatDelegate? = null

    fun getDelegate(): AppCompatDelegate {
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, this)
        }
        return delegate!!
    }

    override fun onSupportActionModeStarted(mode: ActionMode) {
    }

    override fun onSupportActionModeFinished(mode: ActionMode) {
    }

    override fun onWindowStartingSupportActionMode(callback: ActionMode.Callback): ActionMode? = null
}
