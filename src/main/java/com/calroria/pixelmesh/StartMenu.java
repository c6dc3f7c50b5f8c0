/*
 * Runs the main menu: it applies the Roboto font to the title and the four buttons, and stores "1"
 * for two game preferences when they are absent. It shows or hides the banner, and sends button
 * clicks to the game chooser, the score screen, the settings screen or an about dialog. The banner
 * check runs in onCreate and again on every onResume, so a promo code entered in settings takes
 * effect when the user comes back.
 */
package com.calroria.pixelmesh;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class StartMenu extends Activity {

	private TextView titleApp;
	
	private Button startGameButton;
	private Button scoreButton;
	private Button settingsButton;
	private Button aboutButton;
	
	private SharedPreferences sp;
	private AdView adView;
	
	/**
	 * When the stored promo code equals this value, this menu and ScoreMenu hide the banner
	 * instead of loading an ad.
	 */
	public static final String AD_CODE = "vaxjo";

	/**
	 * Re-checks the promo code each time the menu returns to the foreground, for example after
	 * leaving the settings screen.
	 */
	@Override
    protected void onResume() {
		showAdMobBanner();
        super.onResume();
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_menu);
		titleApp = (TextView) findViewById(R.id.mainTitle);
		startGameButton = (Button) findViewById(R.id.startGameButton);
		scoreButton = (Button) findViewById(R.id.scoreButton);
		settingsButton = (Button) findViewById(R.id.settingsButton);
		aboutButton = (Button) findViewById(R.id.aboutButton);

		// Must follow the findViewById calls above, because it reads those fields.
		setUpFonts();

		setUpGameSettings();
		
		showAdMobBanner();

		// One listener serves all four buttons and dispatches on the clicked view's id.
		OnClickListener clicker = new OnClickListener() {
			@Override
			public void onClick(View v) {

				switch (v.getId()) {
				case R.id.startGameButton:
					Intent startGameIntent = new Intent(StartMenu.this,
							ChooseGameMenu.class);
					startActivity(startGameIntent);
					break;
				case R.id.scoreButton:
					Intent scoreIntent = new Intent(StartMenu.this,
							ScoreMenu.class);
					startActivity(scoreIntent);
					break;
				case R.id.settingsButton:
					Intent settingsIntent = new Intent(StartMenu.this,
							GamePreferenceActivity.class);
					startActivity(settingsIntent);
					break;
				case R.id.aboutButton:
					AboutDialog about = new AboutDialog(StartMenu.this);
					// The title feature is dropped before show(), because features must be
					// requested before the dialog's content is created.
					about.requestWindowFeature(Window.FEATURE_NO_TITLE);
					about.setTitle(R.string.about_opt);
					about.show();
					break;
				}
			}

		};

		startGameButton.setOnClickListener(clicker);
		scoreButton.setOnClickListener(clicker);
		settingsButton.setOnClickListener(clicker);
		aboutButton.setOnClickListener(clicker);

	}

	private void setUpGameSettings() {
		setUpGameFieldPreferenceById(R.string.game_field_key);
		setUpGameFieldPreferenceById(R.string.color_scheme_key);
	}

	/**
	 * A stored value of "-1" means the key is missing. On a first run the key is absent, getString
	 * returns "-1", and "1" is written and committed synchronously. Later runs keep whatever value
	 * the settings screen stored. This method also sets the sp field.
	 */
	private void setUpGameFieldPreferenceById(int id) {
		sp = PreferenceManager.getDefaultSharedPreferences(StartMenu.this);
		
		String field = sp.getString(getResources().getString(id), "-1");

		if (field.equals("-1")) {
			Editor editor = sp.edit();
		
			editor.putString(getResources().getString(id), "1");
			editor.commit();
		}
	}

	private void setUpFonts() {
		Typeface roboto = Typeface.createFromAsset(getAssets(),
				"fonts/RobotoRegular.ttf");
		startGameButton.setTypeface(roboto);
		scoreButton.setTypeface(roboto);
		settingsButton.setTypeface(roboto);
		aboutButton.setTypeface(roboto);
		titleApp.setTypeface(roboto);
	}
	
	/**
	 * Sets the adView field that onDestroy later destroys, so the field is filled once onCreate
	 * has run.
	 */
	public void showAdMobBanner() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(StartMenu.this);
		String code = sp.getString(
				getResources().getString(R.string.promo_code_key), "1");
		adView = (AdView) this.findViewById(R.id.adView);
		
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

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

}
