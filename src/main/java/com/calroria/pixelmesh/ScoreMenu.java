/*
 * Shows the best scores and win counts for the small, medium and big fields, read as strings from
 * the default shared preferences. A radio group switches between solo figures (setForAlone) and
 * figures against the bot (setForBot). Both methods rewrite the same six labels, and onCreate
 * calls setForAlone so the solo figures appear first. A banner ad is loaded unless the stored
 * promo code equals StartMenu.AD_CODE, in which case the ad view is destroyed and hidden.
 */
package com.calroria.pixelmesh;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ScoreMenu extends Activity {
	
	RadioButton radioUser;
	RadioButton radioBot;
	
	/**
	 * These six labels are shared by setForAlone and setForBot, so whichever of the two ran last
	 * decides what they show.
	 */
	TextView bigFieldScoreBest;
	TextView smallFieldScoreBest;
	TextView mediumFieldScoreBest;
	TextView	bigFieldWin;
	TextView mediumFieldWin;
	TextView smallFieldWin;

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content;
		// calling it later throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.score_menu);
		
		bigFieldScoreBest = (TextView)findViewById(R.id.bigFieldBest);
		mediumFieldScoreBest = (TextView)findViewById(R.id.mediumFieldBest);
		smallFieldScoreBest = (TextView)findViewById(R.id.smallFieldBest);
		bigFieldWin = (TextView)findViewById(R.id.bigFieldWins);
		mediumFieldWin = (TextView)findViewById(R.id.mediumFieldWins);
		smallFieldWin = (TextView)findViewById(R.id.smallFieldWins);
		
		radioUser = (RadioButton) findViewById(R.id.userScoreButton);
		radioBot = (RadioButton) findViewById(R.id.withBotScoreButton);
		RadioGroup radioGroup = (RadioGroup)findViewById(R.id.radioGroupStats);
		
		// The checked id is compared with the two button ids; any other id leaves the labels
		// unchanged.
		radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.userScoreButton:
					setForAlone();
					break;
				case R.id.withBotScoreButton:
					setForBot();
					break;
				default:
					break;
				}
				
				
			}
		});
		
		showAdMobBanner();
		// Fills the labels once at start-up without waiting for a radio change, so solo figures
		// show even before the user touches the group.
		setForAlone();
	}
	
	
	private void setForAlone() {
		// Every value is stored as a string and defaults to "0" when its key is absent, so a fresh
		// install shows 0 in all six labels. The keys come from string resources, so the same
		// resources must be used wherever results are written.
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		String fieldSmallScore = sp.getString(
				getResources().getString(R.string.small_field_alone_score_key),
				"0");
		String fieldMediumScore = sp.getString(
				getResources().getString(R.string.medium_field_alone_score_key),
				"0");
		String fieldBigScore = sp.getString(
				getResources().getString(R.string.big_field_alone_score_key),
				"0");
		
		String fieldSmallWins = sp.getString(
				getResources().getString(R.string.small_field_alone_win_key),
				"0");
		String fieldMediumWins = sp.getString(
				getResources().getString(R.string.medium_field_alone_win_key),
				"0");
		String fieldBigWins = sp.getString(
				getResources().getString(R.string.big_field_alone_win_key),
				"0");
		
		bigFieldScoreBest.setText(fieldBigScore);
		mediumFieldScoreBest.setText(fieldMediumScore);
		smallFieldScoreBest.setText(fieldSmallScore);
		
		bigFieldWin.setText(fieldBigWins);
		mediumFieldWin.setText(fieldMediumWins);
		smallFieldWin.setText(fieldSmallWins);
}
	
	/**
	 * Mirrors setForAlone but reads the lightbot keys. The win keys here are named with "wins"
	 * rather than "win", so the keys are not interchangeable between the two modes.
	 */
	private void setForBot() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		String fieldSmallScore = sp.getString(
				getResources().getString(R.string.small_field_lightbot_score_key),
				"0");
		String fieldMediumScore = sp.getString(
				getResources().getString(R.string.medium_field_lightbot_score_key),
				"0");
		String fieldBigScore = sp.getString(
				getResources().getString(R.string.big_field_lightbot_score_key),
				"0");
		
		String fieldSmallWins = sp.getString(
				getResources().getString(R.string.small_field_lightbot_wins_key),
				"0");
		String fieldMediumWins = sp.getString(
				getResources().getString(R.string.medium_field_lightbot_wins_key),
				"0");
		String fieldBigWins = sp.getString(
				getResources().getString(R.string.big_field_lightbot_wins_key),
				"0");
		
		bigFieldScoreBest.setText(fieldBigScore);
		mediumFieldScoreBest.setText(fieldMediumScore);
		smallFieldScoreBest.setText(fieldSmallScore);
		
		bigFieldWin.setText(fieldBigWins);
		mediumFieldWin.setText(fieldMediumWins);
		smallFieldWin.setText(fieldSmallWins);
}

	/**
	 * The promo code defaults to "1", so ads load until the exact AD_CODE string has been stored
	 * under the promo key.
	 */
	private void showAdMobBanner() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(ScoreMenu.this);
		String code = sp.getString(
				getResources().getString(R.string.promo_code_key), "1");
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		
		if (!code.equals(StartMenu.AD_CODE)) {
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			adView.setVisibility(LinearLayout.VISIBLE);
			adView.loadAd(adRequest);
		} else {
			adView.destroy();
			adView.setVisibility(LinearLayout.GONE);
		}

	}

	/**
	 * Releases the ad view when the screen closes, whether or not an ad was loaded.
	 */
	@Override
	protected void onDestroy() {
		((AdView) this.findViewById(R.id.adView)).destroy();
		super.onDestroy();
	}
}
