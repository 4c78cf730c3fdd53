/*
 * Interface extending q0_2 that declares no methods of its own.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeprecatedReminderOrBuilder
    extends MessageLiteOrBuilder {
}
