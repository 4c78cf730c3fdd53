package com.calnotro.ir.datastore;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeprecatedNotificationTime extends GeneratedMessageLite<DeprecatedNotificationTime, DeprecatedNotificationTime.DeprecatedNotificationTimeBuilder> implements MessageLiteOrBuilder {
    public static final int DAY_FIELD_NUMBER = 1;

    public static final int HOUR_FIELD_NUMBER = 2;

    public static final int MIN_FIELD_NUMBER = 3;

    private static volatile Parser<DeprecatedNotificationTime> PARSER;

    private static final DeprecatedNotificationTime DEFAULT_INSTANCE = new DeprecatedNotificationTime();

    static {
        GeneratedMessageLite.registerDefaultInstance(DeprecatedNotificationTime.class, DEFAULT_INSTANCE);
    }

    private DeprecatedNotificationTime() {
    }

    private int day_;

    public static DeprecatedNotificationTime defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDay() {
        day_ = 0;
    }

    private void clearHour() {
        hour_ = 0;
    }

    private void clearMin() {
        min_ = 0;
    }

    public static DeprecatedNotificationTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeprecatedNotificationTime.DeprecatedNotificationTimeBuilder newBuilder() {
        return (DeprecatedNotificationTime.DeprecatedNotificationTimeBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static DeprecatedNotificationTime parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeprecatedNotificationTime parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.google.protobuf.Parser<DeprecatedNotificationTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDay(int value) {
        day_ = value;
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeprecatedNotificationTime();
            }
            case NEW_BUILDER: {
                return new DeprecatedNotificationTime.DeprecatedNotificationTimeBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "day_",
                        "hour_",
                        "min_"
                };
                java.lang.String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DeprecatedNotificationTime> parser = PARSER;
                if (parser == null) {
                    synchronized (DeprecatedNotificationTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<DeprecatedNotificationTime>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private int hour_;

    public int getDay() {
        return day_;
    }

    private void setHour(int value) {
        hour_ = value;
    }

    private int min_;

    public int getHour() {
        return hour_;
    }

    private void setMin(int value) {
        min_ = value;
    }

    public int getMin() {
        return min_;
    }

    public static DeprecatedNotificationTime.DeprecatedNotificationTimeBuilder newBuilder(
            DeprecatedNotificationTime prototype) {
        return (DeprecatedNotificationTime.DeprecatedNotificationTimeBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DeprecatedNotificationTime parseDelimitedFrom(java.io.InputStream input,
                                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeprecatedNotificationTime parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeprecatedNotificationTime parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeprecatedNotificationTime parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeprecatedNotificationTime parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeprecatedNotificationTime parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeprecatedNotificationTime parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeprecatedNotificationTime parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeprecatedNotificationTime parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeprecatedNotificationTime parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class DeprecatedNotificationTimeBuilder extends GeneratedMessageLite.Builder<DeprecatedNotificationTime, DeprecatedNotificationTime.DeprecatedNotificationTimeBuilder> implements MessageLiteOrBuilder {
        public DeprecatedNotificationTimeBuilder() {
            super(DeprecatedNotificationTime.defaultInstance());
        }
    }
}
