package app.tasks

import android.net.ConnectivityManager
import com.pritevik.diabetesapp.BloodSugarTrackerApplication
import kotlinx.coroutines.CoroutineScope

/** The splash's connectivity check: true when the device has a connected network. */
fun connectivityCheck(): suspend CoroutineScope.() -> Boolean = {
    val manager = BloodSugarTrackerApplication.instance?.getSystemService(ConnectivityManager::class.java)
    @Suppress("DEPRECATION")
    (manager?.activeNetworkInfo?.isConnected == true)
}
