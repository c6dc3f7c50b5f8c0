/*
 * Drives the game against the bot on the 12-by-12 board. The user's area grows from the top-left
 * corner and the bot's from the bottom-right, the counter shows user cells over bot cells, and the
 * bot picks after each user pick. Tests lay out exact boards from digit strings. They then check
 * refused colours, the bot's choice, who wins a full board, the stored best and wins, and repeat.
 */
package com.calroria.pixelmesh.gamefunctionwithbot;

import static com.calroria.pixelmesh.Screens.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;

import com.calroria.pixelmesh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityWithBotTest
{
	private GameActivityWithBot game;
	private int[] palette;

	@Before
	public void openSmallField()
	{
		store(R.string.game_field_key, "1");
		store(R.string.color_scheme_key, "1");
		game = Robolectric.buildActivity(GameActivityWithBot.class).setup().get();
		palette = app().getResources().getIntArray(R.array.papua_scheme);
	}

	/**
	 * Lays the board out row by row, a palette index a character; the corners alone are the
	 * user's and the bot's areas.
	 */
	private void layOut(String... rows)
	{
		for (int i = 0; i < 12; i++)
		{
			for (int j = 0; j < 12; j++)
			{
				ClassCubeForBotGame cube = game.field.array[i][j];
				cube.imageView.setBackgroundColor(palette[rows[i].charAt(j) - '0']);
				cube.isUser = i == 0 && j == 0;
				cube.isBot = i == 11 && j == 11;
				cube.isVisitedUser = false;
				cube.isVisitedBot = false;
			}
		}
	}

	/**
	 * Rows before index first repeat firstRows and the rest repeat lastRows, then (0,0) is forced
	 * to palette 0 and (11,11) to last. For example, rows(6, twelve 2s, twelve 3s, "1") gives six
	 * rows of 2 over six rows of 3, with corners 0 and 1.
	 */
	private static String[] rows(int first, String firstRows, String lastRows, String last)
	{
		String[] rows = new String[12];
		for (int i = 0; i < 12; i++)
		{
			rows[i] = i < first ? firstRows : lastRows;
		}
		// replaceFirst takes a regular expression, and "." matches the first character whatever it
		// is.
		rows[0] = rows[0].replaceFirst(".", "0");
		rows[11] = rows[11].substring(0, 11) + last;
		return rows;
	}

	private int color(int i, int j)
	{
		return ((ColorDrawable) game.field.array[i][j].imageView.getBackground()).getColor();
	}

	private int count(boolean user)
	{
		int count = 0;
		for (ClassCubeForBotGame[] row : game.field.array)
		{
			for (ClassCubeForBotGame cube : row)
			{
				count += (user ? cube.isUser : cube.isBot) ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void cornersStartTakenAndTheirColoursAreRefused()
	{
		assertTrue(game.field.array[0][0].isUser && game.field.array[11][11].isBot);
		String start = count(true) + "/" + count(false);
		assertEquals(start, counter(game));

		layOut(rows(6, "222222222222", "333333333333", "1"));
		choose(game, palette[0]);
		assertEquals(key(R.string.same_clor_choosen_title), ShadowToast.getTextOfLatestToast());
		choose(game, palette[1]);
		assertEquals(key(R.string.same_clor_bot_choosen_title), ShadowToast.getTextOfLatestToast());
		assertEquals(start, counter(game));
	}

	@Test
	public void botTakesItsBestColourButNotTheUsers()
	{
		// Checkerboard of 4 and 5; the bottom row is 2 and the last column 3 up to row 5.
		String[] rows = new String[12];
		for (int i = 0; i < 12; i++)
		{
			rows[i] = i % 2 == 0 ? "454545454545" : "545454545454";
		}
		rows[0] = "054545454545";
		for (int i = 5; i < 11; i++)
		{
			rows[i] = rows[i].substring(0, 11) + "3";
		}
		rows[11] = "222222222221";
		layOut(rows);

		// The user's corner touches only 5s, so it just turns palette 2 and stays one cell. The
		// bot may not take 2, which would have given it the 11-cell bottom row. It takes 3 and the
		// column from (5,11) to (10,11), so it has 1 + 6 = 7 cells.
		choose(game, palette[2]);

		assertEquals("1/7", counter(game));
		assertEquals(palette[2], color(0, 0));
		assertEquals(palette[3], color(11, 11));
		assertTrue(game.field.array[5][11].isBot);
		assertFalse(game.field.array[11][0].isBot);
	}

	@Test
	public void sharedBoardWithMoreUserCellsWinsAndKeepsTheMostCells()
	{
		layOut(rows(8, "222222222222", "333333333333", "1"));
		// Picking 2 gives the user the top eight rows, 96 cells. The bot takes the bottom four
		// rows of 3, 48 cells, so the board is full and the user leads.
		choose(game, palette[2]);

		assertEquals("96/48", counter(game));
		shownDialog(R.string.congratulations_title);
		assertEquals("96", stored(R.string.small_field_lightbot_score_key));
		assertEquals("1", stored(R.string.small_field_lightbot_wins_key));
		// A pick made after the win must not count another win.
		choose(game, palette[4]);
		assertEquals("1", stored(R.string.small_field_lightbot_wins_key));
		press(shownDialog(R.string.congratulations_title), DialogInterface.BUTTON_POSITIVE);

		// A stored best above 96 survives the next 96-cell win, because the best kept is the most
		// cells.
		store(R.string.small_field_lightbot_score_key, "120");
		layOut(rows(8, "222222222222", "333333333333", "1"));
		choose(game, palette[2]);
		assertEquals("120", stored(R.string.small_field_lightbot_score_key));
		assertEquals("2", stored(R.string.small_field_lightbot_wins_key));
	}

	@Test
	public void fewerOrEqualUserCellsLoseAndStoreNothing()
	{
		// 48 against 96 loses. The next board, 72 against 72, shows that a tie loses too, and
		// neither result stores anything.
		layOut(rows(4, "222222222222", "333333333333", "1"));
		choose(game, palette[2]);
		assertEquals("48/96", counter(game));
		press(shownDialog(R.string.lost_title), DialogInterface.BUTTON_POSITIVE);

		layOut(rows(6, "222222222222", "333333333333", "1"));
		choose(game, palette[2]);
		assertEquals("72/72", counter(game));
		shownDialog(R.string.lost_title);
		assertNull(stored(R.string.small_field_lightbot_score_key));
		assertNull(stored(R.string.small_field_lightbot_wins_key));
	}

	@Test
	public void repeatDealsANewBoardWithBothCornersTaken()
	{
		layOut(rows(8, "222222222222", "333333333333", "1"));
		choose(game, palette[2]);
		assertEquals("96/48", counter(game));
		game.findViewById(R.id.repeatImageView).performClick();
		press(shownDialog(R.string.repeat_game_title), DialogInterface.BUTTON_POSITIVE);

		assertTrue(game.field.array[0][0].isUser && game.field.array[11][11].isBot);
		assertEquals(count(true) + "/" + count(false), counter(game));
		// Fewer than 144 owned cells shows the new board is not full, as the last one was.
		assertTrue(count(true) + count(false) < 144);
	}
}
