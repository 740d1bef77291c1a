/*
 * Checks the app's alarm timing against Czas, which works times out separately: turning a day and
 * time into milliseconds since Monday midnight, picking the nearest saved alarm, the moment handed
 * to AlarmManager, and the 12/24-hour clock text. Alarms are built relative to the current minute,
 * so the expected values hold whenever the tests run.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.komponentyGUI.Zegar;

import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmyTest
{
    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
    }

    /**
     * Marks the alarm as daily and returns the same object, so using it inside an argument list
     * changes that alarm in place.
     */
    private static Alarm Codziennie(Alarm alarm)
    {
        alarm.setDzien("codziennie");
        return alarm;
    }

    @Test
    public void weekTimeCountsFromMondayMidnight()
    {
        // Wednesday is two days after Monday, so 2 × 86,400,000 = 172,800,000 ms plus 14 h 30 min.
        // Sunday, six days on, gives 518,400,000 plus 23:59.
        assertEquals(172800000 + 14 * 3600000 + 30 * 60000, Konwerter_czasu_na_milisekundy.Konwertuj_na_milisekundy(new Alarm(null, null, "", "Wednesday", 14, 30)));
        assertEquals(518400000 + 23 * 3600000 + 59 * 60000, Konwerter_czasu_na_milisekundy.Konwertuj_na_milisekundy(new Alarm(null, null, "", "Sunday", 23, 59)));

        Calendar poniedzialek = Calendar.getInstance();
        // A Monday at 07:05 counts only its time of day: 25,200,000 + 300,000 = 25,500,000 ms.
        poniedzialek.set(2026, Calendar.DECEMBER, 14, 7, 5);
        assertEquals(7 * 3600000 + 5 * 60000, Konwerter_czasu_na_milisekundy.Konwertuj_na_milisekundy(poniedzialek));

        // An alarm of the current minute is due a whole week later.
        assertEquals(7 * 24 * 3600000, Konwerter_czasu_na_milisekundy.getRoznicaCzasuMiedzyAlarmem_a_AktualnaGodzina(Czas.ZaMinut(0)));
    }

    @Test
    public void theNearestSavedAlarmIsTheSoonestAfterNow()
    {
        // Past's alarms are 60 minutes back (weekly) and 30 minutes back (daily), so they next
        // ring in about seven days and about 23.5 hours. Now's alarm rings in a week. Soon's +120
        // alarm beats its own +300 one.
        Zapisz(NowyMotywator("Past", "Diet", Czas.ZaMinut(-60), Codziennie(Czas.ZaMinut(-30))),
                NowyMotywator("Soon", "Exercises", Czas.ZaMinut(300), Czas.ZaMinut(120)),
                NowyMotywator("Now", "Diet", Czas.ZaMinut(0)));
        Alarm najblizszy = Zarzadca_xml.Zwroc_najblizszy_alarm();
        assertEquals("Soon", najblizszy.getNazwaMotywatora());
        assertEquals(Czas.ZaMinut(120).getGodziny(), najblizszy.getGodziny());

        Zapisz(NowyMotywator("Daily", "Diet", Codziennie(Czas.ZaMinut(-30)), Codziennie(Czas.ZaMinut(90))));
        assertEquals(Czas.ZaMinut(90).getGodziny(), Zarzadca_xml.Zwroc_najblizszy_alarm().getGodziny());
    }

    @Test
    public void armedTimeIsTheNextOccurrenceOfDayAndTime()
    {
        // The offsets in minutes are 22.5 hours back, 90 back, now, 1, 150 and three days ahead.
        // The weekly case lands anywhere from one minute to a full week away, and the daily case
        // wraps to the next day.
        int[] zaMinut = {-24 * 60 + 90, -90, 0, 1, 150, 3 * 24 * 60};
        for (int minut : zaMinut)
        {
            Alarm alarm = Czas.ZaMinut(minut);
            ZarzadcaAlarmow.UstawAlarm(Kontekst(), alarm);
            assertEquals("weekly " + minut, Czas.Nastepne(alarm) / 60000, Czas.Zaplanowany() / 60000);

            // Codziennie changes this same alarm, so the daily run keeps the offset's time but may
            // fire on any day.
            ZarzadcaAlarmow.UstawAlarm(Kontekst(), Codziennie(alarm));
            assertEquals("daily " + minut, Czas.Nastepne(alarm) / 60000, Czas.Zaplanowany() / 60000);
        }
    }

    @Test
    public void clockShowsTwelveOrTwentyFourHourTime()
    {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "12");
        MotywatorActivity menu = Menu();
        Dotknij(menu.findViewById(R.id.new_motivator));
        ((EditText) menu.findViewById(R.id.name)).setText("Run");
        assertEquals("12:00 PM", ((TextView) ((ViewGroup) menu.findViewById(R.id.datetime_layout1)).getChildAt(1)).getText().toString());

        Zegar zegar = new Zegar(Kontekst());
        // false selects 12-hour text: hour 0 reads as 12 AM and hour 13 as 1 PM, with no zero
        // padding.
        zegar.setFormatCzasu(false);
        String[] oczekiwane = {"12:15 AM", "7:05 AM", "12:30 PM", "1:05 PM"};
        int[][] czasy = {{0, 15}, {7, 5}, {12, 30}, {13, 5}};
        for (int i = 0; i < czasy.length; i++)
        {
            zegar.setCzas(czasy[i][0], czasy[i][1]);
            assertEquals(oczekiwane[i], zegar.getText().toString());
        }
        zegar.setFormatCzasu(true);
        assertEquals("13:05", zegar.getText().toString());
        // Once deactivated, the clock shows "off" whatever format is chosen afterwards.
        zegar.Dezaktywuj();
        zegar.setFormatCzasu(false);
        assertEquals("off", zegar.getText().toString());
    }
}
