/*
 * Wraps one deferred action as a Runnable: the int type picks which branch run executes, and first
 * and second are that branch's two arguments, cast to the classes it expects. Most branches
 * forward a result, reply or message to a callback, channel or completion source, while others
 * start background work, end a view transition or update a task registry. Callers must pair each
 * type with arguments of the matching classes, since a mismatch only fails with ClassCastException
 * when run is called.
 */
package app.dispatch;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.datastore.preferences.protobuf.f_2;
import androidx.lifecycle.v0_2;

import maps.ResultCallback;
import maps.MapsApi;
import maps.TileRequest;
import maps.ReplyWrapper;
import maps.TileOverlayMessage;

import signin.SignInResult;
import signin.SignInResultDelivery;

import channel.MessageChannel;

import collections.Lists;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.razorpay.CoreInitializer;
import com.razorpay.a_2;
import com.razorpay.c_2;
import com.razorpay.f1_2;
import com.razorpay.r0_2;
import com.razorpay.s0_2;
import com.razorpay.v_2;
import com.razorpay.x;

import tasks.TaskRegistry;
import tasks.TaskEntry;
import tasks.TaskState;

import handles.TaskHandle;

import outcomes.ErrorOutcome;
import outcomes.FailureOutcome;
import outcomes.StatusOutcome;

import operations.PendingOperation;

import relay.ListRelay;

import requests.PendingRequest;

import results.ApiResult;
import results.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import pigeon.Pigeon;

import lang.Preconditions;
import lang.ResultPayload;

import callbacks.CallbackHolder;

import messaging.ChannelReplyHandler;

public final class CallbackTask implements Runnable {
    /**
     * Values 0 to 19 each have their own case; any other value, negatives included, goes to the
     * default branch.
     */
    public final int type;
    /**
     * First and second may be any objects here; their required classes depend on type and are
     * checked only by the casts in run.
     */
    public final Object first;
    public final Object second;

