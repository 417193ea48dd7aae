package com.fenbetia.tissotble.worker.phoneConfiguration

/**
 * Opcodes of the phone-configuration service the phone offers to the watch.
 */
enum class PhoneConfigurationOpCode(val code: Byte) {
    DEVICE_TYPE(0x01),
    SET_FIND_MY_PHONE_ALARM_STATUS(0x02),
}
