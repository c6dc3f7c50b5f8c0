/*
 * Checks the settings screen through its own list and dialogs. Picks made in the size and scheme
 * lists are stored as 1-based positions, show as summaries and shape the next game. A promo code
 * typed into its text dialog hides the banner on the start menu and on every other screen.
 */
package com.calroria.pixelmesh.generalactivities;

import static com.calroria.pixelmesh.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calroria.pixelmesh.R;
import com.calroria.pixelmesh.gamefunctionalone.GameActivitySingle;
import com.calroria.pixelmesh.gamefunctionwithbot.GameActivityWithBot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GamePreferenceActivityTest
{
	/** Taps the preference in the list, as a user does, and returns the dialog it opens. */
	private static AlertDialog tap(GamePreferenceActivity settings, int keyId)
	{
		PreferenceScreen screen = settings.getPreferenceScreen();
		Preference preference = settings.findPreference(key(keyId));
		// The preference's order is passed as its list position, so this holds only while the list
		// shows the preferences in that order with no other rows before them.
		screen.onItemClick(null, null, preference.getOrder(), 0);
		ShadowLooper.idleMainLooper();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private static String summary(GamePreferenceActivity settings, int keyId)
	{
		return settings.findPreference(key(keyId)).getSummary().toString();
	}

	@Test
	public void chosenSizeAndSchemeShowAsSummaryAndChangeTheNextGame() throws Exception
	{
		// Scheme "4" is stored ahead and the size is left unset. Launching seeds the size as "1",
		// so the summaries start at entries 0 and 3.
		store(R.string.color_scheme_key, "4");
		GamePreferenceActivity settings = open(launch(), R.id.settingsButton, GamePreferenceActivity.class);
		String[] sizes = app().getResources().getStringArray(R.array.game_field_entries);
		String[] schemes = app().getResources().getStringArray(R.array.color_field_entries);
		assertEquals(sizes[0], summary(settings, R.string.game_field_key));
		assertEquals(schemes[3], summary(settings, R.string.color_scheme_key));

		// clickOnItem takes a 0-based index, so items 1 and 2 store "2" and "3".
		shadowOf(tap(settings, R.string.game_field_key)).clickOnItem(1);
		shadowOf(tap(settings, R.string.color_scheme_key)).clickOnItem(2);
		ShadowLooper.idleMainLooper();

		assertEquals(sizes[1], summary(settings, R.string.game_field_key));
		assertEquals(schemes[2], summary(settings, R.string.color_scheme_key));
		assertEquals("2", stored(R.string.game_field_key));
		assertEquals("3", stored(R.string.color_scheme_key));

		// Size "2" gives a 15-by-15 board with a limit of 35 steps. Scheme "3" gives the buttons,
		// in order, the colours of state_of_order_scheme.
		GameActivitySingle game = Robolectric.buildActivity(GameActivitySingle.class).setup().get();
		assertEquals(15 * 15, ((ViewGroup) game.findViewById(R.id.gridLayoutMainField)).getChildCount());
		assertEquals("0/35", ((TextView) game.findViewById(R.id.progressTextView)).getText().toString());
		ViewGroup buttons = (ViewGroup) game.findViewById(R.id.linearControlLayout);
		int[] palette = app().getResources().getIntArray(R.array.state_of_order_scheme);
		for (int i = 0; i < 6; i++)
		{
			assertEquals(palette[i], ((ColorDrawable) buttons.getChildAt(i).getBackground()).getColor());
		}
	}

	@Test
	public void promoCodeFromSettingsHidesEveryBannerAndNothingElseDoes() throws Exception
	{
		ActivityController<StartMenu> menu = Robolectric.buildActivity(StartMenu.class).setup();
		StartMenu startMenu = menu.get();
		View banner = startMenu.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertNotNull(banner.getBackground());

		store(R.string.promo_code_key, "wrong");
		// Pausing and resuming makes the menu read the stored code again. A code that isn't
		// accepted leaves the banner shown.
		menu.pause().resume();
		assertEquals(View.VISIBLE, banner.getVisibility());

		GamePreferenceActivity settings = open(startMenu, R.id.settingsButton, GamePreferenceActivity.class);
		// The code is typed into the dialog's field and saved with OK, as a user does, rather than
		// stored directly.
		AlertDialog promo = tap(settings, R.string.promo_code_key);
		((EditTextPreference) settings.findPreference(key(R.string.promo_code_key))).getEditText().setText("vaxjo");
		press(promo, DialogInterface.BUTTON_POSITIVE);
		menu.pause().resume();

		assertEquals(View.GONE, banner.getVisibility());
		// Each of these screens is built after the code is saved and must hide its own banner.
		for (Class<? extends Activity> screen : java.util.List.of(ChooseGameMenu.class, ScoreMenu.class,
				InstructionMenu.class, GameActivitySingle.class, GameActivityWithBot.class))
		{
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			assertEquals(screen.getName(), View.GONE, activity.findViewById(R.id.adView).getVisibility());
		}
	}
}
