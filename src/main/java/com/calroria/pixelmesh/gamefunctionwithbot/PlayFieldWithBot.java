/*
 * Holds a square grid of cells and grows two territories on it, the player's from one corner and
 * the bot's from the other. A visit call floods through same-coloured neighbours and marks them
 * owned, skipping cells the other side owns. A set-colour call then repaints every owned cell,
 * counts them and clears the visited flags so the next visit can run. Bounds come from the
 * activity's static field size, so it must equal the size given to the constructor, and every cell
 * must be added before either pass.
 */
package com.calroria.pixelmesh.gamefunctionwithbot;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/*Игровое поле для игры с ботом: массив ячеек и функции
 *захвата и перекрашивания областей отдельно для игрока
 *(от верхней левой клетки) и для бота (от нижней правой).*/

public class PlayFieldWithBot {
	ClassCubeForBotGame[][] array;
	
	
	public PlayFieldWithBot(int size){
		// Cells stay null until addClassCube fills each position.
		array = new ClassCubeForBotGame[size][size];
	}
	public void addClassCube(ImageView image, int i, int j){
		array[i][j] = new ClassCubeForBotGame(image, false);
	}
	
	public void visitAsUser(int i, int j, int color){
		
		//Поиск в глубину: связная область заданного цвета,
		//не занятая ботом, становится областью игрока
		if (array[i][j].isVisitedUser == false){
			// Marked before the colour test, so each cell is examined at most once per pass;
			// without this the recursion would bounce between neighbours forever.
			array[i][j].isVisitedUser = true;
			ColorDrawable colorDraw = (ColorDrawable) (array[i][j].imageView.getBackground());
			int colorOfView = colorDraw.getColor();
			// This class sets ownership but never clears it, so a side's region only grows across
			// moves.
			if ((colorOfView == color)&&(array[i][j].isBot==false)){
				array[i][j].isUser = true;

				if ((i-1 >= 0) && array[i - 1][j].isVisitedUser == false)
					visitAsUser(i - 1, j, color);
				if ((j-1 >= 0) && array[i][j - 1].isVisitedUser == false)
					visitAsUser(i, j - 1, color);
				if ((i+1 < GameActivityWithBot.fieldSize) && array[i + 1][j].isVisitedUser == false)
					visitAsUser(i + 1, j, color);
				if ((j+1 < GameActivityWithBot.fieldSize) && array[i][j + 1].isVisitedUser == false)
					visitAsUser(i, j + 1, color);
			}
			
			}
		}
	
	//Для робота 
	public void visitAsBot(int i, int j, int color){
		
		//То же для бота: клетки игрока не захватываются
		if (array[i][j].isVisitedBot == false){
			array[i][j].isVisitedBot = true;
			ColorDrawable colorDraw = (ColorDrawable) (array[i][j].imageView.getBackground());
			int colorOfView = colorDraw.getColor();
			if ((colorOfView == color)&&(array[i][j].isUser==false)){	
				array[i][j].isBot = true;
				if ((i-1 >= 0) && array[i - 1][j].isVisitedBot == false && array[i][j].isUser==false)
					visitAsBot(i - 1, j, color);
				if ((j-1 >= 0) && array[i][j - 1].isVisitedBot == false && array[i][j].isUser==false)
					visitAsBot(i, j - 1, color);
				if ((i+1 < GameActivityWithBot.fieldSize) && array[i + 1][j].isVisitedBot == false && array[i][j].isUser==false)
					visitAsBot(i + 1, j, color);
				if ((j+1 < GameActivityWithBot.fieldSize) && array[i][j + 1].isVisitedBot == false && array[i][j].isUser==false)
					visitAsBot(i, j + 1, color);
			}
			
			}
		}
	
	public int setColorToUser(int color){
		int counter = 0;
		for (int i=0; i<GameActivityWithBot.fieldSize; i++)
			for (int j=0; j<GameActivityWithBot.fieldSize; j++){
				if(array[i][j].isUser){
					array[i][j].imageView.setBackgroundColor(color);
					counter++;
				}
				// Cleared for every cell, owned or not, so this must run before the next
				// visitAsUser, or the flood stops at cells seen in the last pass.
				array[i][j].isVisitedUser = false;
			}
		return counter;
	}

	public int setColorToBot(int color){
		int counter = 0;
		for (int i=0; i<GameActivityWithBot.fieldSize; i++)
			for (int j=0; j<GameActivityWithBot.fieldSize; j++){
				if(array[i][j].isBot){
					array[i][j].imageView.setBackgroundColor(color);
					counter++;
				}
				array[i][j].isVisitedBot = false;
			}
		return counter;
	}
	
	
	public ClassCubeForBotGame[][] getArray() {
		return array;
	}

	public void setArray(ClassCubeForBotGame[][] array) {
		this.array = array;
	}
}
