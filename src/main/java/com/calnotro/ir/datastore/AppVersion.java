package com.calnotro.ir.datastore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

/** The protobuf message {@code proto.AppVersion}: the newest app version the server announced (APP_VERSION.pb). */
public final class AppVersion extends GeneratedMessageLite<AppVersion, AppVersion.Builder> implements MessageLiteOrBuilder {
   public static final int VERSION_FIELD_NUMBER = 1;
   public static final int VERSIONNAME_FIELD_NUMBER = 2;
   public static final int FORCEUPDATE_FIELD_NUMBER = 3;
   public static final int UPDATEMESSAGE_FIELD_NUMBER = 4;
   private static final AppVersion DEFAULT_INSTANCE;
   private static volatile Parser<AppVersion> PARSER;
   private int version_;
   private String versionName_ = "";
   private boolean forceUpdate_;
   private String updateMessage_ = "";

   static {
      AppVersion instance = new AppVersion();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(AppVersion.class, instance);
   }

   private AppVersion() {
   }

   public int getVersion() {
      return version_;
   }

   public String getVersionName() {
      return versionName_;
   }

   public boolean getForceUpdate() {
      return forceUpdate_;
   }

   public String getUpdateMessage() {
      return updateMessage_;
   }

   private void setVersion(int value) {
      version_ = value;
   }

   private void setVersionName(String value) {
      value.getClass();
      versionName_ = value;
   }

   private void setForceUpdate(boolean value) {
      forceUpdate_ = value;
   }

   private void setUpdateMessage(String value) {
      value.getClass();
      updateMessage_ = value;
   }

   public static AppVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AppVersion.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static AppVersion parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new AppVersion();
         case NEW_BUILDER:
            return new AppVersion.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"version_", "versionName_", "forceUpdate_", "updateMessage_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0007\u0004\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<AppVersion> parser = PARSER;
            if (parser == null) {
               synchronized (AppVersion.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
      }
      throw new UnsupportedOperationException();
   }

   public static final class Builder extends GeneratedMessageLite.Builder<AppVersion, AppVersion.Builder> implements MessageLiteOrBuilder {
      private Builder() {
         super(DEFAULT_INSTANCE);
      }

      public AppVersion.Builder setVersion(int value) {
         copyOnWrite();
         instance.setVersion(value);
         return this;
      }

      public AppVersion.Builder setVersionName(String value) {
         copyOnWrite();
         instance.setVersionName(value);
         return this;
      }

      public AppVersion.Builder setForceUpdate(boolean value) {
         copyOnWrite();
         instance.setForceUpdate(value);
         return this;
      }

      public AppVersion.Builder setUpdateMessage(String value) {
         copyOnWrite();
         instance.setUpdateMessage(value);
         return this;
      }
   }
}
