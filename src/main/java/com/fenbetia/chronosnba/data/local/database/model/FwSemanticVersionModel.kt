/*
 * Holds a three-part version, and toString joins the parts with dots, e.g. 2.10.3.
 */
package com.fenbetia.chronosnba.data.local.database.model

data class FwSemanticVersionModel(
        val major: Int,
        val minor: Int,
        val patch: Int) {
    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}
