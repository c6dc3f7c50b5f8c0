/*
 * Untitled instructions screen whose only logic is the banner ad: onCreate loads it unless the
 * stored promo code matches the fixed value, and onDestroy destroys it and drops the reference.
 */
package com.calroria.pixelmesh.generalactivities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calroria.pixelmesh.R;

public class InstructionMenu extends Activity
{

	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, otherwise the framework throws
		// when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.instruction_menu);
		
		adView = (AdView) findViewById(R.id.adView);
		
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaulting to "1" means the ad is shown until a matching promo code is saved.
		String promoCode = preferences.getString(getResources().getString(R.string.promo_code_key), "1");
		
		// The promo code hides the banner ad
		if (!promoCode.equals("vaxjo"))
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

	@Override
	protected void onDestroy()
	{
		if (adView != null) 
		{
			adView.destroy();
			adView.destroyDrawingCache();
			adView = null;
		}
		System.gc();
		super.onDestroy();
	}
	
}
