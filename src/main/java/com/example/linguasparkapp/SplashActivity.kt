package com.example.linguasparkapp

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // الانتقال إلى شاشة Login بعد ثانيتين
        Handler(Looper.getMainLooper()).postDelayed({
            // The posted task runs on the main thread after 2000 ms, so starting an activity here
            // is allowed.
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish() // نغلق الشاشة الحالية حتى لا يرجع لها المستخدم
        }, 2000) // 2000 ميلي ثانية = ثانيتان
    }
}
