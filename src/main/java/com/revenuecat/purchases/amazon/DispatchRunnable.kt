/*
 * Pairs a target object with an integer kind so that several unrelated deferred actions share one
 * Runnable class. run() casts target to the type that kind expects and performs one action: a
 * billing task, a held runnable, a feedback step, delegation of a constraint-tracking worker, a
 * content-capture change check, a carousel refresh, a job cancellation, or, for any other kind, a
 * queue post. All state lives on the target, not on the instance. A kind paired with the wrong
 * target type fails with ClassCastException only when run() is called.
 */
package com.revenuecat.purchases.amazon

import android.os.Trace
import android.util.Log
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.carousel.CarouselLayoutManager
import app.work.WorkerLogTag
import collections.ArrayOps
import constraints.ConstraintsTracker
import contentcapture.ContentCaptureEvent
import contentcapture.ContentCaptureEventType
import contentcapture.ContentCaptureManager
import dispatch.DispatchTask
import execution.FeedbackDtoCompanion
import execution.PendingRunnableExecutor
import futures.Cancellation
import jobs.JobState
import listeners.ListenerRunnable
import manager.TaskUpdateData
import signals.Signal
import strings.ComposeNodeSetter
import tasks.AppMakerTaskIdCompanion
import tasks.TaskQueueHolder
import work.FailureResult
import work.RetryResult
import work.WorkLogger

