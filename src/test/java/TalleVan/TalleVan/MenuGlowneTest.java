/*
 * Starts the main menu activity and checks what the saved data and the screen height allow, the
 * sound setting kept across starts, the full-screen ads shown after start, and the pages that
 * buttons open. WyczyscStan resets static state as a fresh process would, while whatever the app
 * wrote to its files during the test stays.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import TalleVan.TalleVan.Activity.FullScreenHomeAdsManager;
import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_edit;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_new_motivator;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_ulubione;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MenuGlowneTest
{
    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
    }

    private static void ZapiszMotywatory(int ile)
    {
        Motywator[] motywatory = new Motywator[ile];
        for (int i = 0; i < ile; i++)
            motywatory[i] = NowyMotywator("M" + i, "Diet", new Alarm(null, null, "domyslny", "Monday", 8 + i, 0));
        Zapisz(motywatory);
    }

    @Test
    public void launcherOpensTheMenuWhoseButtonsFollowTheSavedData()
    {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("TalleVan.TalleVan");
        // The launcher intent resolves to MotywatorActivity, which is then started with that same
        // intent.
        assertEquals(MotywatorActivity.class.getName(), start.getComponent().getClassName());
        MotywatorActivity menu = Robolectric.buildActivity(MotywatorActivity.class, start).setup().get();
        // With nothing saved, only the new-motivator button is active.
        assertTrue(((Przycisk_new_motivator) menu.findViewById(R.id.new_motivator)).isAktywny());
        assertFalse(((Przycisk_edit) menu.findViewById(R.id.edit)).isAktywny());
        assertFalse(((Przycisk_ulubione) menu.findViewById(R.id.ulubione)).isAktywny());

        ZapiszMotywatory(1);
        // One saved motivator and one favourite id are enough to turn on edit and favourites.
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(6);
        menu = Menu();
        assertTrue(((Przycisk_edit) menu.findViewById(R.id.edit)).isAktywny());
        assertTrue(((Przycisk_ulubione) menu.findViewById(R.id.ulubione)).isAktywny());
    }

    @Test
    public void smallScreenStopsAtFourMotivators()
    {
        ZapiszMotywatory(4);
        MotywatorActivity menu = Menu();
        Przycisk_new_motivator nowy = menu.findViewById(R.id.new_motivator);
        // The default screen height allows at most four motivators, so the new button is off.
        assertFalse(nowy.isAktywny());

        Dotknij(nowy);
        // Neither a tap nor a direct click opens the editor, whose name field would otherwise
        // exist.
        nowy.performClick();
        assertTrue(menu.findViewById(R.id.name) == null);
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void tallScreenStopsAtFiveMotivators()
    {
        // On a 640dp-tall screen a fifth motivator is still allowed, and a sixth is not.
        ZapiszMotywatory(4);
        assertTrue(((Przycisk_new_motivator) Menu().findViewById(R.id.new_motivator)).isAktywny());
        ZapiszMotywatory(5);
        assertFalse(((Przycisk_new_motivator) Menu().findViewById(R.id.new_motivator)).isAktywny());
    }

    @Test
    public void soundSwitchIsKeptForTheNextStart() throws Exception
    {
        MotywatorActivity menu = Menu();
        View wlacznik = menu.findViewById(R.id.sound_switch);
        Dotknij(wlacznik);
        assertFalse(ZarzadcaDzwiekow.isDzwiekWlaczony());
        assertEquals(R.drawable.dzwiek_wylaczony, shadowOf(wlacznik.getBackground()).getCreatedFromResId());

        // WyczyscStan turns the static sound flag back on. The switch still being off after a new
        // start shows the setting was read back from storage.
        WyczyscStan();
        menu = Menu();
        assertFalse(ZarzadcaDzwiekow.isDzwiekWlaczony());
        assertEquals(R.drawable.dzwiek_wylaczony, shadowOf(menu.findViewById(R.id.sound_switch).getBackground()).getCreatedFromResId());
    }

    private static FullScreenHomeAdsManager OtworzReklame(MotywatorActivity menu)
    {
        // The ad must be the next activity the menu started, and it is built from that intent.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(FullScreenHomeAdsManager.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FullScreenHomeAdsManager.class, intent).setup().get();
    }

    @Test
    public void ownAdsOpenAfterStartInTurnAndLeadToTheMarket()
    {
        int[] kolejne = {R.drawable.full_screen_home_ad_0, R.drawable.full_screen_home_ad_1, R.drawable.full_screen_home_ad_2, R.drawable.full_screen_home_ad_0};
        FullScreenHomeAdsManager reklama = null;
        for (int obraz : kolejne)
        {
            MotywatorActivity menu = Menu();
            // The ad opens 1,500 ms after start: nothing has started at 1,400 ms, and it has at
            // 1,500.
            Czekaj(1400);
            assertNull(shadowOf(menu).peekNextStartedActivity());
            Czekaj(100);
            reklama = OtworzReklame(menu);
            // Successive starts show ad images 0, 1, 2, and then 0 again.
            assertEquals(obraz, shadowOf(((ImageView) reklama.findViewById(R.id.home_ads_image)).getDrawable()).getCreatedFromResId());
        }

        // Tapping the image opens the advertised app's store page with ACTION_VIEW and finishes
        // the ad.
        reklama.findViewById(R.id.home_ads_image).performClick();
        Intent market = shadowOf(reklama).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.logic_blocks", market.getDataString());
        assertTrue(reklama.isFinishing());

        MotywatorActivity menu = Menu();
        Czekaj(1500);
        reklama = OtworzReklame(menu);
        // The close button also finishes the ad.
        reklama.findViewById(R.id.full_screen_home_ad_close_button).performClick();
        assertTrue(reklama.isFinishing());
    }

    @Test
    public void fButtonOpensThePage()
    {
        MotywatorActivity menu = Menu();
        // This button opens a web page with ACTION_VIEW.
        menu.findViewById(R.id.przycisk_f).performClick();
        Intent strona = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, strona.getAction());
        assertEquals("http://social.example/pages/example-page", strona.getDataString());
    }
}
