/*
 * Shows a dialog for renaming a device and choosing its icon from the app's bundled icon assets.
 * onCreateDialog reads the Device and its list position from the arguments, onCreateView binds the
 * views, and onActivityCreated fills them, so the arguments must be set before the dialog is
 * shown. Typing edits deviceInfo.name in place. OK then hands the position and that same changed
 * object to the host activity, which must implement DeviceNameListener or onAttach throws.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.ixvaria.wifi.wifipasswordshow.R;

import listeners.IconClickListener;
import device.Device;

import java.io.IOException;

public class DialogSetDeviceName extends DialogFragment {
    /**
     * Read from the DEVICE argument. onTextChanged mutates this object, and the same object is
     * passed back through the listener.
     */
    public Device deviceInfo;
    public int position;

    @BindView(R.id.edt_device_name)
    public EditText mDeviceName;
    @BindView(R.id.txt_set_name_title)
    public TextView mSetNameTitle;
    @BindView(R.id.rc_device_icon)
    public RecyclerView mIconList;
    @BindView(R.id.img_device_icon)
    public ImageView mDeviceIcon;
    @BindView(R.id.txt_brand_name)
    public TextView mBrandName;

    public DeviceIconAdapter iconAdapter;

    /**
     * Host activity, set in onAttach and cleared in onDetach, so pressing OK after detach only
     * dismisses.
     */
    public DeviceNameListener listener;

    public interface DeviceNameListener {
        void onDeviceSelected(int position, Device deviceInfo);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Widens the dialog to the full screen width once it is shown; the height follows the
            // content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        mDeviceName.setHint(deviceInfo.brand);
        // A saved name takes precedence over the brand as the hint. The field's text itself starts
        // empty, so leaving it untouched keeps the name as it was.
        if (!deviceInfo.name.isEmpty()) {
            mDeviceName.setHint(deviceInfo.name);
        } else {
            mDeviceName.setHint(deviceInfo.brand);
        }
        mBrandName.setText(deviceInfo.brand);
        mSetNameTitle.setText(requireContext().getString(R.string.txt_mac_address) + ": " + deviceInfo.mac);

        // Starts as an empty array so a failed asset listing still gives an adapter with zero
        // items.
        String[] icons = new String[]{};
        try {
            icons = getActivity().getAssets().list("icon");
        } catch (IOException e) {
            e.printStackTrace();
        }
        iconAdapter = new DeviceIconAdapter(icons);
        // Six columns, so the 100-item cap fills at most 17 rows.
        mIconList.setLayoutManager(new GridLayoutManager(requireContext(), 6));
        mIconList.setAdapter(iconAdapter);

        // An empty icon name falls back to ic_default.png; otherwise the stored name is treated as
        // a file under assets/icon.
        if (deviceInfo.icon.isEmpty()) {
            Glide.with(requireContext()).load(Uri.parse("file:///android_asset/icon/ic_default.png")).into(mDeviceIcon);
        } else {
            Glide.with(requireContext()).load(Uri.parse("file:///android_asset/icon/" + deviceInfo.icon)).into(mDeviceIcon);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            deviceInfo = bundle.getParcelable("DEVICE");
            position = bundle.getInt("POSITION");
        }
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails immediately when the host cannot receive the result, rather than later on OK.
        if (context instanceof DeviceNameListener) {
            listener = (DeviceNameListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(
                R.layout.dialog_set_name, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onClick(View view) {
        // The OK case has no break: it notifies the listener and then falls into the cancel case,
        // so both buttons dismiss the dialog.
        switch (view.getId()) {
            case R.id.btn_ok:
                if (listener != null) {
                    listener.onDeviceSelected(position, deviceInfo);
                }
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.edt_device_name)
    public void onTextChanged() {
        // Blank or whitespace-only text leaves the previous name in place. For example, typing "
        // Tv " stores "Tv", and clearing the field afterwards still leaves "Tv".
        if (!mDeviceName.getText().toString().trim().isEmpty()) {
            deviceInfo.name = mDeviceName.getText().toString().trim();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public final class DeviceIconAdapter extends RecyclerView.Adapter {

        public String[] icons;

        public DeviceIconAdapter(String[] icons) {
            this.icons = icons;
        }

        /**
         * Gives holders of the adapter a way back to the enclosing dialog.
         */
        public DialogSetDeviceName getDialog() {
            return DialogSetDeviceName.this;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item is inflated with no parent, so the root layout_* attributes of
            // device_icon_item are not applied.
            return new DeviceIconViewHolder(LayoutInflater.from(requireContext()).inflate(R.layout.device_icon_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final DeviceIconViewHolder deviceHolder = (DeviceIconViewHolder) holder;
            final String icon = icons[position];

            Glide.with(requireContext()).load(Uri.parse("file:///android_asset/icon/" + icon)).into(deviceHolder.iconImage);
            // Each item gets a new listener holding this adapter and the icon's asset file name.
            deviceHolder.itemView.setOnClickListener(new IconClickListener(this, icon));
        }

        @Override
        public int getItemCount() {

            // Caps the grid at 100 items; with 120 assets, only the first 100 listed are shown.
            return Math.min(icons.length, 100);
        }

        public final class DeviceIconViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconImage;

            public DeviceIconViewHolder(View itemView) {
                super(itemView);
                iconImage = itemView.findViewById(R.id.img_device_icon);
            }
        }

    }
}
