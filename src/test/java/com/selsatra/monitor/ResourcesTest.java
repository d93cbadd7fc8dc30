/*
 * Robolectric tests check that generated resource IDs, the manifest's application attributes and
 * the splash theme resolve to the expected resources. Every test reads from the one Application
 * the Robolectric runtime supplies.
 */
package com.selsatra.monitor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R's nested fields are static, so no instance is needed.
        int id = field.getInt(null);
        // Dotted entry names become underscores in R, so "style/Theme.App.SplashScreen" maps to
        // "style/Theme_App_SplashScreen".
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void manifestGivesApplicationItsLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void splashThemeGivesItsBackground() {
    // The theme must be set first, because the next lookup resolves against the current theme.
    app.setTheme(R.style.Theme_App_SplashScreen);
    TypedArray a = app.obtainStyledAttributes(new int[] {android.R.attr.windowSplashScreenBackground});
    // If the theme lacks the attribute, getColor returns the fallback 0.
    assertEquals(app.getColor(R.color.splashscreen_background), a.getColor(0, 0));
  }
}
