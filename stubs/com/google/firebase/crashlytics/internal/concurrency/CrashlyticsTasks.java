// Stand-in for Crashlytics' task race helper (crash reporting is not rebuilt here).
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashlyticsTasks {
    public static Object a(TaskCompletionSource<Object> source, AtomicBoolean done, CancellationTokenSource cancellation, Task<Object> task) {
        return null;
    }
}
