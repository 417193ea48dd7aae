/*
 * Checks that the clean-up worker deletes track preview files beyond a kept count. The helper
 * inserts an activity row dated some days back and writes a preview file named by that activity's
 * id. The test signs up, sets a keep count of one through the developer-mode preferences, and
 * creates an older and a newer activity. It then runs the worker once and checks which preview
 * remains.
 */
package com.fenbetia.chronosnba.data.sync.workers

import androidx.work.ListenableWorker.Result
import app.activity2.ActivityEntity
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel
import app.test.AppHost.app
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.factory
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.run
import com.fenbetia.chronosnba.data.sync.workers.AppWorkers.signUp
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import app.test.AppHost.call
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import app.test.AppTestRunner
import java.io.File
import java.util.UUID

@RunWith(AppTestRunner::class)
class RetentionWorkerTest {
    /** An activity started [daysAgo] days ago, with its track preview file. */
    private fun activityWithPreview(daysAgo: Int): File {
        val id = UUID.randomUUID()
        val start = DateTime().minusDays(daysAgo)
        call {
            // The same start time fills both date fields and the last one, so the row's age is set
            // by daysAgo alone.
            factory.activityDao.insertActivity(ActivityEntity(id, null, 1, ActivityType.values()[0], WatchTypeModel.values()[0], start, start, null,
                60, 0, 0.0, 0.0, "run", "", 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, false, false, false, true, 0, "SN", start))
        }
        // The file is named by the activity id, which ties the preview to its row.
        return File(app.filesDir, "activity_previews/$id.png").apply { parentFile!!.mkdirs(); writeText("png") }
    }

    /** Job 53: the daily clean-up deletes the track previews beyond the number kept (set in the developer menu). */
    @Test
    fun miroRenDeletesPreviewsBeyondTheKeptOnes() {
        signUp()
        // The values are committed before the worker runs, so it reads a keep count of one.
        factory.developerModeRepository.getPreferences().edit()
            .putBoolean("DEVELOPER_MODE_ENABLE", true).putInt("NB_LAST_CREATED_THUMBNAIL_TO_KEEP", 1).commit()
        // With one kept, the 3-day-old preview is the one beyond the count and the 1-day-old one
        // stays.
        val older = activityWithPreview(3)
        val newer = activityWithPreview(1)

        assertEquals(Result.success(), run(MiroRenWorker::class.java))

        assertFalse(older.exists())
        assertTrue(newer.exists())
    }
}