class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
  override fun run() {
    when (kind) {
  0
      -> AmazonBilling.runScheduledTask(target as AmazonBilling)

  1
      -> {
        val executor = target as PendingRunnableExecutor
        val runnable = executor.pendingRunnable
        // The held runnable is cleared only after it returns normally, so if it throws it stays
        // set.
        if (runnable != null) {
            runnable.run()
            executor.pendingRunnable = null
        }
      }

  2
      -> FeedbackDtoCompanion.runPending(target as FeedbackDtoCompanion)

  3
      -> {
        val worker = target as ConstraintTrackingWorker
        // When the outer future already holds a Cancellation, the worker returns without creating
        // a delegate or setting a result.
        if (worker.future.value is Cancellation) {
            return
        }
        val data = worker.inputData
        val className = data.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        val logger = WorkLogger.get()
        // Each branch below settles worker.future: Failure for a null or empty class name, a null
        // delegate or a missing work spec, Retry when constraints are unmet, otherwise the
        // delegate's own future is followed through a listener.
        if (className != null && !className.isEmpty()) {
            worker.delegate = worker.workerFactory.createWorkerWithDefaultFallback(
                worker.applicationContext,
                className,
                worker.workerParameters
            )
            if (worker.delegate == null) {
                logger.debug(WorkerLogTag.TAG, "No worker to delegate to.")
                worker.future.set(FailureResult())
            } else {
                val workManagerImpl = TaskUpdateData.getInstance(worker.applicationContext)
                val workSpecDao = workManagerImpl.database.workSpecDao()
                val workSpecId = worker.id.toString()
                val workSpec = workSpecDao.getWorkSpec(workSpecId)
                if (workSpec == null) {
                    worker.future.set(FailureResult())
                } else {
                    // The tracker is given only this worker's spec, so areAllConstraintsMet is
                    // asked about exactly that one id.
                    val workConstraintsTracker = ConstraintsTracker(workManagerImpl.trackers, worker)
                    workConstraintsTracker.replace(ArrayOps.listOf(workSpec))
                    if (workConstraintsTracker.areAllConstraintsMet(worker.id.toString())) {
                        logger.debug(WorkerLogTag.TAG, "Constraints met for delegate $className")
                        try {
                            val future = worker.delegate!!.startWork()
                            future.addListener(ListenerRunnable(25, worker, future), worker.backgroundExecutor)
                        } catch (th: Throwable) {
                            val message =
                                ComposeNodeSetter.concat("Delegated worker ", className, " threw exception in startWork.")
                            // The throwable is logged with its stack trace only when loggingLevel
                            // is 3 or lower.
                            if (logger.loggingLevel <= 3) {
                                Log.d(WorkerLogTag.TAG, message, th)
                            }
                            // Held under worker.lock so reading areConstraintsUnmet and setting
                            // the result from it are not interleaved with other code holding the
                            // same lock.
                            synchronized(worker.lock) {
                                if (worker.areConstraintsUnmet) {
                                    logger.debug(WorkerLogTag.TAG, "Constraints were unmet, Retrying.")
                                    worker.future.set(RetryResult())
                                } else {
                                    worker.future.set(FailureResult())
                                }
                            }
                        }
                    } else {
                        logger.debug(WorkerLogTag.TAG, "Constraints not met for delegate $className. Requesting retry.")
                        worker.future.set(RetryResult())
                    }
                }
            }
        } else {
            logger.error(WorkerLogTag.TAG, "No worker to delegate to.")
            worker.future.set(FailureResult())
        }
      }

  4
      -> {
        val manager = target as ContentCaptureManager
        val enabled = manager.isEnabled()
        val view = manager.view
        // When capture is disabled nothing below runs and changeCheckScheduled is left unchanged.
        if (enabled) {
            Trace.beginSection("ContentCapture:changeChecker")
            try {
                view.measureAndLayout(true)
                val trackedIds = manager.trackedNodeIds
                val elements = trackedIds.elements
                val metadata = trackedIds.metadata
                // Each metadata word covers a group of 8 slots, one byte per slot; the loop stops
                // at size-2, so the final metadata entry is never read.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skip groups in which every slot is empty or deleted
                        if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                            // For every group before lastGroup this yields 8; at lastGroup, e.g.
                            // group 3 with lastGroup 3, the difference 0 inverts to -1, its top
                            // bit gives 1, so only 7 slots are read.
                            val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                            for (slot in 0 until slotCount) {
                                // A low byte below 0x80 marks an occupied slot
                                if ((0xffL and slots) < 128L) {
                                    // Element index is group*8+slot, e.g. group 2, slot 3 reads
                                    // elements[19].
                                    val id = elements[(group shl 3) + slot]
                                    // A tracked id no longer among the current semantics nodes
                                    // gets a VIEW_DISAPPEAR event stamped with eventTimestamp, and
                                    // eventSignal is sent a Signal.
                                    if (!manager.currentSemanticsNodes().contains(id)) {
                                        manager.pendingEvents.add(
                                            ContentCaptureEvent(
                                                id,
                                                manager.eventTimestamp,
                                                ContentCaptureEventType.VIEW_DISAPPEAR,
                                                null
                                            )
                                        )
                                        manager.eventSignal.trySend(Signal.INSTANCE)
                                    }
                                }
                                // Moves the next slot's byte into the low eight bits tested above.
                                slots = slots shr 8
                            }
                            // Only the last group reads fewer than 8 slots, so the scan ends
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                Trace.beginSection("ContentCapture:sendAppearEvents")
                try {
                    // Appear events come from comparing the tree under the root node with
                    // previousSnapshot, before updateSnapshots runs.
                    manager.sendAppearEvents(view.getSemanticsOwner().rootNode(), manager.previousSnapshot)
                } finally {
                    Trace.endSection()
                }
                manager.checkForChanges(manager.currentSemanticsNodes())
                manager.updateSnapshots()
                // Cleared last, after the disappear scan, appear events, change check and snapshot
                // update have finished; a throw in any of them leaves it set.
                manager.changeCheckScheduled = false
            } finally {
                // Closes the outer changeChecker section even when a step throws, keeping Trace
                // sections balanced.
                Trace.endSection()
            }
        }
      }

  5
      -> {
        (target as CarouselLayoutManager).refreshLayoutState()
      }

  6
      -> {
        val taskId = target as AppMakerTaskIdCompanion
        val handle = taskId.handle
        if (handle != null) {
            val job = handle.state as JobState
            // Only a job that is neither finished nor cancelled is cancelled; pendingAction is
            // cleared afterwards whether or not a handle existed.
            if (!job.isFinished && !job.isCancelled) {
                handle.cancel()
            }
        }
        taskId.pendingAction = null
      }

  else
      -> {
        // Any kind outside 0 to 6 posts a DispatchTask for the queue to the queue's own executor,
        // so target must then be a TaskQueueHolder.
        val queue = (target as TaskQueueHolder).queue
        queue.executor.execute(DispatchTask(queue, 21))
      }
  }
    }
}
