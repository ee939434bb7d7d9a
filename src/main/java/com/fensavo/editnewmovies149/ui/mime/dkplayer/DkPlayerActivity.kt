/*
 * Plays a video as soon as the screen opens: start() puts the path, title and flag into the
 * intent, and onCreate reads the path and title back to fill the title text and the VideoView.
 */
package com.fensavo.editnewmovies149.ui.mime.dkplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.VideoView
import com.fensavo.editnewmovies149.R

/** Plays the video file at the path it is started with, under its title. */
class DkPlayerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dk_player)
        // A missing title extra gives null, which shows as empty text.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TITLE)
        val videoView = findViewById<VideoView>(R.id.video_view)
        videoView.setVideoPath(intent.getStringExtra(EXTRA_PATH))
        // Calling start() before preparation finishes only marks the view to play; playback begins
        // once the file is prepared.
        videoView.start()
    }

    companion object {
        const val EXTRA_PATH = "path"
        const val EXTRA_TITLE = "title"
        const val EXTRA_FLAG = "flag"

        fun start(context: Context, path: String, title: String, flag: Boolean) {
            context.startActivity(
                Intent(context, DkPlayerActivity::class.java)
                    .putExtra(EXTRA_PATH, path).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_FLAG, flag)
            )
        }
    }
}
