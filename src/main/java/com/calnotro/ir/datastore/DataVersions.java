package com.calnotro.ir.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataVersions extends GeneratedMessageLite<DataVersions, DataVersions.DataVersionsBuilder> implements MessageLiteOrBuilder {
    public static final int DATAVERSIONS_FIELD_NUMBER = 1;

    private static volatile Parser<DataVersions> PARSER;

    private static final DataVersions DEFAULT_INSTANCE = new DataVersions();

    static {
        GeneratedMessageLite.registerDefaultInstance(DataVersions.class, DEFAULT_INSTANCE);
    }

    private DataVersions() {
    }

    private Internal.ProtobufList<DataVersion> dataVersions_ = GeneratedMessageLite.emptyProtobufList();

    public static void addAllDataVersionsTo(DataVersions packetDataVersions,
                                            java.util.ArrayList list) {
        packetDataVersions.addAllDataVersions(list);
    }

    private void addAllDataVersions(java.lang.Iterable<? extends DataVersion> values) {
        ensureDataVersionsIsMutable();
        AbstractMessageLite.addAll(values, dataVersions_);
    }

    private void addDataVersions(DataVersions.DataVersion value) {
        value.getClass();
        ensureDataVersionsIsMutable();
        dataVersions_.add(value);
    }

    public static DataVersions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearDataVersions() {
        dataVersions_ = emptyProtobufList();
    }

    private void ensureDataVersionsIsMutable() {
        Internal.ProtobufList<DataVersion> tmp = dataVersions_;
        if (!tmp.isModifiable()) {
            dataVersions_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static DataVersions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DataVersions.DataVersionsBuilder newBuilder() {
        return (DataVersions.DataVersionsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static DataVersions parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DataVersions parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.google.protobuf.Parser<DataVersions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeDataVersions(int index) {
        ensureDataVersionsIsMutable();
        dataVersions_.remove(index);
    }

    private void setDataVersions(int index, DataVersions.DataVersion value) {
        value.getClass();
        ensureDataVersionsIsMutable();
        dataVersions_.set(index, value);
    }

    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DataVersions();
            }
            case NEW_BUILDER: {
                return new DataVersions.DataVersionsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "dataVersions_",
                        DataVersion.class
                };
                java.lang.String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DataVersions> parser = PARSER;
                if (parser == null) {
                    synchronized (DataVersions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<DataVersions>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public DataVersions.DataVersion getDataVersions(int index) {
        return dataVersions_.get(index);
    }

    public int getDataVersionsCount() {
        return dataVersions_.size();
    }

    public java.util.List<DataVersions.DataVersion> getDataVersionsList() {
        return dataVersions_;
    }

    public DataVersions.DataVersionsOrBuilder getDataVersionsOrBuilder(int index) {
        return dataVersions_.get(index);
    }

    public java.util.List<? extends DataVersions.DataVersionsOrBuilder> getDataVersionsOrBuilderList(
            ) {
        return dataVersions_;
    }

    public static DataVersions.DataVersionsBuilder newBuilder(
            DataVersions prototype) {
        return (DataVersions.DataVersionsBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DataVersions parseDelimitedFrom(java.io.InputStream input,
                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataVersions parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataVersions parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addDataVersions(int index, DataVersions.DataVersion value) {
        value.getClass();
        ensureDataVersionsIsMutable();
        dataVersions_.add(index, value);
    }

    public static DataVersions parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataVersions parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DataVersions parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DataVersions parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataVersions parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DataVersions parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DataVersions parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public interface DataVersionsOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class DataVersion extends GeneratedMessageLite<DataVersion, DataVersion.DataVersionBuilder> implements DataVersionsOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;

        public static final int PUBLISHEDAT_FIELD_NUMBER = 5;

        public static final int RESOURCE_FIELD_NUMBER = 3;

        public static final int VERSION_FIELD_NUMBER = 2;

        private static volatile Parser<DataVersion> PARSER;

        private static final DataVersion DEFAULT_INSTANCE = new DataVersion();

        static {
            GeneratedMessageLite.registerDefaultInstance(DataVersion.class, DEFAULT_INSTANCE);
        }

        private DataVersion() {
        }

        private int id_;

        private int version_;

        public static void setIdOf(int packetDataVersionsDataVersionId,
                                   DataVersions.DataVersion packetDataVersionsDataVersion) {
            packetDataVersionsDataVersion.setId(packetDataVersionsDataVersionId);
        }

        public static void setPublishedAtOf(DataVersions.DataVersion packetDataVersionsDataVersion,
                                            java.lang.String packetDataVersionsDataVersionPublishedAt) {
            packetDataVersionsDataVersion.setPublishedAt(packetDataVersionsDataVersionPublishedAt);
        }

        public static void setResourceOf(DataVersions.DataVersion packetDataVersionsDataVersion,
                                         java.lang.String packetDataVersionsDataVersionResource) {
            packetDataVersionsDataVersion.setResource(packetDataVersionsDataVersionResource);
        }

        private void clearId() {
            id_ = 0;
        }

        private void clearPublishedAt() {
            publishedAt_ = getDefaultInstance().getPublishedAt();
        }

        private void clearResource() {
            resource_ = getDefaultInstance().getResource();
        }

        private void clearVersion() {
            version_ = 0;
        }

        public static void setVersionOf(int packetDataVersionsDataVersionVersion,
                                        DataVersions.DataVersion packetDataVersionsDataVersion) {
            packetDataVersionsDataVersion.setVersion(packetDataVersionsDataVersionVersion);
        }

        public static DataVersions.DataVersion defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DataVersions.DataVersion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static DataVersions.DataVersion.DataVersionBuilder newBuilder() {
            return (DataVersions.DataVersion.DataVersionBuilder)DEFAULT_INSTANCE.createBuilder();
        }

        public static DataVersions.DataVersion parseDelimitedFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DataVersions.DataVersion parseFrom(java.nio.ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static com.google.protobuf.Parser<DataVersions.DataVersion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setId(int value) {
            id_ = value;
        }

        private void setPublishedAt(java.lang.String value) {
            value.getClass();
            publishedAt_ = value;
        }

        private void setPublishedAtBytes(com.google.protobuf.ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            publishedAt_ = value.toStringUtf8();
        }

        private void setResource(java.lang.String value) {
            value.getClass();
            resource_ = value;
        }

        private void setResourceBytes(com.google.protobuf.ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            resource_ = value.toStringUtf8();
        }

        private void setVersion(int value) {
            version_ = value;
        }

        @java.lang.Override
        public final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DataVersion();
                }
                case NEW_BUILDER: {
                    return new DataVersion.DataVersionBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "id_",
                            "version_",
                            "resource_",
                            "publishedAt_"
                    };
                    java.lang.String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<DataVersion> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataVersion.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser =
                                                new DefaultInstanceBasedParser<DataVersion>(
                                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }

        private java.lang.String publishedAt_ = "";

        private java.lang.String resource_ = "";

        public int getId() {
            return id_;
        }

        public java.lang.String getPublishedAt() {
            return publishedAt_;
        }

        public com.google.protobuf.ByteString getPublishedAtBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(publishedAt_);
        }

        public java.lang.String getResource() {
            return resource_;
        }

        public com.google.protobuf.ByteString getResourceBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(resource_);
        }

        public int getVersion() {
            return version_;
        }

        public static DataVersion.DataVersionBuilder newBuilder(
                DataVersion prototype) {
            return (DataVersion.DataVersionBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static DataVersion parseDelimitedFrom(java.io.InputStream input,
                                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataVersion parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataVersion parseFrom(com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataVersion parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataVersion parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataVersion parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DataVersion parseFrom(java.io.InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataVersion parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DataVersion parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataVersion parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class DataVersionBuilder extends GeneratedMessageLite.Builder<DataVersion, DataVersion.DataVersionBuilder> implements DataVersionsOrBuilder {
            public DataVersionBuilder() {
                super(DataVersion.defaultInstance());
            }

            public DataVersion.DataVersionBuilder setId(int value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public DataVersion.DataVersionBuilder setVersion(int value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }

            public DataVersion.DataVersionBuilder setResource(java.lang.String value) {
                copyOnWrite();
                instance.setResource(value);
                return this;
            }

            public DataVersion.DataVersionBuilder setPublishedAt(java.lang.String value) {
                copyOnWrite();
                instance.setPublishedAt(value);
                return this;
            }
        }
    }

    public static final class DataVersionsBuilder extends GeneratedMessageLite.Builder<DataVersions, DataVersions.DataVersionsBuilder> implements MessageLiteOrBuilder {
        public DataVersionsBuilder() {
            super(DataVersions.defaultInstance());
        }

        public DataVersions.DataVersionsBuilder addAllDataVersions(java.lang.Iterable<? extends DataVersion> values) {
            copyOnWrite();
            instance.addAllDataVersions(values);
            return this;
        }
    }
}
