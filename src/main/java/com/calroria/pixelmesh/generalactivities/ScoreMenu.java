/*
 * Statistics screen that shows best scores and win counts for three field sizes in two modes. The
 * six TextViews are shared: loadAloneStats and loadLightBotStats each read six string preferences
 * and overwrite all six views, so whichever ran last decides what is on screen. onCreate binds the
 * views, hands this activity to a StatsTabChangeListener on the radio group, sets up the banner ad
 * from the promo code, and finally shows the alone statistics. onDestroy releases the ad view.
 */
package com.calroria.pixelmesh.generalactivities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calroria.pixelmesh.R;

public class ScoreMenu extends Activity
{

    private AdView adView;
    /**
     * Assigned in onCreate from the score_menu layout; both load methods write into these views,
     * so neither may run before onCreate has assigned them.
     */
    TextView smallFieldWins;
    TextView mediumFieldWins;
    TextView bigFieldWins;
    TextView smallFieldBest;
    TextView mediumFieldBest;
    TextView bigFieldBest;

    /**
     * Reads the alone-mode keys, defaulting each missing value to "0", and copies the strings to
     * the views without parsing them. The values must have been saved as strings, because
     * getString throws ClassCastException for a key stored with another type. It is not private,
     * so code in the same package can call it.
     */
    final void loadAloneStats()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String smallFieldBestStr = preferences.getString(getResources().getString(R.string.small_field_alone_score_key), "0");
        String mediumFieldBestStr = preferences.getString(getResources().getString(R.string.medium_field_alone_score_key), "0");
        String bigFieldBestStr = preferences.getString(getResources().getString(R.string.big_field_alone_score_key), "0");
        String smallFieldWinsStr = preferences.getString(getResources().getString(R.string.small_field_alone_win_key), "0");
        String mediumFieldWinsStr = preferences.getString(getResources().getString(R.string.medium_field_alone_win_key), "0");
        String bigFieldWinsStr = preferences.getString(getResources().getString(R.string.big_field_alone_win_key), "0");

        bigFieldBest.setText(bigFieldBestStr);
        mediumFieldBest.setText(mediumFieldBestStr);
        smallFieldBest.setText(smallFieldBestStr);
        bigFieldWins.setText(bigFieldWinsStr);
        mediumFieldWins.setText(mediumFieldWinsStr);
        smallFieldWins.setText(smallFieldWinsStr);
    }

    /**
     * Same steps as loadAloneStats but with the lightbot keys; for example, on a fresh install
     * where none of these keys exist, every view shows "0".
     */
    void loadLightBotStats()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String smallFieldBestStr = preferences.getString(getResources().getString(R.string.small_field_lightbot_score_key), "0");
        String mediumFieldBestStr = preferences.getString(getResources().getString(R.string.medium_field_lightbot_score_key), "0");
        String bigFieldBestStr = preferences.getString(getResources().getString(R.string.big_field_lightbot_score_key), "0");
        String smallFieldWinsStr = preferences.getString(getResources().getString(R.string.small_field_lightbot_wins_key), "0");
        String mediumFieldWinsStr = preferences.getString(getResources().getString(R.string.medium_field_lightbot_wins_key), "0");
        String bigFieldWinsStr = preferences.getString(getResources().getString(R.string.big_field_lightbot_wins_key), "0");

        bigFieldBest.setText(bigFieldBestStr);
        mediumFieldBest.setText(mediumFieldBestStr);
        smallFieldBest.setText(smallFieldBestStr);
        bigFieldWins.setText(bigFieldWinsStr);
        mediumFieldWins.setText(mediumFieldWinsStr);
        smallFieldWins.setText(smallFieldWinsStr);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.score_menu);

        bigFieldBest = (TextView) findViewById(R.id.bigFieldBest);
        mediumFieldBest = (TextView) findViewById(R.id.mediumFieldBest);
        smallFieldBest = (TextView) findViewById(R.id.smallFieldBest);
        bigFieldWins = (TextView) findViewById(R.id.bigFieldWins);
        mediumFieldWins = (TextView) findViewById(R.id.mediumFieldWins);
        smallFieldWins = (TextView) findViewById(R.id.smallFieldWins);
        adView = (AdView) findViewById(R.id.adView);

        StatsTabChangeListener statsOnChange = new StatsTabChangeListener(this);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroupStats);
        radioGroup.setOnCheckedChangeListener(statsOnChange);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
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

        // Runs last so that the views found above are already assigned; alone mode is the
        // statistics shown first.
        loadAloneStats();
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
        // Only a request; the runtime may ignore it.
        System.gc();
        super.onDestroy();
    }

}
