/*
 * Main screen. It locks portrait orientation, starts the ads SDK and loads two banners, then
 * builds a ViewPager with a single page, FragmentContact, and links the TabLayout to it. Pages and
 * their titles are added to the pager adapter's lists before the adapter is attached.
 */
package com.free.music.audio.relax.calm.sleepmusic;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import common.ViewPagerAdapter;

public class MainActivity extends AppCompatActivity {


    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AdView adViewTop;
    public AdView adViewBottom;
    public ViewPagerAdapter pagerAdapter;

    @Override public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is requested before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);




        // The listener ignores completion, so the banner requests below do not wait for
        // initialization.
        MobileAds.initialize(this, new AdInitListener());




        adViewTop = findViewById(R.id.adView11);
        adViewTop.loadAd(new AdRequest.Builder().build());

        adViewBottom = findViewById(R.id.adView21);
        adViewBottom.loadAd(new AdRequest.Builder().build());


        tabLayout =  findViewById(R.id.tablayout_id);
        viewPager =  findViewById(R.id.viewpager_id);
        pagerAdapter = new ViewPagerAdapter( getSupportFragmentManager());
        FragmentContact contactFragment = new FragmentContact();
        // Fragments and titles are added in matching order, so the title at index i belongs to
        // page i.
        pagerAdapter.fragments.add(contactFragment);
        pagerAdapter.titles.add("Sleep Music List");

        viewPager.setAdapter(pagerAdapter);
        // Tabs are created from the pager's adapter, so the adapter has to be set on the line
        // above first.
        tabLayout.setupWithViewPager(viewPager);

        // A null support action bar fails here.
        // Setting elevation to 0 removes its shadow.
        getSupportActionBar().setElevation(0.0f);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
