// Stand-in for Crashlytics' UserMetadata (no Crashlytics here) with its shrunk keys-update lambda.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;
import java.util.Map;

public final class UserMetadata {
    public static void c(UserMetadata metadata, String sessionId, Map keys, List rolloutsState) {
    }
}
