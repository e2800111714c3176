/*
 * Captures the screen through MediaProjection and hands frames to a registered callback as
 * Bitmaps. init shows the system capture-permission dialog. The activity result then goes to
 * start, which obtains the projection and builds a VirtualDisplay rendering into a one-image
 * ImageReader. Each frame schedules a main-thread task that stops the projection, copies the
 * latest image into a Bitmap and delivers it. When the projection stops, its callback tears down
 * the display and reader and returns the singleton to IDLE.
 */
package com.obnotor.jingqiao.commonsdk.screencapture

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import java.nio.ByteBuffer

class ScreenCaptureManager {

    private object ClassHolder {
        val mInstance = ScreenCaptureManager()
    }

    enum class State { // 截屏服务状态
        IDLE, RUNNING
    }

    /**
     * 返回一个全局唯一实例
     */
    companion object {
        @JvmStatic
        fun getInstance() = ClassHolder.mInstance
    }

    val TAG = javaClass.simpleName
    val RECORD_REQUEST_CODE = 1000
    private val HANDLER = Handler(Looper.getMainLooper())

    /**
     * Becomes RUNNING as soon as the permission dialog is launched, before any projection exists,
     * and stays so until onDestroy or the stop callback resets it.
     */
    var state = State.IDLE

    private var resultCode: Int = 0
    private var intent: Intent? = null
    private var needRestart = false

    private var projectionManager: MediaProjectionManager? = null
    private var activity: Activity? = null
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null

    private var oldTime = 0L
    private var fps = 15

    private var screenCaptureCallback: ScreenCaptureCallback? = null

    fun setScreenCaptureCallback(callback: ScreenCaptureCallback?) {
        screenCaptureCallback = callback
    }

    fun init(mActivity: Activity) {
        activity = mActivity
        projectionManager =
            (mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?)
        // While RUNNING, a repeated init only replaces the stored activity and manager without
        // asking for permission again.
        if (projectionManager != null && state == State.IDLE) {
            activity?.startActivityForResult(
                projectionManager?.createScreenCaptureIntent(),
                RECORD_REQUEST_CODE
            )
            state = State.RUNNING
        }
    }

    fun onDestroy() {
        mediaProjection?.stop()
        virtualDisplay?.release()
        imageReader?.setOnImageAvailableListener(null, null)
        state = State.IDLE
        activity = null
    }

    fun stop() {
        mediaProjection?.stop()
    }

    fun start(resultCode: Int, intent: Intent) {
        mediaProjection = projectionManager?.getMediaProjection(resultCode, intent)
        if (mediaProjection != null) {
            // resultCode and intent are kept so the stop callback can request a new projection
            // with them when a restart is wanted.
            this.resultCode = resultCode
            this.intent = intent
            mediaProjection?.registerCallback(MediaProjectionStopCallback(), null)
            initVirtualDisplay(activity)
        }
    }

    fun start(mediaProjection: MediaProjection) {
        this.mediaProjection = mediaProjection
        // Without a prior init, projectionManager is null and the supplied projection is stored
        // but never registered or rendered.
        if (projectionManager != null) {
            mediaProjection.registerCallback(MediaProjectionStopCallback(), null)
            initVirtualDisplay(activity)
        }
    }

    private inner class MediaProjectionStopCallback : MediaProjection.Callback() {
        override fun onStop() {
            super.onStop()
            virtualDisplay?.release()
            imageReader?.setOnImageAvailableListener(null, null)
            // Drops frame tasks still waiting in the 400 ms delay so none of them runs after the
            // reader is closed.
            HANDLER.removeCallbacksAndMessages(null)
            imageReader?.close()
            mediaProjection?.unregisterCallback(this)
            if (needRestart) {
                needRestart = false
                start(resultCode, intent!!)
            } else {
                state = State.IDLE
                activity = null
            }
        }
    }

    fun initVirtualDisplay(activity: Activity?) {
        if (activity != null) {
            val metrics = activity.resources.displayMetrics
            val density = metrics.densityDpi
            val point = Point()
            activity.windowManager.defaultDisplay.getRealSize(point)
            val width = point.x
            val height = point.y
            // Width and height are the real display size in pixels; maxImages of 1 means each
            // image must be closed before the next can be acquired.
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
            imageReader?.setOnImageAvailableListener(ImageAvailableListener(), null)
            virtualDisplay =
                mediaProjection?.createVirtualDisplay(
                    "Screenshot", width, height, density,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC or DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY,
                    imageReader?.surface, null, null
                )
        }
    }

    inner class ImageAvailableListener : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader) {
            HANDLER.postDelayed({
                stop()
                val image = reader.acquireLatestImage()
                val now = System.currentTimeMillis()
                // fps 15 gives 1000 / 15 = 66 ms in integer math, so a frame is sent only when
                // more than 66 ms have passed since the last one; oldTime starting at 0 lets the
                // first frame through.
                if (now - oldTime > 1000 / fps && image != null) { //按 fps 限制发送数据的频率
                    oldTime = now
                    val planes = image.planes
                    val buffer: ByteBuffer = planes[0].buffer
                    val pixelStride: Int = planes[0].pixelStride
                    val rowStride: Int = planes[0].rowStride
                    // Rows can be longer than the visible width; e.g. width 1080, pixelStride 4
                    // and rowStride 4352 give 32 padding bytes, so the bitmap is 1080 + 8 = 1088
                    // pixels wide and copyPixelsFromBuffer reads the buffer row by row.
                    val rowPadding: Int = rowStride - pixelStride * image.width
                    val bitmap = Bitmap.createBitmap(
                        image.width + rowPadding / pixelStride,
                        image.height,
                        Bitmap.Config.ARGB_8888
                    )
                    bitmap.copyPixelsFromBuffer(buffer)
                    screenCaptureCallback?.onBitmap(bitmap)
                }
                // Closed whether or not it was used, freeing the reader's single image slot.
                image?.close()
            }, 400)
        }
    }


    /**
     * onBitmap is called on the main thread, from the Handler bound to the main looper.
     */
    interface ScreenCaptureCallback {
        fun onBitmap(bitmap: Bitmap)
    }

}
