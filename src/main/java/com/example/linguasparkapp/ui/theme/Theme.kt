/*
 * Wraps composable content in Material 3's MaterialTheme with its default colors, typography and
 * shapes.
 */
package com.example.linguasparkapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Material 3 theme. MainActivity and GreetingPreview draw their content inside it.
 */
@Composable
fun LinguaSparkAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
