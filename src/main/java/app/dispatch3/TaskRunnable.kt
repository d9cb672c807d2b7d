package app.dispatch3

import perf.CourseDetailsPresenter

import perfmetrics.TraceEventProto
import perfmetrics.AppTraceProto
import perfmetrics.NetworkMetricProto
import perfmetrics.ScorecardScreenUpdate

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ListView

import androidx.concurrent.futures.b_2
import androidx.fragment.app.D0_2
import androidx.fragment.app.d_2
import androidx.fragment.app.l_2
import androidx.fragment.app.o0_2
import androidx.room.B_2
import androidx.room.G_2
import androidx.work.impl.WorkDatabase

import http.CallResponse
import http.CallbackCall
import http.ResponseCallback

import com.braze.events.FeedUpdatedEvent
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.google.common.collect.ImmutableList
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.parse.boltsinternal.CancellationToken
import com.parse.boltsinternal.Task
import com.parse.boltsinternal.TaskCompletionSource

import io.sentry.SentryLevel
import io.sentry.d2_2
import io.sentry.e0_2
import io.sentry.j1_2
import io.sentry.n2_2
import io.sentry.p2_2
import io.sentry.s1_2

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean

import player.PlaybackTimeline

import app.compose.helpers.MessengerBinderProxy
import app.compose.helpers.DialogReceiverState

import render.ScorecardScreenState

import ui.ComposerScope

import futures.FutureHolder

import tasks.TaskCompletion

import util.Assertions
import util.SurfaceCompat

import playback.CollectorHolder
import playback.EventDispatcher
import playback.PlayerImpl

import source.PendingCallback
import source.PeriodId

import kotlin.jvm.functions.Function0 as ActionCallback

import stop.StopReason

import tracking.AggregatorHolder

import queue.QueueBuilder

import analytics.EventCollector

import app.event.details2.SurfaceSyncHelper

import graphics.Transactions

import callbacks.SyncCallback

import logging.WorkLogger

import execution.ExecutionListener
import app.work.IdHolder

import workutil.WorkIds

/**
 * Runnable that carries three untyped values plus an integer kind. run() casts target, payload and
 * extra to the types that kind expects and performs that kind's action. A kind paired with the
 * wrong argument types therefore fails with ClassCastException only when run, not when
 * constructed. Kinds 0 to 20 are matched explicitly, and any other value falls through to the else
 * branch.
 */
