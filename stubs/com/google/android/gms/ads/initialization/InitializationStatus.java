/* Stand-in for the ads SDK's start status (the ads SDK is not rebuilt here). */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
