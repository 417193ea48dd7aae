/*
 * Maps MessageV0_0 payload-case ordinals to switch case numbers: ENCRYPTED_MESSAGE gets 1 and
 * every other case stays 0, and a NoSuchFieldError for a missing constant is swallowed.
 */
package app.watchlog;

import protobufModel.MessageV00;

public abstract class EncryptedPayloadMap
{
    public static final int[] $SwitchMap$protobufModel$MessageV00$MessageV0_0$PayloadCase;

    static {
        int[] cases = new int[MessageV00.MessageV0_0.PayloadCase.values().length];
        try {
            cases[MessageV00.MessageV0_0.PayloadCase.ENCRYPTED_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$protobufModel$MessageV00$MessageV0_0$PayloadCase = cases;
    }
}
