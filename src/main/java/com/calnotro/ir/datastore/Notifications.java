package com.calnotro.ir.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import proto.DayOfWeek;
import proto.DeprecatedReminderOrBuilder;

public final class Notifications extends GeneratedMessageLite<Notifications, Notifications.Builder> implements MessageLiteOrBuilder {
   public static final int DEPRECATEDISAUTONOTIFICATIONENABLE_FIELD_NUMBER = 4;
   public static final int DEPRECATEDREMINDER_FIELD_NUMBER = 3;
   public static final int ISENABLE_FIELD_NUMBER = 1;
   public static final int ISMIGRATEDTOSEPARATEDTIME_FIELD_NUMBER = 8;
   private static volatile Parser<Notifications> PARSER;
   public static final int SELECTEDDAYS_FIELD_NUMBER = 7;
   public static final int SELECTEDHOUR_FIELD_NUMBER = 5;
   public static final int SELECTEDMIN_FIELD_NUMBER = 6;
   private static final Internal.ListAdapter.Converter<Integer, DayOfWeek> selectedDays_converter_ = new Internal.ListAdapter.Converter<Integer, DayOfWeek>() {
      public DayOfWeek convert(Integer number) {
         DayOfWeek day = DayOfWeek.forNumber(number);
         if (day == null) {
            day = DayOfWeek.UNRECOGNIZED;
         }

         return day;
      }
   };
   private static final Notifications DEFAULT_INSTANCE;
   private boolean deprecatedIsAutoNotificationEnable_;
   private boolean isEnable_;
   private boolean isMigratedToSeparatedTime_;
   private Internal.ProtobufList<DeprecatedReminder> deprecatedReminder_ = emptyProtobufList();
   private int selectedDaysMemoizedSerializedSize;
   private Internal.IntList selectedDays_ = emptyIntList();
   private int selectedHour_;
   private int selectedMin_;

