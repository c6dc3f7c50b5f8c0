package com.calroria.pixelmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helpers: opens the screens the way the app does, from the launcher and from the intents
 * that one screen starts, and reads the stored preferences.
 */
public final class Screens
{
	private Screens()
	{
	}

	public static Application app()
	{
		return RuntimeEnvironment.getApplication();
	}

	public static String key(int keyId)
	{
		return app().getString(keyId);
	}

	public static String stored(int keyId)
	{
		// This is null for a key never stored, which the tests use to prove that nothing was
		// saved.
		return PreferenceManager.getDefaultSharedPreferences(app()).getString(key(keyId), null);
	}

	public static void store(int keyId, String value)
	{
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app()).edit();
		// commit writes at once, so a screen built right after this reads the new value.
		editor.putString(key(keyId), value).commit();
	}

	/** Starts the activity that the manifest names as the launcher. */
	public static Activity launch() throws ClassNotFoundException
	{
		// This is null when the manifest names no launcher activity, and the next line then
		// throws.
		Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		// setup() takes the activity from create through resume and makes it visible.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}

	/** Clicks the view and opens the activity that the click started, which must be of the given class. */
	public static <T extends Activity> T open(Activity from, int buttonId, Class<T> expected)
	{
		from.findViewById(buttonId).performClick();
		// This takes the intent off the queue, so a second call sees the next start. It is null if
		// the click started nothing, and the line after then throws.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		// The started intent is passed on, so the new screen sees the same action, data and
		// extras.
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	/** Presses a dialog's button and lets the main thread handle the click. */
	public static void press(AlertDialog dialog, int which)
	{
		dialog.getButton(which).performClick();
		// Click handlers that are posted to the main looper run only when it is idled.
		ShadowLooper.idleMainLooper();
	}

	/** Clicks the game's colour button of that colour. */
	public static void choose(Activity game, int color)
	{
		ViewGroup buttons = (ViewGroup) game.findViewById(R.id.linearControlLayout);
		for (int i = 0; i < buttons.getChildCount(); i++)
		{
			View button = buttons.getChildAt(i);
			// Every colour button must have a ColorDrawable background, or this throws
			// ClassCastException. The first match is clicked.
			if (((ColorDrawable) button.getBackground()).getColor() == color)
			{
				button.performClick();
				return;
			}
		}
		fail("no button of that colour");
	}

	public static String counter(Activity game)
	{
		return ((TextView) game.findViewById(R.id.progressTextView)).getText().toString();
	}

	/** The dialog on screen, which must have the given title. */
	public static AlertDialog shownDialog(int titleId)
	{
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(key(titleId), shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	/** Every text that the views under the root show. */
	public static List<String> texts(View root)
	{
		List<String> texts = new ArrayList<>();
		// Buttons are TextViews and count here. A view group is searched depth first, in child
		// order.
		if (root instanceof TextView)
		{
			texts.add(((TextView) root).getText().toString());
		}
		else if (root instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
			{
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}
}
