package data;

import model.WifiPasswordItem;

public interface PasswordItemListener {
    void onPasswordItemClick(WifiPasswordItem item);
}
