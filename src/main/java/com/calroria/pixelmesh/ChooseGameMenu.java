/*
 * Shows a menu whose two buttons each start a different game activity, and decides on creation
 * whether to show an ad banner. onCreate inflates the layout, attaches one shared click listener
 * to both buttons, then calls showAdMobBanner. That method reads the promo code from the default
 * shared preferences and either loads an ad or destroys and hides the banner view.
 */
package com.calroria.pixelmesh;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calroria.pixelmesh.gamefunctionalone.GameActivitySingle;
import com.calroria.pixelmesh.gamefunctionwithbot.GameActivityWithBot;

public class ChooseGameMenu extends Activity {
	private Button startLightBotGameButton;
	private Button startSingleGameButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_game_menu);

		startLightBotGameButton = (Button) findViewById(R.id.lightBotButton);
		startSingleGameButton = (Button) findViewById(R.id.singleGameButton);

		// One listener serves both buttons and tells them apart by view id, so any new button
		// needs its own case here.
		View.OnClickListener clicker = new View.OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.singleGameButton:
					Intent startGameIntent = new Intent(ChooseGameMenu.this, GameActivitySingle.class);
					startActivity(startGameIntent);
					break;
				case R.id.lightBotButton:
					Intent startGameIntent2 = new Intent(ChooseGameMenu.this, GameActivityWithBot.class);
					startActivity(startGameIntent2);
					break;
				}
			}
		};

		startSingleGameButton.setOnClickListener(clicker);
		startLightBotGameButton.setOnClickListener(clicker);
		showAdMobBanner();
	}

	/*
	 * Method to check promo code. If the promo code is correct - remove ads
	 * visual element otherwise - shows "ads"
	 */
	public void showAdMobBanner() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ChooseGameMenu.this);
		// With no stored code the default "1" is read, which does not match, so a fresh install
		// shows ads.
		String code = sp.getString(getResources().getString(R.string.promo_code_key), "1");
		AdView adView = (AdView) this.findViewById(R.id.adView);
		if (!code.equals("vaxjo")) {
			AdRequest adRequest = new AdRequest.Builder()
			// Add other device test ids here
					.build();
			adView.setVisibility(View.VISIBLE);
			adView.loadAd(adRequest);
		} else {
			adView.destroy();
			adView.setVisibility(View.GONE);
		}
	}

}
