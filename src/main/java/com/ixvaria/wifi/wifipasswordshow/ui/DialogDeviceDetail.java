/*
 * Bottom sheet that shows one Device's name, brand, MAC address and icon, and offers ping, detail,
 * name editing and WakeOnLanActivity actions. The caller puts the Device under "DEVICE" and its
 * index under "POSITION" in the arguments. onCreateDialog reads them, onCreateView inflates and
 * binds the layout through ButterKnife, and onActivityCreated fills the views, so device must be
 * present by then. Clicks reach onClick through the debounced listeners wired by
 * DialogDeviceDetail_ViewBinding, and every handled action closes the sheet afterwards.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.activity.DeviceDetailActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.PingActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WakeOnLanActivity;

import device.Device;

@SuppressWarnings("ALL")
public class DialogDeviceDetail extends BottomSheetDialogFragment {

    @BindView(R.id.txt_device_name)
    public TextView mDeviceName;
    @BindView(R.id.txt_mac_address)
    public TextView mMacAddress;
    @BindView(R.id.txt_brand_name)
    public TextView mBrandName ;
    @BindView(R.id.img_device_icon)
    public ImageView mDeviceIcon;
    /**
     * Index supplied by the caller; it is only passed on to DialogSetDeviceName.
     */
    public int position;
    public Device device;

    public DialogDeviceDetail() {
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The caller's tag is ignored; the sheet is always added under "DETAIL".
        super.show(fragmentManager, "DETAIL");
   }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_device_detail_popup, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBrandName.setText(device.brand);
        mDeviceName.setText(device.name);
        mMacAddress.setText(getString(R.string.txt_mac_address)+": "+device.mac);
        // Icons are files in the app's asset folder icon/, and an empty icon name falls back to
        // ic_default.png.
        if (device.icon.isEmpty()) {
            Glide.with(requireContext())
                    .load(Uri.parse("file:///android_asset/icon/ic_default.png"))
                    .into(mDeviceIcon);
        } else {
            Glide.with(requireContext())
                    .load(Uri.parse("file:///android_asset/icon/" + device.icon))
                    .into(mDeviceIcon);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // DialogFragment creates the dialog before onCreateView, so these values are set
            // before onActivityCreated reads them.
            position = bundle.getInt("POSITION");
            device = getArguments().getParcelable("DEVICE");
        }
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @OnClick({R.id.txt_ping, R.id.txt_detail, R.id.txt_edit_info, R.id.txt_wake_on_lan})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.txt_ping:
                intent = new Intent(requireContext(), PingActivity.class);
                // Ping and wake-on-LAN both pass the device IP under the same "PING_TO_IP" extra.
                intent.putExtra("PING_TO_IP", device.ip);
                startActivity(intent);
                break;
            case R.id.txt_detail:
                intent = new Intent(requireContext(), DeviceDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("DEVICE", device);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.txt_edit_info:
                // Editing opens a second dialog with the same device and position. It is shown
                // through the activity's fragment manager so it is not tied to this sheet, which
                // is dismissed right after.
                DialogSetDeviceName dialog = new DialogSetDeviceName();
                Bundle args = new Bundle();
                args.putParcelable("DEVICE", device);
                args.putInt("POSITION", position);
                dialog.setArguments(args);
                dialog.show(requireActivity().getSupportFragmentManager(), "DEVICE");
                break;
            case R.id.txt_wake_on_lan:
                intent = new Intent(requireContext(), WakeOnLanActivity.class);
                intent.putExtra("PING_TO_IP", device.ip);
                startActivity(intent);
                break;
            default:
                // Unknown ids return early, which keeps the sheet open; only handled actions reach
                // dismiss below.
                return;
        }
        super.dismiss();
    }
}
