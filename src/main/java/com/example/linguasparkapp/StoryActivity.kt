/*
 * Displays a fixed reading passage. After inflating the story layout, it looks up the title, text
 * and image views and puts one hard-coded English story into the text view. Nothing is read from
 * the launching Intent, so every opening shows the same content.
 */
package com.example.linguasparkapp

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Has no fields; everything the screen shows is set on its views during onCreate.
 */
class StoryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the findViewById calls, because those lookups search only the
        // inflated layout and would find no views otherwise.
        setContentView(R.layout.activity_story)

        // الربط بـ Views
        val storyTitle = findViewById<TextView>(R.id.storyTitle)
        // The generic findViewById is typed by the caller, so these ids are expected to refer to a
        // TextView and an ImageView in activity_story.
        val storyText = findViewById<TextView>(R.id.storyText)
        val storyImage = findViewById<ImageView>(R.id.storyImage)

        // The story is one string joined from literals with +. Each "\n" ends a line of the
        // passage, and the extra leading "\n" before each task heading and before "The man
        // smiles." leaves a blank line that sets those parts apart. Straight quotes inside the
        // text are escaped as \", while curly quotes, the ellipses and the ✅ marks are literal
        // characters. Because the assignment sits in onCreate, the text is set again whenever the
        // activity is recreated, for example after a rotation.
        storyText.text = "It is Najib’s first day in Year Five. " +
                "He wakes up early in his small house in Ghardaïa. " +
                "His room has a colorful carpet, a small bookshelf, " +
                "and a window that shows the rising sun over the old Mzab buildings.\n" +
                "He hears the adhan for Fajr. He gets up, washes, and prays with his father.\n" +
                "Then, he eats kesra with olive oil and a glass of leben. " +
                "His mother packs his new schoolbag. Inside, he puts: one book, one notebook, " +
                "one pencil case, and one small eraser.\n" +
                "Najib wears his new grey school outfit and a small chechia. " +
                "He walks to school with his friend Yacine. " +
                "The school is near the date palms and has a big white gate.\n" +
                "In the classroom, Najib sits next to the window. " +
                "His bag is under the chair. The teacher writes on the board:\n" +
                "\"Welcome to Year Five!\"\n" +
                "She asks:\n" +
                "\"Who wants to introduce himself?\"\n" +
                "Najib stands and says:\n" +
                "\"My name is Najib. I am ten years old. " +
                "I live in Ghardaïa. I like drawing and learning.”\n" +
                "Suddenly, Najib opens his pencil case. His eraser shines! " +
                "It glows like the moon at night. Then, a tiny voice says:\n" +
                "\"Najib… draw a door…\" " +
                "Najib takes his pencil. He draws a rectangle door with a small " +
                "circle on top, like the old wooden mosque doors in Ghardaïa.\n" +
                "He erases one side... and a real door appears on the wall!\n" +
                "\"Say Bismillah and enter,\" says the eraser.\n" +
                "Najib says “Bismillah” and steps inside.\n" +
                "Inside the door, the floor is made of books, and the sky shows " +
                "flying Qur’anic words. The air smells like fresh paper and dates.\n" +
                "A man in white appears. He holds a wooden lawh and says:\n" +
                "\"Welcome to the Garden of Knowledge, Najib. " +
                "You are now a fifth grader. Are you ready for your first test?\"\n" +
                "Najib nods.\n" +
                "The man gives Najib three tasks:\n" +
                "\n— Look and Find\n" +
                "\"Find the object that is under the triangle table, next to the Qur’an.\"\n" +
                "✅ Najib finds a ruler.\n" +
                "\n— Say Why.\n" +
                "\"Why do you come to school?\"\n" +
                "✅ Najib says:\n" +
                "\"To learn, to help others, and to please Allah.\"\n" +
                "\n— Right or Wrong?\n" +
                "A picture shows a boy playing on his tablet during Dhuhr time.\n" +
                "✅ Najib says:\n" +
                "\"He should pray first. Prayer is more important.\"\n" +
                "\nThe man smiles.\n" +
                "\"You pass! That is your first, second, and third test.\"\n" +
                "A glowing triangle-shaped door opens.\n" +
                "Najib sits back in his chair. The glowing door is gone. " +
                "The eraser looks normal again.\n" +
                "The teacher says:\n" +
                "\"Najib, can you name a school object?\"\n" +
                "Najib holds up his eraser and smiles:\n" +
                "\"This is an eraser... but it is not a normal one!\"\n" +
                "The class laughs, and Najib feels happy. He is now a real fifth grader.\n" +
                "He remembers:\n" +
                "\"Knowledge is a light. I want to follow that light.\""
    }
}
