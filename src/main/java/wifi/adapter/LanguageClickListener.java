/*
 * Handles a tap on a language row by recording its position as the adapter's selection and
 * reporting the item's code.
 */
package wifi.adapter;

import android.view.View;

import model.LanguageItem;

public final class LanguageClickListener implements View.OnClickListener {

    public final  LanguageAdapter adapter;

    public final int position;

    public final LanguageItem item;

    public LanguageClickListener(LanguageAdapter languageAdapter, int position, LanguageItem item) {
        this.adapter = languageAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int position = this.position;
        LanguageItem item = this.item;

        // With no listener set, the tap is ignored and the selection stays unchanged.
        if (adapter.listener != null) {
            adapter.selectedIndex = position;
            // Rebinding all rows clears the check mark from the previously selected row, whose
            // position is not kept separately.
            adapter.notifyDataSetChanged();
            LanguageSelectionListener listener;
            String code;
            listener = adapter.listener;
            code = item.code;
            listener.onLanguageSelected(code);
        }
    }
}
