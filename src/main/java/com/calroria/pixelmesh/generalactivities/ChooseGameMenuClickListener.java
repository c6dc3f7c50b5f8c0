package com.calroria.pixelmesh.generalactivities;

import android.content.Intent;
import android.view.View;

import com.calroria.pixelmesh.R;
import com.calroria.pixelmesh.gamefunctionalone.GameActivitySingle;
import com.calroria.pixelmesh.gamefunctionwithbot.GameActivityWithBot;

/**
 * Starts the solo game or the game with the bot, by the id of the button pressed.
 */
public class ChooseGameMenuClickListener implements View.OnClickListener
{
	private ChooseGameMenu chooseGameMenu;

	public ChooseGameMenuClickListener(ChooseGameMenu chooseGameMenu)
	{
		this.chooseGameMenu = chooseGameMenu;
	}

	@Override
	public void onClick(View v)
	{
		// An id other than the two game buttons starts nothing. The menu is not finished here.
		switch (v.getId())
		{
		case R.id.singleGameButton:
			chooseGameMenu.startActivity(new Intent(chooseGameMenu, GameActivitySingle.class));
			break;
		case R.id.lightBotButton:
			chooseGameMenu.startActivity(new Intent(chooseGameMenu, GameActivityWithBot.class));
			break;
		}
	}
}
