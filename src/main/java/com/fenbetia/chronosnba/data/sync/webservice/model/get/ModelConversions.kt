@file:JvmName("ModelConversions")

package com.fenbetia.chronosnba.data.sync.webservice.model.get

import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.google.gson.Gson

// Extension form of CollectionGetRequestResponseKt.toListConvert, as Kotlin callers write it.

/** Hands on to [CollectionGetRequestResponseKt.toListConvert]. */
fun <T : ISyncModel> CollectionGetRequestResponse?.toListConvert(name: SyncCollectionName, gson: Gson): List<T> =
    CollectionGetRequestResponseKt.toListConvert(this, name, gson)
