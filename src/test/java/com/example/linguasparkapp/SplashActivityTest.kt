/*
 * Robolectric test of the app's launch path, started from the launch intent the package manager
 * reports. The test expects SplashActivity to open first with a single content view. The test then
 * moves the paused main looper's clock forward and expects LoginActivity to start and the splash
 * to finish two seconds later, but not a millisecond early.
 */
package com.example.linguasparkapp

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * idleFor takes a relative duration, so the current uptime is subtracted to reach the given
     * absolute uptime; a target already in the past gives a negative duration.
     */
    private fun idleUntil(uptimeMillis: Long) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()))

    @Test
    fun launcherShowsTheSplashThenOpensLoginAfterTwoSeconds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // launched and resumed bound the moment the splash posts its delay, since the delay can
        // only begin between the two readings.
        val launched = SystemClock.uptimeMillis()
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            val resumed = SystemClock.uptimeMillis()
            lateinit var splash: Activity
            scenario.onActivity { splash = it }
            assertEquals(SplashActivity::class.java, splash.javaClass)
            // One child under android.R.id.content means the splash set exactly one root view.
            assertEquals(1, splash.findViewById<ViewGroup>(android.R.id.content).childCount)
            // The delay started no earlier than launched, so at launched + 1999 it cannot have run
            // yet.
            idleUntil(launched + 1999)
            assertNull(shadowOf(app).nextStartedActivity)

            // The delay started no later than resumed, so by resumed + 2000 it must have run.
            idleUntil(resumed + 2000)
            assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            assertTrue(splash.isFinishing)
        }
    }
}
