// Plain stand-in of the sign-in service: one instance per app, whose backend answers with what it was given.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import f4.FirebaseApp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> instances = new HashMap<>();
    /** The tenant, or null. */
    public String tenantId;
    public final Backend backend = new Backend();

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        return instances.computeIfAbsent(app, key -> new FirebaseAuth());
    }

    public static final class Backend {
        /** Signs in with a provider's id token: a completed task that carries what it was given. */
        public Task<List<Object>> signIn(String idToken, String providerId, l4.Provider provider) {
            return Tasks.forResult(Arrays.asList(idToken, providerId, provider));
        }
    }
}
