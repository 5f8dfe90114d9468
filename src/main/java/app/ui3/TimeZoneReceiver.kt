/*
 * Sends a time-zone-change broadcast to onTimeZoneChanged, and any other intent, including one
 * with no action, to onGeneralChange.
 */
package app.ui3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callbacks.RefreshLambda
import app.internal.dispatch.DispatchFunction

class TimeZoneReceiver(
	val onGeneralChange: DispatchFunction,
	val onTimeZoneChanged: RefreshLambda,
) : BroadcastReceiver() {

	var registered = false

	override fun onReceive(context: Context, intent: Intent) {
		if (intent.action == "android.intent.action.TIMEZONE_CHANGED") onTimeZoneChanged.invoke()
		else onGeneralChange.invoke()
	}
}
