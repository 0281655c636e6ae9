/*
 * Compose tests of MainActivity on Robolectric. The rule launches the activity before each test.
 * The tests then check that the "Hello Android!" greeting is on screen and that the status bar is
 * transparent, and that GreetingPreview draws the same greeting.
 */
package com.example.linguasparkapp

import android.graphics.Color
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun greetsAndroidEdgeToEdgeInsideTheTheme() {
        compose.onNodeWithText("Hello Android!").assertIsDisplayed()
        // The test reads a transparent status bar as the sign of edge-to-edge drawing.
        assertEquals(Color.TRANSPARENT, compose.activity.window.statusBarColor)
    }

    @Test
    fun previewShowsTheSameGreeting() {
        // setContent replaces the activity's whole composition, so the lookup below can only find
        // what the preview draws.
        compose.runOnUiThread { compose.activity.setContent { GreetingPreview() } }
        compose.onNodeWithText("Hello Android!").assertIsDisplayed()
    }
}
