/*
 * Main menu that styles its title and six buttons with one font from assets, seeds default
 * settings and routes every button to a single StartMenuClickListener built with this activity.
 * onCreate must seed the game field and color scheme defaults, because the settings screen parses
 * those stored values as numbers. The banner ad is set up in onResume rather than onCreate, so the
 * promo code is checked again each time the menu returns to the foreground.
 */
package com.calroria.pixelmesh.generalactivities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calroria.pixelmesh.R;

public class StartMenu extends Activity
{
	private SharedPreferences preferences;
	
	private Button startGameButton;
	private Button settingsButton;
	private Button scoreButton;
    private Button helpButton;
	private Button rateUsButton;
	private Button aboutButton;
	
	private AdView adView;
	private TextView mainTitle;
	
	// Stores "1" for the given preference if it has no value yet
	private void initDefaultPreference(int preferenceConstant)
	{
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// "-1" marks an absent key; any stored value, including one that is already "1", leaves
		// the preference unchanged.
		String currentPreference = preferences.getString(getResources().getString(preferenceConstant), "-1");
		
		if(currentPreference.equals("-1"))
		{
			SharedPreferences.Editor prefEditor = preferences.edit();
			prefEditor.putString(getResources().getString(preferenceConstant), "1");
			// commit writes synchronously, so the value is in storage before another screen reads
			// it.
			prefEditor.commit();
		}
	}
	
	/**
	 * Returns false instead of throwing when no installed activity can handle the intent, so
	 * callers can react to the result.
	 */
	boolean startActivitySafely(Intent intent)
	{
	    boolean result;
	    try
	    {
	        startActivity(intent);
	        result = true;
	    }
	    catch (ActivityNotFoundException e)
	    {
					result = false;
	    }
	    return result;
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_menu);
		
			mainTitle = (TextView)findViewById(R.id.mainTitle);
		
			
			startGameButton = (Button)findViewById(R.id.startGameButton);
			scoreButton = (Button)findViewById(R.id.scoreButton);
			settingsButton = (Button)findViewById(R.id.settingsButton);
			helpButton = (Button) findViewById(R.id.helpButton);
			rateUsButton = (Button)findViewById(R.id.rateUsButton);
			aboutButton = (Button)findViewById(R.id.aboutButton);
			
			// One Typeface instance is created and shared by all seven views.
			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/RobotoRegular.ttf");
			startGameButton.setTypeface(tf);
			scoreButton.setTypeface(tf);
			settingsButton.setTypeface(tf);
			aboutButton.setTypeface(tf);
			rateUsButton.setTypeface(tf);
			helpButton.setTypeface(tf);
			mainTitle.setTypeface(tf);
			
			
			initDefaultPreference(R.string.game_field_key);
			initDefaultPreference(R.string.color_scheme_key);
			
			StartMenuClickListener startMenuClick = new StartMenuClickListener(this);
			startGameButton.setOnClickListener(startMenuClick);
			scoreButton.setOnClickListener(startMenuClick);
			settingsButton.setOnClickListener(startMenuClick);
			helpButton.setOnClickListener(startMenuClick);
			rateUsButton.setOnClickListener(startMenuClick);
			aboutButton.setOnClickListener(startMenuClick);
			
	}
	
	@Override
	protected void onResume()
	{
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		String promoCode = preferences.getString(getResources().getString(R.string.promo_code_key), "1");

        // The field is assigned only here, so onDestroy sees null if the activity is destroyed
        // before its first resume.
        adView = (AdView) findViewById(R.id.adView);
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
			
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

}
