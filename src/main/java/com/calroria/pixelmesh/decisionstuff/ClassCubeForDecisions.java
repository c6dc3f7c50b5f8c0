/*
 * Mutable snapshot of one board cell used to evaluate bot moves: its color, its user or bot
 * ownership and per-side visited flags. The constructor takes isBot before isVisitedBot.
 */
package com.calroria.pixelmesh.decisionstuff;

public class ClassCubeForDecisions {

	public int colorCode;

	public boolean isUser;

	public boolean isVisitedUser;
	
	public boolean isVisitedBot;

	public boolean isBot;

	public ClassCubeForDecisions(int colorCode, boolean isUser,
			boolean isVisitedUser, boolean isBot, boolean isVisitedBot) {
		this.colorCode = colorCode;
		this.isUser = isUser;
		this.isVisitedUser = isVisitedUser;
		this.isVisitedBot = isVisitedBot;
		this.isBot = isBot;

	}

}
