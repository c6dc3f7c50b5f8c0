/*
 * Runs a single-player flood-colour puzzle. A square grid of randomly coloured cells is built, and
 * each tap on one of six colour buttons recolours the region that grows from the top-left cell.
 * onCreate must call initializeColorArray before setDisplay. setDisplay colours cells and buttons
 * from colorArray and sets the static fieldSize that PlayFieldSingle reads for its bounds. Each
 * move runs through PlayFieldSingle: repaint the owned cells, flood from the corner, then repaint
 * and count again, and stepsUser is compared with stepsTotal to end the round. The restart and end
 * dialogs share showCustomDialog, and a win stores the best score and the win count in shared
 * preferences.
 */
package com.calroria.pixelmesh.gamefunctionalone;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calroria.pixelmesh.R;
import com.calroria.pixelmesh.generalactivities.StartMenu;

import java.util.Random;

public class GameActivitySingle extends Activity
{

	/**
	 * Moves made in the current round; reset to 0 on every restart from the dialog.
	 */
	private int stepsUser = 0;
	/**
	 * Move limit for the round, set by setDisplay from the chosen field size (26, 35 or 58).
	 */
	private int stepsTotal;
	// Set when the end dialog shows; moves are ignored until a restart
	private boolean gameOver;

	ImageView repeatImageViewIcon;
	PlayFieldSingle field; // field of cubes
	MenuItem scoreItemMenu;
	TextView indicator;

	/**
	 * One listener serves all six colour buttons; each button's Integer tag is the index into
	 * colorArray of its colour.
	 */
	View.OnClickListener clicker;

	// Constants
	public static final int REPEAT_GAME_CODE = 1;
	/**
	 * Passed to showCustomDialog to pick the button behaviour; both codes restart on the positive
	 * button and differ only on the negative one.
	 */
	public static final int END_GAME_CODE = 2;
	// Constants

	public static int fieldSize;

