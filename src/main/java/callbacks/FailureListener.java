package callbacks;

import android.app.PendingIntent;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import homeactions.LocationFlowCallback;

/**
 * A failed location settings check (kind 4, the same step as DispatchingCallback.onFailure): a
 * resolvable failure goes to the resolution launcher, any other to the error callback with code 3.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public FailureListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFailure(Exception exc) {
        LocationFlowCallback locationFlowCallback = (LocationFlowCallback) this.first;
        androidx.navigation.k_2 k_2 = (androidx.navigation.k_2) this.second;
        if (exc instanceof ResolvableApiException) {
            PendingIntent resolution = ((ResolvableApiException) exc).getResolution();
            locationFlowCallback.invoke(new IntentSenderRequest(resolution.getIntentSender(), null, 0, 0));
            return;
        }
        k_2.invoke(3);
    }
}
