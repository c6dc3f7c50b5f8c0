// Stand-in for the ad service's banner view, which no registry here serves: a plain placeholder
// that layouts inflate; loadAd paints the banner area and destroy clears it. It shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
	private static final int PLACEHOLDER_COLOR = 0xFFB0BEC5;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest)
	{
		// This paints a placeholder colour where the real view fetches and shows an ad.
		setBackgroundColor(PLACEHOLDER_COLOR);
	}

	public void destroy()
	{
		// This only clears the background; the real destroy releases the ad.
		setBackground(null);
	}
}
