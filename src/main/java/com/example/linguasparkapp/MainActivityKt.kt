@file:JvmName("MainActivityKt")

package com.example.linguasparkapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.example.linguasparkapp.ui.theme.LinguaSparkAppTheme

/**
 * Renders "Hello <name>!". The modifier is passed through so callers control padding and size.
 */
@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

/**
 * Used only by the IDE preview. Wrapped in the theme so it matches app styling.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    LinguaSparkAppTheme {
        Greeting("Android")
    }
}
