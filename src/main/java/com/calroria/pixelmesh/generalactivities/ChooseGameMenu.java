/*
 * Menu screen with two game-mode buttons and a banner ad. Both buttons share one
 * ChooseGameMenuClickListener built with this activity, so that listener receives every click on
 * this screen. In onCreate the stored promo code decides whether the ad is requested or removed,
 * and onDestroy releases the ad view and clears the field.
 */
package com.calroria.pixelmesh.generalactivities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calroria.pixelmesh.R;

public class ChooseGameMenu extends Activity
{
	
	private Button lightBotButton;
	private Button singleGameButton;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_game_menu);
		
		lightBotButton = (Button)findViewById(R.id.lightBotButton);
		singleGameButton = (Button)findViewById(R.id.singleGameButton);
		adView = (AdView) findViewById(R.id.adView);
		
			
		ChooseGameMenuClickListener chooseClick = new ChooseGameMenuClickListener(this);
		singleGameButton.setOnClickListener(chooseClick);
		lightBotButton.setOnClickListener(chooseClick);
			
		// A missing promo code falls back to "1", which never equals the code checked below, so
		// the ad is shown by default.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String promoCode = preferences.getString(getResources().getString(R.string.promo_code_key), "1");
		
		// The promo code hides the banner ad
		if (!promoCode.equals("vaxjo"))
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.setVisibility(View.VISIBLE);
	        adView.loadAd(adRequest);
		}
		else
		{
			adView.destroy();
			adView.setVisibility(View.GONE);
		}
		
	}
	
	@Override
	protected void onDestroy()
	{
		if (adView != null) 
		{
            adView.destroy();
            adView.destroyDrawingCache();
            adView = null;
        }
		// Only a request to the runtime to collect garbage once the ad view is released; the
		// runtime may ignore it.
		System.gc();
		super.onDestroy();
	}
	
}
