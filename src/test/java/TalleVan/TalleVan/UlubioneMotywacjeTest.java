/*
 * Tests the favourites screen, which the menu opens for a result. setUp stores favourite ids 1 and
 * 6, so every test starts with two favourites. Otworz clicks the menu's favourites button, checks
 * the request code and builds the favourites activity from the captured intent. It keeps the menu
 * and that request in fields, so a test can later deliver the screen's result back to the same
 * menu.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Activity.UlubioneMotywacje;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UlubioneMotywacjeTest
{
    private MotywatorActivity menu;
    /**
     * Holds the original request so receiveResult can answer it after the favourites screen has
     * finished.
     */
    private ShadowActivity.IntentForResult otwarcie;

    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
        Zarzadca_xml.setActivity(Kontekst());
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(1);
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(6);
    }

    private UlubioneMotywacje Otworz()
    {
        menu = Menu();
        menu.findViewById(R.id.ulubione).performClick();
        otwarcie = shadowOf(menu).getNextStartedActivityForResult();
        assertEquals(MotywatorActivity.ID_ACTIVITY_ULUBIONE, otwarcie.requestCode);
        return Robolectric.buildActivity(UlubioneMotywacje.class, otwarcie.intent).setup().get();
    }

    private static String Tekst(UlubioneMotywacje u, int id)
    {
        return ((TextView) u.findViewById(id)).getText().toString();
    }

    @Test
    public void favouritesBrowseAndRemoveBackToTheMenu() throws Exception
    {
        UlubioneMotywacje u = Otworz();
        assertNull(u.findViewById(R.id.ad_mob_layout));
        assertEquals("Motivational quotes", Tekst(u, R.id.motivator_category));
        assertEquals("Small steps every day add up to a long road.", Tekst(u, R.id.quote_text));
        assertEquals("A walker", Tekst(u, R.id.quote_autor));
        // On the first favourite the left arrow is hidden. The steps below show the right arrow
        // hidden on the last one and both arrows shown otherwise.
        assertEquals(View.INVISIBLE, u.findViewById(R.id.strzalka_lewo).getVisibility());

        u.findViewById(R.id.strzalka_prawo).performClick();
        // The category is checked only after Czekaj(700), so the switch to the next favourite is
        // not immediate on click.
        Czekaj(700);
        assertEquals("Exercises", Tekst(u, R.id.motivator_category));
        assertEquals("Twenty minutes of moving beats an hour of planning.", Tekst(u, R.id.motivation_text));
        assertEquals(View.INVISIBLE, u.findViewById(R.id.strzalka_prawo).getVisibility());
        assertEquals(View.VISIBLE, u.findViewById(R.id.strzalka_lewo).getVisibility());

        u.findViewById(R.id.strzalka_lewo).performClick();
        Czekaj(700);
        assertEquals("Motivational quotes", Tekst(u, R.id.motivator_category));

        // Removing the shown favourite moves to the remaining one and leaves one stored id.
        u.findViewById(R.id.usun_ulubiony).performClick();
        assertEquals("Motivation removed from favourites", OstatniToast());
        assertEquals("Exercises", Tekst(u, R.id.motivator_category));
        assertEquals(1, Zarzadca_xml.PobierzUlubioneMotywacje().size());

        WyczyscKomunikaty();
        // Removing the last favourite finishes the screen with result code 99 and empties storage.
        // The menu, given that code, shows the removal toast itself.
        u.findViewById(R.id.usun_ulubiony).performClick();
        assertTrue(u.isFinishing());
        assertEquals(99, shadowOf(u).getResultCode());
        assertEquals(0, Zarzadca_xml.PobierzUlubioneMotywacje().size());

        // Messages are cleared first so the toast checked next can only come from the menu
        // handling the result.
        WyczyscKomunikaty();
        shadowOf(menu).receiveResult(otwarcie.intent, 99, shadowOf(u).getResultIntent());
        assertEquals("Motivation removed from favourites", OstatniToast());
    }

    @Test
    public void eachFavouriteShowsOnlyItsOwnPartsAndALoneOneInTheMiddle()
    {
        // With four favourites, two moves right reach the third, Diet. Its single part sits within
        // one pixel of the panel centre while the normal motivation text is hidden. The fourth
        // shows its text in the centred view and has no image.
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(8);
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(9);
        UlubioneMotywacje u = Otworz();
        for (int i = 0; i < 2; i++)
        {
            u.findViewById(R.id.strzalka_prawo).performClick();
            Czekaj(700);
        }
        assertEquals("Diet", Tekst(u, R.id.motivator_category));
        assertEquals(0f, OdSrodkaPanelu(u), 1f);
        assertEquals(View.INVISIBLE, u.findViewById(R.id.motivation_text).getVisibility());

        u.findViewById(R.id.strzalka_prawo).performClick();
        Czekaj(700);
        assertEquals("Drink a glass of water before every meal.", Tekst(u, R.id.motivation_centered_text));
        assertEquals(View.VISIBLE, u.findViewById(R.id.motivation_centered_text).getVisibility());
        assertNull(((ImageView) u.findViewById(R.id.motivation_image)).getDrawable());
    }

    /**
     * The h640dp qualifier makes the screen tall enough for the banner layout to exist with one
     * child. At the default height the earlier test finds no such layout at all.
     */
    @Test
    @Config(qualifiers = "h640dp")
    public void tallScreenFavouritesHaveABanner()
    {
        UlubioneMotywacje u = Otworz();
        assertEquals(1, ((ViewGroup) u.findViewById(R.id.ad_mob_layout)).getChildCount());
        assertEquals("Motivational quotes", Tekst(u, R.id.motivator_category));
    }
}
