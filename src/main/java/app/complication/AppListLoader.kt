/*
 * Builds a list of the activities that match the MAIN action, each with its icon as a Base64 PNG
 * string, and publishes it through the view model's flag and items. With caseIndex 0, run does all
 * the work on the calling coroutine: it marks loading, clears the list, renders each icon, and
 * then sets the list and clears the flag. With any other index, run starts a new loader with index
 * 0 on the IO dispatcher in the view model's scope and returns at once.
 */
package app.complication

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.config2.ActivityInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

class AppListLoader(
    private val caseIndex: Int,
    private val context: Context,
    private val repository: MainViewModel
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val flag = repository.flag
                val items = repository.items
                // Flag goes true and items are emptied before the query, so observers see a
                // loading state with no stale entries until the full list is set below.
                flag.value = true
                items.value = emptyList()
                val pm = context.packageManager
                val launchIntent = Intent("android.intent.action.MAIN", null as Uri?)
                val activities = pm.queryIntentActivities(launchIntent, 0)
                val appInfos = mutableListOf<ActivityInfo>()
                for (info in activities) {
                    val icon = info.activityInfo.loadIcon(pm)
                    // Keeps the text after the last dot, so "a.b.MainActivity" gives
                    // "MainActivity"; a name with no dot is kept whole.
                    val simpleName = info.activityInfo.name.split(".").last()
                    val ai = info.activityInfo
                    val packageName = ai.packageName
                    val className = info.activityInfo.name
                    val intrinsicWidth = icon.intrinsicWidth
                    val intrinsicHeight = icon.intrinsicHeight
                    val bitmap: Bitmap
                    if (icon is BitmapDrawable) {
                        val source = icon.bitmap ?: throw IllegalArgumentException("bitmap is null")
                        // The source bitmap is reused only when its size already matches the
                        // intrinsic size; for example, a 192x192 source with a 96x96 intrinsic
                        // size is scaled down to 96x96.
                        bitmap = if (intrinsicWidth == source.width && intrinsicHeight == source.height)
                            source
                        else
                            Bitmap.createScaledBitmap(source, intrinsicWidth, intrinsicHeight, true)
                    } else {
                        // Draw the icon at its intrinsic size, then restore its original bounds
                        val bounds = icon.bounds
                        val left = bounds.left
                        val top = bounds.top
                        val right = bounds.right
                        val bottom = bounds.bottom
                        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
                        icon.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        icon.draw(Canvas(bitmap))
                        icon.setBounds(left, top, right, bottom)
                    }
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value 100 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                    // Base64.DEFAULT wraps the output into lines of 76 characters.
                    val toBase64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
                    appInfos.add(ActivityInfo(simpleName, packageName, className, toBase64, intrinsicHeight))
                }
                // The list is published in one assignment after the loop, so observers never see a
                // partly built list.
                items.value = appInfos
                flag.value = false
            }
            else -> {
                val pelteLor = repository.viewModelScope
                // Not awaited: the caller resumes at once, and the work is cancelled along with
                // viewModelScope.
                pelteLor.launch(Dispatchers.IO) {
                    AppListLoader(0, context, repository).run()
                }
            }
        }
    }
}
