/*
 * Routes each main-menu click by the clicked view's id. Four buttons start one of the app's
 * screens with an explicit intent, the rate button asks for the store page through the menu's
 * startActivitySafely, and the about button builds and shows an AboutDialog. An id not listed does
 * nothing.
 */
package com.calroria.pixelmesh.generalactivities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import com.calroria.pixelmesh.AboutDialog;
import com.calroria.pixelmesh.R;

/**
 * Click listener for the six main menu buttons; it dispatches on the view id.
 */
public class StartMenuClickListener implements View.OnClickListener
{
	private StartMenu startMenu;

	public StartMenuClickListener(StartMenu startMenu)
	{
		this.startMenu = startMenu;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.startGameButton:
			startMenu.startActivity(new Intent(startMenu, ChooseGameMenu.class));
			break;
		case R.id.scoreButton:
			startMenu.startActivity(new Intent(startMenu, ScoreMenu.class));
			break;
		case R.id.settingsButton:
			startMenu.startActivity(new Intent(startMenu, GamePreferenceActivity.class));
			break;
		case R.id.helpButton:
			startMenu.startActivity(new Intent(startMenu, InstructionMenu.class));
			break;
		case R.id.rateUsButton:
			// Opens the app's page in the store app, if one is installed.
			Intent rateIntent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + startMenu.getPackageName()));
			startMenu.startActivitySafely(rateIntent);
			break;
		case R.id.aboutButton:
			AboutDialog about = new AboutDialog(startMenu);
			// This must come before show(). show() runs the dialog's onCreate, which sets its
			// content, and a window feature has to be requested before any content is set.
			about.requestWindowFeature(Window.FEATURE_NO_TITLE);
			about.setTitle(R.string.about_opt);
			about.show();
			break;
		}
	}
}
