/*
 * Mutability flag to OR into PendingIntent flags; its zero value on older platforms adds nothing.
 */
package binder;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
  // FLAG_MUTABLE is only set from API level 31 on.
  public static final int mutabilityFlag =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
          ? PendingIntent.FLAG_MUTABLE
          : 0;
}
