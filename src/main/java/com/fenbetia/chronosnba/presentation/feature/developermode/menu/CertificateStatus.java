/*
 * Common base type with no members, extended by InvalidCertificateState and
 * InvalidSoonCertificateState.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

public abstract class CertificateStatus {

}
