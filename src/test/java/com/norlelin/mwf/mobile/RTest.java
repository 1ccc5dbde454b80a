/*
 * Checks under Robolectric that each id in the generated R class resolves back to its own
 * package-qualified name and loads, and that the application info carries the expected label, icon
 * and theme.
 */
package com.norlelin.mwf.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdLoadsItsOwnResource() throws Exception {
    Resources res = app.getResources();
    int ids = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        boolean style = type == R.style.class;
        // R turns dots in style names into underscores, so they are turned back: a field
        // AppTheme_Dark is expected as style/AppTheme.Dark.
        String name = type.getSimpleName() + "/" + (style ? field.getName().replace('_', '.') : field.getName());
        assertEquals(app.getPackageName() + ":" + name, res.getResourceName(id));
        // Styles are loaded by applying them to a fresh theme, and other ids by resolving their
        // value with references followed.
        if (style) res.newTheme().applyStyle(id, true);
        else res.getValue(id, new TypedValue(), true);
        ids++;
      }
    }
    // Total across all R inner classes, so adding or removing any resource changes it.
    assertEquals(28, ids);
  }

  @Test
  public void launchAppliesLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
