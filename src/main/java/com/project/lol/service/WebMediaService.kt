package com.project.lol.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The media service for web playback that MainActivity starts once its web view exists. */
class WebMediaService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
