/*
 * Builds the home screen's unit list in code rather than in XML. For each entry of a fixed list it
 * adds a rounded vertical card to lessonContainer, holding a bold title and a 2×4 grid of image
 * tiles. Only the top-left tile of the entry flagged as first shows the open image and starts
 * StoryActivity. Every other tile shows the locked image and is disabled. Each tile is made square
 * after layout by a posted callback that copies its measured width into its height.
 */
package com.example.linguasparkapp

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * All views are created and wired once in onCreate, and the activity keeps no fields of its own.
 */
class HomeScreenActivity : AppCompatActivity() {

    // تعريف بيانات الوحدة
    data class UnitData(val title: String, val isFirstUnit: Boolean = false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_screen)

        val lessonContainer = findViewById<LinearLayout>(R.id.lessonContainer)

        /**
         * Cards are appended in list order, so this order is the on-screen order, and any entry
         * built without true gets no open tile.
         */
        val units = listOf(
            UnitData("Unit 01: Hello!", true),   // الوحدة الأولى مفتوحة (تحمل صورة unit_open)
            UnitData("Unit 02: The City, my Home Town"),    // الوحدات الأخرى مقفلة
            UnitData("Unit 03: My Day")
        )

        /**
         * Each card has height 0 and weight 1, so its height comes only from the weight and the
         * three cards split the container's space equally.
         */
        units.forEachIndexed { index, unit ->
            // إنشاء عمود لكل وحدة
            val unitLayout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                // جعل كل وحدة تأخذ مساحة متساوية في الشاشة
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1.0f
                )
                // setMargins and setPadding take raw pixels, not dp, so these gaps look smaller on
                // denser screens.
                params.setMargins(24, 24, 24, 24)
                layoutParams = params
                setPadding(16, 16, 16, 16)

                // استخدام تصميم الإطار المدور
                background = ContextCompat.getDrawable(context, R.drawable.unit_frame_bg)
            }

            // عنوان الوحدة
            val title = TextView(this).apply {
                text = unit.title
                textSize = 20f
                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                setPadding(8, 8, 8, 16)
                setTypeface(null, android.graphics.Typeface.BOLD)
            }
            unitLayout.addView(title)

            // نظام الشبكة داخل الوحدة: صفان × 4 أعمدة لكل وحدة
            for (i in 0 until 2) {
                val rowLayout = LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(4, 4, 4, 4)
                    }
                }

                for (j in 0 until 4) {
                    val imageView = ImageView(this).apply {
                        // توحيد أبعاد العناصر في الشبكة
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1f
                        ).apply {
                            setMargins(8, 8, 8, 8) // هوامش حول كل عنصر
                        }
                        // CENTER_CROP fills the whole tile and trims the image's edges instead of
                        // letterboxing it.
                        scaleType = ImageView.ScaleType.CENTER_CROP

                        // توحيد خلفيات العناصر
                        setBackgroundResource(R.drawable.unit_frame_bg)
                    }

                    // تعيين الصور مع تحديد الصورة الأولى بصورة 'فتح'
                    val drawableRes = if (unit.isFirstUnit && i == 0 && j == 0) {
                        R.drawable.unit_open
                    } else {
                        R.drawable.unit_locked
                    }
                    imageView.setImageResource(drawableRes)

                    // جعل الدرس الأول فقط قابلاً للنقر وتعطيل الباقي
                    if (unit.isFirstUnit && i == 0 && j == 0) {
                        imageView.setOnClickListener {
                            val intent = Intent(this, StoryActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        // Locked tiles never get a listener, and disabling them also stops them
                        // from taking focus or press feedback.
                        imageView.isEnabled = false
                    }

                    // تعيين ارتفاع الـ ImageView مساوٍ لعرضه لجعله مربعًا في الإطار
                    imageView.post {
                        val width = imageView.width
                        imageView.layoutParams.height = width
                        imageView.requestLayout()
                    }

                    rowLayout.addView(imageView)
                }

                unitLayout.addView(rowLayout)
            }

            lessonContainer.addView(unitLayout)
        }
    }
}
