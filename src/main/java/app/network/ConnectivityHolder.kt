/*
 * Holds the system ConnectivityManager, fetched once; the !! throws at construction if none is
 * returned.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

class ConnectivityHolder(
    context: Context
) {

    val connectivityManager = ContextCompat.getSystemService(
        context, ConnectivityManager::class.java
    )!!

}