   static {
      Notifications instance = new Notifications();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Notifications.class, instance);
   }

   private Notifications() {
   }

   public static void addAllSelectedDaysOn(Notifications notifications, Iterable iterable) {
      notifications.addAllSelectedDays(iterable);
   }

   private void addAllDeprecatedReminder(Iterable<? extends DeprecatedReminder> reminders) {
      this.ensureDeprecatedReminderIsMutable();
      AbstractMessageLite.addAll(reminders, this.deprecatedReminder_);
   }

   private void addAllSelectedDays(Iterable<? extends DayOfWeek> days) {
      this.ensureSelectedDaysIsMutable();
      Iterator iterator = days.iterator();

      while(iterator.hasNext()) {
         int number = ((DayOfWeek)iterator.next()).getNumber();
         this.selectedDays_.addInt(number);
      }

   }

   private void addAllSelectedDaysValue(Iterable<Integer> values) {
      this.ensureSelectedDaysIsMutable();
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         int value = (Integer)iterator.next();
         this.selectedDays_.addInt(value);
      }

   }

   private void addDeprecatedReminder(DeprecatedReminder reminder) {
      reminder.getClass();
      this.ensureDeprecatedReminderIsMutable();
      this.deprecatedReminder_.add(reminder);
   }

   private void addSelectedDays(DayOfWeek day) {
      day.getClass();
      this.ensureSelectedDaysIsMutable();
      this.selectedDays_.addInt(day.getNumber());
   }

   private void addSelectedDaysValue(int value) {
      this.ensureSelectedDaysIsMutable();
      this.selectedDays_.addInt(value);
   }

   public static void addSelectedDayOn(Notifications notifications, DayOfWeek day) {
      notifications.addSelectedDays(day);
   }

   public static void clearDeprecatedIsAutoNotificationEnableOn(Notifications notifications) {
      notifications.clearDeprecatedIsAutoNotificationEnable();
   }

   private void clearDeprecatedIsAutoNotificationEnable() {
      this.deprecatedIsAutoNotificationEnable_ = false;
   }

   private void clearDeprecatedReminder() {
      this.deprecatedReminder_ = emptyProtobufList();
   }

   private void clearIsEnable() {
      this.isEnable_ = false;
   }

   private void clearIsMigratedToSeparatedTime() {
      this.isMigratedToSeparatedTime_ = false;
   }

   private void clearSelectedDays() {
      this.selectedDays_ = emptyIntList();
   }

   private void clearSelectedHour() {
      this.selectedHour_ = 0;
   }

   private void clearSelectedMin() {
      this.selectedMin_ = 0;
   }

   public static void clearDeprecatedReminderOn(Notifications notifications) {
      notifications.clearDeprecatedReminder();
   }

   public static void clearSelectedDaysOn(Notifications notifications) {
      notifications.clearSelectedDays();
   }

   private void ensureDeprecatedReminderIsMutable() {
      Internal.ProtobufList<DeprecatedReminder> reminders = this.deprecatedReminder_;
      if (!reminders.isModifiable()) {
         this.deprecatedReminder_ = GeneratedMessageLite.mutableCopy(reminders);
      }

   }

   private void ensureSelectedDaysIsMutable() {
      Internal.IntList days = this.selectedDays_;
      if (!days.isModifiable()) {
         this.selectedDays_ = GeneratedMessageLite.mutableCopy(days);
      }

   }

   public static void resetDeprecatedIsAutoNotificationEnable(Notifications notifications) {
      notifications.setDeprecatedIsAutoNotificationEnable(false);
   }

   public static void setIsEnableOn(Notifications notifications, boolean isEnable) {
      notifications.setIsEnable(isEnable);
   }

   public static Notifications getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setIsMigratedToSeparatedTimeOn(Notifications notifications) {
      notifications.setIsMigratedToSeparatedTime(true);
   }

   public static void setSelectedHourOn(Notifications notifications, int hour) {
      notifications.setSelectedHour(hour);
   }

   public static void setSelectedMinOn(Notifications notifications, int minute) {
      notifications.setSelectedMin(minute);
   }

   public static Notifications defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Notifications.Builder newBuilder() {
      return (Notifications.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Notifications parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Notifications parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<Notifications> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeDeprecatedReminder(int index) {
      this.ensureDeprecatedReminderIsMutable();
      this.deprecatedReminder_.remove(index);
   }

   private void setDeprecatedIsAutoNotificationEnable(boolean value) {
      this.deprecatedIsAutoNotificationEnable_ = value;
   }

   private void setDeprecatedReminder(int index, DeprecatedReminder reminder) {
      reminder.getClass();
      this.ensureDeprecatedReminderIsMutable();
      this.deprecatedReminder_.set(index, reminder);
   }

   private void setIsEnable(boolean value) {
      this.isEnable_ = value;
   }

   private void setIsMigratedToSeparatedTime(boolean value) {
      this.isMigratedToSeparatedTime_ = value;
   }

   private void setSelectedDays(int index, DayOfWeek day) {
      day.getClass();
      this.ensureSelectedDaysIsMutable();
      this.selectedDays_.setInt(index, day.getNumber());
   }

   private void setSelectedDaysValue(int index, int value) {
      this.ensureSelectedDaysIsMutable();
      this.selectedDays_.setInt(index, value);
   }

   private void setSelectedHour(int value) {
      this.selectedHour_ = value;
   }

   private void setSelectedMin(int value) {
      this.selectedMin_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"isEnable_", "deprecatedReminder_", DeprecatedReminder.class, "deprecatedIsAutoNotificationEnable_", "selectedHour_", "selectedMin_", "selectedDays_", "isMigratedToSeparatedTime_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0002\u0000\u0001\u0007\u0003\u001b\u0004\u0007\u0005\u0004\u0006\u0004\u0007,\b\u0007", objects);
      case 3:
         return new Notifications();
      case 4:
         return new Notifications.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Notifications> current = PARSER;
         Parser<Notifications> parser = current;
         if (current == null) {
            synchronized(Notifications.class) {
               current = PARSER;
               parser = current;
               if (current == null) {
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

   public boolean getDeprecatedIsAutoNotificationEnable() {
      return this.deprecatedIsAutoNotificationEnable_;
   }

   public DeprecatedReminder getDeprecatedReminder(int index) {
      return this.deprecatedReminder_.get(index);
   }

   public int getDeprecatedReminderCount() {
      return this.deprecatedReminder_.size();
   }

   public List<DeprecatedReminder> getDeprecatedReminderList() {
      return this.deprecatedReminder_;
   }

   public DeprecatedReminderOrBuilder getDeprecatedReminderOrBuilder(int index) {
      return this.deprecatedReminder_.get(index);
   }

   public List<? extends DeprecatedReminderOrBuilder> getDeprecatedReminderOrBuilderList() {
      return this.deprecatedReminder_;
   }

   public boolean getIsEnable() {
      return this.isEnable_;
   }

   public boolean getIsMigratedToSeparatedTime() {
      return this.isMigratedToSeparatedTime_;
   }

   public DayOfWeek getSelectedDays(int index) {
      DayOfWeek day = DayOfWeek.forNumber(this.selectedDays_.getInt(index));
      if (day == null) {
         day = DayOfWeek.UNRECOGNIZED;
      }

      return day;
   }

   public int getSelectedDaysCount() {
      return this.selectedDays_.size();
   }

   public List<DayOfWeek> getSelectedDaysList() {
      return new Internal.ListAdapter<>(this.selectedDays_, selectedDays_converter_);
   }

   public int getSelectedDaysValue(int index) {
      return this.selectedDays_.getInt(index);
   }

   public List<Integer> getSelectedDaysValueList() {
      return this.selectedDays_;
   }

   public int getSelectedHour() {
      return this.selectedHour_;
   }

   public int getSelectedMin() {
      return this.selectedMin_;
   }

   public static Notifications.Builder newBuilder(Notifications prototype) {
      return (Notifications.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Notifications parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Notifications parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Notifications parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   private void addDeprecatedReminder(int index, DeprecatedReminder reminder) {
      reminder.getClass();
      this.ensureDeprecatedReminderIsMutable();
      this.deprecatedReminder_.add(index, reminder);
   }

   public static Notifications parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Notifications parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Notifications parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Notifications parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Notifications parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Notifications parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Notifications parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Notifications, Notifications.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(Notifications.defaultInstance());
      }

      public Notifications.Builder setIsEnable(boolean value) {
         this.copyOnWrite();
         this.instance.setIsEnable(value);
         return this;
      }

      public Notifications.Builder setIsMigratedToSeparatedTime(boolean value) {
         this.copyOnWrite();
         this.instance.setIsMigratedToSeparatedTime(value);
         return this;
      }

      public Notifications.Builder setSelectedHour(int value) {
         this.copyOnWrite();
         this.instance.setSelectedHour(value);
         return this;
      }

      public Notifications.Builder setSelectedMin(int value) {
         this.copyOnWrite();
         this.instance.setSelectedMin(value);
         return this;
      }

      public Notifications.Builder addSelectedDays(DayOfWeek day) {
         this.copyOnWrite();
         this.instance.addSelectedDays(day);
         return this;
      }

      public Notifications.Builder addAllSelectedDays(Iterable<? extends DayOfWeek> days) {
         this.copyOnWrite();
         this.instance.addAllSelectedDays(days);
         return this;
      }

      public Notifications.Builder clearSelectedDays() {
         this.copyOnWrite();
         this.instance.clearSelectedDays();
         return this;
      }

      public Notifications.Builder clearDeprecatedReminder() {
         this.copyOnWrite();
         this.instance.clearDeprecatedReminder();
         return this;
      }

      public Notifications.Builder setDeprecatedIsAutoNotificationEnable(boolean value) {
         this.copyOnWrite();
         this.instance.setDeprecatedIsAutoNotificationEnable(value);
         return this;
      }

      public Notifications.Builder clearDeprecatedIsAutoNotificationEnable() {
         this.copyOnWrite();
         this.instance.clearDeprecatedIsAutoNotificationEnable();
         return this;
      }
   }
}
