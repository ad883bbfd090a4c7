/*
 * Tracks screen on, screen off and unlock broadcasts with one receiver registered on the
 * application context. The no-argument constructor prepares a weak listener map and that receiver;
 * the other constructor only stores its arguments. register reads two configuration flags: one
 * sets unlock-aware mode and one, on API 33 and up, picks a different registration call. In
 * unlock-aware mode unregister drops the receiver from the weak map; otherwise it unregisters it
 * from the context. Both methods synchronize on the instance.
 */
package app.database

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.internal.ads.zzbde
import java.util.WeakHashMap
import dispatch.t_2
import D2.l_2 as DatabaseCallback
import E9.p_2 as ScreenReceiver

class ScreenStateMonitor {
  var registered: Boolean = false
  var listeners: WeakHashMap<BroadcastReceiver, Any?>? = null
  var screenReceiver: ScreenReceiver? = null
  var context: Context? = null
  var unlockAware = false
  var name: String? = null
  var callback: DatabaseCallback? = null

  constructor() {
    registered = false
    listeners = WeakHashMap()
    screenReceiver = ScreenReceiver(this, 4)
  }

  constructor(
    context: Context,
    name: String?,
    callback: DatabaseCallback,
    registered: Boolean,
    unlockAware: Boolean,
  ) {
    this.context = context
    this.name = name
    this.callback = callback
    this.registered = registered
    this.unlockAware = unlockAware
  }

  fun register(context: Context) {
    synchronized(this) {
      // Repeated calls return early, so the receiver is registered at most once per instance;
      // passing registered true to the second constructor skips registering altogether.
      if (registered) {
        return
      }
      val appContext = if (context.applicationContext != null) context.applicationContext else context
      this.context = appContext
      zzbde.zza(appContext)
      unlockAware = t_2.d.c.zzb(zzbde.zzee) as Boolean
      val intentFilter = IntentFilter()
      intentFilter.addAction(Intent.ACTION_SCREEN_ON)
      intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
      intentFilter.addAction(Intent.ACTION_USER_PRESENT)
      if (t_2.d.c.zzb(zzbde.zzlv) as Boolean && Build.VERSION.SDK_INT >= 33) {
        n0.f.i(appContext, screenReceiver, intentFilter)
      } else {
        appContext.registerReceiver(screenReceiver, intentFilter)
      }
      registered = true
    }
  }

  fun unregister(context: Context, receiver: BroadcastReceiver) {
    synchronized(this) {
      if (unlockAware) {
        listeners?.remove(receiver)
      } else {
        context.unregisterReceiver(receiver)
      }
    }
  }
}
