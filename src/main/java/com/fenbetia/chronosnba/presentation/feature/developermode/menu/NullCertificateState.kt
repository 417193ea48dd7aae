/*
 * Singleton status whose equality accepts any NullCertificateState and whose hash and text are
 * constants.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

object NullCertificateState : CertificateStatus() {
    /**
     * Gives Java callers the object as a static field.
     */
    @JvmField
    val instance: NullCertificateState = this

    override fun toString(): String = "NullCertificate"

    override fun equals(other: Any?): Boolean = this === other || other is NullCertificateState

    override fun hashCode(): Int = -2102232968
}
