/*
 * Checks that the score screen opens on the solo stats and that its two radio buttons swap all six
 * fields between solo and bot stats. A stat with no stored value shows as 0.
 */
package com.calroria.pixelmesh.generalactivities;

import static com.calroria.pixelmesh.Screens.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calroria.pixelmesh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreMenuTest
{
	/**
	 * The order matches the arguments of assertShown: best then wins for the small, medium and big
	 * fields.
	 */
	private static final int[] VIEWS = {R.id.smallFieldBest, R.id.smallFieldWins,
			R.id.mediumFieldBest, R.id.mediumFieldWins, R.id.bigFieldBest, R.id.bigFieldWins};

	private static void assertShown(ScoreMenu scores, String... expected)
	{
		for (int i = 0; i < VIEWS.length; i++)
		{
			assertEquals(expected[i], ((TextView) scores.findViewById(VIEWS[i])).getText().toString());
		}
	}

	@Test
	public void radioGroupSwitchesBetweenAloneAndBotStats() throws Exception
	{
		store(R.string.small_field_alone_score_key, "20");
		store(R.string.small_field_alone_win_key, "3");
		store(R.string.big_field_alone_win_key, "1");
		store(R.string.medium_field_lightbot_score_key, "130");
		store(R.string.medium_field_lightbot_wins_key, "2");
		ScoreMenu scores = open(launch(), R.id.scoreButton, ScoreMenu.class);

		// The solo stats show on opening, before any radio button is pressed.
		assertShown(scores, "20", "3", "0", "0", "0", "1");
		scores.findViewById(R.id.withBotScoreButton).performClick();
		assertShown(scores, "0", "0", "130", "2", "0", "0");
		scores.findViewById(R.id.userScoreButton).performClick();
		assertShown(scores, "20", "3", "0", "0", "0", "1");
	}
}