	/**
	 * Palette loaded by initializeColorArray; cells, buttons and the recolour step in
	 * repaintHalfButtons all index into it.
	 */
	int[] colorArray;
	GridLayout gridLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_activity);

		indicator = (TextView) findViewById(R.id.progressTextView);
		repeatImageViewIcon = (ImageView) findViewById(R.id.repeatImageView);

		clicker = new View.OnClickListener()
		{

			@Override
			public void onClick(View arg)
			{
				// Taps are ignored once a round has ended, until the positive dialog button clears
				// the flag.
				if (gameOver) return;
				int chosenColor = colorArray[(Integer) arg.getTag()];
				// The top-left cell is in the player's region after setStartupColor, so its
				// background is the player's current colour.
				ColorDrawable colorDraw = (ColorDrawable) field.array[0][0].imageView.getBackground();
				int colorOfView = colorDraw.getColor();

				// Picking the colour the region already has shows a toast and costs no move.
				if (chosenColor == colorOfView)
				{
					Toast.makeText(GameActivitySingle.this, getResources().getString(R.string.same_clor_choosen_title), Toast.LENGTH_SHORT).show();
				}
				else
				{
					// Paints the owned region in the new colour and clears every visited flag,
					// which visit needs so it can walk through the region again.
					field.setColorToUser(colorArray[(Integer) arg.getTag()]);

					// Floods from the corner: owned cells now match the chosen colour, so the walk
					// passes through them and claims adjacent cells of that colour.
					field.visit(0, 0, colorArray[(Integer) arg.getTag()]);

					// The second pass paints the newly claimed cells, clears the visited flags
					// again and returns how many cells are owned.
					int count = field.setColorToUser(colorArray[(Integer) arg.getTag()]);

					stepsUser ++;
					updateMenuTitle();

					// A win means every cell is owned within the limit, e.g. all 144 cells of the
					// 12x12 field by move 26. It is checked before the loss, so a board filled on
					// the last move counts as a win.
					if ((count == fieldSize * fieldSize)&&(stepsUser<=stepsTotal))
					{
						gameOver = true;
						writeReportToPrefs();
						showCustomDialog(
								getResources().getString(R.string.congratulations_title),
								getResources().getString(R.string.congratulations_message),
								getResources().getString(R.string.congratulations_yes),
								getResources().getString(R.string.congratulations_no),
								END_GAME_CODE);
					}
					else if(stepsUser == stepsTotal)
					{
						// A loss means the move limit was reached without filling the board; no
						// report is written.
						gameOver = true;
						showCustomDialog(
								getResources().getString(R.string.lost_title),
								getResources().getString(R.string.lost_message),
								getResources().getString(R.string.lost_yes),
								getResources().getString(R.string.lost_no),
								END_GAME_CODE);
					}
				}
			}
		};

		// The repeat icon asks for confirmation before it discards the current round.
		repeatImageViewIcon.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				showCustomDialog(
						getResources().getString(R.string.repeat_game_title), 
						getResources().getString(R.string.repeat_game_message),
						getResources().getString(R.string.repeat_game_yes),
						getResources().getString(R.string.repeat_game_no),
						REPEAT_GAME_CODE);
			}
		});

		// Order matters here: the palette must exist before setDisplay colours cells, and the grid
		// must exist before the smoothing pass and the corner flood.
		initializeColorArray();
		setDisplay();
		repaintHalfButtons();
		showAdMobBanner();
		updateMenuTitle();
		setStartupColor();
	}

	// write report to prefs
	private void writeReportToPrefs()
	{
		// Records a win for the current field size: the best (lowest) move count and the total
		// number of wins, both stored as strings.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(GameActivitySingle.this);
		int idScore = 0;
		int idWin = 0;

		// The keys are chosen by fieldSize, which setDisplay only ever sets to 12, 15 or 25.
		if (fieldSize == 12){
			idScore = R.string.small_field_alone_score_key;
			idWin = R.string.small_field_alone_win_key;
		}
		if (fieldSize == 15){
			idScore = R.string.medium_field_alone_score_key;
			idWin = R.string.medium_field_alone_win_key;
		}
		if (fieldSize == 25){
			idScore = R.string.big_field_alone_score_key;
			idWin = R.string.big_field_alone_win_key;
		}
		
		SharedPreferences.Editor ed = sp.edit();
		// A missing best score defaults to 10000, so the first win is always saved as the new
		// best.
		String prevScore = sp.getString(getResources().getString(idScore), "10000");
		int prevScoreInt = Integer.parseInt(prevScore);
		if (prevScoreInt > stepsUser){
			ed.putString(getResources().getString(idScore), stepsUser+"");
		}
		
		String wins = sp.getString(getResources().getString(idWin), "0");
		// The win count is read, incremented and written back, e.g. "3" becomes "4".
		String winsToWrite = (Integer.parseInt(wins)+1)+"";
		ed.putString(getResources().getString(idWin), winsToWrite);
		
		// Both edits are written together by this single commit.
		ed.commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.game_action_bar, menu);
		// Keeps the score menu item; the visible step count itself goes to the indicator TextView.
		scoreItemMenu = menu.findItem(R.id.itemScore);
		// Runs the corner flood again and refreshes the step text once the menu exists.
		setStartupColor();

		return true;
	}

	/**
	 * Starts a new board in place: rerolls each cell's colour from the first six palette entries,
	 * clears the ownership and visited flags, then smooths same-colour clusters.
	 */
	private void repaintButtons()
	{
		for(int i = 0; i < fieldSize; i++)
		{
			for(int j = 0; j < fieldSize; j++)
			{
				Random rand = new Random();
				int colorIndex = rand.nextInt(6);
				field.array[i][j].imageView.setBackgroundColor(colorArray[colorIndex]);
				field.array[i][j].isUser = false;
				field.array[i][j].isVisitedUser = false;
			}
		}
		repaintHalfButtons();
	}

	// recolors inner cells that share their color with two neighbours
	private int repaintHalfButtons()
	{
		int returnCounter = 0;
		// Border cells are skipped, so i and j run from 1 to fieldSize - 2 and all four neighbours
		// exist.
		for(int i = 1; i < fieldSize - 1; i++)
		{
			for(int j = 1; j < fieldSize - 1; j++)
			{
				int counter = 0;

				// Cells above and to the left may already have been recoloured earlier in this
				// same pass, so each check sees the updated board.
				int colorCurrent = ((ColorDrawable) field.array[i][j].imageView.getBackground()).getColor();
				int colorCurrentDown = ((ColorDrawable) field.array[i - 1][j].imageView.getBackground()).getColor();
				int colorCurrentUp = ((ColorDrawable) field.array[i + 1][j].imageView.getBackground()).getColor();
				int colorCurrentLeft = ((ColorDrawable) field.array[i][j - 1].imageView.getBackground()).getColor();
				int colorCurrentRight = ((ColorDrawable) field.array[i][j + 1].imageView.getBackground()).getColor();

				// True when any two of the four neighbours share the cell's colour, e.g. both up
				// and left.
				if ((((colorCurrent == colorCurrentUp) && (colorCurrent == colorCurrentDown)) || ((colorCurrent == colorCurrentLeft) && (colorCurrent == colorCurrentRight)) || ((colorCurrent == colorCurrentLeft) && (colorCurrent == colorCurrentUp)) || ((colorCurrent == colorCurrentLeft) && (colorCurrent == colorCurrentDown)) || ((colorCurrent == colorCurrentRight) && (colorCurrent == colorCurrentUp)) || ((colorCurrent == colorCurrentRight) && (colorCurrent == colorCurrentDown))))
				{
					// Picks the first palette entry that differs from the cell's colour: a cell
					// coloured colorArray[0] moves on to index 1 or later, and any other colour
					// gets colorArray[0].
					while (colorArray[counter] == (colorCurrent))
						counter++;
					field.array[i][j].imageView.setBackgroundColor(colorArray[counter]);
					returnCounter++;
				}
			}
		}
		return returnCounter;
	}

	/**
	 * Claims the player's starting region, which is every cell joined to the top-left cell by that
	 * cell's own colour. The visited flags stay set until the next setColorToUser call.
	 */
	private void setStartupColor()
	{
		ColorDrawable colorDraw = (ColorDrawable) field.array[0][0].imageView.getBackground();
		int colorOfView = colorDraw.getColor();
		field.visit(0, 0, colorOfView);
		updateMenuTitle();
	}
	
	private void updateMenuTitle()
	{
		// Shows moves used over the limit, e.g. "3/26".
		indicator.setText(stepsUser+"/"+stepsTotal);
	}

	// method sets the display before game start
	private void setDisplay()
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(GameActivitySingle.this);
		// The stored choice is "1", "2" or "3"; a missing key gives "1", and any other number also
		// falls back to the small field.
		String fieldSizeString = sp.getString(getResources().getString(R.string.game_field_key), "1");
		int fieldSizeNum = Integer.parseInt(fieldSizeString);
		
		switch (fieldSizeNum)
		{
		case 1:
			fieldSize = 12;
			stepsTotal = 26;
			break;
		case 2:
			fieldSize = 15;
			stepsTotal = 35;
			break;
		case 3:
			fieldSize = 25;
			stepsTotal = 58;
			break;
		default:
			fieldSize = 12;
			stepsTotal = 26;
			break;
		}
		
		// Set play field
		LinearLayout rel = (LinearLayout) findViewById(R.id.parentRelativeLayout);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Grid side in pixels: the screen width minus the parent's horizontal padding, and the
		// grid is made square with that side.
		int width = (displaymetrics.widthPixels - rel.getPaddingLeft() - rel.getPaddingRight());

		gridLayout = (GridLayout) findViewById(R.id.gridLayoutMainField);

		LayoutParams gridLayoutparams = (LayoutParams) gridLayout.getLayoutParams();

		gridLayoutparams.height = width;
		gridLayoutparams.width = width;
		gridLayoutparams.gravity = Gravity.CENTER;
		gridLayout.setLayoutParams(gridLayoutparams);

		// The column count makes the GridLayout wrap the row-major addView calls into fieldSize
		// rows.
		gridLayout.setColumnCount(fieldSize);

		// Each cell gets the integer share, and the remainder is split into equal side padding.
		// For width 1000 and 12 cells: 83 px cells, fsize 83.33, padding 0.33*12/2 = 2 px on each
		// side, and 12*83 + 4 = 1000.
		int sizeButton = width / fieldSize;
		float fsize = (float) width / fieldSize;
		float padding = (fsize - sizeButton) * fieldSize / 2;

		gridLayout.setPadding((int) padding, gridLayout.getPaddingTop(), (int) padding, gridLayout.getPaddingBottom());

		// Must exist before the loop, which fills array[i][j] in the same row-major order as the
		// views are added to the grid.
		field = new PlayFieldSingle(fieldSize);

		for(int i = 0; i < fieldSize; i++)
		{
			for(int j = 0; j < fieldSize; j++)
			{
				ImageView imageView = new ImageView(this);
				imageView.setLayoutParams(new LayoutParams(sizeButton, sizeButton));
				Random rand = new Random();
				int colorIndex = rand.nextInt(6);
				imageView.setBackgroundColor(colorArray[colorIndex]);
				field.addClassCube(imageView, i, j);
				gridLayout.addView(imageView);
			}
		}
		
		LinearLayout linLay = (LinearLayout) findViewById(R.id.linearControlLayout);
		LayoutParams linearLayoutparams = (LayoutParams) linLay.getLayoutParams();
		// A fixed 60 px top margin separates the colour buttons from the grid.
		linearLayoutparams.setMargins(linearLayoutparams.leftMargin, 60, linearLayoutparams.rightMargin, linearLayoutparams.bottomMargin);
		linLay.setLayoutParams(linearLayoutparams);
		
		// Button height is the screen width minus five times the parent's left padding, split six
		// ways; the widths come from equal weights.
		int widthForButtons = (displaymetrics.widthPixels - rel.getPaddingLeft() * 5) / 6;

		for(int i = 0; i < 6; i++)
		{
			Button but = new Button(this);
			// Zero width with weight 1 shares the row equally among the six buttons.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, widthForButtons, 1);

			if (i != 0)
			{
				params.setMargins(10, 0, 0, 0);
			}
			else
			{
				params.setMargins(0, 0, 0, 0);
			}

			but.setLayoutParams(params);
			but.setBackgroundColor(colorArray[i]);
			// Tag i lets the shared clicker look up colorArray[i].
			but.setTag(i);
			but.setOnClickListener(clicker);
			linLay.addView(but);
		}
	}

	public void showAdMobBanner()
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Ads are hidden only when the stored promo code equals one specific value; a missing code
		// defaults to "1", which shows them.
		String code = sp.getString(getResources().getString(R.string.promo_code_key), "1");
		
		AdView adView = (AdView) findViewById(R.id.adView);

		if (!(code.equals("vaxjo")))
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

	private void initializeColorArray()
	{
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(GameActivitySingle.this);
		// Scheme numbers 1 to 5 select a palette resource, and a missing key defaults to 1.
		String colorFieldString = sp.getString(getResources().getString(R.string.color_scheme_key), "1");
		int colorNum = Integer.parseInt(colorFieldString);

		// Any other scheme number leaves this freshly allocated six-entry array in place.
		colorArray = new int[6];
		
		switch (colorNum)
		{
		case 1:
			colorArray = getResources().getIntArray(R.array.papua_scheme);
			break;
		case 2:
			colorArray = getResources().getIntArray(R.array.instapuzzle_scheme);
			break;
		case 3:
			colorArray = getResources().getIntArray(R.array.state_of_order_scheme);
			break;
		case 4:
			colorArray = getResources().getIntArray(R.array.igaranti_scheme);
			break;
		case 5:
			colorArray = getResources().getIntArray(R.array.rasberry_scheme);
			break;
	}
	}

	public void showCustomDialog(String title, String message, String posBut, String negButton, final int codeOper)
	{
		// REPEAT_GAME_CODE restarts or dismisses; END_GAME_CODE restarts or returns to StartMenu.
		// Restart rerolls colors, floods from the corner and resets the step count.
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(posBut, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				// Clearing gameOver lets the colour buttons act again in the new round.
				gameOver = false;
				switch (codeOper)
				{
				case REPEAT_GAME_CODE:
					// repaintButtons clears ownership before setStartupColor claims the new corner
					// region; in the reverse order, the old region's flags would still be set.
					repaintButtons();
					setStartupColor();
					stepsUser = 0;
					updateMenuTitle();
					break;
				case END_GAME_CODE:
					repaintButtons();
					setStartupColor();
					stepsUser = 0;
					updateMenuTitle();
					break;
				}
			}
		}).setNegativeButton(negButton, new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				switch (codeOper)
				{
				case REPEAT_GAME_CODE:
					dialog.dismiss();
					break;
				case END_GAME_CODE:
					// Opens StartMenu; gameOver is not cleared on this path, so this board ignores
					// further taps.
					Intent mainMenuIntent = new Intent(GameActivitySingle.this, StartMenu.class);
					startActivity(mainMenuIntent);
					break;
				}
			}
		}).setIcon(android.R.drawable.ic_dialog_alert).show();
	}
}
