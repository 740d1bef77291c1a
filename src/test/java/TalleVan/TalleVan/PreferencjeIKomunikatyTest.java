/*
 * Checks Preferencje against its file preferencje.ser, and checks the toast throttling of
 * ZarzadcaKomunikatow. setUp clears the static singletons first.
 */
package TalleVan.TalleVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import TalleVan.TalleVan.Preferencje.Preferencja_BOOLEAN;
import TalleVan.TalleVan.Preferencje.Preferencja_INT;
import TalleVan.TalleVan.Preferencje.Preferencje;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferencjeIKomunikatyTest
{
    private Activity activity;

    @Before
    public void setUp() throws Exception
    {
        Pomocnik.WyczyscStan();
        activity = Pomocnik.Kontekst();
    }

    @Test
    public void preferenceNamesIgnoreCaseAndDefaultsAreNotWritten()
    {
        Preferencje p = Preferencje.getInstancja(activity);
        assertTrue(p.OdczytajPreferencjeBOOLEAN(activity, "DzwiekWlaczony", true).getWartosc());
        // Reading a missing preference returns the default and does not create the file.
        assertFalse(new File(activity.getFilesDir(), "preferencje.ser").exists());

        p.ZapiszPreferencje(activity, new Preferencja_BOOLEAN("dzwiekwlaczony", false));
        p.ZapiszPreferencje(activity, new Preferencja_INT("Licznik", 3));
        // This boolean's name differs from the first only in case, so the value is read back under
        // "DzwiekWlaczony". "Licznik" is likewise read back as "licznik".
        p.ZapiszPreferencje(activity, new Preferencja_BOOLEAN("DZWIEKWLACZONY", false));
        // Dropping the instance makes the next getInstancja load from the file, so the checks
        // below see what was written.
        p.UsunInstancje();

        p = Preferencje.getInstancja(activity);
        assertFalse(p.OdczytajPreferencjeBOOLEAN(activity, "DzwiekWlaczony", true).getWartosc());
        assertEquals(3, p.OdczytajPreferencjeINT(activity, "licznik", 0).getWartosc());
    }

    @Test
    public void aToastWithinTheLastOnesTimeIsDropped()
    {
        ZarzadcaKomunikatow komunikaty = ZarzadcaKomunikatow.getInstancja();
        komunikaty.WyswietlToast(activity, "one", Toast.LENGTH_SHORT);
        // This toast comes while the first one's time has not passed, so it is dropped and only
        // one toast counts.
        komunikaty.WyswietlToast(activity, "two", Toast.LENGTH_LONG);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("one", Pomocnik.OstatniToast());
    }
}
