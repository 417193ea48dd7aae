package app.selnoVia

import androidx.lifecycle.p1_2

class DelegatingAction(val delegate: Function0<*>, val kind: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    // Kind 0 returns the delegate's result cast to p1_2; others return Unit.
    return when(kind) {
      0 -> {
        delegate.invoke() as p1_2
      }
      else -> {
        perform()
      }
    }
  }

  fun perform(): Unit {
    delegate.invoke()
  }
}
