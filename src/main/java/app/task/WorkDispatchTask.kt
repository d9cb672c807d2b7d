/*
 * Runs one of many small, unrelated jobs, picked by the integer mode when run() is called, using
 * the two stored objects cast to whatever types that branch expects. Modes 0 to 28 each have their
 * own branch, and any other value, negative ones included, takes the final branch. The branches
 * deliver a typeface, wire up and time out messenger requests, drive client connection, sign-in
 * and error resolution, replay lifecycle callbacks, detach text watchers, resume a coroutine,
 * schedule work and track its constraints, install network breadcrumbs, chain task continuations
 * and listeners, and step a BLE command queue. Because env and args are untyped, each mode must be
 * built with matching objects or the casts throw ClassCastException. The four-argument constructor
 * stores its two values in the opposite slots.
 */
package app.task

import android.app.AlertDialog
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.AdvertiseSettings
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar

import apiclient.ApiActivityContext
import apiclient.ApiKey
import apiclient.ApiResult
import apiclient.ApiTaskSource
import apiclient.ClientCallbackState
import apiclient.ClientConnectionRecord
import apiclient.ConnectionManager
import apiclient.ErrorResolver
import apiclient.FailedResolution
import apiclient.PackageAddedReceiver
import apiclient.SignInCoordinator

import ble.AdvertiseCallbackRelay
import ble.BleAdvertiser

import calls.ResumableCall

import com.google.android.gms.cloudmessaging.zzt
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiActivity
import com.google.android.gms.signin.internal.zak
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.wearable.internal.zzbg
import com.welie.blessed.AdvertiseError

import Wi.ComposeUtils

import executor.OrderedExecutor

import fontres.FontRetrievalCallback

import fonts.FontRequestHolder

import gmsclient.ClientConnectionBroker

import gmscommon.AccountAccessor
import gmscommon.AccountAccessorProxy
import gmscommon.Checks
import gmscommon.CommonConstants
import gmscommon.ErrorStrings

import app.util3.Logger2

import app.ui.course.UiHelpers

import io.sentry.SentryLevel
import io.sentry.android.core.NetworkBreadcrumbsIntegration
import io.sentry.android.core.O_2
import io.sentry.d2_2

import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledExecutorService

import lifecycle.ConnectionlessLifecycleState

import app.ble.IxveLioScanner

import messaging.IpcRequest
import messaging.MessengerConnection
import messaging.ServiceConnectedTask

import network.ConnectivityHelper

import playservices.PlayServicesState

import scheduler.WorkSchedulerHolder

import app.ui.screens2.ScreenComposables

import service.ServiceTaskHolder
import service.ServiceTaskState

import app.compose.helpers.DialogReceiverState
import app.compose.helpers.MessengerBinderProxy
import app.compose.helpers.WorkSpecRecord

import tasks.CallbackExecutors
import tasks.OnCompleteTaskSource
import tasks.SuccessCallback
import tasks.Task2
import tasks.TaskCompletionHolder
import tasks.TaskCompletionSource2
import tasks.TaskImpl
import tasks.TaskSourceHolder
import tasks.TaskTransform

import text.HashCombiner

import timber.log.Timber

import workdelay.DelayedWorkScheduler

import workexec.WorkTaskExecutor

import worklog.WorkLogger

/**
 * A Runnable that performs one of several small tasks, chosen by [mode], on the two
 * stored values [env] and [args].
 */
