/*
 * Checks the motivations read through Zarzadca_xml: which id follows in each category's rotation,
 * a category's motivations with their image names, and the favourites list. It also checks the
 * rate-prompt count kept by ZarzadcaWydarzen. setUp clears static state and points Zarzadca_xml at
 * a new activity for its file access.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import TalleVan.TalleVan.ObiektyTransferowe.IdentyfikatorOstatniejMotywacji;
import TalleVan.TalleVan.ObiektyTransferowe.Motywacja;
import TalleVan.TalleVan.Wydarzenia.Wydarzenie_OcenApke;
import TalleVan.TalleVan.Wydarzenia.ZarzadcaWydarzen;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotywacjeTest
{
    private static final String CYTATY = "Motivational quotes";
    private Activity activity;

    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
        activity = Kontekst();
        Zarzadca_xml.setActivity(activity);
    }

    private static int PoZapisaniu(String kategoria, int id)
    {
        // Saves the id as the category's current motivation and returns the id that should follow
        // it.
        Zarzadca_xml.ZapiszIdentyfikatorObecnejMotywacji(new IdentyfikatorOstatniejMotywacji(kategoria, id));
        return Zarzadca_xml.ZwrocIdKolejnejMotywacji(kategoria);
    }

    @Test
    public void rotationFollowsEachCategoryAndWrapsAround()
    {
        // Ids are not always consecutive: 3 is followed by 999. Both the last id, 999, and an id
        // the category lacks, 42, go back to 1.
        assertEquals(1, Zarzadca_xml.ZwrocIdKolejnejMotywacji(CYTATY));
        assertEquals(2, PoZapisaniu(CYTATY, 1));
        assertEquals(999, PoZapisaniu(CYTATY, 3));
        assertEquals(1, PoZapisaniu(CYTATY, 999));
        assertEquals(1, PoZapisaniu(CYTATY, 42));

        assertEquals(9, PoZapisaniu("Diet", 8));
        // A 9 saved under "diet" is read back under "Diet", and after 9 the rotation returns to 8.
        assertEquals(8, PoZapisaniu("diet", 9));
        assertEquals(9, Zarzadca_xml.OdczytajIdentyfikatorPoprzedniejMotywacji("Diet"));
        // The previous id is the last one saved, 42, even though it is not in the category.
        assertEquals(42, Zarzadca_xml.OdczytajIdentyfikatorPoprzedniejMotywacji(CYTATY));
    }

    @Test
    public void motivationsAreReadByCategoryWithTheirParts()
    {
        ArrayList<Motywacja> pobudki = Zarzadca_xml.Odczytaj_motywacje("wake up call");
        assertEquals(2, pobudki.size());
        assertEquals("brak", pobudki.get(0).getTekst());
        assertEquals("wake_up", pobudki.get(0).getNazwaObrazka());
        // A null category returns every motivation, 14 of them.
        assertEquals(14, Zarzadca_xml.Odczytaj_motywacje(null).size());
        assertEquals("Read ten pages today.", Zarzadca_xml.ZwrocMotywacje(12, "Study / Personal development").getTekst());
        for (Motywacja m : Zarzadca_xml.Odczytaj_motywacje(null))
            assertTrue(m.getNazwaObrazka().equals("brak") || ZarzadcaGrafik.ZwrocIDGrafiki(m.getNazwaObrazka()) != 0);
        assertEquals(R.drawable.work_hard_and_she_will_be_yours2, ZarzadcaGrafik.ZwrocIDGrafiki("work_hard_and_she_will_be_yours2"));
    }

    @Test
    public void favouritesKeepTheirOrderAndRepeats()
    {
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(9);
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(2);
        // Favourites keep their saving order and their duplicates. Id 9 belongs to Diet and id 2
        // to the quotes.
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(9);
        ArrayList<Motywacja> ulubione = Zarzadca_xml.PobierzUlubioneMotywacje();
        assertEquals(3, ulubione.size());
        assertEquals("Diet", ulubione.get(0).getKategoria());
        assertEquals(CYTATY, ulubione.get(1).getKategoria());

        // Saving a whole list replaces the favourites rather than adding to them.
        Zarzadca_xml.ZapiszIdentyfikatoryUlubionychMotywacji(new ArrayList<Integer>(Arrays.asList(2)));
        assertEquals(1, Zarzadca_xml.PobierzUlubioneMotywacje().size());
    }

    @Test
    public void ratePromptCountKeepsAcrossRestarts()
    {
        for (int prosba = 1; prosba <= 4; prosba++)
        {
            // The singleton is dropped each round, so the count must come from storage, as after a
            // restart. The prompt is granted only on the fourth request.
            ZarzadcaWydarzen.getInstancja(activity).UsunInstancje();
            ZarzadcaWydarzen.getInstancja(activity).RejestrujWydarzenie(activity, new Wydarzenie_OcenApke());
            assertEquals(prosba == 4, ZarzadcaWydarzen.getInstancja(activity).RequestWydarzenia(activity, "wydarzenie_ocenapke"));
        }
        assertFalse(ZarzadcaWydarzen.getInstancja(activity).RequestWydarzenia(activity, "Unknown"));
    }
}
