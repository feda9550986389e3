/*
 * Reads every row of the router table from the shared WifiDatabase into RouterPasswordItem
 * objects, sorted by brand then model. The list goes to a RouterPasswordAdapter whose taps go to
 * RouterPasswordListener.
 */
package com.ixvaria.wifi.wifipasswordshow.activity;

import android.database.Cursor;
import android.os.Bundle;

import compat.BaseActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.R;

import java.util.ArrayList;
import java.util.List;

import app.handlers.RouterPasswordListener;
import app.support.WifiDatabase;
import router.RouterPasswordItem;
import wifi.adapter.RouterPasswordAdapter;

/**
 * Default router logins, as shipped in data.db; a row opens them in a dialog.
 */
public class RouterPasswordActivity extends BaseActivity {
    public RouterPasswordAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_router_password);
        adapter = new RouterPasswordAdapter(new RouterPasswordListener(this));
        RecyclerView list = findViewById(R.id.rc_router_password);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // WifiDatabase.instance is created on first use and then shared with the other screens
        // that check it the same way.
        if (WifiDatabase.instance == null) {
            WifiDatabase.instance = new WifiDatabase(this);
        }
        List<RouterPasswordItem> items = new ArrayList<>();
        // The column order in the query fixes the getString indices 0 to 3 below;
        // try-with-resources closes the cursor even if reading throws.
        try (Cursor cursor = WifiDatabase.instance.database.rawQuery("select brand, model, username, password from router order by brand, model", null)) {
            while (cursor.moveToNext()) {
                RouterPasswordItem item = new RouterPasswordItem();
                item.brand = cursor.getString(0);
                item.model = cursor.getString(1);
                item.userName = cursor.getString(2);
                item.password = cursor.getString(3);
                items.add(item);
            }
        }
        // The list is handed over once, after all rows are read; an empty table gives an empty
        // list.
        adapter.setItems(items);
    }
}
