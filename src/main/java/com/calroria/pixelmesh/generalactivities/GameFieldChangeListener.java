package com.calroria.pixelmesh.generalactivities;

import android.preference.Preference;

import com.calroria.pixelmesh.R;

/**
 * Shows the chosen field size as the preference's summary; the stored values are 1-based
 * positions in the entries array. Returning true lets the new value be saved.
 */
public class GameFieldChangeListener implements Preference.OnPreferenceChangeListener
{
	private GamePreferenceActivity preferenceActivity;
	private int entriesArrayId;

	public GameFieldChangeListener(GamePreferenceActivity preferenceActivity)
	{
		this(preferenceActivity, R.array.game_field_entries);
	}

	/**
	 * This is package-private so that a subclass can show the names from another entries array.
	 */
	GameFieldChangeListener(GamePreferenceActivity preferenceActivity, int entriesArrayId)
	{
		this.preferenceActivity = preferenceActivity;
		this.entriesArrayId = entriesArrayId;
	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue)
	{
		// newValue is the stored string, such as "2". A value that is not a number throws
		// NumberFormatException.
		int position = Integer.parseInt(newValue.toString());
		String[] entries = preferenceActivity.getResources().getStringArray(entriesArrayId);
		// The stored value is 1-based: "2" shows entries[1]. "0", or a value past the array's
		// length, throws.
		preference.setSummary(entries[position - 1]);
		return true;
	}
}
