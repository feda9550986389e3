/*
 * Lists thirteen fixed languages in a RecyclerView. When the done view is tapped, it stores the
 * selected entry's code under ST_LANGUAGE, clears IS_FIRST_OPEN and moves on to MainActivity.
 * HowToBlockActivity and MainActivity read that same key in attachBaseContext and keep only the
 * first two letters. A native ad is bound into the layout only when AdPreferences allows ads;
 * otherwise the ad container is hidden.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.NativeAdBinder;
import app.support.AdPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.WuApplication;

import java.util.ArrayList;

import model.LanguageItem;

import wifi.adapter.LanguageAdapter;
import wifi.adapter.LanguageSelectionListener;

public class LanguageActivity extends AppCompatActivity implements LanguageSelectionListener {
	@BindView(R.id.rcLanguage)
	public RecyclerView rcLanguage;
	@BindView(R.id.layoutAdNative)
	public FrameLayout layoutAdNative;

	public AdPreferences adHelper;
	public ArrayList<LanguageItem> languages;
	public LanguageAdapter languageAdapter;

	@OnClick
	public void startMain() {
		String languageCode = "";
		// A selectedIndex of -1 means no row was picked. The empty code then stored makes later
		// screens fall back to the device language.
		if (languageAdapter.selectedIndex != -1) {
			languageCode = languageAdapter.languages.get(languageAdapter.selectedIndex).code;
		}
		// A code like "ja_JP" stored here becomes "ja" when the other screens read ST_LANGUAGE.
		adHelper.editor.putString("ST_LANGUAGE", languageCode);
		adHelper.editor.commit();
		adHelper.editor.putBoolean("IS_FIRST_OPEN", false);
		adHelper.editor.commit();
		startActivity(new Intent(this, MainActivity.class));
		// The picker is done, so back from the main menu leaves the app.
		finish();
	}

	/**
	 * The selection is read from the adapter's selectedIndex when the done view is tapped, so this
	 * callback has nothing to do.
	 */
	@Override
	public void onLanguageSelected(String code) {
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);
		ButterKnife.bind(this);

		adHelper = new AdPreferences(this);

		languages = new ArrayList<>();
		// The list order is the row order that selectedIndex counts in. Each code's first two
		// letters are all that later screens use, so "in_IN" yields "in".
		languages.add(new LanguageItem(R.drawable.ic_language_english, "English", "en_US"));
		languages.add(new LanguageItem(R.drawable.ic_language_portugal, "Português", "pt_PT"));
		languages.add(new LanguageItem(R.drawable.ic_language_france, "Français", "fr_FR"));
		languages.add(new LanguageItem(R.drawable.ic_language_japan, "日本", "ja_JP"));
		languages.add(new LanguageItem(R.drawable.ic_language_korean, "한국인", "ko_KR"));
		languages.add(new LanguageItem(R.drawable.ic_language_netherlands, "Nederlands", "nl_NL"));
		languages.add(new LanguageItem(R.drawable.ic_language_poland, "Język polski", "pl_PL"));
		languages.add(new LanguageItem(R.drawable.ic_language_rusia, "Russia", "ru_RU"));
		languages.add(new LanguageItem(R.drawable.ic_language_thailan, "Thailand", "th_TH"));
		languages.add(new LanguageItem(R.drawable.ic_language_arabic, "Arabic", "ar_AR"));
		languages.add(new LanguageItem(R.drawable.ic_language_indonesia, "Indonesia", "in_IN"));
		languages.add(new LanguageItem(R.drawable.ic_language_denmark, "Danish", "da_DA"));
		languages.add(new LanguageItem(R.drawable.ic_language_vietnam, "Tiếng Việt", "vi_VN"));

		languageAdapter = new LanguageAdapter(languages, this);
		rcLanguage.setLayoutManager(new LinearLayoutManager(this));
		rcLanguage.setAdapter(languageAdapter);

		// The medium native ad layout is inflated without a parent and handed to NativeAdBinder,
		// which is registered on the application-wide helper's nativeAd with this activity as
		// owner.
		if (adHelper.shouldShowAds()) {
			LayoutInflater inflater = LayoutInflater.from(this);
			NativeAdView nativeAdView = (NativeAdView) inflater.inflate(R.layout.native_admob_medium_layout,null);
			WuApplication.instance.helper.nativeAd.observe(this, new NativeAdBinder(this,nativeAdView));
		} else {
			layoutAdNative.setVisibility(View.GONE);
		}
	}
}
