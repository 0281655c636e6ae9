/*
 * Shows a login form and, when the button is tapped, compares the entered username and password
 * with fixed literals.
 */
package com.example.linguasparkapp

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val usernameEditText = findViewById<EditText>(R.id.usernameEditText)
        val passwordEditText = findViewById<EditText>(R.id.passwordEditText)
        val loginButton = findViewById<Button>(R.id.loginButton)

        loginButton.setOnClickListener {
            // The text is read at tap time, so the current input is compared; the match is exact
            // and case-sensitive, with no trimming.
            val username = usernameEditText.text.toString()
            val password = passwordEditText.text.toString()

            // تحقق (مثال بسيط)
            if (username == "admin" && password == "1234") {
                val intent = Intent(this, HomeScreenActivity::class.java)
                startActivity(intent)
                // finish removes the login screen from the back stack, so Back from the home
                // screen does not return here.
                finish()
            } else {
                // Any mismatch, including empty fields, only shows a short toast and leaves the
                // form as it is.
                Toast.makeText(this, "بيانات غير صحيحة", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
