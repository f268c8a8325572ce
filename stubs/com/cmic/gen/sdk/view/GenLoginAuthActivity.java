/*
 * Stand-in for the China Mobile quick-login SDK's com.cmic.gen.sdk.view.GenLoginAuthActivity (ships
 * inside JVerification; not served by Maven Central). This is a stand-in, not the library: never
 * opened; only a type the app checks against.
 */
package com.cmic.gen.sdk.view;

import android.app.Activity;

public class GenLoginAuthActivity extends Activity {
}
