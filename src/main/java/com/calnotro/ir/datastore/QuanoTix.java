package com.calnotro.ir.datastore;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class QuanoTix extends GeneratedMessageLite<QuanoTix, QuanoTix.QuanoTixBuilder>
  implements MessageLiteOrBuilder {

  private QuanoTix() {
  }

  public static QuanoTix defaultPermit() { return DEFAULT_INSTANCE; }
  public static final int LAUNCHCOUNTER_FIELD_NUMBER = 1;
  private int launchCounter_;
  /**
   * <code>int32 launchCounter = 1;</code>
   *
   * @return The launchCounter.
   */
  public int getLaunchCounter() {
    return launchCounter_;
  }
  /**
   * <code>int32 launchCounter = 1;</code>
   *
   * @param value The launchCounter to set.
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

  public static final int DONOTSHOWAGAIN_FIELD_NUMBER = 2;
  private boolean doNotShowAgain_;
  /**
   * <code>bool doNotShowAgain = 2;</code>
   *
   * @return The doNotShowAgain.
   */
  public boolean getDoNotShowAgain() {
    return doNotShowAgain_;
  }
  /**
   * <code>bool doNotShowAgain = 2;</code>
   *
   * @param value The doNotShowAgain to set.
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

  public static final int SHOWDISABLEOPTION_FIELD_NUMBER = 3;
  private boolean showDisableOption_;
  /**
   * <code>bool showDisableOption = 3;</code>
   *
   * @return The showDisableOption.
   */
  public boolean getShowDisableOption() {
    return showDisableOption_;
  }
  /**
   * <code>bool showDisableOption = 3;</code>
   *
   * @param value The showDisableOption to set.
   */
  private void setShowDisableOption(boolean value) {

    showDisableOption_ = value;
  }
  /**
   * <code>bool showDisableOption = 3;</code>
   */
  private void clearShowDisableOption() {

    showDisableOption_ = false;
  }

  public static QuanoTix parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuanoTix parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static QuanoTix getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static QuanoTixBuilder newBuilder() {
    return (QuanoTixBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static QuanoTixBuilder newBuilder(QuanoTix prototype) {
    return (QuanoTixBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // dispatch on the ordinal of the requested operation
    switch (method.ordinal()) {
      case 3: {
        return new QuanoTix();
      }
      case 4: {
        return new QuanoTixBuilder();
      }
      case 2: {
          Object[] objects = new Object[] {
            "launchCounter_",
            "doNotShowAgain_",
            "showDisableOption_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002" +
              "\u0007\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<QuanoTix> parser = PARSER;
        if (parser == null) {
          synchronized (QuanoTix.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<QuanoTix>(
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


  private static volatile Parser<QuanoTix> PARSER;
  private static final QuanoTix DEFAULT_INSTANCE;
  static {
    QuanoTix defaultInstance = new QuanoTix();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      QuanoTix.class, defaultInstance);
  }

  public static QuanoTix parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static QuanoTix parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QuanoTix parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuanoTix parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuanoTix parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static QuanoTix parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static QuanoTix parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuanoTix parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static QuanoTix parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static QuanoTix parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class QuanoTixBuilder extends
      GeneratedMessageLite.Builder<
        QuanoTix, QuanoTixBuilder> implements
      MessageLiteOrBuilder {
    public QuanoTixBuilder() {
      super(QuanoTix.defaultPermit());
    }

    public QuanoTixBuilder setLaunchCounter(int value) {
      copyOnWrite();
      instance.setLaunchCounter(value);
      return this;
    }

    public QuanoTixBuilder setDoNotShowAgain(boolean value) {
      copyOnWrite();
      instance.setDoNotShowAgain(value);
      return this;
    }

    public QuanoTixBuilder setShowDisableOption(boolean value) {
      copyOnWrite();
      instance.setShowDisableOption(value);
      return this;
    }


  }

  public static void applyLaunchCounter(QuanoTix output, int value){
    output.setLaunchCounter(value);
  }

  public static void applyDoNotShowAgain(QuanoTix output, boolean value){
    output.setDoNotShowAgain(value);
  }

  public static void applyShowDisableOption(QuanoTix output, boolean value){
    output.setShowDisableOption(value);
  }


  public static com.google.protobuf.Parser<QuanoTix> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
