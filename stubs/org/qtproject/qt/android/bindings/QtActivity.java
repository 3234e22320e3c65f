// Stand-in for Qt for Android's QtActivity (Qt's Java side is served by no registry): a plain
// Activity that loads the app's native library, as Qt does before the activity runs.
package org.qtproject.qt.android.bindings;

import android.app.Activity;

/**
 * Empty body: none of Qt's own activity setup runs here.
 */
public class QtActivity extends Activity {
    static {
        System.loadLibrary("SMWPatch");
    }
}
