package com.fenbetia.chronosnba.data.local.database.model

enum class WatchTypeModel(val value: String) {
    FenbetiaTTouchConnect("E32001"),
    FenbetiaSportConnect("E33001");

    companion object {
        /**
         * A null or unknown code falls back to FenbetiaTTouchConnect instead of failing.
         */
        fun getByValue(value: String?) = values().find { it.value == value } ?: FenbetiaTTouchConnect
    }
}
