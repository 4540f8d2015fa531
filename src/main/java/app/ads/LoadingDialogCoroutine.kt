/*
 * Shows a full-screen loading dialog when the splash pool reports Ready, then asks that pool to
 * show its ad. Every other status returns at once. For Ready, the dialog is built, shown and
 * stored in StartupHolder.loadingDialog before the pause.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.history.AdCallbackWrapper
import com.pritevik.diabetesapp.R
import kotlinx.coroutines.delay

/**
 * Called through collectLatest, so a new status cancels this call while it waits in delay. A
 * cancelled call never reaches the show request, but its dialog is already showing.
 */
suspend fun loadingDialogCoroutine(status: AdState, activity: Activity, listener: AdEventListener?, context: Context) {
    if (status != AdState.Ready) {
        return
    }
    val dialog = Dialog(activity)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back presses and outside taps do not dismiss it.
    dialog.setCancelable(false)
    val layout = LinearLayout(activity)
    layout.orientation = LinearLayout.VERTICAL
    layout.gravity = Gravity.CENTER
    layout.setBackgroundColor(Color.TRANSPARENT)
    val bar = ProgressBar(activity)
    bar.isIndeterminate = true
    bar.setPadding(20, 20, 20, 20)
    layout.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val view = TextView(activity)
    view.text = activity.getString(R.string.loading_ads)
    view.setTextColor(Color.WHITE)
    view.textSize = 24.0f
    view.gravity = Gravity.CENTER
    view.setPadding(20, 20, 20, 20)
    layout.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    dialog.setContentView(layout)
    val window = dialog.window
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Alpha 230 of 255 gives a nearly opaque black backdrop behind the white text.
    window?.setBackgroundDrawable(ColorDrawable(Color.argb(230, 0, 0, 0)))
    dialog.show()
    StartupHolder.loadingDialog = dialog
    // The dialog stays visible for pollIntervalMs before the interstitial is requested.
    delay(StartupHolder.pollIntervalMs)
    // Does nothing if splashPool is null.
    StartupHolder.splashPool?.show(activity, false, false, AdCallbackWrapper(2, context, listener))
}
