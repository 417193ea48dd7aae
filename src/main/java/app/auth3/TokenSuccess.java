/*
 * Authorization result that wraps one WeChatTokenWsEntity as a WeChatAuthResult subtype. Equality,
 * hash and text form all come from tokens alone, so two TokenSuccess objects holding equal token
 * entities compare equal.
 */
package app.auth3;

import app.wechat.WeChatAuthResult;

import com.fenbetia.chronosnba.data.remote.network.entity.WeChatTokenWsEntity;

import kotlin.jvm.internal.Intrinsics;

public final class TokenSuccess extends WeChatAuthResult {

    public final WeChatTokenWsEntity tokens;
    public TokenSuccess(WeChatTokenWsEntity tokens) {
        this.tokens = tokens;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenSuccess)) {
            return false;
        }
        TokenSuccess other = (TokenSuccess) o;
        if (!Intrinsics.areEqual(tokens, other.tokens)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the entity, which keeps hashCode consistent with equals for non-null
        // tokens.
        return tokens.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(tokens=" + tokens + ")";
    }
}