class WorkDispatchTask(val mode: Int, val env: Any?, val args: Any?) :
    Runnable {

    // Same as the primary constructor with the two values swapped; flag is not used.
    constructor(mode: Int, env: Any?, arg: Any?, flag: Boolean) : this(mode, arg, env)

    /**
     * A return inside any branch leaves run() itself, and nothing follows the when, so an early
     * return only skips the rest of that branch.
     */
    override fun run() {
        when (mode) {
            // A null callback makes this a no-op, and a null typeface is passed to the callback
            // unchanged.
            0 -> (env as FontRequestHolder).let { holder ->
                val typeface = args as Typeface?
                (holder.callback as FontRetrievalCallback?)?.onFontRetrieved(typeface)
            }
            // Passes args to the consumer exactly as stored, null included.
            1 -> (env as ValueConsumer).accept(args)
            // Installs the messenger for a newly connected service binder.
            2 -> (env as MessengerConnection).let { connection ->
                val binder = args as IBinder?
                synchronized(connection) {
                    // The whole branch holds the connection's monitor, so other code that locks
                    // the connection sees the messenger and state change together or not at all.
                    if (binder == null) {
                        connection.abort("Null service connection")
                    } else {
                        try {
                            // If building the proxy throws RemoteException, the connection is
                            // aborted and run returns from inside the synchronized block, which
                            // releases the lock and leaves state unchanged.
                            connection.messenger = MessengerBinderProxy(binder)
                        } catch (e: RemoteException) {
                            connection.abort(e.message)
                            return
                        }
                        // State becomes 2 only after the messenger is stored, and the follow-up
                        // ServiceConnectedTask goes to the owner's executor instead of running on
                        // this thread.
                        connection.state = 2
                        (connection.owner.executor as ScheduledExecutorService)
                            .execute(ServiceConnectedTask(connection, 0))
                    }
                }
            }
            // Fails a request that is still pending when its timeout fires.
            3 -> (env as MessengerConnection).let { connection ->
                val requestId = (args as IpcRequest).requestId
                synchronized(connection) {
                    // If no entry for this id remains in pendingRequests, the timeout does
                    // nothing, so a fired timer can't fail a request that was already taken out of
                    // the map.
                    val request = connection.pendingRequests.get(requestId) as IpcRequest?
                    if (request != null) {
                        Logger2.debug("MessengerIpcClient", "Timing out request: $requestId")
                        // The entry is removed before failing the request and before checkIdle, so
                        // checkIdle sees the map without this request.
                        connection.pendingRequests.remove(requestId)
                        request.fail(zzt("Timed out waiting for response", null))
                        connection.checkIdle()
                    }
                }
            }
            // The record is looked up by apiKey in the manager's connections map, and if it is
            // missing the branch returns without touching the callback state.
            4 -> (env as ConnectionResult).let { result ->
                with(args as ClientCallbackState) {
                    val connector = client as ClientConnectionBroker
                    val connection =
                        (manager as ConnectionManager).connections[apiKey as ApiKey] as ClientConnectionRecord?
                    if (connection == null) return
                    // Only a c of zero sets connected and attempts a connection; any other result
                    // goes straight to the record's onConnectionFailed.
                    if (result.c == 0) {
                        connected = true
                        // When sign-in is required, connectService is called only if an account
                        // accessor is already stored. Mode 6 stores accessor and scopes under
                        // these same field names and connects if connected is already true, so
                        // whichever of the two runs second makes the call.
                        if (connector.requiresSignIn()) {
                            if (connected) {
                                (accountAccessor as AccountAccessor?)?.let { accessor ->
                                    connector.connectService(accessor, scopes as Set<*>?)
                                }
                            }
                        } else {
                            try {
                                // Without sign-in the connector is given no accessor and its own
                                // default scopes. A SecurityException is not rethrown: it is
                                // logged, the connector is disconnected, and the record gets
                                // onConnectionFailed with ConnectionResult(10).
                                connector.connectService(null, connector.defaultScopes())
                            } catch (e: SecurityException) {
                                Logger2.error("GoogleApiManager", "Failed to get service from broker. ", e)
                                connector.disconnect("Failed to get service from broker.")
                                connection.onConnectionFailed(ConnectionResult(10), null)
                            }
                        }
                    } else {
                        connection.onConnectionFailed(result, null)
                    }
                }
            }
            // A null value counts as a failed delivery and deliver is not called.
            5 -> (env as ApiResult).let { result ->
                @Suppress("UNCHECKED_CAST")
                with(args as ApiTaskSource<Any?>) {
                    val value = result.value
                    if (value == null) onDeliveryFailed() else try {
                        deliver(value)
                    } catch (e: RuntimeException) {
                        // onDeliveryFailed runs before the rethrow, so the failure is recorded and
                        // still reaches whatever thread runs this task.
                        onDeliveryFailed()
                        throw e
                    }
                }
            }
            // signInClient.disconnect is reached on every path exactly once: directly before the
            // early return when the nested result fails, and otherwise at the end of the branch.
            6 -> (env as zak).let { response ->
                with(args as SignInCoordinator) {
                    val result = response.c
                    if (result.c == 0) {
                        // Sign-in succeeded; resolve the account.
                        val account = response.d
                        Checks.checkNotNull(account)
                        val resolved = account.d
                        // A non-zero c on the account's nested result is reported through
                        // callbacks even though the outer result succeeded, and the branch stops
                        // there.
                        if (resolved.c != 0) {
                            val resolvedStr = resolved.toString()
                            Logger2.wtf(
                                "SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: $resolvedStr",
                                Exception(),
                            )
                            callbacks.reportFailure(resolved)
                            signInClient.disconnect()
                            return
                        }
                        val connMgr = callbacks
                        val iBinder = account.c
                        var iAccountAccessor: AccountAccessor? = null
                        // A missing binder leaves the accessor null, which leads to the failure
                        // path below.
                        if (iBinder != null) {
                            val e2 = CommonConstants.initMarker
                            val queried =
                                iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor")
                            // queryLocalInterface returns the object itself when the binder lives
                            // in this process, so it is used as is. Otherwise it returns null and
                            // the binder is wrapped in a proxy for the same interface name.
                            iAccountAccessor = if (queried is AccountAccessor) queried
                            else AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 1)
                        }
                        val requestedScopes = scopes
                        // Both an accessor and scopes are needed. They are stored even when not
                        // yet connected, so a later mode 4 run can connect with them. If either is
                        // missing, ConnectionResult(4) is reported instead.
                        if (iAccountAccessor != null && requestedScopes != null) {
                            connMgr.accountAccessor = iAccountAccessor
                            connMgr.scopes = requestedScopes
                            if (connMgr.connected) {
                                (connMgr.client as ClientConnectionBroker).connectService(iAccountAccessor, requestedScopes)
                            }
                        } else {
                            Logger2.wtf(
                                "GoogleApiManager",
                                "Received null response from onSignInSuccess",
                                Exception(),
                            )
                            connMgr.reportFailure(ConnectionResult(4))
                        }
                    } else {
                        // Sign-in failed.
                        callbacks.reportFailure(result)
                    }
                    signInClient.disconnect()
                }
            }
            // Here args holds the resolver and env the failure, the reverse of most branches.
            // Nothing happens unless started is true, and mode 8 sets it when it replays a state
            // of 2 or more.
            7 -> (args as ErrorResolver).let { resolver ->
                if (!resolver.started) return
                val failed = env as FailedResolution
                val conn = failed.result
                // A non-zero c with a non-null d sends d, as the pending_intent extra, to
                // GoogleApiActivity together with the failing client id, and starts it for a
                // result with request code 1.
                if (conn.c != 0 && conn.d != null) {
                    // Let GoogleApiActivity start the resolution intent.
                    val host = resolver.lifecycleHost
                    val activity = resolver.activity()
                    val pi = conn.d
                    Checks.checkNotNull(pi)
                    val clientId = failed.clientId
                    GoogleApiActivity.c
                    val intent = Intent(activity, GoogleApiActivity::class.java)
                    intent.putExtra("pending_intent", pi)
                    intent.putExtra("failing_client_id", clientId)
                    intent.putExtra("notify_manager", false)
                    (host as ApiActivityContext).startActivityForResult(intent, 1)
                } else {
                    val activity = resolver.activity()
                    val code = conn.c
                    // If availability.a gives a non-null value for this activity and code,
                    // availability.g is handed the activity, host, code and resolver, and nothing
                    // else in this branch runs.
                    if (resolver.availability.a(activity, null, code) != null) {
                        val currentActivity = resolver.activity()
                        val host = resolver.lifecycleHost
                        val currentCode = conn.c
                        resolver.availability.g(currentActivity, host as ApiActivityContext, currentCode, resolver)
                    } else if (conn.c == 18) {
                        // Show a progress dialog while Play services is being updated.
                        val updatingActivity = resolver.activity()
                        // The dialog shows only an indeterminate large spinner and the message
                        // ErrorStrings returns for code 18. Its positive button has empty text and
                        // no listener.
                        val progressBar = ProgressBar(
                            updatingActivity, null, android.R.attr.progressBarStyleLarge
                        )
                        progressBar.isIndeterminate = true
                        progressBar.visibility = View.VISIBLE
                        val dialogBuilder = AlertDialog.Builder(updatingActivity)
                        dialogBuilder.setView(progressBar)
                        dialogBuilder.setMessage(ErrorStrings.errorMessage(updatingActivity, 18))
                        dialogBuilder.setPositiveButton("", null)
                        val dialog = dialogBuilder.create()
                        GoogleApiAvailability.e(
                            updatingActivity, dialog, "GooglePlayServicesUpdatingDialog", resolver
                        )
                        // Listen for added packages while the dialog is shown.
                        val appCtx = resolver.activity().applicationContext
                        val receiverState = DialogReceiverState()
                        receiverState.owner = this
                        receiverState.dialog = dialog
                        val intentFilter = IntentFilter("android.intent.action.PACKAGE_ADDED")
                        intentFilter.addDataScheme("package")
                        val pkgAddReceiver = PackageAddedReceiver(receiverState)
                        val sdkInt = Build.VERSION.SDK_INT
                        // On API 33 and later the overload with a flags argument is used, and
                        // older versions use the two-argument overload.
                        if (sdkInt >= 33) {
                            appCtx.registerReceiver(pkgAddReceiver, intentFilter, if (sdkInt < 33) 0 else 2)
                        } else {
                            @Suppress("UnspecifiedRegisterReceiverFlag")
                            appCtx.registerReceiver(pkgAddReceiver, intentFilter)
                        }
                        // The context is stored on the receiver only after registration, and it is
                        // the context used below to unregister it.
                        pkgAddReceiver.context = appCtx
                        // If Play services is not being updated, drop the pending failure,
                        // the dialog and the receiver.
                        if (!PlayServicesState.isUpdating(appCtx)) {
                            // The pending failure is cleared before handler message 3 is sent, and
                            // the dialog is dismissed only if it is still showing.
                            resolver.pendingFailure.set(null)
                            val handler = resolver.manager.handler
                            handler.sendMessage(handler.obtainMessage(3))
                            if (dialog.isShowing) dialog.dismiss()
                            // Unregistering and clearing the context happen under the receiver's
                            // own lock, so code that takes that lock sees a null context once it
                            // is unregistered.
                            synchronized(pkgAddReceiver) {
                                pkgAddReceiver.context?.unregisterReceiver(pkgAddReceiver)
                                pkgAddReceiver.context = null
                            }
                        }
                    } else {
                        // For every other code, the pending failure is cleared and the manager is
                        // told of the result together with the failing client id.
                        val clientId = failed.clientId
                        resolver.pendingFailure.set(null)
                        resolver.manager.notifyFailure(conn, clientId)
                    }
                }
            }
            // Replays the lifecycle callbacks up to the recorded state.
            8 -> (env as ErrorResolver).let { controller ->
                with(args as ConnectionlessLifecycleState) {
                    // The thresholds are cumulative. State 0 calls nothing, and state 3 calls
                    // onCreate, marks started, then onStart and onResume. State 4 also calls
                    // onStop. onCreate gets the nested bundle under the helper key, or null when
                    // savedState is null or has no such key.
                    if (state > 0) controller.onCreate((savedState as Bundle?)?.getBundle("ConnectionlessLifecycleHelper"))
                    if (state >= 2) {
                        // started is set before onStart, so a mode 7 task that runs after this
                        // sees it as true and proceeds.
                        controller.started = true
                        controller.onStart()
                    }
                    if (state >= 3) controller.onResume()
                    if (state >= 4) controller.onStop()
                }
            }
            // The watcher is detached first, and only then is applyVisibility(true) called.
            9 -> (env as EditText).let { editText ->
                val watcher = (args as WatcherHolder).delegate as EditTextWatcherHolder
                editText.removeTextChangedListener(watcher.textWatcher)
                watcher.applyVisibility(true)
            }
            // isPopupShowing is read once, so the callback and the stored field get the same
            // value. The callback runs while popupShowing still holds the previous value.
            10 -> (env as AutoCompleteTextView).let { autoCompleteTextView ->
                val popupShowing = autoCompleteTextView.isPopupShowing
                val watcher = (args as DropdownHolder).dropdown as DropdownWatcher
                watcher.onPopupStateChanged(popupShowing)
                watcher.popupShowing = popupShowing
            }
            // Detaches the dropdown watcher's text watcher from the view without changing any
            // other state.
            11 -> (env as AutoCompleteTextView).let { autoCompleteTextView ->
                val dropdownBinding = (args as WatcherHolder).delegate as DropdownWatcher
                autoCompleteTextView.removeTextChangedListener(dropdownBinding.textWatcher)
            }
            12 -> (env as EditText).let { editText ->
                val textBinding = (args as WatcherHolder).delegate as TextWatcherBinding
                editText.removeTextChangedListener(textBinding.textWatcher)
            }
            // The continuation is resumed with a failure carrying args, so args must be a non-null
            // Throwable.
            13 -> (env as ResumableCall).let { call ->
                UiHelpers.intercepted(call).resumeWith(Result.failure(args as Throwable))
            }
            // The spec id is logged under the scheduler's tag before the work is handed to the
            // delegate.
            14 -> (args as DelayedWorkScheduler).let { scheduler ->
                val logger = WorkLogger.getInstance()
                val tag = DelayedWorkScheduler.TAG
                val spec = env as WorkSpecRecord
                logger.debug(tag, "Scheduling work ${spec.id}")
                scheduler.delegate.schedule(spec)
            }
            // Registers the network callback while holding the integration's lock.
            15 -> (args as NetworkBreadcrumbsIntegration).let { integration ->
                if (!integration.f) {
                    // The object returned here is closed on both paths. When the body throws, an
                    // exception from close is added as suppressed to the original, which is then
                    // rethrown. Nothing runs at all when f is true.
                    val token = integration.e.a()
                    try {
                        // h is replaced before registerNetworkCallback, so registration is given
                        // this new object. Either outcome is logged at DEBUG level.
                        integration.h = O_2(integration.c, (env as d2_2).dateProvider)
                        if (ConnectivityHelper.registerNetworkCallback(integration.b, integration.d, integration.c, integration.h)) {
                            integration.d.W(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration installed.")
                            ComposeUtils.logSentryMessage("NetworkBreadcrumbs")
                        } else {
                            integration.d.W(SentryLevel.DEBUG, "NetworkBreadcrumbsIntegration not installed.")
                        }
                    } catch (e: Throwable) {
                        try {
                            token.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                        throw e
                    }
                    token.close()
                }
            }
            // Starts tracking the constraints of a running work spec.
            16 -> (args as WorkSchedulerHolder).let { holder ->
                val processor = holder.workManager.g
                // The spec lookup holds processor.k, and tracking holds holder.lock afterwards.
                // The two locks are never held together here, so this branch adds no ordering
                // between them.
                val workId = env as String?
                val workSpec = synchronized(processor.k) {
                    processor.c(workId)?.a
                }
                // Work without constraints, or with no spec found for this id, is not tracked.
                if (workSpec != null && workSpec.hasConstraints()) {
                    synchronized(holder.lock) {
                        // The spec and its tracking job are stored under the same compact key
                        // inside one lock, so the two maps gain their entries together.
                        holder.trackedSpecs[ScreenComposables.toCompact(workSpec)] = workSpec
                        val job = androidx.work.impl.constraints.c_2.a(
                            holder.constraintsTracker,
                            workSpec,
                            (holder.taskExecutor as WorkTaskExecutor).dispatcher,
                            holder,
                        )
                        holder.constraintJobs[ScreenComposables.toCompact(workSpec)] = job
                    }
                }
            }
            // scheduleNext runs in finally, so the queue moves on even when the task throws. The
            // exception still propagates after that.
            17 -> (env as OrderedExecutor).let { executor ->
                try {
                    (args as Runnable).run()
                } finally {
                    synchronized(executor.lock) {
                        executor.scheduleNext()
                    }
                }
            }
            18 -> (env as TaskImpl).let { task ->
                val holder = args as TaskSourceHolder
                // A canceled source cancels the target without calling the continuation.
                if (task.canceled) {
                    holder.target.cancel()
                } else {
                    val awaitedValue: Any?
                    try {
                        // A RuntimeExecutionException is unwrapped. For example, one caused by an
                        // IOException sets that IOException on the target, while one caused by an
                        // Error is set itself. Any other Exception is set as is, and an Error is
                        // not caught.
                        awaitedValue = holder.continuation.then(task)
                    } catch (e: RuntimeExecutionException) {
                        if (e.cause is Exception) {
                            holder.target.setException(e.cause as Exception)
                        } else {
                            holder.target.setException(e)
                        }
                        return
                    } catch (e: Exception) {
                        holder.target.setException(e)
                        return
                    }
                    holder.target.setResult(awaitedValue)
                }
            }
            19 -> (args as TaskSourceHolder).let { holder ->
                val target = holder.target
                val next: Task2?
                try {
                    // Exceptions thrown by the continuation go to target.setException with the
                    // same unwrapping as mode 18, but a null returned task fails through
                    // holder.fail.
                    next = holder.continuation.then(env as Task2?) as Task2?
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        target.setException(e.cause as Exception)
                    } else {
                        target.setException(e)
                    }
                    return
                } catch (e: Exception) {
                    target.setException(e)
                    return
                }
                if (next == null) {
                    holder.fail(NullPointerException("Continuation returned null"))
                    return
                }
                val executor = CallbackExecutors.immediate
                // The holder is added as success, failure and cancel listener on the immediate
                // executor, so whichever way the returned task ends, the holder is called on the
                // thread that completes it.
                next.addSuccessListener(executor, holder)
                next.addFailureListener(executor, holder)
                next.addCancelListener(executor, holder)
            }
            // The listener call holds the delegate's lock, as modes 21 and 22 do.
            20 -> (args as TaskCompletionHolder).let { holder ->
                synchronized(holder.delegate) {
                    (holder.listener as OnCompleteTaskSource).onComplete(env as Task2?)
                }
            }
            21 -> (args as TaskCompletionHolder).let { holder ->
                synchronized(holder.delegate) {
                    val callback = holder.listener as TaskCompletionSource2
                    // The task is expected to have failed: its exception is checked and passed to
                    // onFailure.
                    val exception = (env as Task2).exception()
                    Checks.checkNotNull(exception)
                    callback.onFailure(exception)
                }
            }
            // onSuccess gets the task's result under the delegate's lock.
            22 -> (args as TaskCompletionHolder).let { holder ->
                synchronized(holder.delegate) {
                    (holder.listener as SuccessCallback).onSuccess((env as Task2).result())
                }
            }
            23 -> (args as TaskCompletionHolder).let { holder ->
                val next: Task2?
                try {
                    // result() and then() are inside the same try, so an exception from either one
                    // goes to the same handlers.
                    next = (holder.delegate as TaskTransform).then((env as Task2).result())
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        holder.fail(e.cause as Exception)
                    } else {
                        holder.fail(e)
                    }
                    return
                } catch (e: CancellationException) {
                    // CancellationException is an Exception subclass, so it has to be caught
                    // before the general clause. It cancels the holder instead of failing it.
                    holder.cancel()
                    return
                } catch (e: Exception) {
                    holder.fail(e)
                    return
                }
                // A null returned task fails the holder with a NullPointerException instead of
                // attaching listeners.
                if (next == null) {
                    holder.fail(NullPointerException("Continuation returned null"))
                    return
                }
                val executor = CallbackExecutors.immediate
                next.addSuccessListener(executor, holder)
                next.addFailureListener(executor, holder)
                next.addCancelListener(executor, holder)
            }
            // The task is completed exactly once, by the result or by an exception.
            24 -> (env as TaskImpl).let { task ->
                val callable = args as Callable<*>
                try {
                    task.setResult(callable.call())
                } catch (e: Exception) {
                    task.setException(e)
                } catch (e: Throwable) {
                    // A Throwable that is not an Exception is wrapped in RuntimeException, so the
                    // task only ever stores an Exception.
                    task.setException(RuntimeException(e))
                }
            }
            25 -> (args as AdvertiseCallbackRelay).let { relay ->
                val callbacks = relay.server.callbacks
                val settingsInEffect = env as AdvertiseSettings
                // The adapter may be null, and its name is passed to concat without a check.
                val adapter = (callbacks.delegate as IxveLioScanner).bluetoothAdapter
                Timber.a.k(
                    HashCombiner.concat(
                        "@@@@@ IxveLio BLE advertising started, device is: ",
                        adapter?.name,
                    )
                )
            }
            26 -> (args as AdvertiseCallbackRelay).let { relay ->
                val callbacks = relay.server.callbacks
                val errorCode = env as AdvertiseError
                // Logs only the error's enum name, and nothing else is changed.
                Timber.a.k(HashCombiner.concat("@@@@@ IxveLio BLE advertising error: ", errorCode.name))
            }
            27 -> (args as BleAdvertiser).let { advertiser ->
                val gattServer = advertiser.gattServer
                val bluetoothGattService = env as BluetoothGattService
                // Only a failed addService touches the queue: the head command is dropped, the
                // busy flag cleared and the next command started. When addService succeeds, this
                // branch leaves the queue alone.
                if (!gattServer.addService(bluetoothGattService)) {
                    BleAdvertiser.BASE_UUID
                    ScreenComposables.logFormatted(Log.ERROR, "adding service %s failed", bluetoothGattService.uuid)
                    advertiser.commandQueue.poll()
                    advertiser.commandQueueBusy = false
                    advertiser.nextCommand()
                }
            }
            28 -> (env as Runnable).let { command ->
                try {
                    // args is read only when the command throws an Exception, and the recovery
                    // then matches mode 27. An Error is not caught.
                    command.run()
                } catch (e: Exception) {
                    BleAdvertiser.BASE_UUID
                    ScreenComposables.logWithPriority(Log.ERROR, "command exception")
                    ScreenComposables.logWithPriority(Log.ERROR, e.toString())
                    (args as BleAdvertiser).let { advertiser ->
                        advertiser.commandQueue.poll()
                        advertiser.commandQueueBusy = false
                        advertiser.nextCommand()
                    }
                }
            }
            else -> (args as ServiceTaskHolder).let { holder ->
                val listener = env as zzbg
                // Any mode outside 0 to 28 runs this, and listener.o gets the raw state first and
                // then its wrapped form.
                val state = holder.state
                listener.o(state)
                listener.o(ServiceTaskState.wrap(state))
            }
        }
    }
}
