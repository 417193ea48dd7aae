package app.ble.device

/**
 * The raw notifications of [worker]'s service: each event the watch sends on it, undecoded (the
 * worker decodes them).
 */
fun observeEvents(worker: BleMessageSender) = worker.getCharacteristicFlow()
