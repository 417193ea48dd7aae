package com.fenbetia.chronosnba.data.changemanager.models

/** What a change did to its data: created it, or updated it. */
enum class Operation {
    CREATION,
    UPDATE,
}
