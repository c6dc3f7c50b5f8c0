/*
 * Builds the settings screen from a preference resource and keeps the summary lines of the
 * field-size and color-scheme lists showing the chosen entry's label. onCreate finds both list
 * preferences and fills their summaries from the stored values via setUpSubtitlesForGameField. It
 * then attaches listeners that refresh each summary when the user picks a new value. Stored values
 * are numeric strings starting at 1, used as one-based indexes into the matching entries arrays.
 */
package com.calroria.pixelmesh;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GamePreferenceActivity extends PreferenceActivity {

	Preference adMobPref;
	Preference pref;
	SharedPreferences sp;
	// list preferences for game field size and color scheme
	ListPreference listRefFieldSize;
	ListPreference listRefFieldColor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.layout.preference_screen);

		// Here we find preferences and register listeners for them
		listRefFieldSize = (ListPreference) findPreference(getResources().getString(R.string.game_field_key));
		listRefFieldColor = (ListPreference) findPreference(getResources().getString(R.string.color_scheme_key));
		// Summaries are filled before the listeners exist, because the listeners only fire on
		// later changes and never for values already saved.
		setUpSubtitlesForGameField();

		Preference.OnPreferenceChangeListener prefListenerGameFieldSize = new Preference.OnPreferenceChangeListener() {

			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				String gameFieldSize = newValue.toString();
				int gameFieldSizeInt = Integer.parseInt(gameFieldSize);
				String[] args = getResources().getStringArray(R.array.game_field_entries);
				// The value is one-based, so choosing "2" shows args[1], the second entry. A value
				// past the array length, or one that is not numeric, would throw. Returning true
				// lets the new value be saved.
				preference.setSummary(args[gameFieldSizeInt - 1]);
				return true;
			}
		};

		Preference.OnPreferenceChangeListener prefListenerColorScheme = new Preference.OnPreferenceChangeListener() {

			@Override
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				String colorScheme = newValue.toString();
				int colorSchemeInt = Integer.parseInt(colorScheme);
				String[] args = getResources().getStringArray(R.array.color_field_entries);
				preference.setSummary(args[colorSchemeInt - 1]);
				return true;
			}
		};

		listRefFieldSize.setOnPreferenceChangeListener(prefListenerGameFieldSize);
		listRefFieldColor.setOnPreferenceChangeListener(prefListenerColorScheme);

	}

	/*
	 * Here we set right subtitle for game field selector after launching the
	 * app
	 */
	private void setUpSubtitlesForGameField() {
		if (listRefFieldSize != null) {
			sp = PreferenceManager.getDefaultSharedPreferences(this);
			// An unset key falls back to "1", so a fresh install shows the first entry's label.
			String gameFieldSize = sp.getString(getResources().getString(R.string.game_field_key),
					"1");
			int gameFieldSizeInt = Integer.parseInt(gameFieldSize);
			String[] args = getResources().getStringArray(R.array.game_field_entries);
			listRefFieldSize.setSummary(args[gameFieldSizeInt - 1]);
		}

		if (listRefFieldColor != null) {
			sp = PreferenceManager.getDefaultSharedPreferences(this);
			String colorScheme = sp.getString(getResources().getString(R.string.color_scheme_key),
					"1");
			int colorSchemeInt = Integer.parseInt(colorScheme);
			String[] args = getResources().getStringArray(R.array.color_field_entries);
			listRefFieldColor.setSummary(args[colorSchemeInt - 1]);
		}

	}

	/*
	 * Method to show AdMob code banner
	 */
	public void showAdMobBanner() {
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// On a layout without an adView this method does nothing instead of failing on a null
		// view.
		if (adView != null) {
			AdRequest adRequest = new AdRequest.Builder()
			// Add other device test ids here
					.build();

			adView.loadAd(adRequest);
		}
	}

}
