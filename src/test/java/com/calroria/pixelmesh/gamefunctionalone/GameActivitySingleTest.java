/*
 * Drives the solo game on the 12-by-12 board with the first colour scheme. Each test repaints the
 * board through the activity's field, marks which cells the user owns and clicks colour buttons by
 * colour. The tests check how a pick grows the area from the top-left corner, the step counter
 * against its limit, the win and loss dialogs with what they store, and the repeat button.
 */
package com.calroria.pixelmesh.gamefunctionalone;

import static com.calroria.pixelmesh.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.calroria.pixelmesh.R;
import com.calroria.pixelmesh.generalactivities.ScoreMenu;
import com.calroria.pixelmesh.generalactivities.StartMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivitySingleTest
{
	private GameActivitySingle game;
	private int[] palette;

	@Before
	public void openSmallField()
	{
		store(R.string.game_field_key, "1");
		store(R.string.color_scheme_key, "1");
		game = Robolectric.buildActivity(GameActivitySingle.class).setup().get();
		palette = app().getResources().getIntArray(R.array.papua_scheme);
	}

	/** Paints every cell with the fill colour but the corner, which alone is the user's area. */
	private void layOut(int corner, int fill)
	{
		for (ClassCubeSingle[] row : game.field.array)
		{
			for (ClassCubeSingle cube : row)
			{
				cube.imageView.setBackgroundColor(fill);
				cube.isUser = false;
			}
		}
		game.field.array[0][0].imageView.setBackgroundColor(corner);
		game.field.array[0][0].isUser = true;
	}

	private int color(int i, int j)
	{
		return ((ColorDrawable) game.field.array[i][j].imageView.getBackground()).getColor();
	}

	@Test
	public void movesGrowTheCornerAreaAndCountSteps()
	{
		// 144 cells is 12 by 12. "0/26" means no steps taken out of the small field's limit of 26.
		assertEquals(144, ((GridLayout) game.findViewById(R.id.gridLayoutMainField)).getChildCount());
		assertEquals(6, ((ViewGroup) game.findViewById(R.id.linearControlLayout)).getChildCount());
		assertEquals("0/26", counter(game));

		choose(game, color(0, 0));
		assertEquals(key(R.string.same_clor_choosen_title), ShadowToast.getTextOfLatestToast());
		assertEquals("0/26", counter(game));

		// Trace: the corner is palette 0 in a field of palette 2. Picking palette 1 takes (0,1)
		// and (0,2), which touch the area. It does not take (2,2), whose neighbours are all
		// palette 2, and (1,0) stays palette 2.
		layOut(palette[0], palette[2]);
		game.field.array[0][1].imageView.setBackgroundColor(palette[1]);
		game.field.array[0][2].imageView.setBackgroundColor(palette[1]);
		game.field.array[2][2].imageView.setBackgroundColor(palette[1]);
		choose(game, palette[1]);

		assertEquals("1/26", counter(game));
		assertTrue(game.field.array[0][1].isUser && game.field.array[0][2].isUser);
		assertFalse(game.field.array[1][0].isUser || game.field.array[2][2].isUser);
		assertEquals(palette[1], color(0, 0));
	}

	@Test
	public void fullBoardWinsAndKeepsTheFewestSteps()
	{
		// Three earlier wins are stored so the count is seen to go to 4. No best is stored, so
		// this 2-step win becomes the best.
		store(R.string.small_field_alone_win_key, "3");
		layOut(palette[0], palette[1]);
		game.field.array[11][11].imageView.setBackgroundColor(palette[2]);
		choose(game, palette[1]);
		choose(game, palette[2]);

		shownDialog(R.string.congratulations_title);
		assertEquals("2", stored(R.string.small_field_alone_score_key));
		assertEquals("4", stored(R.string.small_field_alone_win_key));
		// A pick made while the win dialog is open must not count a second win.
		choose(game, palette[3]);
		assertEquals("4", stored(R.string.small_field_alone_win_key));
		press(shownDialog(R.string.congratulations_title), DialogInterface.BUTTON_POSITIVE);

		// This second win needs three picks, since palette 0 only recolours the area. The best of
		// 2 is kept while the wins go to 5.
		layOut(palette[3], palette[4]);
		game.field.array[11][11].imageView.setBackgroundColor(palette[5]);
		choose(game, palette[4]);
		choose(game, palette[0]);
		choose(game, palette[5]);
		assertEquals("2", stored(R.string.small_field_alone_score_key));
		assertEquals("5", stored(R.string.small_field_alone_win_key));

		ScoreMenu scores = Robolectric.buildActivity(ScoreMenu.class).setup().get();
		assertEquals("2", ((TextView) scores.findViewById(R.id.smallFieldBest)).getText().toString());
	}

	@Test
	public void stepLimitLosesAndNoGoesBackToTheMenu()
	{
		layOut(palette[0], palette[0]);
		game.field.array[11][11].imageView.setBackgroundColor(palette[2]);
		// Alternating palette 1 and 0 makes every pick differ from the corner's current colour, so
		// each of the 26 counts. Palette 2 at (11,11) is never picked, so the board never fills.
		for (int step = 0; step < 26; step++)
		{
			choose(game, palette[step % 2 == 0 ? 1 : 0]);
		}

		assertEquals("26/26", counter(game));
		press(shownDialog(R.string.lost_title), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(StartMenu.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void repeatDealsANewBoardAndResetsTheCounter()
	{
		layOut(palette[0], palette[1]);
		game.field.array[11][11].imageView.setBackgroundColor(palette[2]);
		choose(game, palette[1]);
		assertEquals("1/26", counter(game));

		game.findViewById(R.id.repeatImageView).performClick();
		press(shownDialog(R.string.repeat_game_title), DialogInterface.BUTTON_POSITIVE);

		assertEquals("0/26", counter(game));
		assertFalse(game.field.array[11][11].isUser);
		assertTrue(game.field.array[0][0].isUser);
		// Before repeat, every cell but (11,11) was palette 1, so any other colour in row 1 shows
		// the board was dealt anew.
		int others = 0;
		for (int j = 0; j < 12; j++)
		{
			others += color(1, j) != palette[1] ? 1 : 0;
		}
		assertTrue(others > 0);
	}
}
