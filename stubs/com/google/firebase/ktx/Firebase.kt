// Stand-in for Firebase common KTX entry point (com.google.firebase:firebase-common-ktx, not served by the registry): the default app handle the KTX accessors hang off.
package com.google.firebase.ktx

object Firebase
