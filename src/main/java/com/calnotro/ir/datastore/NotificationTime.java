package com.calnotro.ir.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NotificationTime extends GeneratedMessageLite<NotificationTime, NotificationTime.Builder> implements MessageLiteOrBuilder {
    public static final int DAY_FIELD_NUMBER = 1;
    private static final NotificationTime DEFAULT_INSTANCE;
    public static final int HOUR_FIELD_NUMBER = 2;
    public static final int MIN_FIELD_NUMBER = 3;
    private static volatile Parser<NotificationTime> PARSER;
    private int day_;
    private int hour_;
    private int min_;

    public static final class Builder extends GeneratedMessageLite.Builder<NotificationTime, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(NotificationTime.defaultInstanceForBuilder());
        }

        public final void setDay(int i) {
            copyOnWrite();
            NotificationTime.applyDay(instance, i);
        }

        public final void setHour(int i) {
            copyOnWrite();
            NotificationTime.applyHour(instance, i);
        }

        public final void setMin(int i) {
            copyOnWrite();
            NotificationTime.applyMin(instance, i);
        }
    }

    static {
        NotificationTime notificationTime = new NotificationTime();
        DEFAULT_INSTANCE = notificationTime;
        GeneratedMessageLite.registerDefaultInstance(NotificationTime.class, notificationTime);
    }

    private NotificationTime() {
    }

    // Static entry points that let the builder change the message's private fields.
    public static void applyDay(NotificationTime notificationTime, int i) {
        notificationTime.setDay(i);
    }

    public static void applyHour(NotificationTime notificationTime, int i) {
        notificationTime.setHour(i);
    }

    public static void applyMin(NotificationTime notificationTime, int i) {
        notificationTime.setMin(i);
    }

    public static NotificationTime defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearDay() {
        this.day_ = 0;
    }

    private void clearHour() {
        this.hour_ = 0;
    }

    private void clearMin() {
        this.min_ = 0;
    }

    public static NotificationTime getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NotificationTime parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationTime parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NotificationTime parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static NotificationTime parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<NotificationTime> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDay(int i) {
        this.day_ = i;
    }

    private void setHour(int i) {
        this.hour_ = i;
    }

    private void setMin(int i) {
        this.min_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", new Object[]{"day_", "hour_", "min_"});
            case 3:
                return new NotificationTime();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<NotificationTime> parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationTime.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDay() {
        return this.day_;
    }

    public int getHour() {
        return this.hour_;
    }

    public int getMin() {
        return this.min_;
    }

    public static Builder newBuilder(NotificationTime notificationTime) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(notificationTime);
    }

    public static NotificationTime parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationTime parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static NotificationTime parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static NotificationTime parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static NotificationTime parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationTime parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationTime parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static NotificationTime parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
