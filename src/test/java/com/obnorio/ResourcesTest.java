/*
 * Checks the generated R class against the app's resources under Robolectric: every id must name
 * its own package, type and field and load as that type, and the names React Native looks up at
 * run time must resolve.
 */
package com.obnorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdInRResolvesToTheResourceItNames() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // R fields are static ints, so getInt(null) reads them; a resource type with no
                // case below fails the test.
                int id = field.getInt(null);
                // For R.string.app_name the expected name is com.obnorio:string/app_name.
                assertEquals("com.obnorio:" + type.getSimpleName() + "/" + field.getName(), resources.getResourceName(id));
                switch (type.getSimpleName()) {
                    // Integers and colors are only loaded; a lookup that throws fails the test.
                    case "integer": resources.getInteger(id); break;
                    case "string": assertNotNull(resources.getString(id)); break;
                    case "color": resources.getColor(id, null); break;
                    case "drawable": case "mipmap": assertNotNull(resources.getDrawable(id, null)); break;
                    case "xml": resources.getXml(id).close(); break;
                    case "style":
                        Resources.Theme theme = resources.newTheme();
                        theme.applyStyle(id, true);
                        // Each style must yield android:windowBackground, set directly or
                        // inherited, or this fails.
                        assertTrue(theme.resolveAttribute(android.R.attr.windowBackground, new TypedValue(), true));
                        break;
                    default: fail("no check for " + type.getSimpleName());
                }
            }
        }
    }

    @Test
    public void reactNativeLooksUpValuesByName() {
        String pkg = context.getPackageName();
        // These lookups go by name through getIdentifier, so renaming a resource breaks them
        // without any compile error.
        assertEquals("com.obnorio", resources.getString(resources.getIdentifier("build_config_package", "string", pkg)));
        assertEquals(8081, resources.getInteger(resources.getIdentifier("react_native_dev_server_port", "integer", pkg)));
        String backIcon = "node_modules_reactnavigation_elements_lib_module_assets_backicon";
        assertEquals(R.drawable.node_modules_reactnavigation_elements_lib_module_assets_backicon,
                resources.getIdentifier(backIcon, "drawable", pkg));
        // getIdentifier returns 0 for an unknown name rather than throwing.
        assertEquals(0, resources.getIdentifier("no_such_icon", "drawable", pkg));
    }
}
