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

public final class SoundSettings extends GeneratedMessageLite<SoundSettings, SoundSettings.Builder> implements MessageLiteOrBuilder {
	private static volatile Parser<SoundSettings> PARSER;
	public static final int SHOULDPLAYBACKGROUNDMUSIC_FIELD_NUMBER = 1;
	public static final int SHOULDPLAYHELPERSOUND_FIELD_NUMBER = 2;
	private static final SoundSettings DEFAULT_INSTANCE;
	private boolean shouldPlayBackgroundMusic_;
	private boolean shouldPlayHelperSound_;

	static {
		SoundSettings instance = new SoundSettings();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(SoundSettings.class, instance);
	}

	private SoundSettings() {
	}

	public static SoundSettings parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
	}

	public static Parser<SoundSettings> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static com.calnotro.ir.datastore.SoundSettings defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static com.calnotro.ir.datastore.SoundSettings getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void updateShouldPlayBackgroundMusic(com.calnotro.ir.datastore.SoundSettings settings, boolean value) {
		settings.setShouldPlayBackgroundMusic(value);
	}

	public static void updateShouldPlayHelperSound(com.calnotro.ir.datastore.SoundSettings settings, boolean value) {
		settings.setShouldPlayHelperSound(value);
	}

	private void clearShouldPlayBackgroundMusic() {
		this.shouldPlayBackgroundMusic_ = false;
	}

	private void clearShouldPlayHelperSound() {
		this.shouldPlayHelperSound_ = false;
	}

	private void setShouldPlayBackgroundMusic(boolean value) {
		this.shouldPlayBackgroundMusic_ = value;
	}

	private void setShouldPlayHelperSound(boolean value) {
		this.shouldPlayHelperSound_ = value;
	}

	public static com.calnotro.ir.datastore.SoundSettings.Builder newBuilder(SoundSettings settings) {
		return (SoundSettings.Builder) DEFAULT_INSTANCE.createBuilder(settings);
	}

	public static com.calnotro.ir.datastore.SoundSettings.Builder newBuilder() {
		return (SoundSettings.Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static SoundSettings parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static SoundSettings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	public static SoundSettings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
	}

	public static SoundSettings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
	}

	public static SoundSettings parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
	}

	public static SoundSettings parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
	}

	public static SoundSettings parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
	}

	public static SoundSettings parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static SoundSettings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	public static SoundSettings parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
	}

	public static SoundSettings parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			default: {
				throw new UnsupportedOperationException();
			}
			case 6: {
				if (SoundSettings.PARSER == null) {
					synchronized (com.calnotro.ir.datastore.SoundSettings.class) {
						if (SoundSettings.PARSER == null) {
							SoundSettings.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SoundSettings.defaultInstance());
						}
					}
				}
				return SoundSettings.PARSER;
			}
			case 5: {
				return SoundSettings.defaultInstance();
			}
			case 4: {
				return new Builder();
			}
			case 3: {
				return new SoundSettings();
			}
			case 2: {
				return GeneratedMessageLite.newMessageInfo(SoundSettings.defaultInstance(), "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", new Object[] { "shouldPlayBackgroundMusic_", "shouldPlayHelperSound_" });
			}
			case 1: {
				return null;
			}
			case 0:
		}
		return (byte) 1;
	}

	public boolean getShouldPlayBackgroundMusic() {
		return this.shouldPlayBackgroundMusic_;
	}

	public boolean getShouldPlayHelperSound() {
		return this.shouldPlayHelperSound_;
	}

	public static final class Builder extends GeneratedMessageLite.Builder<SoundSettings, SoundSettings.Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(SoundSettings.defaultInstance());
		}

		public Builder setShouldPlayBackgroundMusic(boolean value) {
			copyOnWrite();
			instance.setShouldPlayBackgroundMusic(value);
			return this;
		}

		public Builder setShouldPlayHelperSound(boolean value) {
			copyOnWrite();
			instance.setShouldPlayHelperSound(value);
			return this;
		}
	}

}
