/*
 * Home screen with six buttons, each of which opens one tip screen. tanimla looks the buttons up
 * and gives each a listener that starts its activity and then shows one shared interstitial ad if
 * it has finished loading. onCreate loads that ad once, right after the listeners are set. The
 * listeners read the ad only when clicked, after onCreate has returned.
 */
package com.ka.dailybettingtips;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    // Butonlar tanımlandı
    private Button buttonBanko;
    private Button buttonSpesiyal;
    private Button buttonSystem;
    private Button buttonGoals;
    private Button buttonHalftime;
    private Button buttonSurprise;

    // ADlar
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before tanimla, since findViewById searches only the layout set here.
        setContentView(R.layout.activity_main);

        tanimla(); // Method çağrıldı

        // Created after the listeners exist but before any click can run, so each listener finds
        // it ready.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading happens in the background; until it finishes, isLoaded returns false and clicks
        // open their screens without an ad.
        interstitialAd.loadAd(adRequest);

    }

    public void tanimla(){

        buttonBanko = findViewById(R.id.buttonBanko);
        buttonSpesiyal = findViewById(R.id.buttonSpesiyal);
        buttonSystem = findViewById(R.id.buttonSystem);
        buttonGoals = findViewById(R.id.buttonGoals);
        buttonHalftime = findViewById(R.id.buttonHalftime);
        buttonSurprise = findViewById(R.id.buttonSurprise);

        // startActivity only queues the launch and returns, so the ad check right after it runs in
        // the same click.
        buttonSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SystemActivity.class));

                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });

        buttonSurprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SurpriseActivity.class));

                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });

        buttonSpesiyal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SpesiyalActivity, which lists the "spesiyel" array.
                startActivity(new Intent(MainActivity.this, SpesiyalActivity.class));

                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });

        buttonHalftime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HalftimeActivity, which lists the "ilkYariBeraberlik" array.
                startActivity(new Intent(MainActivity.this, HalftimeActivity.class));

                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });

        buttonGoals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens GoalsActivity, which lists the "2.5GolUzeri" array.
                startActivity(new Intent(MainActivity.this, GoalsActivity.class));

                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });

        buttonBanko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BankerActivity, which lists the "banko" array.
                startActivity(new Intent(MainActivity.this, BankerActivity.class));

                if(interstitialAd.isLoaded()){
                    interstitialAd.show();
                }
            }
        });
    }

}
