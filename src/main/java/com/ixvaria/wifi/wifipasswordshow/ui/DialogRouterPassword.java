/*
 * Dialog that shows a router's brand, model, user name and password. It lets the user copy either
 * credential, share the whole record, or open RouterAdminActivity. The caller supplies a
 * RouterPasswordItem under the "DEVICE" argument key. onCreateDialog reads it, onCreateView
 * inflates and binds the layout, and onActivityCreated writes the text, so the item must be
 * present by then. Clicks arrive in onClick through the debounced listeners set up by
 * DialogRouterPassword_ViewBinding.
 */
package com.ixvaria.wifi.wifipasswordshow.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvaria.wifi.wifipasswordshow.R;
import com.ixvaria.wifi.wifipasswordshow.activity.RouterAdminActivity;

import router.RouterPasswordItem;

@SuppressWarnings("ALL")
public class DialogRouterPassword extends DialogFragment {

    public RouterPasswordItem routerInfo;

    @BindView(R.id.txt_brand_name)
    public TextView mBrand;
    @BindView(R.id.txt_model)
    public TextView mModel;
    @BindView(R.id.txt_user_name)
    public TextView mUserName;
    @BindView(R.id.txt_password)
    public TextView mPassWord;

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The tag passed in is ignored; the dialog is always added as "Router".
        super.show(fragmentManager, "Router");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_router_password, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();

        // getDialog gives null when no dialog exists. Otherwise the window is stretched to full
        // width and made as tall as its content.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Brand and model get fixed English labels, while user name and password are shown as they
        // are.
        mBrand.setText("Brand: " + routerInfo.brand);
        mModel.setText("Model: " + routerInfo.model);
        mUserName.setText(routerInfo.userName);
        mPassWord.setText(routerInfo.password);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            routerInfo = getArguments().getParcelable("DEVICE");
        }
        return dialog;
    }

    @OnClick({R.id.txt_copy_username, R.id.txt_copy_password, R.id.btn_close, R.id.btn_share, R.id.btn_goto_admin})
    public void onClick(View v) {
        ClipboardManager myClipboard;
        // The clipboard service is fetched on every click, but only the two copy cases use it.
        myClipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip;
        String text;
        switch (v.getId()) {
            case R.id.txt_copy_username:
                text = routerInfo.userName;
                // Copying replaces the system clipboard's primary clip with plain text and leaves
                // the dialog open.
                myClip = ClipData.newPlainText("label", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_copy_password:
                text = routerInfo.password;
                myClip = ClipData.newPlainText("label", text);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.btn_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Router Info");
                // The shared text is whatever RouterPasswordItem.toString returns. The chooser
                // lets the user pick the receiving app, and then the dialog closes.
                shareIntent.putExtra(Intent.EXTRA_TEXT, routerInfo.toString());
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_goto_admin:
                dismiss();
                Intent intent = new Intent(requireActivity(), RouterAdminActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
