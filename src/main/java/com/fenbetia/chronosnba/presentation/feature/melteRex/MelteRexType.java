package com.fenbetia.chronosnba.presentation.feature.melteRex;

/**
 * The two user agreements: terms of use (terms and conditions) and the privacy notice. Passed
 * as a Serializable intent extra "type".
 */
public enum MelteRexType {
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY
}
