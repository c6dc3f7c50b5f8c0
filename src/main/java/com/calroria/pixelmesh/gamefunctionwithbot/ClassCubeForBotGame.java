package com.calroria.pixelmesh.gamefunctionwithbot;

import android.widget.ImageView;

import com.calroria.pixelmesh.gamefunctionalone.ClassCubeSingle;

/*Класс, расширяющий класс ClassCubeSingle для
 *игры с ботом. Появились false-переменные isVisitedBot
 *и isBot, необходимые для работы с ботом.*/

public class ClassCubeForBotGame extends ClassCubeSingle{
	
	/**
	 * Set only by PlayFieldWithBot.visitAsBot and cleared by setColorToBot; it marks cells already
	 * checked in the current bot flood fill.
	 */
	public boolean isVisitedBot = false;
	public boolean isBot = false;
	//Конструктор, все тот же)
	public ClassCubeForBotGame(ImageView image, boolean isUser){
		super(image, isUser);
	}
}
