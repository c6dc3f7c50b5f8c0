/*
 * Exercises the start menu as the launcher opens it. Tests cover its font, the defaults it stores,
 * its banner, and where each button leads: the game chooser, the help screen, the about dialog and
 * the store page.
 */
package com.calroria.pixelmesh.generalactivities;

import static com.calroria.pixelmesh.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.calroria.pixelmesh.AboutDialog;
import com.calroria.pixelmesh.R;
import com.calroria.pixelmesh.gamefunctionalone.GameActivitySingle;
import com.calroria.pixelmesh.gamefunctionwithbot.GameActivityWithBot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest
{
	@Test
	public void launcherOpensMenuWithFontSeededDefaultsAndBanner() throws Exception
	{
		// Scheme "2" is stored first to show that launching fills in the missing size as "1"
		// without overwriting the stored scheme.
		store(R.string.color_scheme_key, "2");
		Activity menu = launch();

		assertTrue(menu instanceof StartMenu);
		Typeface font = ((TextView) menu.findViewById(R.id.mainTitle)).getTypeface();
		assertEquals("fonts/RobotoRegular.ttf", shadowOf(font).getFontDescription().getFamilyName());
		for (int id : new int[] {R.id.startGameButton, R.id.scoreButton, R.id.settingsButton,
				R.id.helpButton, R.id.rateUsButton, R.id.aboutButton})
		{
			// assertSame: all six buttons use the very Typeface object the title uses.
			assertSame(font, ((TextView) menu.findViewById(id)).getTypeface());
		}
		assertEquals("1", stored(R.string.game_field_key));
		assertEquals("2", stored(R.string.color_scheme_key));
		assertEquals(View.VISIBLE, menu.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void chooseGameMenuStartsBothGames() throws Exception
	{
		ChooseGameMenu choose = open(launch(), R.id.startGameButton, ChooseGameMenu.class);

		open(choose, R.id.singleGameButton, GameActivitySingle.class);
		open(choose, R.id.lightBotButton, GameActivityWithBot.class);
	}

	@Test
	public void aboutShowsTextAndCloses() throws Exception
	{
		launch().findViewById(R.id.aboutButton).performClick();

		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about instanceof AboutDialog);
		assertTrue(about.isShowing());
		// texts() walks the dialog's whole view tree looking for the description.
		assertTrue(texts(about.getWindow().getDecorView()).contains(key(R.string.about_description)));
		about.findViewById(R.id.cancelButtonDialog).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void helpOpensInstructionsWithBanner() throws Exception
	{
		InstructionMenu help = open(launch(), R.id.helpButton, InstructionMenu.class);

		assertTrue(texts(help.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("step limit")));
		assertEquals(View.VISIBLE, help.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void rateUsOpensStorePageOrStaysWithoutOne() throws Exception
	{
		Activity menu = launch();
		// With activity checking on, starting an intent that nothing resolves throws. The first
		// click therefore shows the rate button neither crashes nor closes the menu when no store
		// app is installed.
		shadowOf(app()).checkActivities(true);

		menu.findViewById(R.id.rateUsButton).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertFalse(menu.isFinishing());

		// The app's package name is written out here, so this intent matches the listener's only
		// while the package has that name.
		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calroria.pixelmesh"));
		ResolveInfo storeApp = new ResolveInfo();
		storeApp.activityInfo = new android.content.pm.ActivityInfo();
		storeApp.activityInfo.packageName = "store";
		storeApp.activityInfo.name = "StoreActivity";
		// Registering an activity for the store intent makes the next click start it.
		shadowOf(app().getPackageManager()).addResolveInfoForIntent(store, storeApp);
		menu.findViewById(R.id.rateUsButton).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(store.getData(), started.getData());
	}
}
