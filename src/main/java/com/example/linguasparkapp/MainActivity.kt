/*
 * Shows a single Compose screen: inside the app theme, a full-size Scaffold hosts Greeting, which
 * renders "Hello Android!". Greeting's modifier defaults to the empty Modifier, so callers may
 * omit it.
 */
package com.example.linguasparkapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.example.linguasparkapp.ui.theme.LinguaSparkAppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, which is why the Scaffold's innerPadding is passed
        // on to Greeting to keep the text clear of them.
        enableEdgeToEdge()
        setContent {
            LinguaSparkAppTheme {
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    Greeting(
                        name = "Android",
                        modifier = Modifier.padding(innerPadding)
                    )
                }
            }
        }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Renders Greeting inside the theme for the IDE preview pane, without starting an activity.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    LinguaSparkAppTheme {
        Greeting("Android")
    }
}
