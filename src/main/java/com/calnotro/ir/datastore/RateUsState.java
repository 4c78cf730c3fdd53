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

public final class RateUsState extends GeneratedMessageLite<
        RateUsState,
        RateUsState.RateUsStateBuilder>
        implements MessageLiteOrBuilder {
    /**
     * <code>int32 launchCounter = 1;</code>
     */
    private int launchCounter_;

    private RateUsState() {}

    public static void setLaunchCounter2(RateUsState rateUsState, int v) {
        rateUsState.setLaunchCounter(v);
    }

    public int getLaunchCounter() {
        return launchCounter_;
    }


    /**
     * <code>int32 launchCounter = 1;</code>
     */
    private void setLaunchCounter(int value) {

        launchCounter_ = value;
    }


    /**
     * <code>int32 launchCounter = 1;</code>
     */
    private void clearLaunchCounter() {

        launchCounter_ = 0;
    }

    /**
     * <code>bool doNotShowAgain = 2;</code>
     */
    private boolean doNotShowAgain_;

    public static void setDoNotShowAgain2(RateUsState rateUsState, boolean v) {
        rateUsState.setDoNotShowAgain(v);
    }

    public boolean getDoNotShowAgain() {
        return doNotShowAgain_;
    }

    /**
     * <code>bool doNotShowAgain = 2;</code>
     */
    private void setDoNotShowAgain(boolean value) {

        doNotShowAgain_ = value;
    }

    /**
     * <code>bool doNotShowAgain = 2;</code>
     */
    private void clearDoNotShowAgain() {

        doNotShowAgain_ = false;
    }

    /**
     * <code>int64 latestDialogShownTimeInMillis = 3;</code>
     */
    private long latestDialogShownTimeInMillis_;

    public long getLatestDialogShownTimeInMillis() {
        return latestDialogShownTimeInMillis_;
    }

    public static void
        setLatestDialogShownTimeInMillis2(
            RateUsState rateUsState,
            long v) {
        rateUsState.setLatestDialogShownTimeInMillis(v);
    }

    /**
     * <code>int64 latestDialogShownTimeInMillis = 3;</code>
     */
    private void setLatestDialogShownTimeInMillis(long value) {

        latestDialogShownTimeInMillis_ = value;
    }

    /**
     * <code>int64 latestDialogShownTimeInMillis = 3;</code>
     */
    private void clearLatestDialogShownTimeInMillis() {

        latestDialogShownTimeInMillis_ = 0L;
    }


    public static RateUsState defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RateUsState parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RateUsState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RateUsStateBuilder newBuilder() {
        return (RateUsStateBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }


    public static RateUsState parseFrom(
            ByteBuffer buf)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, buf);
    }

    public static Parser<RateUsState> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3: {
                return new RateUsState();
            }
            case 4: {
                return new RateUsState.RateUsStateBuilder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "launchCounter_",
                        "doNotShowAgain_",
                        "latestDialogShownTimeInMillis_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }case 6: {
                Parser<RateUsState> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (RateUsState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }case 0: {
                return (byte) 1;
            }case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }



    public static RateUsState parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, buf, er);
    }

    public static RateUsState parseFrom(
            byte[] data,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, er);
    }

    public static RateUsState parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RateUsState parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, er);
    }

    public static RateUsState parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RateUsState parseFrom(
            ByteString data,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, er);
    }

    public static RateUsState parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RateUsState parseFrom(
            InputStream input,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, er);
    }

    public static RateUsState parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RateUsState parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, er);
    }

    public static RateUsStateBuilder
    newBuilder(RateUsState recipts) {
        return DEFAULT_INSTANCE.createBuilder(recipts);
    }

    public static final class RateUsStateBuilder
            extends
            GeneratedMessageLite.Builder<
                    RateUsState, RateUsStateBuilder>
            implements
            MessageLiteOrBuilder {
        // Construct using RateUsState.newBuilder()
        public RateUsStateBuilder() {
            super(RateUsState.defaultInstance());
        }

        public RateUsStateBuilder setLaunchCounter(int value) {
            copyOnWrite();
            instance.setLaunchCounter(value);
            return this;
        }

        public RateUsStateBuilder setDoNotShowAgain(boolean value) {
            copyOnWrite();
            instance.setDoNotShowAgain(value);
            return this;
        }

        public RateUsStateBuilder setLatestDialogShownTimeInMillis(long value) {
            copyOnWrite();
            instance.setLatestDialogShownTimeInMillis(value);
            return this;
        }
    }

    static {
        RateUsState defaultInstance = new RateUsState();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                RateUsState.class, defaultInstance);
    }

    private static volatile Parser<RateUsState> PARSER;
    private static final RateUsState DEFAULT_INSTANCE;
    public static final int LAUNCHCOUNTER_FIELD_NUMBER = 1;
    public static final int DONOTSHOWAGAIN_FIELD_NUMBER = 2;
    public static final  int LATESTDIALOGSHOWNTIMEINMILLIS_FIELD_NUMBER = 3;
}
