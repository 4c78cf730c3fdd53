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

public final class AppSettings extends GeneratedMessageLite<AppSettings, AppSettings.Builder> implements MessageLiteOrBuilder {
    private static final AppSettings DEFAULT_INSTANCE;
    private static volatile Parser<AppSettings> PARSER = null;
    public static final int SHOULDPLAYBACKGROUNDMUSIC_FIELD_NUMBER = 1;
    public static final int SHOULDPLAYHELPERSOUND_FIELD_NUMBER = 2;
    private boolean shouldPlayBackgroundMusic_;
    private boolean shouldPlayHelperSound_;

    public static final class Builder extends GeneratedMessageLite.Builder<AppSettings, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(AppSettings.defaultInstanceForBuilder());
        }
    }

    static {
        AppSettings appSettings = new AppSettings();
        DEFAULT_INSTANCE = appSettings;
        GeneratedMessageLite.registerDefaultInstance(AppSettings.class, appSettings);
    }

    private AppSettings() {
    }

    // Static entry points that let callers outside the message change its private fields.
    public static void applyShouldPlayBackgroundMusic(AppSettings appSettings, boolean z) {
        appSettings.setShouldPlayBackgroundMusic(z);
    }

    public static void applyShouldPlayHelperSound(AppSettings appSettings, boolean z) {
        appSettings.setShouldPlayHelperSound(z);
    }

    public static AppSettings defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearShouldPlayBackgroundMusic() {
        this.shouldPlayBackgroundMusic_ = false;
    }

    private void clearShouldPlayHelperSound() {
        this.shouldPlayHelperSound_ = false;
    }

    public static AppSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AppSettings parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AppSettings parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AppSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AppSettings> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setShouldPlayBackgroundMusic(boolean z) {
        this.shouldPlayBackgroundMusic_ = z;
    }

    private void setShouldPlayHelperSound(boolean z) {
        this.shouldPlayHelperSound_ = z;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[]{"shouldPlayBackgroundMusic_", "shouldPlayHelperSound_"});
            case 3:
                return new AppSettings();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AppSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (AppSettings.class) {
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

    public boolean getShouldPlayBackgroundMusic() {
        return this.shouldPlayBackgroundMusic_;
    }

    public boolean getShouldPlayHelperSound() {
        return this.shouldPlayHelperSound_;
    }

    public static Builder newBuilder(AppSettings appSettings) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(appSettings);
    }

    public static AppSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static AppSettings parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static AppSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AppSettings parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AppSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AppSettings parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AppSettings parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }
}
