/*
 * Forwards a tap on a router password row to the adapter's item listener, passing the item
 * captured when the row was bound.
 */
package wifi.adapter;

import android.view.View;

import router.RouterPasswordItem;

public final class RouterPasswordClickListener implements View.OnClickListener {

    public final RouterPasswordItem item;

    public final  RouterPasswordAdapter adapter;

    public RouterPasswordClickListener(RouterPasswordAdapter routerPasswordAdapter, RouterPasswordItem item) {
        this.adapter = routerPasswordAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        RouterPasswordAdapter adapter = this.adapter;
        RouterPasswordItem item = this.item;

        // The listener is read at click time, so a later change to the adapter's listener takes
        // effect.
        adapter.listener.onItemClick(item);
    }
}
