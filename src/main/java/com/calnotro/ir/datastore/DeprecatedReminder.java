package com.calnotro.ir.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import proto.DeprecatedReminderOrBuilder;

import java.io.InputStream;

public final class DeprecatedReminder extends
		GeneratedMessageLite<DeprecatedReminder, DeprecatedReminder.DeprecatedReminderBuilder>
		implements
		DeprecatedReminderOrBuilder {
	private DeprecatedReminder() {
	}

	public static DeprecatedReminder defaultReminder() { return DEFAULT_INSTANCE; }
	public static final int ISACTIVE_FIELD_NUMBER = 1;
	private boolean isActive_;
	/**
	 * <code>bool isActive = 1;</code>
	 *
	 * @return The isActive.
	 */
  public boolean getIsActive() {
		return isActive_;
	}
	/**
	 * <code>bool isActive = 1;</code>
	 *
	 * @param value The isActive to set.
	 */
	private void setIsActive(boolean value) {
		
		isActive_ = value;
	}
	/**
	 * <code>bool isActive = 1;</code>
	 */
	private void clearIsActive() {

		isActive_ = false;
	}

	public static final int NEXTINDEX_FIELD_NUMBER = 2;
	private int nextIndex_;
	/**
	 * <code>int32 nextIndex = 2;</code>
	 *
	 * @return The nextIndex.
	 */
  public int getNextIndex() {
		return nextIndex_;
	}
	/**
	 * <code>int32 nextIndex = 2;</code>
	 *
	 * @param value The nextIndex to set.
	 */
	private void setNextIndex(int value) {
		
		nextIndex_ = value;
	}
	/**
	 * <code>int32 nextIndex = 2;</code>
	 */
	private void clearNextIndex() {

		nextIndex_ = 0;
	}

	public static final int NOTIFICATIONTIME_FIELD_NUMBER = 3;
	private DeprecatedNotificationTime notificationTime_;
	/**
	 * <code>.proto.DeprecatedNotificationTime notificationTime = 3;</code>
	 */
  public boolean hasNotificationTime() {
		return notificationTime_ != null;
	}
	/**
	 * <code>.proto.DeprecatedNotificationTime notificationTime = 3;</code>
	 */
  public DeprecatedNotificationTime getNotificationTime() {
		return notificationTime_ == null ? DeprecatedNotificationTime.getDefaultInstance() : notificationTime_;
	}
	/**
	 * <code>.proto.DeprecatedNotificationTime notificationTime = 3;</code>
	 */
	private void setNotificationTime(DeprecatedNotificationTime value) {
		value.getClass();
  notificationTime_ = value;
	}
	/**
	 * <code>.proto.DeprecatedNotificationTime notificationTime = 3;</code>
	 */
	@SuppressWarnings("unused")
  private void mergeNotificationTime(DeprecatedNotificationTime value) {
		value.getClass();
  if (notificationTime_ != null &&
				notificationTime_ != DeprecatedNotificationTime.getDefaultInstance()) {
			notificationTime_ =
					DeprecatedNotificationTime.newBuilder(notificationTime_).mergeFrom(value).buildPartial();
		} else {
			notificationTime_ = value;
		}
	}
	/**
	 * <code>.proto.DeprecatedNotificationTime notificationTime = 3;</code>
	 */
	private void clearNotificationTime() {  notificationTime_ = null;
	}

  public static DeprecatedReminder parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeprecatedReminder parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static DeprecatedReminder getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DeprecatedReminderBuilder newBuilder() {
    return (DeprecatedReminderBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static DeprecatedReminderBuilder newBuilder(DeprecatedReminder prototype) {
    return (DeprecatedReminderBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class DeprecatedReminderBuilder extends
      GeneratedMessageLite.Builder<
        DeprecatedReminder, DeprecatedReminderBuilder> implements
      DeprecatedReminderOrBuilder {
    public DeprecatedReminderBuilder() {
      super(DeprecatedReminder.defaultReminder());
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // dispatch on the ordinal of the requested operation
    switch (method.ordinal()) {
      case 3: {
        return new DeprecatedReminder();
      }
      case 4: {
        return new DeprecatedReminderBuilder();
      }
      case 2: {
          Object[] objects = new Object[] {
            "isActive_",
            "nextIndex_",
            "notificationTime_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002" +
              "\u0004\u0003\t" +
              "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<DeprecatedReminder> parser = PARSER;
        if (parser == null) {
          synchronized (DeprecatedReminder.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DeprecatedReminder>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }



  private static volatile Parser<DeprecatedReminder> PARSER;
  private static final DeprecatedReminder DEFAULT_INSTANCE;
  static {
    DeprecatedReminder defaultInstance = new DeprecatedReminder();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DeprecatedReminder.class, defaultInstance);
  }

  public static DeprecatedReminder parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeprecatedReminder parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeprecatedReminder parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeprecatedReminder parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeprecatedReminder parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeprecatedReminder parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeprecatedReminder parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeprecatedReminder parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeprecatedReminder parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeprecatedReminder parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static com.google.protobuf.Parser<DeprecatedReminder> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
