package com.calnotro.ir.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.util.List;

/** The stored ids of the allocated begin-program workouts, in program order (proto: repeated int32 ids = 1). */
public final class TaldeVexIds extends GeneratedMessageLite<TaldeVexIds, TaldeVexIds.Builder> implements MessageLiteOrBuilder {
	private static volatile Parser<TaldeVexIds> PARSER;
	public static final int IDS_FIELD_NUMBER = 1;
	private static final TaldeVexIds DEFAULT_INSTANCE;
	private Internal.IntList ids_ = emptyIntList();

	static {
		TaldeVexIds instance = new TaldeVexIds();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(TaldeVexIds.class, instance);
	}

	private TaldeVexIds() {
	}

	public static TaldeVexIds getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static TaldeVexIds.Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}

	public static TaldeVexIds parseFrom(InputStream inputStream) throws java.io.IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public List<Integer> getIdsList() {
		return this.ids_;
	}

	private void ensureIdsIsMutable() {
		if (!this.ids_.isModifiable()) {
			this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
		}
	}

	private void addAllIds(Iterable<? extends Integer> values) {
		this.ensureIdsIsMutable();
		AbstractMessageLite.addAll(values, this.ids_);
	}

	private void clearIds() {
		this.ids_ = emptyIntList();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new TaldeVexIds();
			case NEW_BUILDER:
				return new Builder();
			case BUILD_MESSAGE_INFO:
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001'", new Object[] { "ids_" });
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (TaldeVexIds.class) {
						if (PARSER == null) {
							PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			case GET_MEMOIZED_IS_INITIALIZED:
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
		}
		throw new UnsupportedOperationException();
	}

	public static final class Builder extends GeneratedMessageLite.Builder<TaldeVexIds, TaldeVexIds.Builder> implements MessageLiteOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}

		public Builder addAllIds(Iterable<? extends Integer> values) {
			this.copyOnWrite();
			this.instance.addAllIds(values);
			return this;
		}

		public Builder clearIds() {
			this.copyOnWrite();
			this.instance.clearIds();
			return this;
		}
	}
}
