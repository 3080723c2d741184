/*
 * Decides whether the app can really use the microphone and requests that permission through
 * AndPermission. isHasPermission chooses a method by device: below API 23, or on the brand and
 * version pairs that isLowerVersion flags, it opens an AudioRecord with the shared audio settings
 * and counts a started recording as proof; otherwise it asks AndPermission about the microphone
 * group. realCheckAudioPermission runs the runtime request and, on a grant, checks again with
 * isHasPermission before it calls GrantCallBack, so a grant reported only by the request never
 * reaches granted(). The audio settings and bufferSizeInBytes are shared mutable fields, and each
 * probe rewrites the buffer size.
 */
package com.garvato.core.newuserlink

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.yy.mobile.util.log.MLog

object CheckAudioPermission {
    private val TAG = "CheckAudioPermission"
    var audioSource = MediaRecorder.AudioSource.MIC
    var sampleRateInHz = 44100
    var channelConfig = AudioFormat.CHANNEL_IN_STEREO
    var audioFormat = AudioFormat.ENCODING_PCM_16BIT
    var bufferSizeInBytes = 0
    val VIVO = "vivo"
    val OPPO = "oppo"
    val MEIZU = "meizu"
    fun isHasPermission(context: Context?): Boolean{
        MLog.info(TAG,"isHasPermission version:"+ Build.VERSION.SDK_INT+" context:"+context)
        return if(context == null) false
        else if (Build.VERSION.SDK_INT < 23 || isLowerVersion())
        {
            // 通过实际启动录音来判断是否有麦克风权限
            bufferSizeInBytes = 0
            // With the default fields this is the minimum buffer for 44100 Hz stereo 16-bit PCM,
            // and the probe record uses exactly that size.
            bufferSizeInBytes = AudioRecord.getMinBufferSize(
                sampleRateInHz,
                channelConfig, audioFormat
            )
            var audioRecord: AudioRecord? =null
            audioRecord = AudioRecord(
                audioSource, sampleRateInHz,
                channelConfig, audioFormat,
                bufferSizeInBytes
            )
            try
            {
                audioRecord?.startRecording()
            }
            catch (e:IllegalStateException){
                MLog.error(TAG, "try startRecording error = %s", e)
                e.printStackTrace()
            }

            // Recording may not have started, either because startRecording threw or because the
            // state never changed; in that case the record is released and the answer is false.
            if (audioRecord?.recordingState
                != AudioRecord.RECORDSTATE_RECORDING)
            {
                audioRecord?.release()
                return false
            }
            // Stopping and releasing before returning true keeps the probe from holding on to the
            // microphone.
            audioRecord?.stop()
            audioRecord?.release()
            audioRecord = null
            true
        }
        else {
            AndPermission.hasPermissions(
                context,
                Permission.Group.MICROPHONE
            )
        }
    }
    /**
     * vivo 或 oppo 且系统低于 Android 8.0
     */
    private fun isVivoLowVersion(): Boolean{
        MLog.info(TAG, "brand name:" + Build.BRAND)
        return if( Build.BRAND == VIVO||Build.BRAND.lowercase()== OPPO ) {
            return if (Build.VERSION.SDK_INT< Build.VERSION_CODES.O) true
            else false
        }
        else false
    }
    /**
     * meizu 且系统低于 Android 7.0
     */
    private fun isMeizuLowVersion():Boolean{
        MLog.info(TAG, "brand name:" + Build.BRAND)
        return if(Build.BRAND.lowercase()==MEIZU){
            return if (Build.VERSION.SDK_INT< Build.VERSION_CODES.N) true
            else false
        } else false
    }
    /**
     * True when either brand check holds, which sends isHasPermission to the recording probe even
     * on API 23 and above.
     */
    private fun isLowerVersion(): Boolean
    {
        return if (isMeizuLowVersion() || isVivoLowVersion()) true
        else false
    }
    fun isRecord_Audio(act: Activity): Boolean
    {
        // Checks RECORD_AUDIO for the fixed package name given here, not for act's own package.
        return act.packageManager.checkPermission(
            android.Manifest.permission.RECORD_AUDIO,"com.duowan.mobile") == PackageManager.PERMISSION_GRANTED

    }
    public fun realCheckAudioPermission(context: Context?, callback: GrantCallBack?) {
        AndPermission.with(context).runtime().permission(
            Permission.Group.MICROPHONE
        ).onGranted(object : Action<List<String>> {
            override fun onAction(permissions: List<String>) {
                MLog.info(TAG, "grant permission success.")
                if (isHasPermission(
                        context
                    )
                ) {
                    MLog.info(
                        TAG,
                        "real grant permission success."
                    )
                    callback?.granted()
                } else {
                    // The request reported a grant but the real check failed, so the caller is
                    // told it was denied.
                    callback?.denied()
                    MLog.info(
                        TAG,
                        "grant permission success, but actually not."
                    )
                }
            }
        }).onDenied(object : Action<List<String>> {
            override fun onAction(permissions: List<String>) {
                MLog.info(TAG, "grant permission fail,do nothing.")
                callback?.denied()
            }
        }).start()
    }
    /**
     * Receives the result of realCheckAudioPermission; when the callback is null, results are only
     * logged.
     */
    interface GrantCallBack{
        fun granted()
        fun denied()
    }

}
