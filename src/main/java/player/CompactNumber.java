package player;

import java.text.DecimalFormat;

/**
 * Example: 1234567 gives log10 ≈ 6.09, so size 6 and suffix 2. The result is 1.234567 formatted as
 * "1.2 m".
 */
public final class CompactNumber {

  public static final String format(CompactNumber compactNumber, long number) {
    char[] K;

    K = new char[]{' ', 'k', 'm', 'g', 't', 'p', 'e'};

    // Create output
    String scaled = "";

    // Determine the scale from the number of decimal digits
    int size = (int) Math.floor(
            Math.log10 ((double) number)
    );

    // Get suffix based on scale
    int suffix = size / 3;

    // A number of 0 or less gives -Infinity or NaN from log10. The int cast turns these into
    // Integer.MIN_VALUE or 0, so the full grouped format is used.
    if (size < 3 || suffix >= K.length) {
      scaled = (new DecimalFormat("#,##0")).format(number);
    } else {
      // Shorten output
      double next = ((double) number) / Math.pow(10, (double) suffix * 3);

      // Build output
      scaled = (new DecimalFormat("#0.0")).format(next) + " " +  K[suffix];

    }

    return scaled;

  }

}
