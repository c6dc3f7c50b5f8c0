/*
 * Holds one grid cell's view, plus flags for player ownership and for the current flood-fill pass.
 */
package com.calroria.pixelmesh.gamefunctionalone;

import android.widget.ImageView;

public class ClassCubeSingle
{
	public boolean isUser;
	public ImageView imageView;
	public boolean isVisitedUser;
	
	public ClassCubeSingle(ImageView image, boolean user)
	{
		isUser = user;
		imageView = image;
		isVisitedUser = false;
	}

}
