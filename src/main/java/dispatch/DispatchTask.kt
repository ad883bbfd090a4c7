/*
 * Runs one of twenty-five deferred actions against a single untyped target object, choosing the
 * action by an integer code. Each branch first casts target to the type that branch expects, so
 * the code and the object must match or run throws ClassCastException. Any code outside 0 to 24
 * falls through to the last branch. Most branches make one call or a short guarded sequence.
 * Several catch expected exceptions and log or forward them instead of throwing. Code 4 keeps
 * taking tasks in a loop and can hand itself to a thread pool when a task throws.
 */
package dispatch

import android.os.Looper
import android.os.RemoteException
import com.google.android.gms.internal.ads.zzbac
import com.google.android.gms.internal.ads.zzbev
import com.google.android.gms.internal.ads.zzbxc
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

/**
 * Neither field is checked before use. A null target fails at its cast in every branch except code
 * 3, which accepts null and does nothing.
 */
class DispatchTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as m6.a1_2
                val callback = holder.a.a
                // Nothing is called when no callback is set. A RemoteException from the call is
                // logged and dropped, so the runnable still completes normally.
                if (callback != null) {
                    try {
                        callback.zze(1)
                    } catch (e: RemoteException) {
                        q6.j.h("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            1 -> {
                val holder = target as m6.c1_2
                val callback = holder.a
                if (callback != null) {
                    try {
                        callback.zze(1)
                    } catch (e: RemoteException) {
                        q6.j.h("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            2 -> {
                val holder = target as m6.d1_2
                val callback = holder.a
                if (callback != null) {
                    try {
                        // An empty list is passed, so the callback receives completion with no
                        // items.
                        callback.zzb(Collections.emptyList())
                    } catch (e: RemoteException) {
                        q6.j.h("Could not notify onComplete event.", e)
                    }
                }
            }
            3 -> {
                // Only this branch casts to a nullable type, so a null target is allowed and
                // simply skipped.
                val callback = target as zzbxc?
                if (callback != null) {
                    try {
                        callback.zze(1)
                    } catch (e: RemoteException) {
                        q6.j.i("#007 Could not call remote method.", e)
                    }
                }
            }
            4 -> {
                // The loop runs tasks until runner.c() returns null. The call is made while
                // holding the runner's lock, which serialises taking tasks with other code that
                // locks the same runner.
                while (true) {
                    val runner = target as nd.e_2
                    val task =
                        synchronized(
                            runner
                        ) { runner.c() }
                    if (task == null) {
                        break
                    }
                    val queue = task.c!!
                    val runner2 = target as nd.e_2
                    // Timing and the start and finish log lines happen only when FINE logging is
                    // enabled. Otherwise startNs stays -1 and is never read.
                    val isLoggable = nd.e_2.i.isLoggable(Level.FINE)
                    var startNs: Long = -1
                    if (isLoggable) {
                        startNs = System.nanoTime()
                        nd.b_2.e(task, queue, "starting")
                    }
                    try {
                        nd.e_2.a(runner2, task)
                    } catch (e: Throwable) {
                        try {
                            // Hand the loop over to a new thread before the failure propagates
                            (runner2.a.a as ThreadPoolExecutor).execute(this)
                            // Rethrowing ends this loop on the current thread, and the finally
                            // block below still logs how long the failed task ran.
                            throw e
                        } finally {
                            if (isLoggable) {
                                nd.b_2.e(
                                    task,
                                    queue,
                                    "failed a run in " + nd.b_2.j(System.nanoTime() - startNs)
                                )
                            }
                        }
                    }
                    if (isLoggable) {
                        nd.b_2.e(
                            task,
                            queue,
                            "finished run in " + nd.b_2.j(System.nanoTime() - startNs)
                        )
                    }
                }
            }
            5 -> {
                val policy = target as o6.b_2
                // finish is called only while w is true.
                if (policy.w) {
                    policy.b.finish()
                }
            }
            6 -> {
                (target as o6.i_2).zzc()
            }
            7 -> {
                val scheduler = target as p6.o_2
                p6.o_2.zzc(scheduler, Thread.currentThread())
                scheduler.zza()
            }
            8 -> {
                val fetcher = target as p6.M_2
                // The branch proceeds only when b is set, at least one of i() or j() is false, and
                // the flag read through zzbev.zzb.zze() is true.
                if (fetcher.b && (!fetcher.i() || !fetcher.j()) && zzbev.zzb.zze() as Boolean) {
                    // Holding the lock on a around the lazy creation of e means two runs of this
                    // branch cannot both create one.
                    synchronized(fetcher.a) {
                        // Nothing is started when there is no main looper.
                        if (Looper.getMainLooper() != null) {
                            if (fetcher.e == null) {
                                fetcher.e = zzbac()
                            }
                            fetcher.e.zzd()
                            p6.J_2.b
                            q6.j.f("start fetching content...")
                        }
                    }
                }
            }
            9 -> {
                val settlements = target as D7.f
                settlements.b = false
                val sheet = settlements.e as BottomSheetBehavior<*>
                val drag = sheet.M
                // If M is present and f() returns true, c goes to settlements.b. Otherwise
                // sheet.C(c) is called only when L equals 2, and for any other L nothing happens
                // beyond clearing b.
                if (drag != null && drag.f()) {
                    settlements.b(settlements.c)
                } else if (sheet.L == 2) {
                    sheet.C(settlements.c)
                }
            }
            10 -> {
                ((target as e3.i_2).d as ThreadLocal<Boolean>).set(true)
            }
            11 -> {
                val worker = target as vb.a_2
                // C is incremented and a() is called only while the output is open. Any throwable
                // from lc.b_2.c() or these calls is passed to worker.m instead of being thrown.
                try {
                    lc.b_2.c()
                    val output = worker.a
                    if (!output.isClosed()) {
                        output.C += 1L
                        output.a()
                    }
                } catch (e: Throwable) {
                    (worker as wb.k_2).m(e)
                }
            }
            12 -> {
                (target as vb.F_2).a.f()
            }
            13 -> {
                ((target as Xd.g_2).b as vb.t_2).h()
            }
            14 -> {
                val transport = (target as vb.B_2).b as vb.n0_2
                // q is read before it is cleared, so the listener still receives the closing
                // status after the transport drops both p and q.
                val listener =
                    transport.q
                transport.p = null
                transport.q = null
                listener.b(
                    tb.j0_2.m.g(
                        "InternalSubchannel closed transport due to address change"
                    )
                )
            }
            15 -> {
                ((target as L6.j).a as vb.K0_2).z()
            }
            16 -> {
                val channel = (target as vb.C0_2).e
                channel.p.d()
                // p.d() always runs, and x.h() follows only when y is set.
                if (channel.y) {
                    channel.x.h()
                }
            }
            17 -> {
                val subchannel = (target as vb.J0_2).f
                // A new vb.i0_2 is built with code 0 and passed to j_2 to run, not run inline.
                subchannel.j_2.execute(
                    vb.i0_2(subchannel, vb.K0_2.i0, 0)
                )
            }
            18 -> {
                (target as vb.c1_2).a.f()
            }
            19 -> {
                val holder = target as vb.z0_2
                // u.h() is skipped once z is set.
                if (!holder.z) {
                    holder.u.h()
                }
            }
            20 -> {
                val task = target as vb.y1_2
                val holder = task.c
                val receiver =
                    holder.c as vb.z0_2
                val info = task.b
                val keys = vb.z0_2.E
                // Hands task.b to the vb.z0_2 held in task.c.
                receiver.r(info)
            }
            21 -> {
                val decoder = target as vb.F1_2
                decoder.h()
            }

            22 -> {
                val task = target as wb.c_2
                val connection = task.d
                try {
                    // The buffer goes to y only when y exists and its size b is above zero.
                    // Writing and each close sit in separate try blocks, so an IOException from
                    // one step is reported to connection.o and the later closes still run.
                    task.y?.let { s ->
                        val buffer = task.b
                        val size = buffer.b
                        if (size > 0L) {
                            s.P(size, buffer)
                        }
                    }
                } catch (e: IOException) {
                    connection.o(e)
                }
                try {
                    task.y?.close()
                } catch (e: IOException) {
                    connection.o(e)
                }
                try {
                    task.z?.close()
                } catch (e: IOException) {
                    connection.o(e)
                }
            }
            23 -> {
                val action = target as C2.c_2
                // For example, a current value of 65535 yields 131070.
                val expandedWindowSize = action.b
                // Double the value; on overflow the old value is kept
                val newWindowSize = Math.max(expandedWindowSize * 2L, expandedWindowSize)
                val window = action.c as vb.d_2
                // compareAndSet stores the new value only if b still equals the value read above.
                // If another thread changed b first, this run neither updates nor logs.
                if (window.b.compareAndSet(
                        expandedWindowSize,
                        newWindowSize
                    )
                ) {
                    vb.d_2.c.log(
                        Level.WARNING,
                        "Increased {0} to {1}",
                        arrayOf<Any?>(
                            window.a,
                            newWindowSize
                        )
                    )
                }
            }
            24 -> {
                val connection = target as wb.n_2
                // t is handed to executor o before the lock is taken. Then, under the lock on k, C
                // is set to Int.MAX_VALUE and s() is called.
                connection.o.execute(connection.t)
                synchronized(
                    (target as wb.n_2).k
                ) { val connection = target as wb.n_2
                    connection.C = Int.MAX_VALUE
                    connection.s()
                }
            }
            else -> {
                // Every kind not matched above lands here, so target must be a z3.z_2.
                val call = target as z3.z_2
                val session = call.e
                session.q(0)
                val timeout = zzie.EXECUTE_ASYNC_TIMEOUT
                val timeoutResult = z3.H_2.k
                // q(0) runs before p, and c receives the same timeout result object that was
                // passed to p.
                session.p(call.d, timeout, timeoutResult)
                call.c(timeoutResult)
            }
        }
    }
}
