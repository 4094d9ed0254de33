package com.obnorio;

import android.app.Activity;

/**
 * The launcher. A plain Activity, as no React Native runtime can be had here: it opens under
 * AppTheme, whose window background is the splash screen, and runs no JavaScript.
 */
public class MainActivity extends Activity {
}
