package com.fenbetia.chronosnba.data.sync.webservice.model.migration

/**
 * Name and value pair with value typed Any, plus an optional version that defaults to null.
 */
data class ApiMigrationModel(
    val name: String,
    val value: Any,
    val version: String? = null
)
