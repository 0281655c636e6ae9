/*
 * Robolectric test that the story screen shows the full story text and lets the reader scroll down
 * to its last line.
 */
package com.example.linguasparkapp

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryActivityTest {

    @Test
    fun wholeStoryCanBeScrolledToItsLastLine() {
        val story = Robolectric.buildActivity(StoryActivity::class.java).setup().get()
            .findViewById<TextView>(R.id.storyText)
        assertTrue(story.text.startsWith("It is Najib’s first day in Year Five. He wakes up early"))
        assertTrue(story.text.endsWith("\"Knowledge is a light. I want to follow that light.\""))

        // Walks up the parents to the first view that can still scroll down, so the test does not
        // depend on which container wraps the text.
        val scroller = generateSequence(story.parent as View) { it.parent as? View }.first { it.canScrollVertically(1) }
        // 100,000 pixels overshoots the story, so this counts on the scroller stopping at its
        // furthest position.
        scroller.scrollBy(0, 100_000)
        val shown = Rect()
        assertTrue(story.getLocalVisibleRect(shown))
        // A visible bottom equal to the full height means the last line is on screen.
        assertEquals(story.height, shown.bottom)
    }
}
