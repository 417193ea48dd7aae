/*
 * Sends default auto data for each auto-update id. A null or empty id list sends nothing and, even
 * when enabled, leaves auto mode unset.
 */
package app.sync

import javax.inject.Inject

class TokenSyncLoop @Inject constructor(
    private val tokenRepository: CompassRepository
) : SessionAlarmRepository{
      override suspend operator fun invoke(enabled: Boolean) {
          val sessions = tokenRepository.getAutoUpdateIds()
          sessions?.forEach {
              tokenRepository.sendDefaultAutoData(it)
              if(enabled) tokenRepository.mutableAutoMode.value = true
          }
      }
}
