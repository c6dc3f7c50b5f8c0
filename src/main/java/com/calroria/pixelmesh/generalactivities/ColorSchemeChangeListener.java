package com.calroria.pixelmesh.generalactivities;

import com.calroria.pixelmesh.R;

/**
 * Shows the chosen colour scheme as the preference's summary, as GameFieldChangeListener does for
 * the field size.
 */
public class ColorSchemeChangeListener extends GameFieldChangeListener
{
	public ColorSchemeChangeListener(GamePreferenceActivity preferenceActivity)
	{
		// This uses the same 1-based lookup as the field size, but over the colour scheme names.
		super(preferenceActivity, R.array.color_field_entries);
	}
}
