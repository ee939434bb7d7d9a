/*
 * Drives the saved-video list screen under Robolectric against the app's database singleton, which
 * is emptied before each test. Helpers insert rows straight into the table, launch the screen and
 * pump the main looper until the background load shows the rows; the tests then check the empty
 * label, row names, spacing and title-bar inset, deletion only after confirmation, playback of a
 * tapped row, and the back icon.
 */
package com.fensavo.editnewmovies149.ui.mime.record

import android.app.AlertDialog
import android.content.ContentValues
import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.fensavo.editnewmovies149.R
import com.fensavo.editnewmovies149.dao.VbvDatabaseManager
import com.fensavo.editnewmovies149.ui.mime.dkplayer.DkPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowVideoView

/**
 * A fixed 360x640dp screen keeps the measured layout the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VideoRecordListActivityTest {

    private val database = VbvDatabaseManager.getInstance(RuntimeEnvironment.getApplication())

    @Before
    fun emptyDatabase() {
        // A null where clause removes every row, so no test sees rows that an earlier one stored.
        database.writableDatabase.delete("record_video", null, null)
    }

    private fun store(vararg paths: String) = paths.forEach {
        database.writableDatabase.insert("record_video", null, ContentValues().apply { put("path", it) })
    }

    private fun storedPaths() = database.recordVideoDao.queryAll().map { it.path }

    /**
     * setup() takes the activity through create, start, resume and visible before returning it.
     */
    private fun launch() = Robolectric.buildActivity(VideoRecordListActivity::class.java).setup().get()

    /** Runs the main looper until the condition holds: the records load on an IO thread. */
    private fun await(condition: () -> Boolean) {
        // The five-second cap makes a load that never lands fail the final assertion instead of
        // hanging.
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Sleeping lets the IO thread work; idle() then runs what it posted to the main
            // thread.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    /** Stores the records, launches the screen and waits until it shows their rows. */
    private fun launchWithRows(vararg paths: String): VideoRecordListActivity {
        store(*paths)
        // Waiting on laid-out children rather than the adapter's count means the rows exist before
        // their views are read.
        return launch().also { activity -> await { activity.rows().childCount == paths.size } }
    }

    private fun VideoRecordListActivity.rows() = findViewById<RecyclerView>(R.id.rv)

    private fun VideoRecordListActivity.emptyLabel() = findViewById<View>(R.id.tv_data_empty)

    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }

    @Test
    fun listShowsStoredRecordsOrTheEmptyLabel() {
        val empty = launch()
        // With an empty table, the label must become visible once the load lands.
        await { empty.emptyLabel().visibility == View.VISIBLE }

        val activity = launchWithRows("/videos/a.mp4", "/videos/b.mp4")
        val rows = activity.rows()
        assertEquals(listOf("a.mp4", "b.mp4"), rows.names())
        assertEquals(View.GONE, activity.emptyLabel().visibility)
        assertEquals("作品-视频", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val density = activity.resources.displayMetrics.density
        // Rows must sit 14dp apart, truncated to pixels: at density 1.5 that is 21 px.
        assertEquals((14 * density).toInt(), rows.getChildAt(1).top - rows.getChildAt(0).bottom)
        assertEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // The screen is laid out under the status bar: the title bar must sit below it.
        val decor = activity.window.decorView
        // A 63 px status-bar inset at the top; the title bar must end up at y = 63, just below it.
        decor.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 63, 0, 0)).build())
        decor.requestLayout()
        // Layout happens only when the looper runs, so idle() applies the inset before the
        // position is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val titleBarOnScreen = IntArray(2).also { activity.findViewById<View>(R.id.include).getLocationOnScreen(it) }
        assertEquals(63, titleBarOnScreen[1])
    }

    @Test
    fun deleteAsksThenDeletesOnlyOnConfirm() {
        val activity = launchWithRows("/videos/a.mp4", "/videos/b.mp4")
        val rows = activity.rows()
        fun tapDeleteOnFirstRow(): AlertDialog {
            rows.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("确定删除该记录吗？", shadowOf(dialog).message.toString())
            return dialog
        }

        // After cancel and a flush of posted work, the table and the rows must be unchanged.
        tapDeleteOnFirstRow().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/videos/a.mp4", "/videos/b.mp4"), storedPaths())
        assertEquals(2, rows.childCount)

        tapDeleteOnFirstRow().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The delete reloads the list in the background, so wait for the row count to drop.
        await { rows.childCount == 1 }
        assertEquals(listOf("/videos/b.mp4"), storedPaths())
        assertEquals(listOf("b.mp4"), rows.names())
        assertEquals(View.GONE, activity.emptyLabel().visibility)

        // Row 0 is now b.mp4; deleting it empties the table and brings back the label.
        tapDeleteOnFirstRow().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await { activity.emptyLabel().visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), storedPaths())
    }

    @Test
    fun tappingRowPlaysThatRecord() {
        val activity = launchWithRows("/videos/a.mp4", "/videos/b.mp4")
        val rows = activity.rows()

        // A tap on the whole row, not its delete icon, must open the player for that row's record
        // and delete nothing.
        rows.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(DkPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(2, storedPaths().size)

        // Launching the player from the captured intent checks the path it carried and that
        // playback was started.
        val player = Robolectric.buildActivity(DkPlayerActivity::class.java, intent).setup().get()
        val video = shadowOf(player.findViewById<VideoView>(R.id.video_view))
        assertEquals("/videos/b.mp4", video.videoPath)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
    }

    @Test
    fun backIconClosesTheScreen() {
        val activity = launch()
        activity.findViewById<View>(R.id.iv_title_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
