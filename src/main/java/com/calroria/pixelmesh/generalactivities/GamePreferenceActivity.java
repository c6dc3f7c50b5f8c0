/*
 * Settings screen built from the preference_screen resource, with two list preferences for field
 * size and color scheme. In onCreate each preference's summary is set from its current stored
 * value, and then change listeners built with this activity are attached to both. The summary
 * lookups expect each stored value to be a 1-based index string into its entries array.
 */
package com.calroria.pixelmesh.generalactivities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.calroria.pixelmesh.R;

public class GamePreferenceActivity extends PreferenceActivity
{
	SharedPreferences preferences;
	ListPreference gameFieldPreference;
	ListPreference colorSchemePreference;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.layout.preference_screen);
		
		gameFieldPreference = (ListPreference)findPreference(getResources().getString(R.string.game_field_key));
		colorSchemePreference = (ListPreference)findPreference(getResources().getString(R.string.color_scheme_key));
		
		if(gameFieldPreference != null)
		{
			// The same default preferences are fetched again in the color block below, so each
			// block works on its own.
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			// A missing value reads as "1", so the first entry is shown; for example, a stored "3"
			// selects sizeStringArray[2].
			int currentSizeField = Integer.parseInt( 
					preferences.getString(getResources().getString(R.string.game_field_key), "1"));
			String[] sizeStringArray = getResources().getStringArray(R.array.game_field_entries);
			gameFieldPreference.setSummary(sizeStringArray[currentSizeField - 1]);
		}
		
		if(colorSchemePreference != null)
		{
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
			int currentScheme = Integer.parseInt( 
					preferences.getString(getResources().getString(R.string.color_scheme_key), "1"));
			String[] schemeStringArray = getResources().getStringArray(R.array.color_field_entries);
			colorSchemePreference.setSummary(schemeStringArray[currentScheme - 1]);
		}
				
		gameFieldPreference.setOnPreferenceChangeListener(new GameFieldChangeListener(this));
		colorSchemePreference.setOnPreferenceChangeListener(new ColorSchemeChangeListener(this));
	}
}
