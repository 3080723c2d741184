/*
 * Wraps the system Vibrator for one-shot vibration, waveform vibration and cancellation, and
 * checks whether a Context is a live Activity. Each vibration method gets the Vibrator from the
 * application context held by BasicConfig. On Android O and above it uses VibrationEffect, and
 * below that it uses the older vibrate overloads. Failures are logged, not rethrown. All members
 * are JVM-static companion functions with no shared state.
 */
package com.garvato.core.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.log.MLog
import kotlin.jvm.JvmStatic

/**
 * Vibrator calls need the VIBRATE permission declared by the app; lint's check for it is silenced
 * here.
 */
@SuppressLint("MissingPermission")
class VibrateUtils {

    companion object {
        const val TAG = "VibrateUtils"
        @JvmStatic
        fun startVibrate(milliseconds: Long, amplitude: Int) {
            try {
                val vibrator: Vibrator = getVibrator()

                // A zero or negative duration, or a device without a vibrator, does nothing. Only
                // this overload checks hasVibrator.
                if (vibrator.hasVibrator() && milliseconds > 0) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude))
                    } else {
                        // Below O the amplitude argument is dropped.
                        vibrator.vibrate(milliseconds)
                    }
                }
            } catch (e: Throwable) {
                MLog.error(TAG, "startVibrator e:", e)
            }
        }

        @JvmStatic
        fun startVibrate(timings: LongArray, amplitude: IntArray, repeat: Int) {
            try {
                val vibrator: Vibrator = getVibrator()
                // createWaveform throws when timings and amplitude differ in length; the catch
                // below turns that into a log line.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createWaveform(
                            timings,
                            amplitude,
                            repeat
                        )
                    )
                } else {
                    // Below O the amplitude array is ignored.
                    vibrator.vibrate(timings, repeat)
                }
            } catch (e: Throwable) {
                MLog.error(TAG, "startVibrator e:", e)
            }
        }

        @JvmStatic
        fun startVibrate(timings: LongArray, repeat: Int) {
            try {
                val vibrator: Vibrator = getVibrator()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(timings, repeat))
                } else {
                    vibrator.vibrate(timings, repeat)
                }
            } catch (e: Throwable) {
                MLog.error(TAG, "startVibrator e:", e)
            }
        }

        private fun getVibrator(): Vibrator {
            // If the service is missing, the cast throws. Each caller's try block catches that.
            return BasicConfig.getInstance().appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        @JvmStatic
        fun cancelVibrator() {
            try {
                val vibrator: Vibrator = getVibrator()
                vibrator.cancel()
            } catch (e: Exception) {
                MLog.error(TAG, "startVibrator e:", e)
            }
        }

        @JvmStatic
        @TargetApi(17)
        fun checkActivityValid(context: Context?): Boolean {
            if (context != null && context is Activity) {
                val activity = context
                if (activity.isFinishing) {
                    MLog.warn(TAG, "activity is finishing")
                    return false
                }
                // isDestroyed exists only from API 17, hence the version check.
                if (android.os.Build.VERSION.SDK_INT >= 17 && activity.isDestroyed) {
                    MLog.warn(TAG, "activity is isDestroyed")
                    return false
                }
                return true
            }
            return false
        }
    }
}
