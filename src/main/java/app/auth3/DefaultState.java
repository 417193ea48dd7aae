/*
 * A stateless WeChatAuthResult named Default. equals accepts any DefaultState, which is consistent
 * with the constant hashCode, and INSTANCE is the shared instance.
 */
package app.auth3;

import app.wechat.WeChatAuthResult;

public final class DefaultState extends WeChatAuthResult {
    public static final DefaultState INSTANCE = new DefaultState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultState);
    }

    @Override
    public final int hashCode() {
        return 1554878485;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
