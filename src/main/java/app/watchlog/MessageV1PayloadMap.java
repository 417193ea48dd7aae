/*
 * Maps MessageV1_0 payload-case ordinals to switch case numbers: WATCH_LOG gets 1 and every other
 * case stays 0, and a NoSuchFieldError for a missing constant is swallowed.
 */
package app.watchlog;

import protobufModel.MessageV10;

public abstract class MessageV1PayloadMap
{
    public static final int[] $SwitchMap$protobufModel$MessageV10$MessageV1_0$PayloadCase;

    static {
        int[] cases = new int[MessageV10.MessageV1_0.PayloadCase.values().length];
        try {
            cases[MessageV10.MessageV1_0.PayloadCase.WATCH_LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$protobufModel$MessageV10$MessageV1_0$PayloadCase = cases;
    }
}
