package com.ixvaria.wifi.wifipasswordshow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.LanguageActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.MainActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the app from its launcher in Robolectric, lets time pass as a
 * waiting user would, answers only the consent form and closes only the ad screens, prints each
 * screen that comes to the front, and rests on the first screen that needs the user, saved as a PNG.
 * Not a test: surefire leaves it out unless it is named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        driver.print = true;
        driver.start(SplashActivity.class);
        for (int second = 0; second < 60; second++) {
            Activity top = driver.top();
            if (top instanceof LanguageActivity || top instanceof MainActivity) {
                break;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && AppDriver.find(dialog.getWindow().getDecorView(), "Consent") != null) {
                driver.tap("Consent");
            } else if (top.getClass().getSimpleName().equals("AdActivity")) {
                driver.tap("Close");
            }
            driver.pass(1000);
        }
        View root = driver.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Resting on " + driver.top().getClass().getSimpleName() + "; picture: " + png);
    }
}
