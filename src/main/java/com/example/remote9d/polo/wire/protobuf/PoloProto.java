package com.example.remote9d.polo.wire.protobuf;

public final class PoloProto {
  private PoloProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public static final class SecretAck
      extends com.google.protobuf.GeneratedMessageLite<
          SecretAck, SecretAck.Builder> implements
      SecretAckOrBuilder {
    private SecretAck() {
      secret_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int SECRET_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString secret_;
    public boolean hasSecret() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.google.protobuf.ByteString getSecret() {
      return secret_;
    }
    public void setSecret(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      secret_ = value;
    }
    public void clearSecret() {
      bitField0_ = (bitField0_ & ~0x00000001);
      secret_ = getDefaultInstance().getSecret();
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAckOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasSecret() {
        return instance.hasSecret();
      }
      @Override
      public com.google.protobuf.ByteString getSecret() {
        return instance.getSecret();
      }
      public Builder setSecret(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecret(value);
        return this;
      }
      public Builder clearSecret() {
        copyOnWrite();
        instance.clearSecret();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "secret_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private byte memoizedIsInitialized = 2;
    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck DEFAULT_INSTANCE;
    static {
      SecretAck defaultInstance = new SecretAck();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SecretAck.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SecretAck> PARSER;

    public static com.google.protobuf.Parser<SecretAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface SecretAckOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSecret();
    com.google.protobuf.ByteString getSecret();
  }

  public static final class Secret
      extends com.google.protobuf.GeneratedMessageLite<
          Secret, Secret.Builder> implements
      SecretOrBuilder {
    private Secret() {
      secret_ = com.google.protobuf.ByteString.EMPTY;
    }
    private int bitField0_;
    public static final int SECRET_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString secret_;
    public boolean hasSecret() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.google.protobuf.ByteString getSecret() {
      return secret_;
    }
    public void setSecret(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      secret_ = value;
    }
    public void clearSecret() {
      bitField0_ = (bitField0_ & ~0x00000001);
      secret_ = getDefaultInstance().getSecret();
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.Secret prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.Secret, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.SecretOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.Secret.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasSecret() {
        return instance.hasSecret();
      }
      @Override
      public com.google.protobuf.ByteString getSecret() {
        return instance.getSecret();
      }
      public Builder setSecret(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecret(value);
        return this;
      }
      public Builder clearSecret() {
        copyOnWrite();
        instance.clearSecret();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.Secret();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "secret_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u150a\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.Secret> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.Secret.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.Secret>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private byte memoizedIsInitialized = 2;
    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.Secret DEFAULT_INSTANCE;
    static {
      Secret defaultInstance = new Secret();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Secret.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Secret getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Secret> PARSER;

    public static com.google.protobuf.Parser<Secret> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface SecretOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSecret();
    com.google.protobuf.ByteString getSecret();
  }

  public static final class ConfigurationAck
      extends com.google.protobuf.GeneratedMessageLite<
          ConfigurationAck, ConfigurationAck.Builder> implements
      ConfigurationAckOrBuilder {
    private ConfigurationAck() {
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAckOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = null;
            String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck DEFAULT_INSTANCE;
    static {
      ConfigurationAck defaultInstance = new ConfigurationAck();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ConfigurationAck.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ConfigurationAck> PARSER;

    public static com.google.protobuf.Parser<ConfigurationAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ConfigurationAckOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

  }

  public static final class Configuration
      extends com.google.protobuf.GeneratedMessageLite<
          Configuration, Configuration.Builder> implements
      ConfigurationOrBuilder {
    private Configuration() {
    }
    private int bitField0_;
    public static final int ENCODING_FIELD_NUMBER = 1;
    private com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding encoding_;
    @Override
    public boolean hasEncoding() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getEncoding() {
      return encoding_ == null ? com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.getDefaultInstance() : encoding_;
    }
    public void setEncoding(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      encoding_ = value;
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergeEncoding(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      if (encoding_ != null &&
          encoding_ != com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.getDefaultInstance()) {
        encoding_ =
            com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.newBuilder(encoding_).mergeFrom(value).buildPartial();
      } else {
        encoding_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    public void clearEncoding() {  encoding_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CLIENT_ROLE_FIELD_NUMBER = 2;
    private int clientRole_;
    @Override
    public boolean hasClientRole() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getClientRole() {
      return clientRole_;
    }
    public void setClientRole(int value) {
      bitField0_ |= 0x00000002;
      clientRole_ = value;
    }
    public void clearClientRole() {
      bitField0_ = (bitField0_ & ~0x00000002);
      clientRole_ = 0;
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }



      @Override
      public boolean hasEncoding() {
        return instance.hasEncoding();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getEncoding() {
        return instance.getEncoding();
      }
      public Builder setEncoding(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.setEncoding(value);
        return this;
      }
      public Builder setEncoding(
          com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.Builder builderForValue) {
        copyOnWrite();
        instance.setEncoding(builderForValue.build());
        return this;
      }
      public Builder mergeEncoding(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.mergeEncoding(value);
        return this;
      }
      public Builder clearEncoding() {  copyOnWrite();
        instance.clearEncoding();
        return this;
      }

      @Override
      public boolean hasClientRole() {
        return instance.hasClientRole();
      }
      @Override
      public int getClientRole() {
        return instance.getClientRole();
      }
      public Builder setClientRole(int value) {
        copyOnWrite();
        instance.setClientRole(value);
        return this;
      }
      public Builder clearClientRole() {
        copyOnWrite();
        instance.clearClientRole();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "encoding_",
              "clientRole_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000" +
                "\u0002\u150b\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private byte memoizedIsInitialized = 2;
    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration DEFAULT_INSTANCE;
    static {
      Configuration defaultInstance = new Configuration();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Configuration.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Configuration> PARSER;

    public static com.google.protobuf.Parser<Configuration> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ConfigurationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasEncoding();
    com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getEncoding();

    boolean hasClientRole();
    int getClientRole();
  }

  public static final class Options
      extends com.google.protobuf.GeneratedMessageLite<
          Options, Options.Builder> implements
      OptionsOrBuilder {
    private Options() {
      inputEncodings_ = emptyProtobufList();
      outputEncodings_ = emptyProtobufList();
    }

    public static final class Encoding
        extends com.google.protobuf.GeneratedMessageLite<
            Encoding, Encoding.Builder> implements
        EncodingOrBuilder {
      private Encoding() {
      }
      public enum EncodingType
          implements com.google.protobuf.Internal.EnumLite {
        ENCODING_TYPE_UNKNOWN(0),
        ENCODING_TYPE_ALPHANUMERIC(1),
        ENCODING_TYPE_NUMERIC(2),
        ENCODING_TYPE_HEXADECIMAL(3),
        ENCODING_TYPE_QRCODE(4),
        ;

        public static final int ENCODING_TYPE_UNKNOWN_VALUE = 0;
        public static final int ENCODING_TYPE_ALPHANUMERIC_VALUE = 1;
        public static final int ENCODING_TYPE_NUMERIC_VALUE = 2;
        public static final int ENCODING_TYPE_HEXADECIMAL_VALUE = 3;
        public static final int ENCODING_TYPE_QRCODE_VALUE = 4;


        @Override
        public final int getNumber() {
          return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static EncodingType valueOf(int value) {
          return forNumber(value);
        }

        public static EncodingType forNumber(int value) {
          switch (value) {
            case 0: return ENCODING_TYPE_UNKNOWN;
            case 1: return ENCODING_TYPE_ALPHANUMERIC;
            case 2: return ENCODING_TYPE_NUMERIC;
            case 3: return ENCODING_TYPE_HEXADECIMAL;
            case 4: return ENCODING_TYPE_QRCODE;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<EncodingType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
            EncodingType> internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<EncodingType>() {
                @Override
                public EncodingType findValueByNumber(int number) {
                  return EncodingType.forNumber(number);
                }
              };

        public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
          return EncodingTypeVerifier.INSTANCE;
        }

        public static final class EncodingTypeVerifier implements
             com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new EncodingTypeVerifier();

            private EncodingTypeVerifier() {}

            @Override
            public boolean isInRange(int number) {
              return EncodingType.forNumber(number) != null;
            }
          }

        private final int value;

        private EncodingType(int value) {
          this.value = value;
        }

      }

      private int bitField0_;
      public static final int TYPE_FIELD_NUMBER = 1;
      private int type_;
      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @Override
      public int getType() {
        return type_;
      }
      public void setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
      }
      public void clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
      }

      public static final int SYMBOL_LENGTH_FIELD_NUMBER = 2;
      @Override
      public boolean hasSymbolLength() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @Override
      public int getSymbolLength() {
        return symbolLength_;
      }
      public void setSymbolLength(int value) {
        bitField0_ |= 0x00000002;
        symbolLength_ = value;
      }
      public void clearSymbolLength() {
        bitField0_ = (bitField0_ & ~0x00000002);
        symbolLength_ = 0;
      }

      private int symbolLength_;
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding, Builder> implements
          com.example.remote9d.polo.wire.protobuf.PoloProto.Options.EncodingOrBuilder {
        // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasType() {
          return instance.hasType();
        }
        @Override
        public int getType() {
          return instance.getType();
        }
        public Builder setType(int value) {
          copyOnWrite();
          instance.setType(value);
          return this;
        }
        public Builder clearType() {
          copyOnWrite();
          instance.clearType();
          return this;
        }

        @Override
        public boolean hasSymbolLength() {
          return instance.hasSymbolLength();
        }
        @Override
        public int getSymbolLength() {
          return instance.getSymbolLength();
        }
        public Builder setSymbolLength(int value) {
          copyOnWrite();
          instance.setSymbolLength(value);
          return this;
        }
        public Builder clearSymbolLength() {
          copyOnWrite();
          instance.clearSymbolLength();
          return this;
        }

      }
      @Override
      @SuppressWarnings("unchecked")
      public Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              // Field layout descriptor read by the protobuf lite runtime.
              Object[] objects = new Object[] {
                "bitField0_",
                "type_",
                "symbolLength_",
              };
              String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u150b\u0000" +
                  "\u0002\u150b\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> parser = PARSER;
            if (parser == null) {
              synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return Byte.valueOf(memoizedIsInitialized);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private byte memoizedIsInitialized = 2;
      private static final com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding DEFAULT_INSTANCE;
      static {
        Encoding defaultInstance = new Encoding();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          Encoding.class, defaultInstance);
      }

      public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<Encoding> PARSER;

      public static com.google.protobuf.Parser<Encoding> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface EncodingOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasType();
      int getType();

      boolean hasSymbolLength();
      int getSymbolLength();
    }
    public enum RoleType
        implements com.google.protobuf.Internal.EnumLite {
      ROLE_TYPE_UNKNOWN(0),
      ROLE_TYPE_INPUT(1),
      ROLE_TYPE_OUTPUT(2),
      ;

      public static final int ROLE_TYPE_UNKNOWN_VALUE = 0;
      public static final int ROLE_TYPE_INPUT_VALUE = 1;
      public static final int ROLE_TYPE_OUTPUT_VALUE = 2;


      @Override
      public final int getNumber() {
        return value;
      }

      public static RoleType valueOf(int value) {
        switch (value) {
          case 0: return ROLE_TYPE_UNKNOWN;
          case 1: return ROLE_TYPE_INPUT;
          case 2: return ROLE_TYPE_OUTPUT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<RoleType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<
          RoleType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RoleType>() {
              @Override
              public RoleType findValueByNumber(int number) {
                return RoleType.valueOf(number);
              }
            };

      private final int value;

      private RoleType(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    public static final int INPUT_ENCODINGS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> inputEncodings_;
    @Override
    public java.util.List<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> getInputEncodingsList() {
      return inputEncodings_;
    }
    public java.util.List<? extends com.example.remote9d.polo.wire.protobuf.PoloProto.Options.EncodingOrBuilder>
        getInputEncodingsOrBuilderList() {
      return inputEncodings_;
    }
    @Override
    public int getInputEncodingsCount() {
      return inputEncodings_.size();
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getInputEncodings(int index) {
      return inputEncodings_.get(index);
    }
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.EncodingOrBuilder getInputEncodingsOrBuilder(
        int index) {
      return inputEncodings_.get(index);
    }
    @SuppressWarnings("ReferenceEquality")
    private void ensureInputEncodingsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> tmp = inputEncodings_;
      if (!tmp.isModifiable()) {
        inputEncodings_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public void setInputEncodings(
        int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      ensureInputEncodingsIsMutable();
      inputEncodings_.set(index, value);
    }
    public void addInputEncodings(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      ensureInputEncodingsIsMutable();
      inputEncodings_.add(value);
    }
    public void addInputEncodings(
        int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      ensureInputEncodingsIsMutable();
      inputEncodings_.add(index, value);
    }
    @SuppressWarnings("ReferenceEquality")
    public void addAllInputEncodings(
        Iterable<? extends com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> values) {
      ensureInputEncodingsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, inputEncodings_);
    }
    public void clearInputEncodings() {
      inputEncodings_ = emptyProtobufList();
    }
    public void removeInputEncodings(int index) {
      ensureInputEncodingsIsMutable();
      inputEncodings_.remove(index);
    }

    public static final int OUTPUT_ENCODINGS_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> outputEncodings_;
    @Override
    public java.util.List<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> getOutputEncodingsList() {
      return outputEncodings_;
    }
    public java.util.List<? extends com.example.remote9d.polo.wire.protobuf.PoloProto.Options.EncodingOrBuilder>
        getOutputEncodingsOrBuilderList() {
      return outputEncodings_;
    }
    @Override
    public int getOutputEncodingsCount() {
      return outputEncodings_.size();
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getOutputEncodings(int index) {
      return outputEncodings_.get(index);
    }
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.EncodingOrBuilder getOutputEncodingsOrBuilder(
        int index) {
      return outputEncodings_.get(index);
    }
    @SuppressWarnings("ReferenceEquality")
    private void ensureOutputEncodingsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> tmp = outputEncodings_;
      if (!tmp.isModifiable()) {
        outputEncodings_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    public void setOutputEncodings(
        int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      ensureOutputEncodingsIsMutable();
      outputEncodings_.set(index, value);
    }
    public void addOutputEncodings(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      ensureOutputEncodingsIsMutable();
      outputEncodings_.add(value);
    }
    public void addOutputEncodings(
        int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
      value.getClass();
      ensureOutputEncodingsIsMutable();
      outputEncodings_.add(index, value);
    }
    @SuppressWarnings("ReferenceEquality")
    public void addAllOutputEncodings(
        Iterable<? extends com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> values) {
      ensureOutputEncodingsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, outputEncodings_);
    }
    public void clearOutputEncodings() {
      outputEncodings_ = emptyProtobufList();
    }
    public void removeOutputEncodings(int index) {
      ensureOutputEncodingsIsMutable();
      outputEncodings_.remove(index);
    }

    public static final int PREFERRED_ROLE_FIELD_NUMBER = 3;
    private int preferredRole_;
    @Override
    public boolean hasPreferredRole() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getPreferredRole() {
      return preferredRole_;
    }
    public void setPreferredRole(int value) {
      bitField0_ |= 0x00000001;
      preferredRole_ = value;
    }
    public void clearPreferredRole() {
      bitField0_ = (bitField0_ & ~0x00000001);
      preferredRole_ = 0;
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.Options prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.Options, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.OptionsOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.Options.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public java.util.List<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> getInputEncodingsList() {
        return java.util.Collections.unmodifiableList(
            instance.getInputEncodingsList());
      }
      @Override
      public int getInputEncodingsCount() {
        return instance.getInputEncodingsCount();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getInputEncodings(int index) {
        return instance.getInputEncodings(index);
      }
      public Builder setInputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.setInputEncodings(index, value);
        return this;
      }
      public Builder setInputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.Builder builderForValue) {
        copyOnWrite();
        instance.setInputEncodings(index,
            builderForValue.build());
        return this;
      }
      public Builder addInputEncodings(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.addInputEncodings(value);
        return this;
      }
      public Builder addInputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.addInputEncodings(index, value);
        return this;
      }
      public Builder addInputEncodings(
          com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.Builder builderForValue) {
        copyOnWrite();
        instance.addInputEncodings(builderForValue.build());
        return this;
      }
      public Builder addInputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.Builder builderForValue) {
        copyOnWrite();
        instance.addInputEncodings(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllInputEncodings(
          Iterable<? extends com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> values) {
        copyOnWrite();
        instance.addAllInputEncodings(values);
        return this;
      }
      public Builder clearInputEncodings() {
        copyOnWrite();
        instance.clearInputEncodings();
        return this;
      }
      public Builder removeInputEncodings(int index) {
        copyOnWrite();
        instance.removeInputEncodings(index);
        return this;
      }

      @Override
      public java.util.List<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> getOutputEncodingsList() {
        return java.util.Collections.unmodifiableList(
            instance.getOutputEncodingsList());
      }
      @Override
      public int getOutputEncodingsCount() {
        return instance.getOutputEncodingsCount();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getOutputEncodings(int index) {
        return instance.getOutputEncodings(index);
      }
      public Builder setOutputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.setOutputEncodings(index, value);
        return this;
      }
      public Builder setOutputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.Builder builderForValue) {
        copyOnWrite();
        instance.setOutputEncodings(index,
            builderForValue.build());
        return this;
      }
      public Builder addOutputEncodings(com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.addOutputEncodings(value);
        return this;
      }
      public Builder addOutputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding value) {
        copyOnWrite();
        instance.addOutputEncodings(index, value);
        return this;
      }
      public Builder addOutputEncodings(
          com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.Builder builderForValue) {
        copyOnWrite();
        instance.addOutputEncodings(builderForValue.build());
        return this;
      }
      public Builder addOutputEncodings(
          int index, com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.Builder builderForValue) {
        copyOnWrite();
        instance.addOutputEncodings(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllOutputEncodings(
          Iterable<? extends com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding> values) {
        copyOnWrite();
        instance.addAllOutputEncodings(values);
        return this;
      }
      public Builder clearOutputEncodings() {
        copyOnWrite();
        instance.clearOutputEncodings();
        return this;
      }
      public Builder removeOutputEncodings(int index) {
        copyOnWrite();
        instance.removeOutputEncodings(index);
        return this;
      }

      @Override
      public boolean hasPreferredRole() {
        return instance.hasPreferredRole();
      }
      @Override
      public int getPreferredRole() {
        return instance.getPreferredRole();
      }
      public Builder setPreferredRole(int value) {
        copyOnWrite();
        instance.setPreferredRole(value);
        return this;
      }
      public Builder clearPreferredRole() {
        copyOnWrite();
        instance.clearPreferredRole();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.Options();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "inputEncodings_",
              com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.class,
              "outputEncodings_",
              com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding.class,
              "preferredRole_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0002\u0001\u041b\u0002" +
                "\u041b\u0003\u100b\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.Options> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.Options.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.Options>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private byte memoizedIsInitialized = 2;
    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.Options DEFAULT_INSTANCE;
    static {
      Options defaultInstance = new Options();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Options.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.Options getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Options> PARSER;

    public static com.google.protobuf.Parser<Options> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface OptionsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding>
        getInputEncodingsList();
    com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getInputEncodings(int index);
    int getInputEncodingsCount();

    java.util.List<com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding>
        getOutputEncodingsList();
    com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Encoding getOutputEncodings(int index);
    int getOutputEncodingsCount();

    boolean hasPreferredRole();
    int getPreferredRole();
  }

  public static final class OuterMessage
      extends com.google.protobuf.GeneratedMessageLite<
          OuterMessage, OuterMessage.Builder> implements
      OuterMessageOrBuilder {
    private OuterMessage() {
      protocolVersion_ = 1;
    }

    private int bitField0_;
    public static final int PROTOCOL_VERSION_FIELD_NUMBER = 1;
    private int protocolVersion_;
    @Override
    public boolean hasProtocolVersion() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public int getProtocolVersion() {
      return protocolVersion_;
    }
    public void setProtocolVersion(int value) {
      bitField0_ |= 0x00000001;
      protocolVersion_ = value;
    }
    public void clearProtocolVersion() {
      bitField0_ = (bitField0_ & ~0x00000001);
      protocolVersion_ = 1;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    @Override
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getStatus() {
      return status_;
    }
    public void setStatus(int value) {
      bitField0_ |= 0x00000002;
      status_ = value;
    }
    public void clearStatus() {
      bitField0_ = (bitField0_ & ~0x00000002);
      status_ = 0;
    }

    public static final int PAIRINGREQUEST_FIELD_NUMBER = 10;
    public static final int PAIRINGREQUESTACK_FIELD_NUMBER = 11;
    public static final int OPTIONS_FIELD_NUMBER = 20;
    public static final int CONFIGURATION_FIELD_NUMBER = 30;
    public static final int CONFIGURATIONACK_FIELD_NUMBER = 31;
    public static final int SECRET_FIELD_NUMBER = 40;
    public static final int SECRETACK_FIELD_NUMBER = 41;

    private Object request_;
    public enum RequestCase {
      PAIRINGREQUEST(10),
      PAIRINGREQUESTACK(11),
      OPTIONS(20),
      CONFIGURATION(30),
      CONFIGURATIONACK(31),
      SECRET(40),
      SECRETACK(41),
      REQUEST_NOT_SET(0);
      private final int value;
      private RequestCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static RequestCase valueOf(int value) {
        return forNumber(value);
      }

      public static RequestCase forNumber(int value) {
        switch (value) {
          case 10: return PAIRINGREQUEST;
          case 11: return PAIRINGREQUESTACK;
          case 20: return OPTIONS;
          case 30: return CONFIGURATION;
          case 31: return CONFIGURATIONACK;
          case 40: return SECRET;
          case 41: return SECRETACK;
          case 0: return REQUEST_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public RequestCase
    getRequestCase() {
      return RequestCase.forNumber(
          requestCase_);
    }

    public void clearRequest() {
      requestCase_ = 0;
      request_ = null;
    }

    private int requestCase_ = 0;
    @Override
    public boolean hasPairingRequest() {
      return requestCase_ == 10;
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest getPairingRequest() {
      if (requestCase_ == 10) {
         return (com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest) request_;
      }
      return com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest.getDefaultInstance();
    }
    public void setPairingRequest(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest value) {
      value.getClass();
      request_ = value;
      requestCase_ = 10;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergePairingRequest(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest value) {
      value.getClass();
      if (requestCase_ == 10 &&
          request_ != com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest.getDefaultInstance()) {
        request_ = com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest.newBuilder((com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 10;
    }
    public void clearPairingRequest() {
      if (requestCase_ == 10) {
        requestCase_ = 0;
        request_ = null;
      }
    }

    @Override
    public boolean hasPairingRequestAck() {
      return requestCase_ == 11;
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck getPairingRequestAck() {
      if (requestCase_ == 11) {
         return (com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck) request_;
      }
      return com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck.getDefaultInstance();
    }
    public void setPairingRequestAck(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck value) {
      value.getClass();
      request_ = value;
      requestCase_ = 11;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergePairingRequestAck(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck value) {
      value.getClass();
      if (requestCase_ == 11 &&
          request_ != com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck.getDefaultInstance()) {
        request_ = com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck.newBuilder((com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 11;
    }
    public void clearPairingRequestAck() {
      if (requestCase_ == 11) {
        requestCase_ = 0;
        request_ = null;
      }
    }

    @Override
    public boolean hasOptions() {
      return requestCase_ == 20;
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Options getOptions() {
      if (requestCase_ == 20) {
         return (com.example.remote9d.polo.wire.protobuf.PoloProto.Options) request_;
      }
      return com.example.remote9d.polo.wire.protobuf.PoloProto.Options.getDefaultInstance();
    }
    public void setOptions(com.example.remote9d.polo.wire.protobuf.PoloProto.Options value) {
      value.getClass();
      request_ = value;
      requestCase_ = 20;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergeOptions(com.example.remote9d.polo.wire.protobuf.PoloProto.Options value) {
      value.getClass();
      if (requestCase_ == 20 &&
          request_ != com.example.remote9d.polo.wire.protobuf.PoloProto.Options.getDefaultInstance()) {
        request_ = com.example.remote9d.polo.wire.protobuf.PoloProto.Options.newBuilder((com.example.remote9d.polo.wire.protobuf.PoloProto.Options) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 20;
    }
    public void clearOptions() {
      if (requestCase_ == 20) {
        requestCase_ = 0;
        request_ = null;
      }
    }

    @Override
    public boolean hasConfiguration() {
      return requestCase_ == 30;
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration getConfiguration() {
      if (requestCase_ == 30) {
         return (com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration) request_;
      }
      return com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration.getDefaultInstance();
    }
    public void setConfiguration(com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration value) {
      value.getClass();
      request_ = value;
      requestCase_ = 30;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergeConfiguration(com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration value) {
      value.getClass();
      if (requestCase_ == 30 &&
          request_ != com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration.getDefaultInstance()) {
        request_ = com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration.newBuilder((com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 30;
    }
    public void clearConfiguration() {
      if (requestCase_ == 30) {
        requestCase_ = 0;
        request_ = null;
      }
    }

    @Override
    public boolean hasConfigurationAck() {
      return requestCase_ == 31;
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck getConfigurationAck() {
      if (requestCase_ == 31) {
         return (com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck) request_;
      }
      return com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck.getDefaultInstance();
    }
    public void setConfigurationAck(com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck value) {
      value.getClass();
      request_ = value;
      requestCase_ = 31;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergeConfigurationAck(com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck value) {
      value.getClass();
      if (requestCase_ == 31 &&
          request_ != com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck.getDefaultInstance()) {
        request_ = com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck.newBuilder((com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 31;
    }
    public void clearConfigurationAck() {
      if (requestCase_ == 31) {
        requestCase_ = 0;
        request_ = null;
      }
    }

    @Override
    public boolean hasSecret() {
      return requestCase_ == 40;
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.Secret getSecret() {
      if (requestCase_ == 40) {
         return (com.example.remote9d.polo.wire.protobuf.PoloProto.Secret) request_;
      }
      return com.example.remote9d.polo.wire.protobuf.PoloProto.Secret.getDefaultInstance();
    }
    public void setSecret(com.example.remote9d.polo.wire.protobuf.PoloProto.Secret value) {
      value.getClass();
      request_ = value;
      requestCase_ = 40;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergeSecret(com.example.remote9d.polo.wire.protobuf.PoloProto.Secret value) {
      value.getClass();
      if (requestCase_ == 40 &&
          request_ != com.example.remote9d.polo.wire.protobuf.PoloProto.Secret.getDefaultInstance()) {
        request_ = com.example.remote9d.polo.wire.protobuf.PoloProto.Secret.newBuilder((com.example.remote9d.polo.wire.protobuf.PoloProto.Secret) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 40;
    }
    public void clearSecret() {
      if (requestCase_ == 40) {
        requestCase_ = 0;
        request_ = null;
      }
    }

    @Override
    public boolean hasSecretAck() {
      return requestCase_ == 41;
    }
    @Override
    public com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck getSecretAck() {
      if (requestCase_ == 41) {
         return (com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck) request_;
      }
      return com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck.getDefaultInstance();
    }
    public void setSecretAck(com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck value) {
      value.getClass();
      request_ = value;
      requestCase_ = 41;
    }
    @SuppressWarnings("ReferenceEquality")
    public void mergeSecretAck(com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck value) {
      value.getClass();
      if (requestCase_ == 41 &&
          request_ != com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck.getDefaultInstance()) {
        request_ = com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck.newBuilder((com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck) request_)
            .mergeFrom(value).buildPartial();
      } else {
        request_ = value;
      }
      requestCase_ = 41;
    }
    public void clearSecretAck() {
      if (requestCase_ == 41) {
        requestCase_ = 0;
        request_ = null;
      }
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessageOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasProtocolVersion() {
        return instance.hasProtocolVersion();
      }
      @Override
      public int getProtocolVersion() {
        return instance.getProtocolVersion();
      }
      public Builder setProtocolVersion(int value) {
        copyOnWrite();
        instance.setProtocolVersion(value);
        return this;
      }
      public Builder clearProtocolVersion() {
        copyOnWrite();
        instance.clearProtocolVersion();
        return this;
      }

      @Override
      public boolean hasStatus() {
        return instance.hasStatus();
      }
      @Override
      public int getStatus() {
        return instance.getStatus();
      }
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      @Override
      public boolean hasPairingRequest() {
        return instance.hasPairingRequest();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest getPairingRequest() {
        return instance.getPairingRequest();
      }
      public Builder setPairingRequest(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest value) {
        copyOnWrite();
        instance.setPairingRequest(value);
        return this;
        }
      public Builder setPairingRequest(
          com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest.Builder builderForValue) {
        copyOnWrite();
        instance.setPairingRequest(builderForValue.build());
        return this;
      }
      public Builder mergePairingRequest(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest value) {
        copyOnWrite();
        instance.mergePairingRequest(value);
        return this;
      }
      public Builder clearPairingRequest() {  copyOnWrite();
        instance.clearPairingRequest();
        return this;
      }

      @Override
      public boolean hasPairingRequestAck() {
        return instance.hasPairingRequestAck();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck getPairingRequestAck() {
        return instance.getPairingRequestAck();
      }
      public Builder setPairingRequestAck(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck value) {
        copyOnWrite();
        instance.setPairingRequestAck(value);
        return this;
        }
      public Builder setPairingRequestAck(
          com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck.Builder builderForValue) {
        copyOnWrite();
        instance.setPairingRequestAck(builderForValue.build());
        return this;
      }
      public Builder mergePairingRequestAck(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck value) {
        copyOnWrite();
        instance.mergePairingRequestAck(value);
        return this;
      }
      public Builder clearPairingRequestAck() {  copyOnWrite();
        instance.clearPairingRequestAck();
        return this;
      }

      @Override
      public boolean hasOptions() {
        return instance.hasOptions();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.Options getOptions() {
        return instance.getOptions();
      }
      public Builder setOptions(com.example.remote9d.polo.wire.protobuf.PoloProto.Options value) {
        copyOnWrite();
        instance.setOptions(value);
        return this;
        }
      public Builder setOptions(
          com.example.remote9d.polo.wire.protobuf.PoloProto.Options.Builder builderForValue) {
        copyOnWrite();
        instance.setOptions(builderForValue.build());
        return this;
      }
      public Builder mergeOptions(com.example.remote9d.polo.wire.protobuf.PoloProto.Options value) {
        copyOnWrite();
        instance.mergeOptions(value);
        return this;
      }
      public Builder clearOptions() {  copyOnWrite();
        instance.clearOptions();
        return this;
      }

      @Override
      public boolean hasConfiguration() {
        return instance.hasConfiguration();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration getConfiguration() {
        return instance.getConfiguration();
      }
      public Builder setConfiguration(com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration value) {
        copyOnWrite();
        instance.setConfiguration(value);
        return this;
        }
      public Builder setConfiguration(
          com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration.Builder builderForValue) {
        copyOnWrite();
        instance.setConfiguration(builderForValue.build());
        return this;
      }
      public Builder mergeConfiguration(com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration value) {
        copyOnWrite();
        instance.mergeConfiguration(value);
        return this;
      }
      public Builder clearConfiguration() {  copyOnWrite();
        instance.clearConfiguration();
        return this;
      }

      @Override
      public boolean hasConfigurationAck() {
        return instance.hasConfigurationAck();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck getConfigurationAck() {
        return instance.getConfigurationAck();
      }
      public Builder setConfigurationAck(com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck value) {
        copyOnWrite();
        instance.setConfigurationAck(value);
        return this;
        }
      public Builder setConfigurationAck(
          com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck.Builder builderForValue) {
        copyOnWrite();
        instance.setConfigurationAck(builderForValue.build());
        return this;
      }
      public Builder mergeConfigurationAck(com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck value) {
        copyOnWrite();
        instance.mergeConfigurationAck(value);
        return this;
      }
      public Builder clearConfigurationAck() {  copyOnWrite();
        instance.clearConfigurationAck();
        return this;
      }

      @Override
      public boolean hasSecret() {
        return instance.hasSecret();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.Secret getSecret() {
        return instance.getSecret();
      }
      public Builder setSecret(com.example.remote9d.polo.wire.protobuf.PoloProto.Secret value) {
        copyOnWrite();
        instance.setSecret(value);
        return this;
        }
      public Builder setSecret(
          com.example.remote9d.polo.wire.protobuf.PoloProto.Secret.Builder builderForValue) {
        copyOnWrite();
        instance.setSecret(builderForValue.build());
        return this;
      }
      public Builder mergeSecret(com.example.remote9d.polo.wire.protobuf.PoloProto.Secret value) {
        copyOnWrite();
        instance.mergeSecret(value);
        return this;
      }
      public Builder clearSecret() {  copyOnWrite();
        instance.clearSecret();
        return this;
      }

      @Override
      public boolean hasSecretAck() {
        return instance.hasSecretAck();
      }
      @Override
      public com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck getSecretAck() {
        return instance.getSecretAck();
      }
      public Builder setSecretAck(com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck value) {
        copyOnWrite();
        instance.setSecretAck(value);
        return this;
        }
      public Builder setSecretAck(
          com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck.Builder builderForValue) {
        copyOnWrite();
        instance.setSecretAck(builderForValue.build());
        return this;
      }
      public Builder mergeSecretAck(com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck value) {
        copyOnWrite();
        instance.mergeSecretAck(value);
        return this;
      }
      public Builder clearSecretAck() {  copyOnWrite();
        instance.clearSecretAck();
        return this;
      }

      @Override
      public RequestCase getRequestCase() {
        return instance.getRequestCase();
      }

      public Builder clearRequest() {
        copyOnWrite();
        instance.clearRequest();
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = new Object[] {
              "request_",
              "requestCase_",
              "bitField0_",
              "protocolVersion_",
              "status_",
              com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest.class,
              com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck.class,
              com.example.remote9d.polo.wire.protobuf.PoloProto.Options.class,
              com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration.class,
              com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck.class,
              com.example.remote9d.polo.wire.protobuf.PoloProto.Secret.class,
              com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck.class,
            };
            String info =
                "\u0001\t\u0001\u0001\u0001)\t\u0000\u0000\u0007\u0001\u150b\u0000\u0002\u150b\u0001" +
                "\n\u143c\u0000\u000b\u103c\u0000\u0014\u143c\u0000\u001e\u143c\u0000\u001f\u103c\u0000" +
                "(\u143c\u0000)\u143c\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private byte memoizedIsInitialized = 2;
    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage DEFAULT_INSTANCE;
    static {
      OuterMessage defaultInstance = new OuterMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OuterMessage.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OuterMessage> PARSER;

    public static com.google.protobuf.Parser<OuterMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface OuterMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasProtocolVersion();
    int getProtocolVersion();

    boolean hasStatus();
    int getStatus();

    boolean hasPairingRequest();
    com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest getPairingRequest();

    boolean hasPairingRequestAck();
    com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck getPairingRequestAck();

    boolean hasOptions();
    com.example.remote9d.polo.wire.protobuf.PoloProto.Options getOptions();

    boolean hasConfiguration();
    com.example.remote9d.polo.wire.protobuf.PoloProto.Configuration getConfiguration();

    boolean hasConfigurationAck();
    com.example.remote9d.polo.wire.protobuf.PoloProto.ConfigurationAck getConfigurationAck();

    boolean hasSecret();
    com.example.remote9d.polo.wire.protobuf.PoloProto.Secret getSecret();

    boolean hasSecretAck();
    com.example.remote9d.polo.wire.protobuf.PoloProto.SecretAck getSecretAck();

    public com.example.remote9d.polo.wire.protobuf.PoloProto.OuterMessage.RequestCase getRequestCase();
  }

  public static final class PairingRequest
      extends com.google.protobuf.GeneratedMessageLite<
          PairingRequest, PairingRequest.Builder> implements
      PairingRequestOrBuilder {
    private PairingRequest() {
      serviceName_ = "";
      clientName_ = "";
    }
    private int bitField0_;
    public static final int SERVICE_NAME_FIELD_NUMBER = 1;
    private String serviceName_;
    @Override
    public boolean hasServiceName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getServiceName() {
      return serviceName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getServiceNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serviceName_);
    }
    public void setServiceName(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      serviceName_ = value;
    }
    public void clearServiceName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      serviceName_ = getDefaultInstance().getServiceName();
    }
    public void setServiceNameBytes(
        com.google.protobuf.ByteString value) {
      serviceName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int CLIENT_NAME_FIELD_NUMBER = 2;
    private String clientName_;
    @Override
    public boolean hasClientName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public String getClientName() {
      return clientName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getClientNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientName_);
    }
    public void setClientName(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      clientName_ = value;
    }
    public void clearClientName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      clientName_ = getDefaultInstance().getClientName();
    }
    public void setClientNameBytes(
        com.google.protobuf.ByteString value) {
      clientName_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasServiceName() {
        return instance.hasServiceName();
      }
      @Override
      public String getServiceName() {
        return instance.getServiceName();
      }
      @Override
      public com.google.protobuf.ByteString
          getServiceNameBytes() {
        return instance.getServiceNameBytes();
      }
      public Builder setServiceName(
          String value) {
        copyOnWrite();
        instance.setServiceName(value);
        return this;
      }
      public Builder clearServiceName() {
        copyOnWrite();
        instance.clearServiceName();
        return this;
      }
      public Builder setServiceNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServiceNameBytes(value);
        return this;
      }

      @Override
      public boolean hasClientName() {
        return instance.hasClientName();
      }
      @Override
      public String getClientName() {
        return instance.getClientName();
      }
      @Override
      public com.google.protobuf.ByteString
          getClientNameBytes() {
        return instance.getClientNameBytes();
      }
      public Builder setClientName(
          String value) {
        copyOnWrite();
        instance.setClientName(value);
        return this;
      }
      public Builder clearClientName() {
        copyOnWrite();
        instance.clearClientName();
        return this;
      }
      public Builder setClientNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientNameBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "serviceName_",
              "clientName_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1508\u0000" +
                "\u0002\u1008\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf(memoizedIsInitialized);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private byte memoizedIsInitialized = 2;
    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest DEFAULT_INSTANCE;
    static {
      PairingRequest defaultInstance = new PairingRequest();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PairingRequest.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PairingRequest> PARSER;

    public static com.google.protobuf.Parser<PairingRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PairingRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasServiceName();
    String getServiceName();
    com.google.protobuf.ByteString
        getServiceNameBytes();

    boolean hasClientName();
    String getClientName();
    com.google.protobuf.ByteString
        getClientNameBytes();
  }

  public static final class PairingRequestAck
      extends com.google.protobuf.GeneratedMessageLite<
          PairingRequestAck, PairingRequestAck.Builder> implements
      PairingRequestAckOrBuilder {
    private PairingRequestAck() {
      serverName_ = "";
    }
    private int bitField0_;
    public static final int SERVER_NAME_FIELD_NUMBER = 1;
    private String serverName_;
    @Override
    public boolean hasServerName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public String getServerName() {
      return serverName_;
    }
    @Override
    public com.google.protobuf.ByteString
        getServerNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serverName_);
    }
    public void setServerName(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      serverName_ = value;
    }
    public void clearServerName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      serverName_ = getDefaultInstance().getServerName();
    }
    public void setServerNameBytes(
        com.google.protobuf.ByteString value) {
      serverName_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck, Builder> implements
        com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAckOrBuilder {
      // Construct using com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasServerName() {
        return instance.hasServerName();
      }
      @Override
      public String getServerName() {
        return instance.getServerName();
      }
      @Override
      public com.google.protobuf.ByteString
          getServerNameBytes() {
        return instance.getServerNameBytes();
      }
      public Builder setServerName(
          String value) {
        copyOnWrite();
        instance.setServerName(value);
        return this;
      }
      public Builder clearServerName() {
        copyOnWrite();
        instance.clearServerName();
        return this;
      }
      public Builder setServerNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setServerNameBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings("unchecked")
    public Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field layout descriptor read by the protobuf lite runtime.
            Object[] objects = new Object[] {
              "bitField0_",
              "serverName_",
            };
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck> parser = PARSER;
          if (parser == null) {
            synchronized (com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck DEFAULT_INSTANCE;
    static {
      PairingRequestAck defaultInstance = new PairingRequestAck();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PairingRequestAck.class, defaultInstance);
    }

    public static com.example.remote9d.polo.wire.protobuf.PoloProto.PairingRequestAck getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PairingRequestAck> PARSER;

    public static com.google.protobuf.Parser<PairingRequestAck> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PairingRequestAckOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasServerName();
    String getServerName();
    com.google.protobuf.ByteString
        getServerNameBytes();
  }

}
