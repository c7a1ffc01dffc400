/*
 * Shows a full-screen opening advertisement, either a muted looping video or a banner image,
 * described by an OpenScreenData taken from the launching intent. The activity closes when the
 * countdown ends, when skip is tapped, or after a banner tap routes to its target. doTransaction
 * reads the data, picks video or image, then starts the countdown. initVideo sets up the player
 * listeners before choosing a cached file or the remote URI. The playback position in stopPosition
 * is shared by onCreate, onSaveInstanceState and onResume, and onDestroy cancels the timer and
 * clears the listeners.
 */
package com.prirevik.fd.module.main

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.CommonExtraData
import com.prirevik.fd.bean.OpenScreenData
import com.prirevik.fd.databinding.ActivityOpenScreenAdvertiseBinding
import com.prirevik.fd.manager.RouteManager
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil
import java.io.File
import java.util.Locale

class OpenScreenAdvertiseActivity : BaseUI<ActivityOpenScreenAdvertiseBinding>() {

    private var mOpenScreenData: OpenScreenData? = null
    private var countDownTimer: CountDownTimer? = null
    private var stopPosition: Int = 0
    /**
     * Whole seconds for the timer; stays -1 until doTransaction sets it from the data.
     */
    private var countDownTime = -1
    /**
     * Default video source, replaced by the data's video URL when the type is video.
     */
    private var mVideoPath: String = "http://cdn.example/20171026175005_JObCxCE2.mp4"

    override fun getLayoutId(): Int {
        return R.layout.activity_open_screen_advertise
    }


    override fun initView() {
        super.initView()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun doTransaction() {
        intent?.let {
            // A missing or wrongly typed extra gives null, which falls through to finish() below.
            mOpenScreenData = it.getSerializableExtra("extra_bundle_0") as? OpenScreenData
            if (mOpenScreenData != null) {
                // One second is added to the configured value, so a countdown of 3 gives a timer
                // of 4 * 1000 = 4000 ms.
                countDownTime = (mOpenScreenData!!.countdown.toInt()) + 1

                if (mOpenScreenData!!.type == "video") {
                    mVideoPath = UrlUtil.refactorUrl(mOpenScreenData!!.videoUrl)
                    initVideo(mVideoPath)
                } else {
                    // The image branch hides both the video and its placeholder view.
                    mBinding.viewHolder.visibility = View.GONE
                    mBinding.videoView.visibility = View.GONE
                    var picUrl = UrlUtil.refactorUrl(mOpenScreenData!!.picUrl)
                    if (picUrl != null && picUrl.contains("/")) {
                        // The last path segment names the cache file, so ".../a/b.jpg" is looked
                        // up as cacheDir/b.jpg. If no slash is present, nothing is loaded, but the
                        // countdown still runs.
                        val substring = picUrl.substring(picUrl.lastIndexOf("/") + 1)
                        val file = File(Utils.getApp().cacheDir, substring)
                        if (file.exists())
                            PictureUtil.simpleLoadImageByFile(this, file, mBinding.ivAdBanner)
                        else PictureUtil.loadImageNoRoundCorner(this, picUrl, mBinding.ivAdBanner)
                    }
                }
                // countDown reads countDownTime, so it must run after that field is set above.
                countDown()
            } else finish()
        }

        mBinding.tvSkip.setOnClickListener {
            finish()
        }

        mBinding.ivAdBanner.setOnClickListener {
            // Taps do nothing without a jump URL; with one, they route to the target and then
            // close.
            if (!TextUtils.isEmpty(mOpenScreenData?.jumpUrl)) {
                mOpenScreenData?.let {
                    val commonExtraData = CommonExtraData(true, null, it.event, null, null
                            , null, it.jumpUrl, 0, it.title, it.urlType)
                    RouteManager.parseIntentHref(this, commonExtraData)
                }
                finish()
            }
        }
    }

    private fun countDown() {
        // onTick shows the remaining whole seconds by integer division, so 2500 ms left displays 2
        // before the skip text.
        countDownTimer = object : CountDownTimer(countDownTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvSkip.text = String.format(Locale.US,
                        "%d " + resources.getString(R.string.app_launch_skip), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                finish()
            }
        }
        countDownTimer!!.start()
    }

    fun initVideo(videoPath: String?) {
        if (videoPath != null && videoPath.contains("/")) {
            mBinding.viewHolder.visibility = View.VISIBLE
            mBinding.videoView.visibility = View.VISIBLE

            // Mutes the player; the first info event starts playback, hides the placeholder, and
            // returns true to mark the event handled.
            mBinding.videoView.setOnPreparedListener { player: MediaPlayer? ->
                player?.setVolume(0f, 0f)
                player?.setOnInfoListener { _, _, _ ->
                    mBinding.videoView.start()
                    mBinding.viewHolder.visibility = View.GONE
                    true
                }
            }
            // Restarting on completion loops the video until the timer or the user closes the
            // screen.
            mBinding.videoView.setOnCompletionListener { mBinding.videoView.start() }

            val basePath = Utils.getApp().cacheDir.absolutePath

            // Uses the same last-segment naming as images but under cacheDir/video, so ".../x.mp4"
            // maps to "<cache>/video/x.mp4".
            val tmp = videoPath.substring(videoPath.lastIndexOf("/") + 1)
            val filePath = "$basePath/video/$tmp"

            val file = File(filePath)

            // A cached file that fails to play is dropped so it is not reused
            mBinding.videoView.setOnErrorListener { _, _, _ ->
                try {
                    file.delete()
                } catch (e: Exception) {
                }

                // Returning true marks the error as handled by this listener.
                true
            }

            // Prefer the locally cached copy of the video when it exists
            if (file.exists())
                mBinding.videoView.setVideoPath(filePath)
            else
                mBinding.videoView.setVideoURI(Uri.parse(videoPath))
        } else {
            // With no usable path, only the banner view and the countdown remain.
            mBinding.viewHolder.visibility = View.GONE
            mBinding.videoView.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restores the position that onResume seeks to.
            stopPosition = it.getInt("position")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Records the position before pausing so onResume can seek back to it.
        stopPosition = mBinding.videoView?.currentPosition ?: 0
        mBinding.videoView.pause()
        outState.putInt("position", stopPosition)
    }

    // Back is ignored while the advertisement is shown
    override fun onBackPressed() {

    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView?.apply {
            pause()
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView?.apply {
            seekTo(stopPosition)
            start()
        }

    }

    override fun onDestroy() {
        // Cancelling stops ticks and the finishing callback once the activity is destroyed; the
        // listeners are cleared afterwards.
        countDownTimer?.cancel()
        mBinding.videoView?.apply {
            suspend()
            setOnErrorListener(null)
            setOnPreparedListener(null)
            setOnCompletionListener(null)
        }
        super.onDestroy()
    }
}
