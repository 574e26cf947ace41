/*
 * Builds each screen under Robolectric and checks which managed type TypeManager recorded for it.
 * getActivatedType returns only what Activate stored, so constructing each screen must have
 * reached Activate.
 */
package garnonia;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	public static class HelpSubclass extends ThreeDayHelpActivity {
	}

	@Test
	public void eachScreenRegistersAndActivatesUnderItsOwnManagedType() {
		Object[] screens = {
			Robolectric.buildActivity(ThreeDayExtendActivity.class).get(),
			Robolectric.buildActivity(ThreeDayExtendDeclineActivity.class).get(),
			Robolectric.buildActivity(ThreeDayHelpActivity.class).get(),
			Robolectric.buildActivity(ThreeDayTestDetailsActivity.class).get(),
			new ThreeDayListFragment(),
		};
		// Every screen's managed type is "<namespace>.<its class name>, <assembly>", with one
		// namespace and assembly for all.
		String shared = null;
		for (Object screen : screens) {
			String own = "." + screen.getClass().getSimpleName() + ", ";
			String type = TypeManager.getActivatedType(screen);
			assertTrue(type, type.contains(own));
			if (shared == null)
				shared = type.replace(own, ".*, ");
			assertEquals(shared, type.replace(own, ".*, "));
		}
		// An instance of a subclass must stay unrecorded, giving null.
		assertNull(TypeManager.getActivatedType(Robolectric.buildActivity(HelpSubclass.class).get()));
	}
}
