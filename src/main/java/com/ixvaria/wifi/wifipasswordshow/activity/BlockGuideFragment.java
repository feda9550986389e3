package com.ixvaria.wifi.wifipasswordshow.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.ixvaria.wifi.wifipasswordshow.R;

/**
 * Shows one step of the how-to-block guide. The step number indexes the title, description and
 * image arrays, so those three arrays must line up entry by entry.
 */
public class BlockGuideFragment extends Fragment {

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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, step stays 0 and macAddress and routerIp stay null.
        if (getArguments() != null)  {
            step = getArguments().getInt("STEP");
            macAddress = getArguments().getString("MAC_ADDRESS");
            routerIp = getArguments().getString("ROUTER_IP");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.block_guide_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
    @OnClick({R.id.txt_open_router_pass_word})
    public void onClick(View view) {
        if (view.getId() == R.id.txt_open_router_pass_word) {
            Intent intent = new Intent(getContext(), RouterPasswordActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Refills the views from step each time this runs. A step outside mTitles or mDescriptions
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final void onResume() {
        super.onResume();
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
        TypedArray arr = getContext().getResources().obtainTypedArray(R.array.arr_help_how_to_block_image);
        // Falls back to ic_banner when the image array has no resource at this step.
        Integer resourceId = arr.getResourceId(step, R.drawable.ic_banner);
        arr.recycle();
        Glide.with(getContext()).load(resourceId).into(mHowToBlockImage);
    }
}
