package com.tissotwatches.smartwatch.solar

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appStringResolvesThroughR() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("OK", context.getString(R.string.Common_Alert_OK))
    }
}
