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
import f6.b0_2;
import f6.d0_2;
import f6.l0_2;
import f6.m0_2;
import h6.s_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

@RunWith(RobolectricTestRunner.class)
public class LibraryJobsPart2Test {
    private b0_2 closedWith;

    @Test
    public void subchannelArgsKeepAddressesAndOneHeaderRow() {
        f6.b_2 attrs = new f6.b_2();
        Object[] other = {"key", "value"};
        VlcPlayerHandler args = new VlcPlayerHandler(null, attrs, new Object[][] {other});
        List<Object> addrs = new ArrayList<>(List.of("a:1", "b:2"));
        args.setAddresses(addrs);
        addrs.clear();
        f6.N_2 first = new f6.N_2();
        f6.N_2 second = new f6.N_2();
        args.putHeader(first);
        args.putHeader(second);
        r2.m_2 built = args.buildHandler();
        assertEquals(List.of("a:1", "b:2"), built.a);
        assertSame(attrs, built.b);
        assertEquals(2, built.c.length);
        assertSame(other, built.c[0]);
        assertArrayEquals(new Object[] {f6.O_2.c, second}, built.c[1]);
        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> args.setAddresses(List.of()));
        assertEquals("addrs is empty", e.getMessage());
    }

    private s_2 call(d0_2 type, f6.s_2 deadline, List<String> events) {
        s_2 call = new s_2();
        call.a = new s_2.Descriptor();
        call.a.c = type;
        call.b = Runnable::run;
        call.h = new s_2.Options();
        call.h.a = deadline;
        call.i = detail -> detail.add("remote_addr", "localhost:50051");
        call.e = new s_2.Listener() {
            public void onHeaders(b0_2 headers) { events.add("headers"); }
            public void onMessage(Object message) { events.add("msg " + message); }
            public void onReady() { events.add("ready"); }
            public void onClose(m0_2 status, b0_2 trailers) {
                closedWith = trailers;
                events.add("close " + status.a + " " + status.description);
            }
        };
        return call;
    }

    @Test
    public void callEventsReachTheListenerInOrder() {
        List<String> events = new ArrayList<>();
        VlcPlayerHandler listener =
                new VlcPlayerHandler(null, null, call(d0_2.BIDI_STREAMING, new f6.s_2(60_000_000_000L), events));
        Iterator<String> messages = List.of("m1", "m2").iterator();
        listener.d(() -> messages.hasNext() ? messages.next() : null);
        listener.l(new b0_2());
        listener.i();
        b0_2 trailers = new b0_2();
        listener.k(new m0_2(l0_2.CANCELLED, "bye"), h6.u_2.PROCESSED, trailers);
        assertEquals(List.of("msg m1", "msg m2", "headers", "ready", "close CANCELLED bye"), events);
        assertSame(trailers, closedWith);

        for (d0_2 type : d0_2.values()) {
            events.clear();
            new VlcPlayerHandler(null, null, call(type, null, events)).i();
            boolean posted = type == d0_2.CLIENT_STREAMING || type == d0_2.BIDI_STREAMING;
            assertEquals(type.name(), posted ? List.of("ready") : List.of(), events);
        }
    }

    @Test
    public void cancelAfterDeadlineClosesAsDeadlineExceeded() {
        List<String> events = new ArrayList<>();
        s_2 call = call(d0_2.UNARY, new f6.s_2(0), events);
        b0_2 trailers = new b0_2();
        new VlcPlayerHandler(null, null, call)
                .k(new m0_2(l0_2.CANCELLED, null), h6.u_2.PROCESSED, trailers);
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FirebaseAuth auth = FirebaseAuth.getInstance(f4.g_2.initialize("integrity"));
        TaskCompletionSource<Object> tcs = new TaskCompletionSource<>();
        new VlcPlayerHandler(tcs, auth, activity).onComplete(token("tok-1"));
        assertEquals("tok-1", ((m4.G_2) tcs.getTask().getResult()).token);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        List<Task<?>> failures =
                List.of(Tasks.forException(new Exception("no play")), token(""), Tasks.forResult(null));
        for (Task<?> task : failures) {
            TaskCompletionSource<Object> source = new TaskCompletionSource<>();
            new VlcPlayerHandler(source, auth, activity).onComplete(task);
            assertEquals(m4.p_2.ACTION_VERIFY, shadowOf(activity).getNextStartedActivity().getAction());
            assertFalse(source.getTask().isComplete());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void oauthContinuationSignsInWithTenantProvider() {
        FirebaseAuth.getInstance(f4.g_2.initialize("oauth")).i = "tenant-7";
        m4.e flow = new m4.e("oauth");
        l4.a_2 provider = new l4.a_2(new A.e());
        Task<List<Object>> signIn = (Task<List<Object>>) new VlcPlayerHandler("oidc.x", provider, flow)
                .then(Tasks.forResult(new l4.o_2("id-token")));
        assertEquals(List.of("id-token", "oidc.x", provider), signIn.getResult());
        assertEquals("tenant-7", provider.t);

        signIn = (Task<List<Object>>) new VlcPlayerHandler("oidc.x", null, flow)
                .then(Tasks.forResult(new l4.o_2("id-token")));
        assertEquals("tenant-7", ((l4.a_2) signIn.getResult().get(2)).t);

        assertThrows(RuntimeExecutionException.class, () -> new VlcPlayerHandler("oidc.x", null, flow)
                .then(Tasks.forException(new Exception("denied"))));
        assertThrows(IllegalArgumentException.class, () -> new VlcPlayerHandler("oidc.x", null, flow)
                .then(Tasks.forResult(new l4.o_2(""))));
    }

    @Test
    public void biometricAnswersFromThePlatformOnSdk35() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowBiometricManager platform = Shadow.extract(context.getSystemService(BiometricManager.class));
        VlcPlayerHandler check = new VlcPlayerHandler(new H0.b_2(context));
        platform.setCanAuthenticate(false);
        assertEquals(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, check.canAuthenticateBiometric(BIOMETRIC_WEAK));
        platform.setCanAuthenticate(true);
        platform.setAuthenticatorType(BIOMETRIC_STRONG);
        assertEquals(BiometricManager.BIOMETRIC_SUCCESS,
                check.canAuthenticateBiometric(BIOMETRIC_STRONG | DEVICE_CREDENTIAL));

        assertEquals(1, check.checkFingerprintAuth());
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, false);
        check.extra = new G3.b_2(context);
        assertEquals(12, check.checkFingerprintAuth());
    }
}
