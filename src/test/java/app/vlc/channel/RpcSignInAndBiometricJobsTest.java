/*
 * Exercises further roles of VlcPlayerHandler under Robolectric: subchannel argument building, a
 * gRPC client call listener, a Play Integrity token continuation, an OAuth sign-in continuation
 * and biometric capability checks. The call helper builds a ClientCallImpl whose listener logs
 * each event as a string and keeps the closing trailers in closedWith. This lets the tests compare
 * event order and trailer identity.
 */
package app.vlc.channel;

import static android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK;
import static android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.google.firebase.auth.FirebaseAuth;
import h6.ClientCallImpl;
import io.grpc.Attributes;
import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.Deadline;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.Status;
import io.grpc.internal.ClientStreamListener.RpcProgress;
import io.grpc.internal.InsightBuilder;
import io.grpc.internal.NoopClientStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

@RunWith(RobolectricTestRunner.class)
public class RpcSignInAndBiometricJobsTest {
    /**
     * Trailers from the last onClose, compared by identity to tell whether the handler forwarded
     * the caller's trailers or replaced them.
     */
    private Metadata closedWith;

    @Test
    public void subchannelArgsKeepAddressesAndOneHeaderRow() {
        Attributes attrs = Attributes.EMPTY;
        Object[] other = {"key", "value"};
        VlcPlayerHandler args = new VlcPlayerHandler(null, attrs, new Object[][] {other});
        List<Object> addrs = new ArrayList<>(List.of("a:1", "b:2"));
        args.setAddresses(addrs);
        // Clearing the caller's list afterwards leaves the built args unchanged, so setAddresses
        // keeps its own copy.
        addrs.clear();
        f6.Header first = new f6.Header();
        f6.Header second = new f6.Header();
        // Two headers put under the same key leave a single row holding the second, appended after
        // the existing option row.
        args.putHeader(first);
        args.putHeader(second);
        r2.CreateSubchannelArgs built = args.buildHandler();
        assertEquals(List.of("a:1", "b:2"), built.addrs);
        assertSame(attrs, built.attrs);
        assertEquals(2, built.customOptions.length);
        assertSame(other, built.customOptions[0]);
        assertArrayEquals(new Object[] {f6.HeaderKey.KEY, second}, built.customOptions[1]);
        // An empty address list is rejected with the message addrs is empty.
        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> args.setAddresses(List.of()));
        assertEquals("addrs is empty", e.getMessage());
    }

    private ClientCallImpl call(MethodType type, Deadline deadline, List<String> events) {
        ClientCallImpl call = new ClientCallImpl();
        MethodDescriptor.Marshaller<Object> marshaller = new MethodDescriptor.Marshaller<>() {
            public InputStream stream(Object value) { return null; }
            public Object parse(InputStream stream) { return null; }
        };
        call.method = MethodDescriptor.newBuilder(marshaller, marshaller).setType(type).setFullMethodName("s/m").build();
        // Running the executor inline with Runnable::run makes each callback synchronous, so
        // events can be checked right after each call.
        call.callExecutor = Runnable::run;
        call.callOptions = CallOptions.DEFAULT.withDeadline(deadline);
        // The stream's only behavior is a fixed remote_addr insight, which the deadline test
        // expects to find in the close description.
        call.stream = new NoopClientStream() {
            public void appendTimeoutInsight(InsightBuilder detail) { detail.appendKeyValue("remote_addr", "localhost:50051"); }
        };
        call.observer = new ClientCall.Listener<Object>() {
            public void onHeaders(Metadata headers) { events.add("headers"); }
            public void onMessage(Object message) { events.add("msg " + new String(((ByteArrayInputStream) message).readAllBytes())); }
            public void onReady() { events.add("ready"); }
            public void onClose(Status status, Metadata trailers) {
                closedWith = trailers;
                events.add("close " + status.getCode() + " " + status.getDescription());
            }
        };
        return call;
    }

    @Test
    public void callEventsReachTheListenerInOrder() {
        List<String> events = new ArrayList<>();
        VlcPlayerHandler listener =
                new VlcPlayerHandler(null, null, call(MethodType.BIDI_STREAMING, Deadline.after(60, TimeUnit.SECONDS), events));
        Iterator<String> messages = List.of("m1", "m2").iterator();
        // The producer hands out each message stream in turn and returns null when there are none
        // left.
        listener.messagesAvailable(() -> messages.hasNext() ? new ByteArrayInputStream(messages.next().getBytes()) : null);
        listener.headersRead(new Metadata());
        listener.onReady();
        Metadata trailers = new Metadata();
        listener.closed(Status.CANCELLED.withDescription("bye"), RpcProgress.PROCESSED, trailers);
        // Events arrive in the order they were delivered, and onClose receives the caller's
        // status, description and the very same trailers.
        assertEquals(List.of("msg m1", "msg m2", "headers", "ready", "close CANCELLED bye"), events);
        assertSame(trailers, closedWith);

        // onReady reaches the listener only for client and bidi streaming calls; for unary and
        // server streaming calls it is dropped.
        for (MethodType type : MethodType.values()) {
            events.clear();
            new VlcPlayerHandler(null, null, call(type, null, events)).onReady();
            boolean posted = type != MethodType.UNARY && type != MethodType.SERVER_STREAMING;
            assertEquals(type.name(), posted ? List.of("ready") : List.of(), events);
        }
    }

    @Test
    public void cancelAfterDeadlineClosesAsDeadlineExceeded() {
        List<String> events = new ArrayList<>();
        // A zero-nanosecond deadline has already passed when the call closes as CANCELLED. The
        // listener therefore sees DEADLINE_EXCEEDED with the stream's insight in the description,
        // and receives new trailers instead of the given ones.
        ClientCallImpl call = call(MethodType.UNARY, Deadline.after(0, TimeUnit.NANOSECONDS), events);
        Metadata trailers = new Metadata();
        new VlcPlayerHandler(null, null, call)
                .closed(Status.CANCELLED, RpcProgress.PROCESSED, trailers);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("close DEADLINE_EXCEEDED "));
        assertTrue(events.get(0), events.get(0).contains("remote_addr=localhost:50051"));
        assertNotSame(trailers, closedWith);
    }

    private static Task<IntegrityTokenResponse> token(String token) {
        return Tasks.forResult(new IntegrityTokenResponse() {
            public Task<Integer> showDialog(Activity activity, int code) { return null; }
            public String token() { return token; }
        });
    }

    @Test
    public void integrityTokenCompletesTheSourceElseRecaptchaStarts() {
        // A set-up activity lets the test see which activity the handler starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseAuth auth = FirebaseAuth.getInstance(f4.FirebaseApp.initialize("integrity"));
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        // A non-empty token completes the source with a TokenResult and starts no activity.
        new VlcPlayerHandler(tcs, auth, activity).onComplete(token("tok-1"));
        assertEquals("tok-1", ((m4.TokenResult) tcs.getTask().getResult()).token);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // A failed task, an empty token and a null response each start the reCAPTCHA verify action
        // and leave the source incomplete.
        List<Task<?>> failures =
                List.of(Tasks.forException(new Exception("no play")), token(""), Tasks.forResult(null));
        for (Task<?> task : failures) {
            TaskCompletionSource<Object> source = new TaskCompletionSource<>();
            new VlcPlayerHandler(source, auth, activity).onComplete(task);
            assertEquals(m4.Recaptcha.ACTION_VERIFY, shadowOf(activity).getNextStartedActivity().getAction());
            assertFalse(source.getTask().isComplete());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void oauthContinuationSignsInWithTenantProvider() {
        // The continuation copies the tenant id set on the named app's auth instance onto the
        // provider.
        FirebaseAuth.getInstance(f4.FirebaseApp.initialize("oauth")).tenantId = "tenant-7";
        m4.Flow flow = new m4.Flow("oauth");
        l4.Provider provider = new l4.Provider(new A.Builder());
        // A successful IdP response yields a sign-in task whose result lists the id token, the
        // provider id and the given provider, which now carries the tenant.
        Task<List<Object>> signIn = (Task<List<Object>>) new VlcPlayerHandler("oidc.x", provider, flow)
                .then(Tasks.forResult(new l4.IdpResponse("id-token")));
        assertEquals(List.of("id-token", "oidc.x", provider), signIn.getResult());
        assertEquals("tenant-7", provider.tenantId);

        // With no provider passed in, one is created and still receives the tenant.
        signIn = (Task<List<Object>>) new VlcPlayerHandler("oidc.x", null, flow)
                .then(Tasks.forResult(new l4.IdpResponse("id-token")));
        assertEquals("tenant-7", ((l4.Provider) signIn.getResult().get(2)).tenantId);

        // then itself throws RuntimeExecutionException for a failed IdP task, and
        // IllegalArgumentException for an empty id token.
        assertThrows(RuntimeExecutionException.class, () -> new VlcPlayerHandler("oidc.x", null, flow)
                .then(Tasks.forException(new Exception("denied"))));
        assertThrows(IllegalArgumentException.class, () -> new VlcPlayerHandler("oidc.x", null, flow)
                .then(Tasks.forResult(new l4.IdpResponse(""))));
    }

    @Test
    public void biometricAnswersFromThePlatformOnSdk35() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow manager sets what the platform answers, and the handler's result follows it.
        ShadowBiometricManager platform = Shadow.extract(context.getSystemService(BiometricManager.class));
        VlcPlayerHandler check = new VlcPlayerHandler(new H0.DefaultInjector(context));
        // With authentication unavailable the check reports no hardware; once a strong
        // authenticator is available, a request for strong or device credential succeeds.
        platform.setCanAuthenticate(false);
        assertEquals(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, check.canAuthenticateBiometric(BIOMETRIC_WEAK));
        platform.setCanAuthenticate(true);
        platform.setAuthenticatorType(BIOMETRIC_STRONG);
        assertEquals(BiometricManager.BIOMETRIC_SUCCESS,
                check.canAuthenticateBiometric(BIOMETRIC_STRONG | DEVICE_CREDENTIAL));

        // The fingerprint check gives 1 while the feature is present; after the fingerprint
        // feature is removed and a fresh FingerprintManagerCompat is swapped in, it gives 12.
        assertEquals(1, check.checkFingerprintAuth());
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, false);
        check.extra = new G3.FingerprintManagerCompat(context);
        assertEquals(12, check.checkFingerprintAuth());
    }
}
