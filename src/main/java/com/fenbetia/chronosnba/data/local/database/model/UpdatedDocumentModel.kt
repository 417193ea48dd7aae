/*
 * Gson-mapped reply for one written document, pairing its UUID with its new revision string.
 */
package com.fenbetia.chronosnba.data.local.database.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The JSON key "ok" fills status as a plain String, not a boolean.
 */
data class UpdatedDocumentModel(
        @SerializedName("ok")
        @Expose
        val status: String,
        @SerializedName("id")
        @Expose
        val id: UUID,
        @SerializedName("rev")
        @Expose
        val rev: String,
        @SerializedName("accepted")
        @Expose
        val accepted: Boolean)