class TaskRunnable(
  @JvmField val target: Any?,
  @JvmField val payload: Any?,
  @JvmField val extra: Any?,
  @JvmField val kind: Int,
) : Runnable {

  /**
   * The view and its container are passed in swapped order: the transitioning view becomes target
   * and the container becomes payload, which is the layout kind 5 casts back from.
   */
  constructor(viewGroup: ViewGroup, transitioningView: View, state: d_2) : this(transitioningView, viewGroup, state, 5)
  /**
   * Selects kind 10. Its body is the same as kind 9, so either kind runs the same guarded
   * callback.
   */
  constructor(displayHolder: AtomicBoolean, deferred: b_2, callback: ActionCallback<*>) : this(displayHolder, deferred, callback, 10)

  override fun run() {
    // The cases share no state; each reads only the three fields, so one instance performs exactly
    // one kind of action per run.
    when (kind) {
      0 -> InAppMessageImmersiveBaseView.a(
        target as View,
        payload as InAppMessageImmersiveBaseView,
        extra as ViewParent,
      )
      1 -> SessionManager.b(
        target as SessionManager,
        payload as Context,
        extra as PerfSession,
      )
      2 -> {
        val presenter = target as CourseDetailsPresenter
        val traceEvent = payload as TraceEventProto
        val appState = extra as ApplicationProcessState
        // Kinds 2, 3 and 4 differ only in which single field of a fresh AppTraceProto builder is
        // set before the builder and app state go to presenter.log.
        val builder = AppTraceProto.newBuilder()
        // copyOnWrite is called before the instance is mutated, so the value is written into the
        // builder's own instance.
        builder.copyOnWrite()
        AppTraceProto.setTraceEvent(builder.instance as AppTraceProto, traceEvent)
        presenter.log(builder, appState)
      }
      3 -> {
        val presenter = target as CourseDetailsPresenter
        val screenUpdate = payload as ScorecardScreenUpdate
        val appState = extra as ApplicationProcessState
        val builder = AppTraceProto.newBuilder()
        builder.copyOnWrite()
        AppTraceProto.setScorecardScreenUpdate(builder.instance as AppTraceProto, screenUpdate)
        presenter.log(builder, appState)
      }
      4 -> {
        val presenter = target as CourseDetailsPresenter
        val networkMetric = payload as NetworkMetricProto
        val appState = extra as ApplicationProcessState
        val builder = AppTraceProto.newBuilder()
        builder.copyOnWrite()
        AppTraceProto.setNetworkMetric(builder.instance as AppTraceProto, networkMetric)
        presenter.log(builder, appState)
      }
      5 -> {
        val transitioningContainer = payload as ViewGroup
        val transitioningView = target as View
        val state = extra as d_2
        // The view transition on the container is ended before the state's c.a.c callback receives
        // the state.
        transitioningContainer.endViewTransition(transitioningView)
        state.c.a.c(state)
      }
      6 -> {
        val firstOutFragment = target as D0_2
        val lastInFragment = payload as D0_2
        val containerView = extra as l_2
        val inFragment = firstOutFragment.c_3
        val outFragment = lastInFragment.c_3
        val isPop = containerView.o
        o0_2.a
        if (isPop) {
          outFragment.enterTransitionCallback
        } else {
          inFragment.enterTransitionCallback
        }
      }
      7 -> {
        val callback = target as MessengerBinderProxy
        val call = payload as ResponseCallback
        val response = extra as CallResponse
        val ownerCall = callback.call as CallbackCall
        // Cancellation is checked when the callback runs, not when the response arrived, so a call
        // canceled in between reports an IOException("Canceled") even though a response exists.
        if (ownerCall.delegate.isCanceled()) {
          call.onFailure(ownerCall, IOException("Canceled"))
        } else {
          call.onResponse(ownerCall, response)
        }
      }
      8 -> {
        val callback = target as MessengerBinderProxy
        val call = payload as ResponseCallback
        val e = extra as Throwable
        // The failure path forwards the stored throwable unchanged, paired with the same owning
        // call as the success path.
        call.onFailure(callback.call as CallbackCall, e)
      }
      9 -> {
        val displayHolder = target as AtomicBoolean
        val deferred = payload as b_2
        val callback = extra as ActionCallback<*>
        // When the flag is already true the callback is skipped and deferred is never given a
        // value or an error by this runnable.
        if (!displayHolder.get()) {
          // A value from the callback goes to deferred.a and any Throwable it throws goes to
          // deferred.b, so exactly one of the two is called whenever the flag was false.
          try {
            deferred.a(callback.invoke())
          } catch (t: Throwable) {
            deferred.b(t)
          }
        }
      }
      10 -> {
        val displayHolder = target as AtomicBoolean
        val deferred = payload as b_2
        val callback = extra as ActionCallback<*>
        if (!displayHolder.get()) {
          try {
            deferred.a(callback.invoke())
          } catch (t: Throwable) {
            deferred.b(t)
          }
        }
      }
      11 -> {
        val mayDelayRunnable = target as com.google.firebase.messaging.g_2
        val intent = payload as Intent
        val completer = extra as TaskCompletion
        // The completer receives complete(null) in the finally block, so it is completed even when
        // handleIntent throws; that exception still propagates out of run.
        try {
          mayDelayRunnable.handleIntent(intent)
        } finally {
          completer.complete(null)
        }
      }
      12 -> Task.n(
        target as CancellationToken,
        payload as TaskCompletionSource,
        extra as Callable<*>,
      )
      13 -> {
        val executor = target as androidx.work.impl.a_2
        val createWorkFuture = payload as FutureHolder
        val execution = extra as androidx.work.impl.d_2
        // stays true if the result can't be read
        var needsScheduling = true
        try {
          // get() blocks this thread until the future finishes.
          needsScheduling = createWorkFuture.future.get() as Boolean
        } catch (e: InterruptedException) {
        } catch (e: ExecutionException) {
        }
        // Everything below runs while holding executor.k, so the lookup, the conditional call and
        // the listener loop see a consistent view of the executor's state.
        synchronized(executor.k) {
          val executionInfo = WorkIds.toCompact(execution.a)
          val id = executionInfo.workSpecId
          val executionAtWrapper = executor.c(id)
          // The check uses reference identity: executor.b is called only when executor.c returns
          // this very execution object, not merely one with the same work spec id.
          if (executionAtWrapper === execution) {
            executor.b(id)
          }
          WorkLogger.get().debug(
            androidx.work.impl.a_2.l,
            androidx.work.impl.a_2::class.java.simpleName + " " + id + " executed; reschedule = " + needsScheduling,
          )
          val listeners = executor.j as ArrayList<ExecutionListener>
          // Listeners are notified in list order with the compact id and the reschedule flag,
          // still under the lock.
          for (listener in listeners) {
            listener.onExecuted(executionInfo, needsScheduling)
          }
        }
      }
      14 -> {
        val stopListener = target as DialogReceiverState
        val workSpecId = payload as IdHolder
        val stopReason = extra as StopReason
        (stopListener.processor as androidx.work.impl.a_2).g(workSpecId, stopReason)
      }
      15 -> {
        val taskWithTimeout = target as Runnable
        val logger = payload as d2_2
        val taskName = extra as String
        try {
          taskWithTimeout.run()
        } catch (t: Throwable) {
          // Any Throwable from the task is logged at ERROR with the task name appended and is then
          // swallowed, so run() returns normally.
          logger.logger.t(SentryLevel.ERROR, "Failed to execute task ".plus(taskName), t)
        }
      }
      16 -> {
        val writer = target as io.sentry.cache.f_2
        val filter = payload as n2_2?
        val lastTransaction = extra as j1_2
        // With no explicit value, one is built from the last transaction's r fields with the name
        // "default" and j set to "auto". Either way the result is written under the key
        // "trace.json".
        if (filter == null) {
          val activeTransactionIdToClear = lastTransaction.r
          val contexts = n2_2(
            activeTransactionIdToClear.b as io.sentry.protocol.s_2,
            activeTransactionIdToClear.c as p2_2,
            "default",
            null,
          )
          contexts.j = "auto"
          writer.e(contexts, "trace.json")
        } else {
          writer.e(filter, "trace.json")
        }
      }
      17 -> {
        val workManagerImpl = target as WorkDatabase
        val tag = payload as String
        val runnable = extra as androidx.work.impl.b_2
        val workSpecDao = workManagerImpl.K()
        val database = workSpecDao.a
        var ldao: e0_2? = null
        // A child span is opened only when s1_2.c() returns something. Otherwise ldao stays null
        // and the ldao?.k() call in the finally block is skipped.
        val t = s1_2.c()
        if (t != null) {
          ldao = t.x("db.sql.room", "androidx.work.impl.model.WorkSpecDao")
        }
        G_2.j
        // One bind argument is declared for the single ? placeholder. The query keeps only ids
        // carrying the tag whose state is not one of the codes 2, 3 and 5.
        val statement = androidx.room.B_2.a(
          1,
          "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)",
        )
        // Bind indexes start at 1, matching the one placeholder declared above.
        statement.w(1, tag)
        database.c()
        val cursor: Cursor = androidx.room.util.a_2.f(database, statement)
        val ids = try {
          // The list is presized to the row count. An empty result yields an empty list, and the
          // loop below then does nothing.
          val list = ArrayList<String>(cursor.count)
          while (cursor.moveToNext()) {
            list.add(cursor.getString(0))
          }
          list
        } finally {
          cursor.close()
          ldao?.k()
          statement.b()
        }
        // The calls happen only after the cursor is closed, one call per matching id in query
        // order.
        for (id in ids) {
          androidx.work.impl.utils.a_2.a(runnable, id)
        }
      }
      18 -> {
        val surfaceSync = target as ComposerScope
        val surfaceView = payload as SurfaceView
        val preDraw = extra as ScorecardScreenState
        val sc = surfaceView.rootSurfaceControl
        // Without a root surface control nothing happens: no sync group is created and preDraw
        // never runs.
        if (sc != null) {
          val syncGroup = SurfaceSyncHelper.createSurfaceSyncGroup()
          // The group is stored on the scope before the surface is added, so the scope holds it
          // even if the state check below throws.
          surfaceSync.syncGroup = syncGroup
          // checkState throws if add returns false, which stops preDraw and the transaction from
          // running.
          Assertions.checkState(syncGroup.add(sc, SyncCallback(4)))
          // preDraw runs after the surface joins the group and before an empty transaction is
          // applied on the next draw.
          preDraw.run()
          SurfaceCompat.applyTransactionOnDraw(sc, Transactions.create())
        }
      }
      19 -> {
        val collector = target as CollectorHolder
        val data = payload as QueueBuilder
        val newCallback = extra as PeriodId?
        val adapter = collector.collector
        val newSnapshot = data.build()
        val state = adapter.queueTracker!!
        val adapterHolder = adapter.player!!
        // The built snapshot replaces the queue as an immutable list. For example, a snapshot [A,
        // B] makes A the playing period and newCallback the reading period.
        state.queue = ImmutableList.l(newSnapshot)
        if (!newSnapshot.isEmpty()) {
          state.playingPeriod = newSnapshot[0] as PeriodId
          // newCallback must be non-null whenever the snapshot is non-empty, otherwise !! throws.
          // For an empty snapshot the playing and reading periods keep their previous values.
          state.readingPeriod = newCallback!!
        }
        // The current period is resolved from player, queue, playing period and timeline only when
        // none is set yet; an existing value is kept.
        if ((state.currentPeriod as PeriodId?) == null) {
          state.currentPeriod = AggregatorHolder.resolveCurrentPeriod(
            adapterHolder,
            state.queue as ImmutableList<PeriodId>,
            state.playingPeriod as PeriodId?,
            state.timeline as PlaybackTimeline?,
          )
        }
        // The state is updated with the player's current timeline after every rebuild, whether or
        // not the queue is empty.
        state.update((adapterHolder as PlayerImpl).currentTimeline())
      }
      20 -> {
        val inProgressTags = target as EventDispatcher
        val requestPair = payload as Pair<Int, PeriodId>
        val callback = extra as PendingCallback
        (inProgressTags.owner.collector as EventCollector).notifyEvent(requestPair.first, requestPair.second, callback)
      }
      else -> {
        val fragment = target as BrazeFeedFragment
        val event = payload as FeedUpdatedEvent
        // The fallback case passes the list view, the event and the fragment to the static
        // BrazeFeedFragment.m in that order.
        BrazeFeedFragment.m(extra as ListView, event, fragment)
      }
    }
  }

}
