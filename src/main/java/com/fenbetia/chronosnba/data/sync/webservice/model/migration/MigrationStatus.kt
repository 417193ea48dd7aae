package com.fenbetia.chronosnba.data.sync.webservice.model.migration

/**
 * Status de retour des demandes de migration de la webservice
 */
enum class MigrationStatus(
    val code: Int
) {
    //Tout va bien
    OK(200),

    // La migration est en cours
    MIGRATION_IN_PROGRESS(202),

    //La migration a échoué
    MIGRATION_FAILED(526),

    //Le déclassement de la version est refusé
    DOWNGRADE_REFUSED(426),

    //La migration n'est pas autorisée
    MIGRATION_REFUSED(406),

    //Utilisé pour le parsing du code
    UNKNOWN(0);

    companion object {
        /**
         * Maps a numeric code to its status, e.g. 426 gives DOWNGRADE_REFUSED. Any unlisted code,
         * such as 500, returns UNKNOWN, never null.
         */
        fun get(code: Int): MigrationStatus {
            return values().find { it.code == code } ?: UNKNOWN
        }
    }
}
