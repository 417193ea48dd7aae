/*
 * Singleton status the menu's view model holds, and clearEvent resets to, while no certificate
 * dialog shows.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

object DefaultCertificateState : CertificateStatus() {
    /**
     * Gives Java callers the object as a static field.
     */
    @JvmField
    val instance: DefaultCertificateState = this

    override fun toString(): String = "Default"

    override fun equals(other: Any?): Boolean = this === other || other is DefaultCertificateState

    override fun hashCode(): Int = -249463511
}
