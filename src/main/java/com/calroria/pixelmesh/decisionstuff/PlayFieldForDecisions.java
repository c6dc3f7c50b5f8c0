/*
 * Copies the bot game's board into plain cells and simulates a bot move on that copy.
 * countWinningSteps repaints the bot's cells in a candidate color, flood-fills from the
 * bottom-right corner and returns how many cells the bot would own. Because the copy is mutated,
 * each candidate color needs a fresh instance.
 */
package com.calroria.pixelmesh.decisionstuff;

import android.graphics.drawable.ColorDrawable;

import com.calroria.pixelmesh.gamefunctionwithbot.ClassCubeForBotGame;
import com.calroria.pixelmesh.gamefunctionwithbot.PlayFieldWithBot;

public class PlayFieldForDecisions {

	ClassCubeForDecisions[][] array;
	int fieldSize;

	
	/**
	 * fieldSize comes from the first row's length, so the board is treated as square. Every image
	 * view's background must be a ColorDrawable, or the cast throws.
	 */
	public PlayFieldForDecisions(PlayFieldWithBot botPlayfield) {

		ClassCubeForBotGame[][] botArray = botPlayfield.getArray();
		fieldSize = botArray[0].length;
		array = new ClassCubeForDecisions[fieldSize][fieldSize];

		ColorDrawable colorDraw;

		for (int i = 0; i < fieldSize; i++) {
			for (int j = 0; j < fieldSize; j++) {

				colorDraw = (ColorDrawable) botArray[i][j].imageView
						.getBackground();

				array[i][j] = new ClassCubeForDecisions(colorDraw.getColor(),
						botArray[i][j].isUser, botArray[i][j].isVisitedUser,
						botArray[i][j].isBot, botArray[i][j].isVisitedBot);
			}
		}
	}
	
	// Flood fill: marks cells of the given color reachable from (i, j) as bot cells
	public void visitAsBot(int i, int j, int color) {
		
		// A cell is marked visited whether or not it matches, so a cell of another color blocks
		// that path and is not checked again on this copy. User cells never join.
		if (!array[i][j].isVisitedBot) {
			array[i][j].isVisitedBot = true;
			
			if ((array[i][j].colorCode == color) && !array[i][j].isUser) {
				array[i][j].isBot = true;
				
				// Each of the four neighbours is bounded to 0..fieldSize-1 before recursing.
				if (((i - 1) >= 0) && !array[i - 1][j].isVisitedBot && !array[i][j].isUser) {
					visitAsBot(i - 1, j, color);
				}
				
				
				if (((j - 1) >= 0) && !array[i][j - 1].isVisitedBot && !array[i][j].isUser) {
					visitAsBot(i, j - 1, color);
				}
				
				
				if (((i + 1) < fieldSize) && !array[i + 1][j].isVisitedBot && !array[i][j].isUser) {
					visitAsBot(i + 1, j, color);
				}
				
				
				if (((j + 1) < fieldSize) && !array[i][j + 1].isVisitedBot && !array[i][j].isUser) {
					visitAsBot(i, j + 1, color);
				}	
			}
		}
		
		
	}
	
	/**
	 * Example: if the bot owns 5 cells and the fill reaches 3 adjacent unvisited cells of the
	 * chosen color, the method returns 8.
	 */
	public int countWinningSteps(int color) {
		for (int i = 0; i < fieldSize; i++) {
			for (int j = 0; j < fieldSize; j++) {
				if (array[i][j].isBot) {
					array[i][j].colorCode = color;
				}
			}
		}
		
		// Starts at the bottom-right corner and spreads only through cells whose copied
		// isVisitedBot flag is still false.
		visitAsBot(fieldSize - 1, fieldSize - 1, color);
		
		int counter = 0;
		
		for (int i = 0; i < fieldSize; i++) {
			for (int j = 0; j < fieldSize; j++) {
				if (array[i][j].isBot) {
					counter++;
				}
			}
		}
		
		return counter;
	}
}
