/*
 * Checks the generated data-binding layer against the layouts the app ships. Every layout in the
 * mapper's lookup table must inflate into its Binding class with every public field set. One
 * binding must resolve its views by their R ids. Resources of the base and network libraries must
 * resolve under the app's package with the ids their R classes hold. All inflation goes through
 * one themed inflater.
 */
package cn.tellazo.weishunyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import cn.tellazo.weishunyoupin.databinding.ActivityMyCoinBinding;

/** The layouts, their Binding classes and the ids that the committed base and network R classes hold. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Every inflation in this class goes through this themed context, so layouts are read with the
     * Theme_AlexBase attributes in place.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AlexBase));

    @Test
    public void everyLayoutOfTheMapperInflatesToItsBindingWithEveryViewSet() throws Exception {
        // Reads the private static sKeys table of the generated mapper's nested lookup class. Its
        // keys are layout names and its values are layout resource ids.
        Field keys = Class.forName("cn.tellazo.weishunyoupin.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Integer> table = (Map<String, Integer>) keys.get(null);
        // The count pins the table to the number of bound layouts. Adding or removing a
        // data-binding layout changes it, and this number must follow.
        assertEquals(54, table.size());
        for (Map.Entry<String, Integer> layout : table.entrySet()) {
            // Inflating into a fresh FrameLayout without attaching gives the root layout params
            // from a parent while leaving it detached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(), new FrameLayout(inflater.getContext()), false);
            // A key such as layout/activity_my_coin_0 becomes activity_my_coin. The loop below
            // turns that into ActivityMyCoin, so the expected class is ActivityMyCoinBindingImpl.
            String name = layout.getKey().replaceAll("^layout/|_0$", "");
            StringBuilder cls = new StringBuilder();
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, cls + "BindingImpl", binding.getClass().getSimpleName());
            // The public instance fields are declared on the Binding superclass of the Impl. A
            // null one fails with the layout name and field name.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void bindingFindsItsViewsByTheirIds() {
        ActivityMyCoinBinding binding = ActivityMyCoinBinding.inflate(inflater);
        assertEquals(R.id.backBar, binding.backBar.getId());
        assertEquals(R.id.listView, binding.listView.getId());
        assertEquals(R.id.swipeRefreshLayout, binding.swipeRefreshLayout.getId());
    }

    /**
     * Each library R id must name a resource under the app's package, so the libraries' resources
     * keep these ids in the merged app.
     */
    @Test
    public void libraryResourcesKeepTheIdsTheirRClassesHold() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("cn.tellazo.weishunyoupin:layout/base_view_common_loading",
                res.getResourceName(cn.tellazo.base.R.layout.base_view_common_loading));
        assertEquals("cn.tellazo.weishunyoupin:style/CommonDialogStyle", res.getResourceName(cn.tellazo.base.R.style.CommonDialogStyle));
        assertEquals("cn.tellazo.weishunyoupin:id/msg", res.getResourceName(cn.tellazo.base.R.id.msg));
        assertEquals("cn.tellazo.weishunyoupin:layout/activity_environment",
                res.getResourceName(cn.tellazo.network.R.layout.activity_environment));
        assertNotNull(inflater.inflate(cn.tellazo.base.R.layout.view_toast, null).findViewById(cn.tellazo.base.R.id.msg));
    }
}
