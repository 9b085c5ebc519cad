/*
 * Launches the app the way a launcher would, through the package manager's launch intent, and
 * checks that the intent targets Cadxesl1. It then draws the started activity's decor view into a
 * bitmap and writes it out as a PNG file.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would: the launcher activity found through the package manager,
 * its screen written to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsHomeScreen() throws Exception {
        TestFiles.registerMediaProvider();
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity that the manifest declares as the
        // launcher entry, so the assert below checks the manifest and not only the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Cadxesl1.class.getName(), launch.getComponent().getClassName());

        // The class is loaded from the intent's component name rather than named directly, so the
        // test starts whatever the manifest declares; setup() takes it through create, start and
        // resume.
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A non-empty file shows that compress wrote PNG data for the drawn screen.
        assertTrue(png.length() > 0);
    }
}
