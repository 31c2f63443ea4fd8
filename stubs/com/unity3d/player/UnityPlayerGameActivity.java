// Stand-in for the Unity engine's game activity, which no package registry serves and which is not
// rebuilt here: a plain Activity, so that MainActivity can be created and run under Robolectric.
package com.unity3d.player;

import android.app.Activity;

/**
 * Empty here, unlike Unity's class, which runs the engine.
 */
public class UnityPlayerGameActivity extends Activity {
}
