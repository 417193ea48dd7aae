/*
 * A stateless WeChatAuthResult named Error. Every ErrorState equals every other one and has the
 * same fixed hash, and INSTANCE is the shared copy.
 */
package app.auth3;

import app.wechat.WeChatAuthResult;

public final class ErrorState extends WeChatAuthResult {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ErrorState);
    }

    @Override
    public final int hashCode() {
        return -680857380;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
