package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.a_2;
import androidx.fragment.app.n;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c3.e_2;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.ixvaria.wifi.wifipasswordshow.R;

import j2.f_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shows one step of the how-to-block guide. The step number indexes the title, description and
 * image arrays, so those three arrays must line up entry by entry.
 */
public class BlockGuideFragment extends n {

   public int step = 0;

   public String macAddress;
   public String routerIp;

    @BindArray(R.array.arr_help_how_to_block_title)
    public String[] mTitles;
    @BindArray(R.array.arr_help_how_to_block_description)
    public String[] mDescriptions;

    @BindView(R.id.img_how_to_block_item)
    public ImageView mHowToBlockImage;
    @BindView(R.id.txt_how_to_block_title)
    public TextView mHowToBlockTitle;
    @BindView(R.id.txt_how_to_block_description)
    public TextView mHowToBlockDescription;
    @BindView(R.id.txt_open_router_pass_word)
    public TextView mOpenRouterPassword;

    @Override
    public final void J(Bundle savedInstanceState) {
        super.J(savedInstanceState);
        // With no arguments, step stays 0 and macAddress and routerIp stay null.
        if (this.v != null)  {
            step = this.v.getInt("STEP");
            macAddress = this.v.getString("MAC_ADDRESS");
            routerIp = this.v.getString("ROUTER_IP");
        }
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.block_guide_fragment, container, false);
        ButterKnife.a(view, this);
        return view;
    }
    @OnClick({R.id.txt_open_router_pass_word})
    public void onClick(View view) {
        if (view.getId() == R.id.txt_open_router_pass_word) {
            Intent intent = new Intent(y(), RouterPasswordActivity.class);
            l0(intent);
        }
    }

    /**
     * Refills the views from step each time this runs. A step outside mTitles or mDescriptions
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void G() {
        S = true;
        mHowToBlockTitle.setText(mTitles[step]);
        mHowToBlockDescription.setText(mDescriptions[step]);
        // Hidden first so the button appears only on step 3.
        mOpenRouterPassword.setVisibility(View.GONE);
        if (step == 3) {
            mOpenRouterPassword.setVisibility(View.VISIBLE);
        }
        // Steps 2 and 4 append the router address, and LinkMovementMethod lets link spans in the
        // description respond to taps.
        if (step == 4 || step == 2) {
            mHowToBlockDescription.setText(mDescriptions[step] + " http://" + routerIp);
            mHowToBlockDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Step 8 appends the MAC address the user must type into the router.
        if (step == 8) {
            mHowToBlockDescription.setText(mDescriptions[step] + " \nType Mac Address: " + macAddress);
        }
        TypedArray arr = this.y().getResources().obtainTypedArray(R.array.arr_help_how_to_block_image);
        h_2 requestManager = com.bumptech.glide.b_2.e(this.y());
        // Falls back to ic_banner when the image array has no resource at this step.
        Integer resourceId = arr.getResourceId(step, R.drawable.ic_banner);
        g_2 requestBuilder = new g_2<>(requestManager.p, requestManager, Drawable.class, requestManager.q);
        requestBuilder.U = resourceId;
        requestBuilder.W = true;
        // Cache signature that changes with the app version and the night mode
        Context context = requestBuilder.P;
        ConcurrentHashMap versionKeys = f3.b_2.a;
        String packageName = context.getPackageName();
        f_2 versionKey = (f_2) f3.b_2.a.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature",
                        a_2.c("Cannot resolve info for").append(context.getPackageName()).toString(), e);
                packageInfo = null;
            }
            // Without package info, a random UUID is used, so the key never matches entries cached
            // under an earlier key.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            f3.d_2 versionObjectKey = new f3.d_2(version);
            // putIfAbsent makes concurrent callers share whichever key was stored first for this
            // package.
            versionKey = (f_2) f3.b_2.a.putIfAbsent(packageName, versionObjectKey);
            if (versionKey == null) {
                versionKey = versionObjectKey;
            }
        }
        // The 0x30 mask keeps only the night bits of uiMode: 0x20 means night and 0x10 means not
        // night. Images cached in one mode are therefore not reused in the other.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        f3.a_2 signature = new f3.a_2(nightMode, versionKey);
        requestBuilder.q((e_2) new e_2().l(signature)).s(mHowToBlockImage);
    }
}
