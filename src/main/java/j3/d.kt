// R8 name of a fragment-result listener: the result bundle delivered for a request key.
package j3

import android.os.Bundle

interface d {
    fun d(bundle: Bundle?, key: String)
}
