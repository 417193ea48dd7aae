package identity

/** The phone's key store aliases of its mutual-authentication identity (app.security.CertificateManager.keyAlias). */
enum class DeviceKeys {
    SIGNING_KEY,
}
