package wifi.adapter;

public interface LanguageSelectionListener {
    void onLanguageSelected(String code);
}
