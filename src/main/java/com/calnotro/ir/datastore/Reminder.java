package com.calnotro.ir.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import proto.ReminderOrBuilder;

public final class Reminder extends GeneratedMessageLite<Reminder, Reminder.Builder> implements ReminderOrBuilder {
    private static final Reminder DEFAULT_INSTANCE;
    public static final int ISACTIVE_FIELD_NUMBER = 1;
    public static final int NEXTINDEX_FIELD_NUMBER = 2;
    public static final int NOTIFICATIONTIME_FIELD_NUMBER = 3;
    private static volatile Parser<Reminder> PARSER;
    private boolean isActive_;
    private int nextIndex_;
    private NotificationTime notificationTime_;

    public static final class Builder extends GeneratedMessageLite.Builder<Reminder, Builder> implements ReminderOrBuilder {
        public Builder() {
            super(Reminder.defaultInstanceForBuilder());
        }

        public final void setIsActive(boolean z) {
            copyOnWrite();
            Reminder.applyIsActive(instance, z);
        }

        public final void setNextIndex(int i) {
            copyOnWrite();
            Reminder.applyNextIndex(i, instance);
        }

        public final void setNotificationTime(NotificationTime.Builder builder) {
            copyOnWrite();
            Reminder.applyNotificationTime(instance, builder.build());
        }
    }

    static {
        Reminder reminder = new Reminder();
        DEFAULT_INSTANCE = reminder;
        GeneratedMessageLite.registerDefaultInstance(Reminder.class, reminder);
    }

    private Reminder() {
    }

    // Static entry points that let the builder change the message's private fields.
    public static void applyIsActive(Reminder reminder, boolean z) {
        reminder.setIsActive(z);
    }

    public static void applyNextIndex(int i, Reminder reminder) {
        reminder.setNextIndex(i);
    }

    public static void applyNotificationTime(Reminder reminder, NotificationTime notificationTime) {
        reminder.setNotificationTime(notificationTime);
    }

    public static Reminder defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearIsActive() {
        this.isActive_ = false;
    }

    private void clearNextIndex() {
        this.nextIndex_ = 0;
    }

    private void clearNotificationTime() {
        this.notificationTime_ = null;
    }

    public static Reminder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeNotificationTime(NotificationTime notificationTime) {
        notificationTime.getClass();
        NotificationTime notificationTime2 = this.notificationTime_;
        if (notificationTime2 == null || notificationTime2 == NotificationTime.getDefaultInstance()) {
            this.notificationTime_ = notificationTime;
            return;
        }
        NotificationTime.Builder newBuilder = NotificationTime.newBuilder(this.notificationTime_);
        newBuilder.mergeFrom(notificationTime);
        this.notificationTime_ = (NotificationTime) newBuilder.buildPartial();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Reminder parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Reminder parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Reminder parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Reminder parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Reminder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIsActive(boolean z) {
        this.isActive_ = z;
    }

    private void setNextIndex(int i) {
        this.nextIndex_ = i;
    }

    private void setNotificationTime(NotificationTime notificationTime) {
        notificationTime.getClass();
        this.notificationTime_ = notificationTime;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0004\u0003\t", new Object[]{"isActive_", "nextIndex_", "notificationTime_"});
            case 3:
                return new Reminder();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Reminder> parser = PARSER;
                if (parser == null) {
                    synchronized (Reminder.class) {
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

    public boolean getIsActive() {
        return this.isActive_;
    }

    public int getNextIndex() {
        return this.nextIndex_;
    }

    public NotificationTime getNotificationTime() {
        NotificationTime notificationTime = this.notificationTime_;
        return notificationTime == null ? NotificationTime.getDefaultInstance() : notificationTime;
    }

    public boolean hasNotificationTime() {
        return this.notificationTime_ != null;
    }

    public static Builder newBuilder(Reminder reminder) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(reminder);
    }

    public static Reminder parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Reminder parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Reminder parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Reminder parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Reminder parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Reminder parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Reminder parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Reminder parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
