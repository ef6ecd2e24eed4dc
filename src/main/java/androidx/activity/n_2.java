/*
 * Standalone static helpers for building strings, formatting, provider registration and layout
 * rules; they share no state.
 */
package androidx.activity;

import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class n_2 {
    public static String statusName(int mode) {
        // Codes 1 to 4 map to fixed names; any other code returns the four-letter string "null",
        // not a null reference.
        if (mode == 1) {
            return "OK";
        }
        if (mode == 2) {
            return "TRANSIENT_ERROR";
        }
        if (mode == 3) {
            return "FATAL_ERROR";
        }
        if (mode != 4) {
            return "null";
        }
        return "INVALID_PAYLOAD";
    }

    public static String concatWithInt(String prefix, int num, String suffix) {
        return new StringBuilder(prefix).append(num).append(suffix).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendMessage(Throwable t, StringBuilder sb) {
        sb.append(t.getMessage());
        return sb.toString();
    }

    public static String registerAlgorithm(ConfigurableProvider configurableProvider, String name, String className, String prefix, String suffix) {
        configurableProvider.addAlgorithm(name, className);
        // The returned text is only prefix plus suffix and does not depend on the registration
        // above.
        return prefix + suffix;
    }

    public static String formatChecked(Object[] args, int limit, String pattern, String message) {
        // copyOf truncates or pads with nulls to limit, e.g. three args with limit 2 drops the
        // third before formatting.
        Object[] copied = Arrays.copyOf(args, limit);
        String formatted = String.format(pattern, Arrays.copyOf(copied, copied.length));
        Intrinsics.checkNotNullExpressionValue(formatted, message);
        return formatted;
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    public static void requireNonZero(int toCheck, String message) {
        if (toCheck == 0) {
            // Zero passes null to checkNotNullParameter, which throws with message as the
            // parameter name; any other value returns quietly.
            Intrinsics.checkNotNullParameter(null, message);
        }
    }

    public static void addRuleForHash(String str, int start, RelativeLayout.LayoutParams params, int verb) {
        // The anchor id is the hash of str from start onward, e.g. ("ab_c", 3) anchors to
        // "c".hashCode(), which is 99.
        params.addRule(verb, str.substring(start).hashCode());
    }
}
