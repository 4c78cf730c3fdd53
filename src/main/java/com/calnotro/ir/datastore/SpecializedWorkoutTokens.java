package com.calnotro.ir.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class SpecializedWorkoutTokens extends GeneratedMessageLite<SpecializedWorkoutTokens, SpecializedWorkoutTokens.Builder> implements MessageLiteOrBuilder {
	private static volatile Parser<SpecializedWorkoutTokens> PARSER;
	public static final int TOKENS_FIELD_NUMBER = 1;
	private static final SpecializedWorkoutTokens DEFAULT_INSTANCE;
	private Internal.ProtobufList<String> tokens_;

	static {
		SpecializedWorkoutTokens instance = new SpecializedWorkoutTokens();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(SpecializedWorkoutTokens.class, instance);
	}

	private SpecializedWorkoutTokens() {
		this.tokens_ = GeneratedMessageLite.emptyProtobufList();
	}

	private void clearTokens() {
		this.tokens_ = GeneratedMessageLite.emptyProtobufList();
	}

	public static SpecializedWorkoutTokens defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	private void ensureTokensIsMutable() {
		Internal.ProtobufList<String> tokens = this.tokens_;
		if (!tokens.isModifiable()) {
			this.tokens_ = GeneratedMessageLite.mutableCopy(tokens);
		}
	}

	public static com.calnotro.ir.datastore.SpecializedWorkoutTokens getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static void appendAllTokens(com.calnotro.ir.datastore.SpecializedWorkoutTokens tokens, ArrayList list) {
		tokens.addAllTokens(list);
	}

	public static void appendToken(com.calnotro.ir.datastore.SpecializedWorkoutTokens tokens, String token) {
		tokens.addTokens(token);
	}

	public static com.calnotro.ir.datastore.SpecializedWorkoutTokens.Builder newBuilder(com.calnotro.ir.datastore.SpecializedWorkoutTokens specializedWorkoutTokens) {
		return (SpecializedWorkoutTokens.Builder) DEFAULT_INSTANCE.createBuilder(specializedWorkoutTokens);
	}

	public static com.calnotro.ir.datastore.SpecializedWorkoutTokens.Builder newBuilder() {
		return (SpecializedWorkoutTokens.Builder) DEFAULT_INSTANCE.createBuilder();
	}

	public static SpecializedWorkoutTokens parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static SpecializedWorkoutTokens parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	public static SpecializedWorkoutTokens parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
	}

	public static SpecializedWorkoutTokens parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
	}

	public static SpecializedWorkoutTokens parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
	}

	public static SpecializedWorkoutTokens parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
	}

	public static SpecializedWorkoutTokens parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
	}

	public static SpecializedWorkoutTokens parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
	}

	public static SpecializedWorkoutTokens parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static SpecializedWorkoutTokens parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
	}

	private void addAllTokens(Iterable<String> iterable) {
		this.ensureTokensIsMutable();
		AbstractMessageLite.addAll(iterable, this.tokens_);
	}

	private void addTokens(String token) {
		token.getClass();
		this.ensureTokensIsMutable();
		this.tokens_.add(token);
	}

	private void addTokensBytes(ByteString byteString) {
		AbstractMessageLite.checkByteStringIsUtf8(byteString);
		this.ensureTokensIsMutable();
		this.tokens_.add(byteString.toStringUtf8());
	}

	public static Parser<SpecializedWorkoutTokens> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	private void setTokens(int index, String token) {
		token.getClass();
		this.ensureTokensIsMutable();
		this.tokens_.set(index, token);
	}

	public static SpecializedWorkoutTokens parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
	}

	public static SpecializedWorkoutTokens parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			default: {
				throw new UnsupportedOperationException();
			}
			case 6: {
				if (SpecializedWorkoutTokens.PARSER == null) {
					synchronized (com.calnotro.ir.datastore.SpecializedWorkoutTokens.class) {
						if (SpecializedWorkoutTokens.PARSER == null) {
							SpecializedWorkoutTokens.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SpecializedWorkoutTokens.defaultInstance());
						}
					}
				}
				return SpecializedWorkoutTokens.PARSER;
			}
			case 5: {
				return SpecializedWorkoutTokens.defaultInstance();
			}
			case 4: {
				return new Builder();
			}
			case 3: {
				return new SpecializedWorkoutTokens();
			}
			case 2: {
				return GeneratedMessageLite.newMessageInfo(SpecializedWorkoutTokens.defaultInstance(), "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", new Object[] { "tokens_" });
			}
			case 1: {
				return null;
			}
			case 0:
		}
		return (byte) 1;
	}

	public String getTokens(int index) {
		return this.tokens_.get(index);
	}

	public ByteString getTokensBytes(int index) {
		return ByteString.copyFromUtf8(this.tokens_.get(index));
	}

	public int getTokensCount() {
		return this.tokens_.size();
	}

	public List<String> getTokensList() {
		return this.tokens_;
	}

	public static final class Builder extends GeneratedMessageLite.Builder<SpecializedWorkoutTokens, SpecializedWorkoutTokens.Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(SpecializedWorkoutTokens.defaultInstance());
		}

		public Builder addTokens(String value) {
			copyOnWrite();
			instance.addTokens(value);
			return this;
		}

		public Builder addAllTokens(Iterable<String> values) {
			copyOnWrite();
			instance.addAllTokens(values);
			return this;
		}

		public Builder clearTokens() {
			copyOnWrite();
			instance.clearTokens();
			return this;
		}
	}

}
