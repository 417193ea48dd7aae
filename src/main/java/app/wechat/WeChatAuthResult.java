package app.wechat;

/**
 * Outcome of a WeChat sign-in: DefaultState (nothing yet), TokenSuccess (tokens received),
 * ErrorState, or NotInstallState (WeChat is not installed).
 */
public abstract class WeChatAuthResult {
    protected WeChatAuthResult() {
    }
}
