package com.calnotro.ir.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class User extends GeneratedMessageLite<User, User.Builder> implements MessageLiteOrBuilder {
    public static final int BIRTHDAY_FIELD_NUMBER = 6;
    public static final int DEPRECATED_WEIGHT_FIELD_NUMBER = 5;
    public static final int GENDERID_FIELD_NUMBER = 3;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 10;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<User> PARSER;
    public static final int PHONENUMBER_FIELD_NUMBER = 1;
    public static final int PROGRAMGOALID_FIELD_NUMBER = 7;
    public static final int TRAININGLEVELID_FIELD_NUMBER = 8;
    public static final int WORKOUTDAYNUMBERPERWEEKID_FIELD_NUMBER = 9;
    private static final User DEFAULT_INSTANCE;
    private long birthday_;
    private int deprecatedWeight_;
    private int genderId_;
    private int height_;
    private int id_;
    private String name_;
    private String phoneNumber_;
    private int programGoalId_;
    private int trainingLevelId_;
    private int workoutDayNumberPerWeekId_;

    static {
        User instance = new User();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(User.class, instance);
    }

    private User() {
        this.phoneNumber_ = "";
        this.name_ = "";
    }

    public static void updateBirthday(User user, long birthday) {
        user.setBirthday(birthday);
    }

    public static void updateGenderId(User user, int value) {
        user.setGenderId(value);
    }

    public static void updateHeight(User user, int value) {
        user.setHeight(value);
    }

    public static void updateId(User user, int value) {
        user.setId(value);
    }

    public static void updateName(User user, String value) {
        user.setName(value);
    }

    public static void updatePhoneNumber(User user, String value) {
        user.setPhoneNumber(value);
    }

    public static void updateProgramGoalId(User user, int value) {
        user.setProgramGoalId(value);
    }

    public static void updateTrainingLevelId(User user, int value) {
        user.setTrainingLevelId(value);
    }

    public static void updateWorkoutDayNumberPerWeekId(User user, int value) {
        user.setWorkoutDayNumberPerWeekId(value);
    }

    private void clearBirthday() {
        this.birthday_ = 0;
    }

    private void clearDeprecatedWeight() {
        this.deprecatedWeight_ = 0;
    }

    private void clearGenderId() {
        this.genderId_ = 0;
    }

    private void clearHeight() {
        this.height_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearName() {
        this.name_ = User.getDefaultInstance().getName();
    }

    private void clearPhoneNumber() {
        this.phoneNumber_ = User.getDefaultInstance().getPhoneNumber();
    }

    private void clearProgramGoalId() {
        this.programGoalId_ = 0;
    }

    private void clearTrainingLevelId() {
        this.trainingLevelId_ = 0;
    }

    private void clearWorkoutDayNumberPerWeekId() {
        this.workoutDayNumberPerWeekId_ = 0;
    }

    public static User defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.calnotro.ir.datastore.User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.calnotro.ir.datastore.User.Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static com.calnotro.ir.datastore.User parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.calnotro.ir.datastore.User parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<User> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBirthday(long birthday) {
        this.birthday_ = birthday;
    }

    private void setDeprecatedWeight(int value) {
        this.deprecatedWeight_ = value;
    }

    private void setGenderId(int value) {
        this.genderId_ = value;
    }

    private void setHeight(int value) {
        this.height_ = value;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setPhoneNumber(String value) {
        value.getClass();
        this.phoneNumber_ = value;
    }

    private void setPhoneNumberBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phoneNumber_ = byteString.toStringUtf8();
    }

    private void setProgramGoalId(int value) {
        this.programGoalId_ = value;
    }

    private void setTrainingLevelId(int value) {
        this.trainingLevelId_ = value;
    }

    private void setWorkoutDayNumberPerWeekId(int value) {
        this.workoutDayNumberPerWeekId_ = value;
    }

    public static com.calnotro.ir.datastore.User.Builder newBuilder(User user) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(user);
    }

    public static com.calnotro.ir.datastore.User parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static com.calnotro.ir.datastore.User parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static com.calnotro.ir.datastore.User parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static com.calnotro.ir.datastore.User parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static com.calnotro.ir.datastore.User parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static com.calnotro.ir.datastore.User parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static com.calnotro.ir.datastore.User parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static com.calnotro.ir.datastore.User parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static com.calnotro.ir.datastore.User parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static com.calnotro.ir.datastore.User parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(User.defaultInstance(), "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0002\u0007\u0004\b\u0004\t\u0004\n\u0004", new Object[]{"phoneNumber_", "name_", "genderId_", "height_", "deprecatedWeight_", "birthday_", "programGoalId_", "trainingLevelId_", "workoutDayNumberPerWeekId_", "id_"});
            case 3:
                return new User();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (com.calnotro.ir.datastore.User.class) {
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

    public long getBirthday() {
        return this.birthday_;
    }

    public int getDeprecatedWeight() {
        return this.deprecatedWeight_;
    }

    public int getGenderId() {
        return this.genderId_;
    }

    public int getHeight() {
        return this.height_;
    }

    public int getId() {
        return this.id_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPhoneNumber() {
        return this.phoneNumber_;
    }

    public ByteString getPhoneNumberBytes() {
        return ByteString.copyFromUtf8(this.phoneNumber_);
    }

    public int getProgramGoalId() {
        return this.programGoalId_;
    }

    public int getTrainingLevelId() {
        return this.trainingLevelId_;
    }

    public int getWorkoutDayNumberPerWeekId() {
        return this.workoutDayNumberPerWeekId_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User, User.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(User.defaultInstance());
        }

        public Builder setBirthday(long value) {
            copyOnWrite();
            instance.setBirthday(value);
            return this;
        }

        public Builder setGenderId(int value) {
            copyOnWrite();
            instance.setGenderId(value);
            return this;
        }

        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        public Builder setId(int value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        public Builder setPhoneNumber(String value) {
            copyOnWrite();
            instance.setPhoneNumber(value);
            return this;
        }

        public Builder setProgramGoalId(int value) {
            copyOnWrite();
            instance.setProgramGoalId(value);
            return this;
        }

        public Builder setTrainingLevelId(int value) {
            copyOnWrite();
            instance.setTrainingLevelId(value);
            return this;
        }

        public Builder setWorkoutDayNumberPerWeekId(int value) {
            copyOnWrite();
            instance.setWorkoutDayNumberPerWeekId(value);
            return this;
        }
    }

}
