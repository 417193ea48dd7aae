package app.watchlog

import java.util.concurrent.ConcurrentLinkedQueue
import protobufModel.MessageV10

/** The protobuf worker's queue of V1 messages waiting to go to the watch, oldest first. */
class HttpErrorListener : ConcurrentLinkedQueue<MessageV10.MessageV1_0>()
