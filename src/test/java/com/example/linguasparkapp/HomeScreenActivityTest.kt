/*
 * Robolectric test of the home screen's lesson grid, which sits in lessonContainer as three framed
 * unit boxes. Each box starts with its title TextView, followed by two rows of four image tiles.
 * Of the 24 tiles, only the very first shows the open drawable, is enabled and starts the story
 * screen when clicked; every other tile must show the locked drawable and start nothing.
 */
package com.example.linguasparkapp

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenActivityTest {

    @Test
    fun threeUnitsOfTwoByFourTilesWhereOnlyTheFirstOpensTheStory() {
        val home = Robolectric.buildActivity(HomeScreenActivity::class.java).setup().get()
        val units = home.findViewById<LinearLayout>(R.id.lessonContainer).children.map { it as ViewGroup }.toList()
        assertEquals(
            listOf("Unit 01: Hello!", "Unit 02: The City, my Home Town", "Unit 03: My Day"),
            units.map { (it.getChildAt(0) as TextView).text.toString() }
        )
        val tiles = units.flatMap { unit ->
            assertEquals(R.drawable.unit_frame_bg, shadowOf(unit.background).createdFromResId)
            // drop(1) skips the title, and every later child is cast to ViewGroup, so any child
            // that isn't a row makes the test fail.
            val rows = unit.children.drop(1).map { it as ViewGroup }.toList()
            assertEquals(listOf(4, 4), rows.map { it.childCount })
            rows.flatMap { row -> row.children.map { it as ImageView }.toList() }
        }
        tiles.forEachIndexed { index, tile ->
            val open = index == 0
            assertEquals(if (open) R.drawable.unit_open else R.drawable.unit_locked, shadowOf(tile.drawable).createdFromResId)
            assertEquals(open, tile.isEnabled)
            tile.performClick()
            // nextStartedActivity removes the intent it returns, so each click is judged on its
            // own; a disabled tile records no start, giving null.
            val started = shadowOf(home).nextStartedActivity?.component?.className
            assertEquals(if (open) StoryActivity::class.java.name else null, started)
        }
    }
}
