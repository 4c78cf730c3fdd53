/*
 * Interface extending q0_2 that declares no methods of its own.
 */
package proto;

import com.google.protobuf.q0_2;

public interface DeprecatedReminderOrBuilder
    extends q0_2 {
}