    public CallbackTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Declared outside the switch so case 5 can use it; it stays null unless that case gets an
        // Application context.
        Application application = null;
        switch (this.type) {
            case 0:
                ReplyForwarder replyForwarder = (ReplyForwarder) this.first;
                String message = (String) this.second;
                ChannelReplyHandler channelReplyHandler = replyForwarder.replyHandler;
                // A forwarder with no handler drops the message without error.
                if (channelReplyHandler != null) {
                    channelReplyHandler.send(message);
                    return;
                }
                return;
            case 1:
                TileOverlayMessage tileOverlayMessage = (TileOverlayMessage) this.first;
                TileRequest tileRequest = (TileRequest) this.second;
                v0_2 binding = tileOverlayMessage.binding;
                // The binding's fields are read only through casts, so a binding holding other
                // types fails here at run time.
                MapsApi mapsApi = (MapsApi) binding.l;
                String tileOverlayId = (String) binding.k;
                long zoom = tileOverlayMessage.zoom;
                // The overlay message is wrapped twice, first with tag 1 and then inside a tag-0
                // wrapper, and the outer wrapper is what the ResultCallback receives.
                ReplyWrapper messageReply = new ReplyWrapper(1, tileOverlayMessage);
                ReplyWrapper forwardedReply = new ReplyWrapper(0, messageReply);
                Objects.requireNonNull(mapsApi);
                Preconditions.checkParameter(tileOverlayId, "tileOverlayIdArg");
                String suffix = mapsApi.suffix;
                // The second argument is a dot plus the suffix when the suffix is non-empty,
                // otherwise the empty string.
                String channelName = f_2.x("dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile",
                        suffix.length() > 0 ? ".".concat(suffix) : "");
                // Sends the overlay id, tile request and zoom as a three-element list in that
                // order; the channel name is also handed to the ResultCallback.
                new MessageChannel(mapsApi.messenger, channelName, Pigeon.codec(), null, 10).send(Lists.listOf(tileOverlayId, tileRequest, zoom), new ResultCallback(0, forwardedReply, channelName));
                return;
            case 2:
                SignInHubActivity signInHubActivity = (SignInHubActivity) this.first;
                SignInResult signInResult = (SignInResult) this.second;
                signInHubActivity.j.a(new SignInResultDelivery(signInResult, signInHubActivity));
                return;
            case 3:
                ViewGroup viewGroup = (ViewGroup) this.first;
                // A null container fails this check before endViewTransition is reached.
                Preconditions.checkParameter(viewGroup, "$container");
                viewGroup.endViewTransition(null);
                return;
            case 4:
                x checkout = (x) this.first;
                // The context is stored before the following two calls, so it is already set when
                // they run.
                checkout.i = (Context) this.second;
                checkout.f(a_2.CHECKOUT_PREFETCH_STARTED, "timestamp", System.currentTimeMillis());
                f1_2.a("https://checkout.razorpay.com/v1/prefetch.json", new v_2(0, checkout));
                return;
            case 5:
                CoreInitializer coreInitializer = (CoreInitializer) this.first;
                Context context = (Context) this.second;
                Preconditions.checkValue(context, "appContext");
                // The work runs on a new thread that is not joined, so run returns without waiting
                // for it.
                new Thread(new r0_2(coreInitializer, context, 0)).start();
                // Only an Application context registers lifecycle callbacks; any other Context
                // leaves application null and the branch ends once the thread is started.
                if (context instanceof Application) {
                    application = (Application) context;
                }
                if (application != null) {
                    // A new one-element boolean array starting at false is passed along with both
                    // the application and the original context.
                    application.registerActivityLifecycleCallbacks(new s0_2(new boolean[]{false}, application, context));
                    return;
                }
                return;
            case 6:
                TaskEntry taskEntry = (TaskEntry) this.first;
                TaskState taskState = (TaskState) this.second;
                Objects.requireNonNull(taskEntry);
                // Order matters: the state's start action runs before the entry adopts the state,
                // and the change listener fires last so it sees the new state.
                taskState.startAction.run();
                taskEntry.state = taskState;
                taskEntry.onStateChanged.run();
                return;
            case 7:
                TaskRegistry taskRegistry = (TaskRegistry) this.first;
                TaskEntry finishedEntry = (TaskEntry) this.second;
                synchronized (taskRegistry) {
                    // The completed set is copied before this entry is added, so the loop below
                    // notifies the entries that had already completed, and the finished entry is
                    // notified separately.
                    Set<TaskEntry> snapshot = new HashSet<>(taskRegistry.completed);
                    // Moving the entry between sets happens under the registry's monitor, together
                    // with the key removal and notifications.
                    taskRegistry.pending.remove(finishedEntry);
                    taskRegistry.completed.add(finishedEntry);
                    TaskState state = finishedEntry.state;
                    TaskHandle handle;
                    // Drop the keyed entry unless its handle's target is still active
                    if (state == null || (handle = state.handle) == null || !handle.target.isActive()) {
                        TaskState currentState = finishedEntry.state;
                        // Removal needs both a state and a non-null key; for example, a state
                        // whose key is null leaves entriesByKey untouched.
                        if ((currentState != null ? currentState.key() : null) != null) {
                            TaskState latestState = finishedEntry.state;
                            taskRegistry.entriesByKey.remove(latestState != null ? latestState.key() : null);
                        }
                    }
                    taskRegistry.notifyEntry(finishedEntry);
                    for (TaskEntry entry : snapshot) {
                        taskRegistry.notifyEntry(entry);
                    }
                }
                return;
            case 8:
                ListRelay listRelay = (ListRelay) this.first;
                ArrayList list = (ArrayList) this.second;
                // The list object itself is passed on; no copy is made here.
                listRelay.receiver.receive(list);
                return;
            case 9:
                ((TaskCompletionSource) this.first).complete(((ResultPayload) this.second).value);
                return;
            case 10:
                ((TaskCompletionSource) this.first).complete(new ErrorOutcome(((Exception) this.second).getMessage()));
                return;
            case 11:
                ((TaskCompletionSource) this.first).complete(this.second);
                return;
            case 12:
                ((PendingRequest) this.first).callback().onResult((ApiResult) this.second);
                return;
            case 13:
                ((PendingRequest) this.first).callback().complete(((ResultPayload) this.second).value);
                return;
            case 14:
                ((PendingRequest) this.first).callback().complete((FailureOutcome) this.second);
                return;
            case 15:
                ((PendingOperation) this.first).callback().onResult((ApiResult) this.second);
                return;
            case 16:
                ((PendingOperation) this.first).callback().complete(((ResultPayload) this.second).value);
                return;
            case 17:
                ((PendingOperation) this.first).callback().complete((FailureOutcome) this.second);
                return;
            case 18:
                ((PendingOperation) this.first).callback().complete((StatusOutcome) this.second);
                return;
            case 19:
                ((c_2) this.first).c((Typeface) this.second);
                return;
            default:
                // Any unlisted type lands here; the holder's delegate must itself be a
                // CallbackHolder or the cast fails, and it receives the second argument.
                CallbackHolder callbackHolder = (CallbackHolder) this.first;
                ((CallbackHolder) callbackHolder.delegate).dispatch(this.second);
                return;
        }
    }
}
