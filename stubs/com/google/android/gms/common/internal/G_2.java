// Replaces the services library's argument checks under the name the handler uses.
package com.google.android.gms.common.internal;

public final class G_2 {
    public static Object h(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static String d(String value) {
        return Preconditions.checkNotEmpty(value);
    }
}
