// Plain stand-in for the sign-in service: one per app, whose calls complete at once.
package com.google.firebase.auth;

import app.AppInstance;

import auth.ActionSettings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuth {
    private static final Map<AppInstance, FirebaseAuth> INSTANCES = new HashMap<>();
    public final AppInstance a;
    public final Backend e = new Backend();
    public String i;

    private FirebaseAuth(final AppInstance app) {
        this.a = app;
    }

    public static synchronized FirebaseAuth getInstance(final AppInstance app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }

    public static final class Backend {
        /**
         * Ignores all three arguments and makes no request, unlike the real sign-in backend.
         */
        public Task zza(final AppInstance app, final ActionSettings settings, final String token) {
            return Tasks.forResult(null);
        }
    }
}
