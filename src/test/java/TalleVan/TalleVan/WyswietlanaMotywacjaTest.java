/*
 * Tests the screen shown when a motivator's alarm goes off, along with the music, the rating
 * prompt, and the boot and log receivers around it. setUp records every played source in zagrane
 * and saves two motivators, arming the nearer one. Zadzwon fires the armed alarm's PendingIntent
 * and returns the activity the application was asked to start. Pokaz checks that activity's class
 * before building it, so each test follows the path from scheduled alarm to shown screen.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import TalleVan.TalleVan.Activity.DialogOcenApke;
import TalleVan.TalleVan.Activity.PrzypisywanieAlarmuPoBootActivity;
import TalleVan.TalleVan.Activity.WyswietlanaMotywacjaActivity;
import TalleVan.TalleVan.Activity.WyswietlanaMotywacja_FullScreenActivity;
import TalleVan.TalleVan.Dzwieki.ZarzadcaMuzyki;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.ObiektyTransferowe.IdentyfikatorOstatniejMotywacji;
import TalleVan.TalleVan.Preferencje.Preferencje;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_dodaj_do_ulubionych;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WyswietlanaMotywacjaTest
{
    private static final String CYTATY = "Motivational quotes";
    /**
     * Holds played sources in order; tests compare it with the exact list they expect.
     */
    private final ArrayList<DataSource> zagrane = new ArrayList<DataSource>();
    private Application aplikacja;
    private Alarm alarmCytatow;

    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
        aplikacja = RuntimeEnvironment.getApplication();
        // The host's part: Robolectric plays only media the test describes.
        ShadowMediaPlayer.setMediaInfoProvider(zrodlo -> {
            zagrane.add(zrodlo);
            // Robolectric's MediaInfo takes a duration and a preparation delay, so every source
            // reports 60 seconds and prepares at once.
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
        alarmCytatow = Czas.ZaMinut(3);
        // The quotes alarm is three minutes away and the gym one 300 minutes away, so the quotes
        // motivator's alarm is the one armed.
        Uzbroj(NowyMotywator("Quotes", CYTATY, alarmCytatow), NowyMotywator("Gym", "Exercises", Czas.ZaMinut(300)));
    }

    /** Saves the motivators and arms the nearest alarm, as saving a motivator does. */
    private static void Uzbroj(Motywator... motywatory)
    {
        Zapisz(motywatory);
        ZarzadcaAlarmow.UstawAlarm(Kontekst(), Zarzadca_xml.Zwroc_najblizszy_alarm());
    }

    /** AlarmManager rings the armed alarm; returns the activity it starts. */
    private Intent Zadzwon() throws Exception
    {
        // getNextScheduledAlarm removes the alarm from the shadow's queue. A second ring therefore
        // needs the app itself to have armed a new alarm.
        Czas.Alarmy().getNextScheduledAlarm().operation.send();
        Czekaj();
        return shadowOf(aplikacja).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> Pokaz(Class<T> klasa, Intent intent)
    {
        // Fails when the alarm started another class, such as the plain screen where the
        // full-screen variant was expected.
        assertEquals(klasa.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(klasa, intent).setup();
        Czekaj();
        return c;
    }

    private static String Tekst(Activity a, int id)
    {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void firedAlarmShowsTheNextMotivationOfItsCategory() throws Exception
    {
        WyswietlanaMotywacjaActivity m = Pokaz(WyswietlanaMotywacjaActivity.class, Zadzwon()).get();
        assertEquals(View.VISIBLE, m.findViewById(R.id.motivation_relative_layout).getVisibility());
        assertEquals(CYTATY, Tekst(m, R.id.motivator_category));
        assertEquals("Small steps every day add up to a long road.", Tekst(m, R.id.quote_text));
        assertEquals("A walker", Tekst(m, R.id.quote_autor));
        assertEquals(R.drawable.albert, shadowOf(((ImageView) m.findViewById(R.id.motivation_image)).getDrawable()).getCreatedFromResId());
        // Exactly one source is played: the app's motywacja raw resource, addressed through its
        // resource URI.
        assertEquals(Arrays.asList(DataSource.toDataSource("android.resource://TalleVan.TalleVan/" + R.raw.motywacja)), zagrane);
        assertEquals(750, shadowOf((Vibrator) aplikacja.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // peek leaves the re-armed alarm in the queue, so the second Zadzwon below can fire it. It
        // is compared in whole minutes with the quotes alarm's next occurrence.
        assertEquals(Czas.Nastepne(alarmCytatow) / 60000, Czas.Alarmy().peekNextScheduledAlarm().triggerAtTime / 60000);

        m.findViewById(R.id.motivation_close_button).performClick();
        assertTrue(m.isFinishing());

        // The second ring of the same category shows the following quote, so the shown position
        // advances each time.
        m = Pokaz(WyswietlanaMotywacjaActivity.class, Zadzwon()).get();
        assertEquals("Start where you are and use what you have.", Tekst(m, R.id.quote_text));
        assertEquals("A teacher", Tekst(m, R.id.quote_autor));
    }

    @Test
    public void lockedScreenGetsTheFullScreenVariant() throws Exception
    {
        // With the keyguard in restricted input mode, the alarm starts the full-screen subclass,
        // whose window carries FLAG_SHOW_WHEN_LOCKED.
        shadowOf((KeyguardManager) aplikacja.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        WyswietlanaMotywacjaActivity m = Pokaz(WyswietlanaMotywacja_FullScreenActivity.class, Zadzwon()).get();
        assertTrue((m.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertEquals(CYTATY, Tekst(m, R.id.motivator_category));
    }

    @Test
    public void wakeUpCallPlaysItsSongLouderAndLouder() throws Exception
    {
        Robolectric.setupContentProvider(Piosenki.class, "media");
        Alarm pobudka = Czas.ZaMinut(2);
        // The alarm stores the provider URI. The player is handed the file path SCIEZKA that the
        // provider returns for it.
        pobudka.setDzwiek(Piosenki.URI.toString());
        Uzbroj(NowyMotywator("Up", "Wake up call", pobudka));
        AudioManager glosnosc = (AudioManager) aplikacja.getSystemService(Context.AUDIO_SERVICE);
        int przedtem = glosnosc.getStreamVolume(AudioManager.STREAM_MUSIC);

        WyswietlanaMotywacjaActivity m = Pokaz(WyswietlanaMotywacjaActivity.class, Zadzwon()).get();
        assertEquals(Arrays.asList(DataSource.toDataSource(Piosenki.SCIEZKA)), zagrane);
        // The volume starts at 3 and is 4 after the 5000 wait. Closing the screen puts back the
        // volume that was set before the alarm.
        assertEquals(3, glosnosc.getStreamVolume(AudioManager.STREAM_MUSIC));
        Czekaj(5000);
        assertEquals(4, glosnosc.getStreamVolume(AudioManager.STREAM_MUSIC));

        m.findViewById(R.id.motivation_close_button).performClick();
        assertEquals(przedtem, glosnosc.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aNewAlarmSongTakesOverFromTheLastOneAndPlaysItsFullTime()
    {
        AudioManager glosnosc = (AudioManager) aplikacja.getSystemService(Context.AUDIO_SERVICE);
        int przedtem = glosnosc.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Each song now reports two hours, so it is still playing when the checks below run.
        ShadowMediaPlayer.setMediaInfoProvider(zrodlo -> new ShadowMediaPlayer.MediaInfo(2 * 3600000, 0));
        Activity activity = Kontekst();
        ZarzadcaMuzyki muzyka = ZarzadcaMuzyki.getInstancja(activity);
        // Starting the same song twice, five seconds apart, and then stopping restores the
        // original volume, so a restart does not lose the saved level.
        muzyka.GrajPiosenke(activity, "domyslny_sygnal_budzika");
        Czekaj(5000);
        muzyka.GrajPiosenke(activity, "domyslny_sygnal_budzika");
        muzyka.WylaczMuzyke();
        assertEquals(przedtem, glosnosc.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Half an hour later a new song plays on past the hour the earlier ones were given.
        Czekaj(30 * 60000);
        muzyka.GrajPiosenke(activity, "domyslny_sygnal_budzika");
        Czekaj(31 * 60000);
        // After 31 minutes the new song has not ended. The volume stays raised at one step below
        // the stream maximum and has not been restored.
        assertEquals(glosnosc.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - 1, glosnosc.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void addedFavouriteTurnsTheButtonOff() throws Exception
    {
        WyswietlanaMotywacjaActivity m = Pokaz(WyswietlanaMotywacjaActivity.class, Zadzwon()).get();
        Przycisk_dodaj_do_ulubionych dodaj = m.findViewById(R.id.dodaj_do_ulubionych);
        assertTrue(dodaj.isAktywny());
        dodaj.performClick();
        // The click turns the button off and stores the shown motivation, id 1, as a favourite.
        assertFalse(dodaj.isAktywny());
        assertEquals("Motivation added to favourites", OstatniToast());
        assertEquals(1, Zarzadca_xml.PobierzUlubioneMotywacje().get(0).getId());

        // The same motivation shown again, as when the screen is made anew.
        m = Robolectric.buildActivity(WyswietlanaMotywacjaActivity.class).setup().get();
        assertEquals("Small steps every day add up to a long road.", Tekst(m, R.id.quote_text));
        assertFalse(((Przycisk_dodaj_do_ulubionych) m.findViewById(R.id.dodaj_do_ulubionych)).isAktywny());
    }

    @Test
    public void endOfFreeQuotesShowsThePaidVersionNotice() throws Exception
    {
        // Sets quotes' last shown id to 3. The next ring then shows the paid-version image centred
        // in the panel, and tapping it opens a market VIEW intent.
        Zarzadca_xml.ZapiszIdentyfikatorObecnejMotywacji(new IdentyfikatorOstatniejMotywacji(CYTATY, 3));
        WyswietlanaMotywacjaActivity m = Pokaz(WyswietlanaMotywacjaActivity.class, Zadzwon()).get();
        ImageView obrazek = m.findViewById(R.id.motivation_image);
        assertEquals(R.drawable.reklama_platnej_wersji, shadowOf(obrazek.getDrawable()).getCreatedFromResId());
        assertEquals(0f, OdSrodkaPanelu(m), 1f);

        obrazek.performClick();
        Intent market = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.paidapp", market.getDataString());
    }

    @Test
    public void ratePromptComesOnTheFourthThenEverySixthStopUntilRated() throws Exception
    {
        // Stops at which the rating dialog was started; the expected list is 4 and 10.
        ArrayList<Integer> zProsba = new ArrayList<Integer>();
        DialogOcenApke prosba = null;
        for (int zatrzymanie = 1; zatrzymanie <= 16; zatrzymanie++)
        {
            ActivityController<WyswietlanaMotywacjaActivity> c = Pokaz(WyswietlanaMotywacjaActivity.class, Zadzwon());
            c.pause().stop();
            assertTrue(c.get().isFinishing());
            // Null when this stop started no rating prompt.
            Intent nastepna = shadowOf(c.get()).getNextStartedActivity();
            if (nastepna != null)
            {
                zProsba.add(zatrzymanie);
                prosba = Robolectric.buildActivity(DialogOcenApke.class, nastepna).setup().get();
            }
            // Rating on the tenth stop stores AplikacjaOceniona as true, which is why no prompt
            // follows at stop 16.
            if (zatrzymanie == 10)
            {
                prosba.findViewById(R.id.przycisk_ocen_apke).performClick();
                Intent market = shadowOf(prosba).getNextStartedActivity();
                assertEquals("market://details?id=TalleVan.TalleVan", market.getDataString());
                assertTrue(Preferencje.getInstancja(prosba).OdczytajPreferencjeBOOLEAN(prosba, "AplikacjaOceniona", false).getWartosc());
            }
        }
        assertEquals(Arrays.asList(4, 10), zProsba);

        // The decline button finishes the dialog even when it is opened without an intent.
        prosba = Robolectric.buildActivity(DialogOcenApke.class).setup().get();
        prosba.findViewById(R.id.przycisk_nie_oceniaj_apki).performClick();
        assertTrue(prosba.isFinishing());
    }

    @Test
    public void afterBootTheNearestAlarmIsArmedAgain() throws Exception
    {
        // Takes the alarm armed in setUp out of the queue, so the one found next can only come
        // from the boot broadcast.
        Czas.Alarmy().getNextScheduledAlarm();
        aplikacja.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Czekaj();
        ShadowAlarmManager.ScheduledAlarm poBoocie = Czas.Alarmy().getNextScheduledAlarm();
        // Boot first arms an elapsed-realtime alarm. Its firing starts
        // PrzypisywanieAlarmuPoBootActivity, which finishes after arming an RTC wakeup alarm at
        // the quotes alarm's next time.
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, poBoocie.type);

        poBoocie.operation.send();
        Czekaj();
        Activity przypisanie = Pokaz(PrzypisywanieAlarmuPoBootActivity.class, shadowOf(aplikacja).getNextStartedActivity()).get();
        assertTrue(przypisanie.isFinishing());
        ShadowAlarmManager.ScheduledAlarm uzbrojony = Czas.Alarmy().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, uzbrojony.type);
        assertEquals(Czas.Nastepne(alarmCytatow) / 60000, uzbrojony.triggerAtTime / 60000);
    }

    @Test
    public void alarmLogReceiverLogsTheArrival()
    {
        aplikacja.sendBroadcast(new Intent(aplikacja, OnAlarmReceiver.class));
        Czekaj();
        // Only the last entry under the "alarmy" tag is checked, so earlier log lines do not
        // matter.
        assertEquals("Motivate Me!. Alarm nadszedl", ShadowLog.getLogsForTag("alarmy").get(ShadowLog.getLogsForTag("alarmy").size() - 1).msg);
    }
}
