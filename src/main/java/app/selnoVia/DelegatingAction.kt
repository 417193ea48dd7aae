package app.selnoVia

import androidx.lifecycle.ViewModelStoreOwner

class DelegatingAction(val delegate: Function0<*>, val kind: Int) : Function0<Any?> {
  override operator fun invoke(): Any? {
    // Kind 0 returns the delegate's result cast to ViewModelStoreOwner; others return Unit.
    return when(kind) {
      0 -> {
        delegate.invoke() as ViewModelStoreOwner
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
