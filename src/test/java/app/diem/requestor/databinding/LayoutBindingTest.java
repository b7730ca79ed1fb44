/*
 * Reads the generated mapper's private layout lookup table by reflection and checks its size. Each
 * mapped layout is then inflated through DataBindingUtil on a fresh Robolectric activity. For each
 * resulting binding, reflection checks that every public View field declared on the binding's
 * parent class was set.
 */
package app.diem.requestor.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.diem.requestor.DataBinderMapperImpl;
import app.diem.requestor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every layout the mapper maps inflates and binds to its *BindingImpl with no view missing. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutBindsEveryView() throws Exception {
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // Fixes the count, so adding or removing a data-binding layout fails this test until the
        // number is changed.
        assertEquals(55, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            // a new activity each time: three layouts hold the same map fragment id
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // Inflation then resolves theme attributes against AppTheme rather than the activity's
            // default theme.
            activity.setTheme(R.style.AppTheme);
            LayoutInflater inflater = LayoutInflater.from(activity);
            String name = activity.getResources().getResourceEntryName(layout);
            // No parent and no attach, so each layout is inflated as a detached root.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            assertTrue(name, binding.getClass().getSimpleName().endsWith("BindingImpl"));
            // The public view fields are declared on the generated *Binding parent, not on the
            // *BindingImpl itself.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    // The failure message names the layout and the field, for example
                    // "activity_popular_request.toolbar".
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
