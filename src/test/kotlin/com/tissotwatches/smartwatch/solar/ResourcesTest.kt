/*
 * Checks that R.string.Common_Alert_OK resolves to "OK" under Robolectric, with a plain
 * android.app.Application so that only the resources are exercised, not the app's startup.
 */
package com.tissotwatches.smartwatch.solar

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class) // resources only: the app's own Application is not needed
class ResourcesTest {
    @Test
    fun appStringResolvesThroughR() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("OK", context.getString(R.string.Common_Alert_OK))
    }
}
