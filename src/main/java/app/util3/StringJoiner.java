/*
 * Static helpers that turn small integer codes into state names, apply a view operation for
 * fragment effects, build BillingResult objects, and join strings, numbers and objects for
 * messages, logs and map entries. The methods share no state and each works only on its arguments.
 * Those that take a StringBuilder append to it in place and return its whole contents.
 */
package app.util3;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;

import java.util.HashMap;

import app.download.LogUtil;
import errors.Errors;
import helpers.FileUtils;

public abstract class StringJoiner {

    /**
     * Maps codes 1 to 6 to network requirement names, e.g. 4 gives "NOT_ROAMING". Any other code,
     * including 0, yields the text "null", not a null reference.
     */
    public static String getNetworkState(int state) {
        return state != 1
                ? state != 2
                        ? state != 3
                                ? state != 4
                                        ? state != 5
                                                ? state != 6
                                                        ? "null"
                                                        : "TEMPORARILY_UNMETERED"
                                                : "METERED"
                                        : "NOT_ROAMING"
                                : "UNMETERED"
                        : "CONNECTED"
                : "NOT_REQUIRED";
    }

    /**
     * Codes 1 to 6 map in order to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED,
     * and other codes give the text "null". isFinished uses the same numbering.
     */
    public static String getState(int state) {
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? state != 5 ? state != 6 ? "null" : "CANCELLED" : "BLOCKED" : "FAILED" : "SUCCEEDED" : "RUNNING" : "ENQUEUED";
    }

    // Applies the given operation state to the view: removes it from its parent or changes its visibility.
    public static final void applyState(int state, View view) {
        // getClass makes a null view fail at once with NullPointerException, before any work is
        // done.
        view.getClass();
        // The index from FileUtils.ordinal picks the operation: 0 removes, 1 shows, 2 hides as
        // GONE and 3 hides as INVISIBLE. Any other index leaves the view unchanged.
        int stateIndex = FileUtils.ordinal(state);
        if (stateIndex == 0) {
            ViewParent parent = view.getParent();
            // A view whose parent is missing or is not a ViewGroup stays where it is, and nothing
            // is logged.
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                // Level 2 is Log.VERBOSE, so these messages appear only when FragmentManager
                // verbose logging is on.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view "
                            + view
                            + " from container "
                            + viewGroup);
                }
                viewGroup.removeView(view);
                return;
            }
            return;
        }
        if (stateIndex == 1) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
        } else if (stateIndex == 2) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(View.GONE);
        } else {
            if (stateIndex != 3) {
                return;
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    // True for SUCCEEDED, FAILED and CANCELLED.
    public static final boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    public static String getVisibilityState(int state) {
        // 1 gives REMOVED, 2 VISIBLE, 3 GONE and 4 INVISIBLE. Other values give the text "null".
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    public static String getImpactName(int state) {
        // 1 gives NONE, 2 ADDING and 3 REMOVING. Other values give the text "null".
        return state != 1 ? state != 2 ? state != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    /**
     * Wraps a response code and a debug message in a BillingResult through its builder.
     */
    public static BillingResult newBilling(int code, String message) {
        BillingResult.Builder builder =
                com.android.billingclient.api.BillingResult.newBuilder()
                        .setResponseCode(code)
                        .setDebugMessage(message);
        return builder.build();
    }

    /**
     * Returns quietly for null and calls Errors.fail for any other object.
     */
    public static void check(Object obj) {
        if (obj == null) {
            return;
        }
        Errors.fail();
    }

    public static String equalsJava(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Throws NullPointerException when bundle or name is null. Otherwise the result is whether the
     * bundle holds key.
     */
    public static boolean containsKey(Bundle bundle, String name, String key) {
        bundle.getClass();
        name.getClass();
        return bundle.containsKey(key);
    }

    public static String joinInt3Str(int count, String prefix, String suffix) {
        return new StringBuilder(prefix).append(count).append(suffix).toString();
    }

    /**
     * The result is prefix, firstValue, suffix and secondValue in that order, e.g. (3, 7, "a",
     * "-") gives "a3-7".
     */
    public static String dropSub(int firstValue, int secondValue, String prefix, String suffix) {
        return new StringBuilder(prefix).append(firstValue).append(suffix).append(secondValue).toString();
    }

    /**
     * Appends to the caller's buffer, so the returned string keeps whatever the buffer already
     * held. For example, a buffer holding "x=" with text "y" and value 2 returns "x=y2".
     */
    public static String appendToBuffer(int value, String text, StringBuilder buffer) {
        buffer.append(text);
        buffer.append(value);
        return buffer.toString();
    }

    public static String plusLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String joinObject(String prefix, Fragment item, String suffix) {
        return new StringBuilder(prefix).append(item).append(suffix).toString();
    }

    public static String joinStrStr(String prefix, String value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String joinWithChar(String prefix, String value, char last) {
        return new StringBuilder(prefix).append(value).append(last).toString();
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending to it, as Segment.toString does.
     */
    public static StringBuilder buildWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Multiplies before dividing and truncates toward zero: (10, 3, 4, 1) gives 30 / 4 = 7, plus 1
     * = 8. A zero denominator throws ArithmeticException, and large products wrap around in int.
     */
    public static int timesScale(int value, int numerator, int denominator, int offset) {
        return ((numerator * value) / denominator) + offset;
    }

    public static String buildTitleInfo(String rangeText, String supportStart, String supportEnd) {
        return new StringBuilder(rangeText).append(supportStart).append(supportEnd).toString();
    }

    public static void logInt(int value, String message, String tag) {
        LogUtil.log(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * Both ints are boxed into the raw map. When key equals otherKey, the second value replaces
     * the first.
     */
    public static void putTwo(int value, HashMap map, String key, int otherValue, String otherKey) {
        map.put(key, value);
        map.put(otherKey, otherValue);
    }

    public static void logText(String prefix, String text, String tag) {
        LogUtil.log(tag, new StringBuilder(prefix).append(text).toString());
    }

    /**
     * Logs at warning level through ExoPlayer's Log instead of LogUtil.
     */
    public static void warnInt(int value, String message, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, new StringBuilder(message).append(value).toString());
    }

    /**
     * Color.rgb packs the three channels into one opaque ARGB int, which is then boxed into the
     * map.
     */
    public static void putColor(int r, int g, int b, HashMap map, String key) {
        map.put(key, Color.rgb(r, g, b));
    }
}
