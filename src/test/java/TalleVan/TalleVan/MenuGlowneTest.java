package TalleVan.TalleVan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_edit;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_new_motivator;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_ulubione;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuGlowneTest
{
    @Test
    public void startShowsTheMainMenu()
    {
        MotywatorActivity activity = Robolectric.buildActivity(MotywatorActivity.class).setup().get();

        assertTrue(((Przycisk_new_motivator) activity.findViewById(R.id.new_motivator)).isAktywny());
        assertFalse(((Przycisk_edit) activity.findViewById(R.id.edit)).isAktywny());
        assertNotNull((Przycisk_ulubione) activity.findViewById(R.id.ulubione));
    }
}
