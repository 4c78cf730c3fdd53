/*
 * Passes an ellipsized width straight through to a StaticLayout.Builder.
 */
package app.ui2;

import android.text.StaticLayout;

public final class StaticLayoutCompat {

    public static void setEllipsizedWidth(StaticLayout.Builder builder, int i) {
        builder.setEllipsizedWidth(i);
    }
}
