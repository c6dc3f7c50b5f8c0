package com.calroria.pixelmesh.generalactivities;

import android.widget.RadioGroup;

import com.calroria.pixelmesh.R;

/**
 * Switches the score screen between the alone stats and the light bot stats.
 */
public class StatsTabChangeListener implements RadioGroup.OnCheckedChangeListener
{
	private ScoreMenu scoreMenu;

	public StatsTabChangeListener(ScoreMenu scoreMenu)
	{
		this.scoreMenu = scoreMenu;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		// Any other id, including -1 when the check is cleared, leaves the shown stats as they
		// are.
		switch (checkedId)
		{
		case R.id.userScoreButton:
			scoreMenu.loadAloneStats();
			break;
		case R.id.withBotScoreButton:
			scoreMenu.loadLightBotStats();
			break;
		}
	}
}
