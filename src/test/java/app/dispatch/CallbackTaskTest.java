/*
 * Robolectric tests that pin down what CallbackTask does for each type number. Each test builds a
 * task from a type and two arguments, runs it on the main looper, and checks the effect on those
 * arguments. Types 0 to 19 cover forwarding replies, tile requests, sign-in results, view
 * transitions, checkout prefetch, starting the payment core, task state and completion, list
 * relays, completing waiting callbacks and typefaces. Type 42 goes to a CallbackHolder.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.*;
import android.widget.FrameLayout;
import androidx.lifecycle.v0_2;
import callbacks.CallbackHolder;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.razorpay.*;
import handles.TaskHandle;
import java.util.*;
import java.util.function.Consumer;
import lang.ResultPayload;
import maps.*;
import operations.PendingOperation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import outcomes.*;
import pigeon.Pigeon;
import relay.ListRelay;
import requests.PendingRequest;
import results.*;
import signin.SignInResult;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskTest {
    /**
     * Idling the main looper runs the task before post returns, and anything the task throws
     * surfaces here, where assertThrows can see it.
     */
    private static void post(int type, Object first, Object second) {
        new Handler(Looper.getMainLooper()).post(new CallbackTask(type, first, second));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void forwardsReply() {
        ReplyForwarder forwarder = new ReplyForwarder();
        // With no handler attached, the reply is dropped without throwing, so only the later "hi"
        // is recorded.
        post(0, forwarder, "dropped");
        List<String> got = new ArrayList<>();
        forwarder.replyHandler = got::add;
        post(0, forwarder, "hi");
        assertEquals(List.of("hi"), got);
    }

    @Test
    public void asksForTile() {
        String channel = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile";
        List<Object> seen = new ArrayList<>();
        TileRequest request = new TileRequest(3, 4);
        // The fake messenger records the channel name and the decoded request list, then answers
        // with an encoded one-item list.
        TileOverlayMessage message = new TileOverlayMessage(new v0_2("id", new MapsApi((name, bytes, reply) -> {
            seen.add(name);
            seen.addAll((List<?>) Pigeon.codec().decode(bytes));
            reply.accept(Pigeon.codec().encode(List.of("tile")));
        }, "s")), 7);
        post(1, message, request);
        // The call goes out on the channel plus ".s" and carries the binding's "id", the
        // TileRequest, and the zoom widened to 7L.
        assertEquals(List.of(channel + ".s", "id", request, 7L), seen);
        assertEquals("tile", message.reply);
        // An empty suffix adds no dot, and a null reply becomes an ErrorOutcome that names the
        // bare channel.
        message = new TileOverlayMessage(new v0_2("id", new MapsApi((name, bytes, reply) -> reply.accept(null), "")), 7);
        post(1, message, request);
        assertEquals(new ErrorOutcome("Unable to establish connection on channel: " + channel), message.reply);
    }

    @Test
    public void deliversSignInResult() {
        SignInHubActivity activity = Robolectric.setupActivity(SignInHubActivity.class);
        Intent data = new Intent();
        // Sets result code 3 and the very same Intent instance, then finishes the activity.
        post(2, activity, new SignInResult(3, data));
        assertEquals(3, shadowOf(activity).getResultCode());
        assertSame(data, shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endsViewTransition() {
        post(3, new FrameLayout(RuntimeEnvironment.getApplication()), null);
        // A null view makes the task throw NullPointerException.
        assertThrows(NullPointerException.class, () -> post(3, null, null));
    }

    @Test
    public void prefetchesCheckout() {
        x checkout = new x();
        // Stores the context on the checkout, logs a prefetch-start event with a positive
        // timestamp, and requests the prefetch file.
        post(4, checkout, RuntimeEnvironment.getApplication());
        assertSame(RuntimeEnvironment.getApplication(), checkout.i);
        List<Object> event = checkout.events.get(0);
        assertEquals(List.of(a_2.CHECKOUT_PREFETCH_STARTED, "timestamp"), event.subList(0, 2));
        assertTrue((Long) event.get(2) > 0);
        // requested is static and keeps growing across tests, so only membership is checked.
        assertTrue(f1_2.requested.contains("https://checkout.razorpay.com/v1/prefetch.json"));
    }

    @Test
    public void startsPaymentCore() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        CoreInitializer core = new CoreInitializer();
        post(5, core, app);
        // Polls every 20 ms, at most 250 times (5 s), because context is volatile and may be set
        // on another thread.
        for (int i = 0; core.context == null && i < 250; i++) {
            Thread.sleep(20);
        }
        assertSame(app, core.context);
        // The most recently registered lifecycle callback must be an s0_2, and creating an
        // activity sets its flag.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        Robolectric.setupActivity(Activity.class);
        assertTrue(((s0_2) callbacks.get(callbacks.size() - 1)).flag[0]);
        // A null context is rejected with exactly "appContext is null", which is checkValue's
        // message form rather than checkParameter's prefixed one.
        assertEquals("appContext is null", assertThrows(NullPointerException.class, () -> post(5, core, null)).getMessage());
    }

    @Test
    public void appliesTaskState() {
        List<Object> order = new ArrayList<>();
        // A one-cell array lets both lambdas read an entry that is built after them.
        TaskEntry[] entry = new TaskEntry[1];
        TaskState state = new TaskState("k", () -> order.add(entry[0].state), null);
        entry[0] = new TaskEntry(null, () -> order.add(entry[0].state));
        post(6, entry[0], state);
        // The first recorded state is null and the second is state, so one callback runs before
        // entry.state is assigned and the other after.
        assertEquals(Arrays.asList(null, state), order);
    }

    @Test
    public void completesTasks() {
        TaskRegistry registry = new TaskRegistry();
        List<String> order = new ArrayList<>();
        // The active entry has a handle whose target reports active; the loose entry has no
        // handle.
        TaskEntry active = new TaskEntry(new TaskState("a", null, new TaskHandle(() -> true)), () -> order.add("a"));
        TaskEntry loose = new TaskEntry(new TaskState("b", null, null), () -> order.add("b"));
        for (TaskEntry entry : List.of(active, loose)) {
            registry.pending.add(entry);
            registry.entriesByKey.put(entry.state.key(), entry);
            // Each entry is registered as pending and by key before its own post.
            post(7, registry, entry);
        }
        assertEquals(Set.of(active, loose), registry.completed);
        assertTrue(registry.pending.isEmpty());
        // Both entries move from pending to completed, but only the key "b" leaves the map.
        assertEquals(Set.of("a"), registry.entriesByKey.keySet());
        // Only the second post can reach loose, so the "a" after "b" shows that active is notified
        // again then.
        assertEquals(List.of("a", "b", "a"), order);
    }

    @Test
    public void relaysList() {
        List<ArrayList> got = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        // The same list instance reaches the receiver, not a copy.
        post(8, new ListRelay(got::add), list);
        assertSame(list, got.get(0));
    }

    @Test
    public void completesWaitingCallbacks() {
        TaskCompletionSource source = new TaskCompletionSource();
        Object request = new PendingRequest(source), operation = new PendingOperation(source);
        Object api = new ApiResult(0), failure = new FailureOutcome("no"), status = new StatusOutcome(1);
        // Rows hold type, target, input and expected outcome: ResultPayload(1) unwraps to 1,
        // Exception("e") becomes ErrorOutcome("e"), and plain values and outcomes pass through
        // unchanged.
        Object[][] cases = {{9, source, new ResultPayload(1), 1}, {10, source, new Exception("e"), new ErrorOutcome("e")},
            {11, source, 2, 2}, {12, request, api, api}, {13, request, new ResultPayload(3), 3}, {14, request, failure, failure},
            {15, operation, api, api}, {16, operation, new ResultPayload(4), 4}, {17, operation, failure, failure},
            {18, operation, status, status}};
        // Every row shares one source, so each check sees only that row's outcome, and the failure
        // message names the type.
        for (Object[] c : cases) {
            post((Integer) c[0], c[1], c[2]);
            assertEquals("type " + c[0], c[3], source.outcome);
        }
        // Type 14 rejects a String input with ClassCastException.
        assertThrows(ClassCastException.class, () -> post(14, request, "no"));
    }

    @Test
    public void handsOnTypeface() {
        c_2 fontRequest = new c_2();
        // Type 19 hands the typeface to the font request unchanged.
        post(19, fontRequest, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, fontRequest.typeface);
    }

    @Test
    public void dispatchesOtherTypes() {
        List<Object> got = new ArrayList<>();
        // The outer holder's delegate is a CallbackHolder rather than a Consumer, so its own
        // dispatch would fail the cast, and "v" can reach got only through the inner holder.
        post(42, new CallbackHolder(new CallbackHolder((Consumer<Object>) got::add)), "v");
        assertEquals(List.of("v"), got);
    }
}
