package xyz.telletor.vpn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.csbl.vpn.orange.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import xyz.telletor.vpn.ui.HomeActivity;

/**
 * The README's start command: starts the app, prints what the home screen shows and saves a
 * screenshot to target/home-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
  @Test
  public void start() throws Exception {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    TestSupport.waitFor(() -> activity.findViewById(R.id.nav_host).isShown());
    View root = activity.getWindow().getDecorView();
    System.out.println("Home screen: " + String.join(" | ", TestSupport.shownTexts(root)));
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/home-screen.png");
  }
}
