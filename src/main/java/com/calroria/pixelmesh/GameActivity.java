/*
 * Empty abstract Activity base with no members of its own.
 */
package com.calroria.pixelmesh;

import android.app.Activity;

public abstract class GameActivity extends Activity {

}
