/*
 * Shows a ten-page step guide in a view pager and passes the router IP and MAC address from the
 * launching intent into each page fragment. The back and next arrows reach onClick through the
 * binding's listeners, and together with the system back key they move currentPage, which drives
 * the pager position and the back arrow's dimming. Going past the last page or back from the first
 * shows a loaded interstitial and sets showAdOnExit, so onResume closes the screen once the
 * activity is in front again. Without an ad the screen finishes directly.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.preference.PreferenceManager;

import app.handlers.CustomPagerListener;
import app.handlers.HowToBlockCallback;
import app.handlers.HowToBlockPageListener;
import app.support.AdPreferences;
import app.support.LocaleHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.ui.CustomViewPager;
import com.ixvaria.wifi.wifipasswordshow.utils.AppOpenManager;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.Locale;

public class HowToBlockActivity extends AppCompatActivity {
	@BindView(R.id.viewPager)
	public CustomViewPager viewPager;
	@BindView(R.id.dots_indicator)
	public WormDotsIndicator dotsIndicator;
	@BindView(R.id.img_back)
	public ImageView mBack;

	public String macAddress;
	public String routerIp;
	/**
	 * Page index from 0 to 9, starting on the first page to match the dimmed back arrow set in
	 * onCreate.
	 */
	public int currentPage = 0;

	public AdPreferences adHelper;
	public InterstitialAd interstitialAd;
	/**
	 * Set just before an exit interstitial is shown; onResume checks it to close the screen
	 * afterwards.
	 */
	public boolean showAdOnExit;

	@Override
	public final void attachBaseContext(Context base) {
		SharedPreferences mainPref = PreferenceManager.getDefaultSharedPreferences(base);
		String language = mainPref.getString("ST_LANGUAGE", "");
		// A stored code such as "pt_PT" is cut to "pt". An empty value, or one of two letters or
		// fewer, falls back to the device language.
		if (!language.isEmpty() && language.length() > 2) {
			language = language.substring(0, 2);
		} else {
			language = Locale.getDefault().getLanguage();
		}
		// The context returned by LocaleHelper.setLocale becomes this activity's base, so it has
		// to be attached here, before onCreate.
		super.attachBaseContext(LocaleHelper.setLocale(base, language));
	}

	@OnClick
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				// Page 0 is the floor; reaching it dims the back arrow to 30% opacity.
				if (currentPage > 0) {
					currentPage -= 1;
					viewPager.setCurrentItem(currentPage);
					if (currentPage == 0) {
						mBack.setAlpha(0.3f);
					}
				}
				break;
			case R.id.img_next:
				// Any next tap makes the back arrow fully opaque again.
				mBack.setAlpha(1.0f);
				// Pages 0 to 9 match getCount of 10, so a next tap on page 9 leaves the guide
				// instead of advancing.
				if (currentPage < 9) {
					currentPage += 1;
					viewPager.setCurrentItem(currentPage);
				} else {
					if (interstitialAd != null) {
						showAdOnExit = true;
						interstitialAd.show(this);
					} else {
						finish();
					}
				}
				break;
		}
	}

	@Override
	public final void onBackPressed() {
		// System back steps one page back like the arrow but leaves the arrow's opacity as it is;
		// on page 0 it exits, through the interstitial when one is loaded.
		if (currentPage > 0) {
			currentPage -= 1;
			viewPager.setCurrentItem(currentPage);
		} else {
			if (interstitialAd != null) {
				showAdOnExit = true;
				// Marks the interstitial as showing in the shared AppOpenManager; onResume clears
				// the flag again.
				AppOpenManager.getInstance().interstitialShowing = true;
				interstitialAd.show(this);
			} else {
				super.onBackPressed();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_how_to_block);
		ButterKnife.bind(this);

		Intent intent = getIntent();
		// A missing extra leaves the field null; the values are only forwarded to the page
		// fragments.
		routerIp = intent.getStringExtra("ROUTER_IP");
		macAddress = intent.getStringExtra("MAC_ADDRESS");

		HowToBlockPagerAdapter pagerAdapter = new HowToBlockPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		dotsIndicator.setViewPager(viewPager);
		viewPager.setOnPageChangeListener(new HowToBlockPageListener(this));
		viewPager.setOnSwipeOutListener(new CustomPagerListener(this));
		mBack.setAlpha(0.3f);

		adHelper = AdPreferences.getInstance(this);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Nothing in this class assigns interstitialAd, so while it is null every exit finishes
		// without an ad.
		if (adHelper.shouldShowAds()) {
			InterstitialAd.load(this, getString(R.string.txt_interstitial_ad_unit_id), adRequest, new HowToBlockCallback(this));
		}
	}

    @Override
    public final void onResume() {
		// returning from the interstitial shown on exit closes the screen
		if (showAdOnExit) {
			// The flag is cleared first so a later resume does not close again, and
			// super.onBackPressed runs the default back handling rather than this class's page
			// stepping.
			showAdOnExit = false;
			AppOpenManager.getInstance().interstitialShowing = false;
			super.onBackPressed();
		}
        super.onResume();
    }

	/**
	 * Builds a new BlockGuideFragment for each page, told its step index and the two network
	 * values.
	 */
	public final class HowToBlockPagerAdapter extends FragmentPagerAdapter {
		public HowToBlockPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			BlockGuideFragment fragment = new BlockGuideFragment();
			Bundle args = new Bundle();
			// The inner adapter reads the activity's fields at the moment each page is created;
			// these are set in onCreate before the adapter is attached.
			args.putInt("STEP", position);
			args.putString("MAC_ADDRESS", macAddress);
			args.putString("ROUTER_IP", routerIp);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			// Must stay in step with the last index, 9, checked in onClick.
			return 10;
		}
	}
}
