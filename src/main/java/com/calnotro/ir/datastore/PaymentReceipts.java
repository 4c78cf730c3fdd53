package com.calnotro.ir.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the user's payment receipts.
 */
public final class PaymentReceipts extends
        GeneratedMessageLite<
                PaymentReceipts, PaymentReceipts.PaymentReceiptsBuilder>
        implements MessageLiteOrBuilder{
    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private Internal.ProtobufList<PaymentReceipt>
            paymentReceipts_ = emptyProtobufList();

    private PaymentReceipts() {}

    public static void addAllPaymentReceipts2(PaymentReceipts paymentReceipts, ArrayList<PaymentReceipt> paymentReceiptArrayList) {
        paymentReceipts.addAllPaymentReceipts(paymentReceiptArrayList);
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private void addAllPaymentReceipts(
            Iterable<? extends PaymentReceipt> values) {
        ensurePaymentReceiptsIsMutable();
        AbstractMessageLite.addAll(values, paymentReceipts_);
    }

    public static void addPaymentReceipts2(PaymentReceipts paymentReceipts, PaymentReceipt paymentReceipt) {
        paymentReceipts.addPaymentReceipts(paymentReceipt);
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private void addPaymentReceipts(PaymentReceipt value) {
        value.getClass();
        ensurePaymentReceiptsIsMutable();
        paymentReceipts_.add(value);
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private void addPaymentReceipts(int index, PaymentReceipt value) {
        value.getClass();
        ensurePaymentReceiptsIsMutable();
        paymentReceipts_.add(index, value);
    }

    public static void clearPaymentReceipts2(PaymentReceipts paymentReceipts) {
        paymentReceipts.clearPaymentReceipts();
    }


    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private void clearPaymentReceipts() {
        paymentReceipts_ = emptyProtobufList();
    }


    public static PaymentReceipts defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private void ensurePaymentReceiptsIsMutable() {
        Internal.ProtobufList<PaymentReceipt> tmp = paymentReceipts_;
        if (!tmp.isModifiable()) {
            paymentReceipts_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static PaymentReceipts parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PaymentReceipts getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PaymentReceiptsBuilder newBuilder() {
        return (PaymentReceiptsBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }

    public static PaymentReceipts parseFrom(
            ByteBuffer buf)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, buf);
    }

    public static Parser<PaymentReceipts> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private void removePaymentReceipts(int index) {
        ensurePaymentReceiptsIsMutable();
        paymentReceipts_.remove(index);
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    private void setPaymentReceipts(
            int index, PaymentReceipt value) {
        value.getClass();
        ensurePaymentReceiptsIsMutable();
        paymentReceipts_.set(index, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 3: {
                return new PaymentReceipts();
            }
            case 4: {
                return new PaymentReceipts.PaymentReceiptsBuilder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "paymentReceipts_",
                        PaymentReceipts.PaymentReceipt.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }case 6: {
                Parser<PaymentReceipts> parser =
                        PARSER;
                if (parser == null) {
                    synchronized (PaymentReceipts.class) {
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

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    public PaymentReceipt getPaymentReceipts(int index) {
        return paymentReceipts_.get(index);
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    public int getPaymentReceiptsCount() {
        return paymentReceipts_.size();
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    public List<PaymentReceipt> getPaymentReceiptsList() {
        return paymentReceipts_;
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    public PaymentReceiptOrBuilder getPaymentReceiptsOrBuilder(
            int index) {
        return paymentReceipts_.get(index);
    }

    /**
     * <code>repeated .PaymentReceipts.PaymentReceipt paymentReceipts = 1;</code>
     */
    public List<? extends PaymentReceiptOrBuilder>
    getPaymentReceiptsOrBuilderList() {
        return paymentReceipts_;
    }

    public static PaymentReceipts.PaymentReceiptsBuilder
        newBuilder(
            PaymentReceipts recipts) {
        return DEFAULT_INSTANCE.createBuilder(recipts);
    }

    public static final class PaymentReceiptsBuilder
            extends
            GeneratedMessageLite.Builder<
                    PaymentReceipts, PaymentReceiptsBuilder>
            implements
            MessageLiteOrBuilder {
        // Construct using PaymentReceipts.newBuilder()
        public PaymentReceiptsBuilder() {
            super(PaymentReceipts.defaultInstance());
        }

        public PaymentReceiptsBuilder addPaymentReceipts(PaymentReceipt value) {
            copyOnWrite();
            instance.addPaymentReceipts(value);
            return this;
        }

        public PaymentReceiptsBuilder removePaymentReceipts(int index) {
            copyOnWrite();
            instance.removePaymentReceipts(index);
            return this;
        }

        public PaymentReceiptsBuilder addAllPaymentReceipts(Iterable<? extends PaymentReceipt> values) {
            copyOnWrite();
            instance.addAllPaymentReceipts(values);
            return this;
        }

        public PaymentReceiptsBuilder clearPaymentReceipts() {
            copyOnWrite();
            instance.clearPaymentReceipts();
            return this;
        }
    }

    /**
     * Read-only view of a single payment receipt.
     */
    public interface PaymentReceiptOrBuilder extends MessageLiteOrBuilder {}


    public static PaymentReceipts parseFrom(
            byte[] data,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, er);
    }

    public static PaymentReceipts parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, buf, er);
    }

    public static PaymentReceipts parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentReceipts parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, er);
    }

    public static PaymentReceipts parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static PaymentReceipts parseFrom(
            ByteString data,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, er);
    }

    public static PaymentReceipts parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentReceipts parseFrom(
            InputStream input,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, er);
    }

    public static PaymentReceipts parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static PaymentReceipts parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite er)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, er);
    }

    /**
     * corresponds to a single payment. contains token + a tag for the product.
     */
    public static final class PaymentReceipt
            extends
            GeneratedMessageLite<
                    PaymentReceipt, PaymentReceipt.PaymentReceiptBuilder>
            implements
            PaymentReceiptOrBuilder {
        public static final int PAYMENTTOKEN_FIELD_NUMBER = 1;
        public static final int PRODUCTID_FIELD_NUMBER = 2;
        public static final int PRODUCTTITLE_FIELD_NUMBER = 3;

        /**
         * <code>string paymentToken = 1;</code>
         */
        private String paymentToken_ = "";

        private PaymentReceipt() {}

        /**
         * <code>string paymentToken = 1;</code>
         */
        public String getPaymentToken() {
            return paymentToken_;
        }

        public static void setPaymentToken2(PaymentReceipt paymentReceipt, String value){paymentReceipt.setPaymentToken(value);}

        /**
         * <code>string paymentToken = 1;</code>
         */
        private void setPaymentToken(String value) {
            value.getClass();
            paymentToken_ = value;
        }

        /**
         * <code>string paymentToken = 1;</code>
         */
        public ByteString getPaymentTokenBytes() {
            return ByteString.copyFromUtf8(paymentToken_);
        }

        /**
         * <code>string paymentToken = 1;</code>
         */
        private void setPaymentTokenBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            paymentToken_ = value.toStringUtf8();
        }

        /**
         * <code>string paymentToken = 1;</code>
         */
        private void clearPaymentToken() {
            paymentToken_ = getDefaultInstance().getPaymentToken();
        }

        /**
         * <code>string productId = 2;</code>
         */
        private String productId_ = "";

        public String getProductId() {
            return productId_;
        }

        public static void setProductId2(PaymentReceipt paymentReceipt, String v) {
            paymentReceipt.setProductId(v);
        }

        /**
         * <code>string productId = 2;</code>
         */
        private void setProductId(String value) {
            value.getClass();
            productId_ = value;
        }

        /**
         * <code>string productId = 2;</code>
         */
        public ByteString getProductIdBytes() {
            return ByteString.copyFromUtf8(productId_);
        }

        /**
         * <code>string productId = 2;</code>
         */
        private void setProductIdBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            productId_ = value.toStringUtf8();
        }

        /**
         * <code>string productId = 2;</code>
         */
        private void clearProductId() {
            productId_ = getDefaultInstance().getProductId();
        }

        /**
         * <code>string productTitle = 3;</code>
         */
        private String productTitle_ = "";

        /**
         * <code>string productTitle = 3;</code>
         */
        public String getProductTitle() {
            return productTitle_;
        }

        public static void setProductTitle2(PaymentReceipt paymentReceipt, String value){paymentReceipt.setProductTitle(value);}

        /**
         * <code>string productTitle = 3;</code>
         */
        private void setProductTitle(String value) {
            value.getClass();
            productTitle_ = value;
        }

        /**
         * <code>string productTitle = 3;</code>
         */
        public ByteString getProductTitleBytes() {
            return ByteString.copyFromUtf8(productTitle_);
        }

        /**
         * <code>string productTitle = 3;</code>
         */
        private void setProductTitleBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            productTitle_ = value.toStringUtf8();
        }

        /**
         * <code>string productTitle = 3;</code>
         */
        private void clearProductTitle() {
            productTitle_ = getDefaultInstance().getProductTitle();
        }

        public static PaymentReceipt defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PaymentReceipt getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PaymentReceiptBuilder newBuilder() {
            return (PaymentReceiptBuilder)
                    DEFAULT_INSTANCE.createBuilder();
        }

        public static PaymentReceipt parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PaymentReceipt parseFrom(
                ByteBuffer buf)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, buf);
        }

        public static Parser<PaymentReceipt> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatches on the ordinal of the requested operation.
            switch (method.ordinal()) {
                case 3: {
                    return new PaymentReceipt();
                }
                case 4: {
                    return new PaymentReceipt.PaymentReceiptBuilder();
                }
                case 2: {
                    Object[] objects = new Object[] {
                            "paymentToken_",
                            "productId_",
                            "productTitle_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 5: {
                    return DEFAULT_INSTANCE;
                }case 6: {
                    Parser<PaymentReceipt> parser =
                            PaymentReceipt.PARSER;
                    if (parser == null) {
                        synchronized (PaymentReceipt.class) {
                            parser = PaymentReceipt.PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PaymentReceipt.PARSER = parser;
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
        // Used by the builder.
        private static final PaymentReceipt DEFAULT_INSTANCE;

        public static PaymentReceiptBuilder newBuilder(PaymentReceipt recipt) {
            return
                    DEFAULT_INSTANCE.createBuilder(recipt);
        }


        public static PaymentReceipt parseFrom(
                byte[] data,
                ExtensionRegistryLite er)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, er);
        }

        public static PaymentReceipt parseFrom(
                ByteBuffer buf,
                ExtensionRegistryLite er)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, buf, er);
        }

        public static PaymentReceipt parseDelimitedFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PaymentReceipt parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite er)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, er);
        }

        public static PaymentReceipt parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static PaymentReceipt parseFrom(
                ByteString data,
                ExtensionRegistryLite er)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, er);
        }

        public static PaymentReceipt parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PaymentReceipt parseFrom(
                InputStream input,
                ExtensionRegistryLite er)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, er);
        }

        public static PaymentReceipt parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PaymentReceipt parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite er)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, er);
        }


        public static final class PaymentReceiptBuilder
                extends
                GeneratedMessageLite.Builder<
                        PaymentReceipt, PaymentReceiptBuilder>
                implements
                PaymentReceiptOrBuilder {
            // Construct using PaymentReceipt.newBuilder()
            public PaymentReceiptBuilder() {
                super(PaymentReceipt.defaultInstance());
            }

            public PaymentReceiptBuilder setPaymentToken(String value) {
                copyOnWrite();
                instance.setPaymentToken(value);
                return this;
            }

            public PaymentReceiptBuilder setProductId(String value) {
                copyOnWrite();
                instance.setProductId(value);
                return this;
            }

            public PaymentReceiptBuilder setProductTitle(String value) {
                copyOnWrite();
                instance.setProductTitle(value);
                return this;
            }
        }
        static {
            DEFAULT_INSTANCE = new PaymentReceipt();
            registerDefaultInstance(
                    PaymentReceipt.class, DEFAULT_INSTANCE);
        }
        private static volatile Parser<PaymentReceipt>
                PARSER;
    }
    private static final PaymentReceipts DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PaymentReceipts();
        registerDefaultInstance(
                PaymentReceipts.class, DEFAULT_INSTANCE);
    }
    public static final int PAYMENTRECEIPTS_FIELD_NUMBER = 1;
    private static volatile Parser<PaymentReceipts> PARSER;
}
