/*
 * A stateless WeChatAuthResult named NotInstall. equals treats every NotInstallState as the same
 * value, which matches the constant hashCode, and INSTANCE is the shared copy.
 */
package app.auth3;

import app.wechat.WeChatAuthResult;

public final class NotInstallState extends WeChatAuthResult {
    public static final NotInstallState INSTANCE = new NotInstallState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NotInstallState);
    }

    @Override
    public final int hashCode() {
        return 208262388;
    }

    @Override
    public final String toString() {
        return "NotInstall";
    }
}
