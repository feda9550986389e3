/*
 * Lists language choices in a RecyclerView and marks at most one as selected. Each bound row shows
 * the item's icon and name plus a checked or unchecked image. It also gets a
 * LanguageClickListener, which updates selectedIndex and redraws all rows before reporting the
 * chosen language code to the listener.
 */
package wifi.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaria.wifi.wifipasswordshow.R;

import model.LanguageItem;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * Position of the checked row; the constructor's -1 means no row is checked, since no position
     * equals -1.
     */
    public int selectedIndex;
    public LanguageSelectionListener listener;
    public List<LanguageItem> languages;

    public LanguageAdapter(List<LanguageItem> languages, LanguageSelectionListener listener) {
        this.languages = languages;
        this.selectedIndex = -1;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        final LanguageItem lang = languages.get(i);

        languageViewHolder.iconView.setImageResource(lang.iconRes);
        languageViewHolder.nameView.setText(lang.name);
        // Every bind sets one of the two images, so a recycled view never keeps a stale check
        // mark.
        if (selectedIndex == i) {
            languageViewHolder.checkView.setImageResource(R.drawable.ic_checked);
        } else {
            languageViewHolder.checkView.setImageResource(R.drawable.ic_unchecked);
        }

        // A new listener is created on every bind so it captures this row's current position and
        // item, replacing whatever a recycled view held.
        languageViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, i, lang));
    }

    @Override
    public final int getItemCount() {
        return languages.size();
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;
        public ImageView checkView;

        public LanguageViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_language_name);
            iconView = (ImageView) view.findViewById(R.id.img_icon_language);
            checkView = (ImageView) view.findViewById(R.id.img_choose_language);
        }
    }
}
