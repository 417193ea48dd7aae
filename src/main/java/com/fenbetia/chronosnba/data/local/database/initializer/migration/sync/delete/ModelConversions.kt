@file:JvmName("ModelConversions")

package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete


// Extension forms of the static converters in this package's *Kt classes, as Kotlin callers
// write them (model.convert(), jsonObject.toSettingsModel(gson)...).

/** Hands on to [LegacyDocumentDeletionKt.convert]. */
fun LegacyDocumentDeletion.convert() = LegacyDocumentDeletionKt.convert(this)

/** Hands on to [LegacyDocumentDeletionsKt.convert]. */
fun LegacyDocumentDeletions.convert() = LegacyDocumentDeletionsKt.convert(this)
