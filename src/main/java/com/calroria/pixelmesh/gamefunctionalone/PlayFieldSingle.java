/*
 * Holds the grid of cells and grows the player's region. visit marks the cells joined to a start
 * cell by one colour, and setColorToUser repaints them and clears the visited flags for the next
 * pass. Bounds come from GameActivitySingle.fieldSize, so that static must match dim.
 */
package com.calroria.pixelmesh.gamefunctionalone;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class PlayFieldSingle
{
	ClassCubeSingle[][] array;

	public PlayFieldSingle(int dim)
	{
		array = new ClassCubeSingle[dim][dim];
	}

	public void addClassCube(ImageView image, int i, int j)
	{
		array[i][j] = new ClassCubeSingle(image, false);
	}

	/**
	 * Recursive depth-first flood that visits each cell at most once per pass; a cell of another
	 * colour is marked visited but neither owned nor expanded.
	 */
	public void visit(int i, int j, int color)
	{
		if (array[i][j].isVisitedUser)
		{
			return;
		}
		else
		{
			array[i][j].isVisitedUser = true;
			ColorDrawable colorDraw = (ColorDrawable) array[i][j].imageView.getBackground();
			int colorOfView = colorDraw.getColor();
			if (colorOfView == color)
			{
				array[i][j].isUser = true;
				
				//global 1st field
				if (i - 1 >= 0)
				{
					if (array[i - 1][j].isVisitedUser == false)
					{
						visit(i - 1, j, color);
					}
				}
				//global 2nd field
				if (j - 1 >= 0)
				{
					if (array[i][j - 1].isVisitedUser == false)
					{
						visit(i, j - 1, color);
					}
				}
				//global 3rd field
				if (i + 1 < GameActivitySingle.fieldSize)
				{
					if (array[i + 1][j].isVisitedUser == false)
					{
						visit(i + 1, j, color);
					}
				}
				//global 4th field
				if (j + 1 < GameActivitySingle.fieldSize)
				{
					if (array[i][j + 1].isVisitedUser == false)
					{
						visit(i, j + 1, color);
					}
				}
			}
		}
	}

	/**
	 * Paints the owned cells, resets every visited flag and returns the owned count, e.g. 144 on a
	 * filled 12x12 board.
	 */
	public int setColorToUser(int color)
	{
		int counter = 0;
		for(int i = 0; i < GameActivitySingle.fieldSize; i++)
		{
			for(int j = 0; j < GameActivitySingle.fieldSize; j++)
			{
				if (array[i][j].isUser == true)
				{
					array[i][j].imageView.setBackgroundColor(color);
					counter++;
				}
				array[i][j].isVisitedUser = false;
			}
		}
		return counter;
	}
}
