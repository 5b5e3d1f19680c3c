/*
 * Reports whether the active network, if any, is connected or connecting, using the platform
 * connectivity service.
 */
package o

import android.content.Context
import android.net.ConnectivityManager

fun Context.isNetworkConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // No active network yields false.
    return networkInfo != null && networkInfo.isConnectedOrConnecting
}
