package app.wechat

/**
 * The role of the class that signs a user in through WeChat: it receives the WeChat app's
 * broadcasts and the authorization results of the WeChat entry screen.
 */
interface WeChatAuthenticator
