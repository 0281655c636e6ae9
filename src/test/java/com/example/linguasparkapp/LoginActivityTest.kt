/*
 * Robolectric tests of the login screen: it fills both text fields and clicks the button through
 * logIn. Only the pair admin/1234 may open the home screen and finish the login activity. Any
 * other pair, including empty fields, must show the same toast each time, start nothing and leave
 * the activity open.
 */
package com.example.linguasparkapp

import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * JUnit makes a new instance per test method, so every test gets a freshly created and resumed
     * login activity.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun logIn(username: String, password: String) {
        login.findViewById<EditText>(R.id.usernameEditText).setText(username)
        login.findViewById<EditText>(R.id.passwordEditText).setText(password)
        login.findViewById<Button>(R.id.loginButton).performClick()
    }

    @Test
    fun adminWith1234OpensHomeAndClosesLogin() {
        logIn("admin", "1234")
        assertEquals(HomeScreenActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wrongOrEmptyCredentialsShowTheToastAndStay() {
        listOf("admin" to "4321", "guest" to "1234", "" to "").forEachIndexed { tries, (username, password) ->
            logIn(username, password)
            // tries starts at zero, so the toast count must grow by exactly one per failed
            // attempt: 1, 2, then 3.
            assertEquals(tries + 1, ShadowToast.shownToastCount())
            assertEquals("بيانات غير صحيحة", ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }
}
