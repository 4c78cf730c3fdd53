package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/** The reminder message's read side (protobuf's generated shape); it declares no methods of its own. */
public interface ReminderOrBuilder extends MessageLiteOrBuilder {
}
