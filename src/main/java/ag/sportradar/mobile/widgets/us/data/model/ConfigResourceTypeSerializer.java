package ag.sportradar.mobile.widgets.us.data.model;

import ag.sportradar.mobile.widgets.us.utils.LoggerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import descriptors.DispatchUtils;

final class ConfigResourceTypeSerializer implements KSerializer {

    public static final ConfigResourceTypeSerializer INSTANCE = new ConfigResourceTypeSerializer();
    private static final SerialDescriptor descriptor = DispatchUtils.createSerialDescriptor("ConfigResourceType");

    private ConfigResourceTypeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Untyped bridge for KSerializer. A value that is not a ConfigResourceType fails the cast with
     * ClassCastException.
     */
    @Override
    public void serialize(Encoder encoder, Object o) {
        serialize(encoder, (ConfigResourceType) o);
    }

    @Override
    public ConfigResourceType deserialize(Decoder decoder) {
        ConfigResourceType configResourceType;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String decodeString = decoder.decodeString();
        try {
            configResourceType = ConfigResourceType.valueOf(decodeString);
        } catch (IllegalArgumentException e) {
            LoggerKt.warningLog("Unknown ConfigResourceType inside Config. Add it to ConfigResourceType or fix name. (Exception: " + e.getMessage() + ")");
            configResourceType = ConfigResourceType.Unknown;
        }
        return configResourceType;
    }

    /**
     * Writes the constant name, so every value round-trips through deserialize, Unknown included.
     */
    public void serialize(Encoder encoder, ConfigResourceType configResourceType) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(configResourceType, "value");
        encoder.encodeString(configResourceType.name());
    }

}
