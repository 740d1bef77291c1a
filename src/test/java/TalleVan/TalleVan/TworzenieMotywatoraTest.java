/*
 * Robolectric tests that build motivators through the menu screen and check both the form's
 * reactions and what ends up saved and scheduled. Each test calls Tworzenie first, which stores
 * the opened activity in a field that Kategoria and Wiersz then read. The test then sets a
 * frequency, fills rows through their dialogs and approves. Results are checked by reading
 * motivators back with Zarzadca_xml and by asking Czas about the armed alarm. setUp calls
 * WyczyscStan before every test, and the exact saved counts asserted here depend on each test
 * starting with nothing saved.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasu;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasuIDnia;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasu_wakeUpCall;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TworzenieMotywatoraTest
{
    /**
     * Assigned only by Tworzenie. Kategoria and Wiersz dereference it, so they throw
     * NullPointerException if Tworzenie has not run.
     */
    private MotywatorActivity a;

    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
    }

    /** Menu, new-motivator button, name typed. */
    private void Tworzenie(String nazwa)
    {
        a = Menu();
        Dotknij(a.findViewById(R.id.new_motivator));
        ((EditText) a.findViewById(R.id.name)).setText(nazwa);
        Czekaj();
    }

    private void Kategoria(int pozycja)
    {
        ((Spinner) a.findViewById(R.id.spinner_type)).setSelection(pozycja);
        // A Spinner reports a new selection through a posted callback, so the category's effects
        // on the form show only after the wait.
        Czekaj();
    }

    /**
     * Maps rows 1 to 7 onto the seven datetime layouts. The number is 1-based, so 0 or 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    private View Wiersz(int numer)
    {
        return a.findViewById(new int[] {R.id.datetime_layout1, R.id.datetime_layout2, R.id.datetime_layout3,
                R.id.datetime_layout4, R.id.datetime_layout5, R.id.datetime_layout6, R.id.datetime_layout7}[numer - 1]);
    }

    /**
     * Sets the picker inside an already shown dialog directly. The value takes effect only when
     * that dialog's OK button is clicked afterwards.
     */
    private static void UstawCzas(Dialog okno, int idZegara, int godzina, int minuta)
    {
        TimePicker zegar = okno.findViewById(idZegara);
        zegar.setHour(godzina);
        zegar.setMinute(minuta);
    }

    @Test
    public void weeklyMotivatorIsSavedAndItsNearestAlarmArmed()
    {
        // An empty name keeps the category spinner hidden. The steps below show that typing a name
        // reveals it, and that clearing the name hides it and the first row again.
        Tworzenie("");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.spinner_type).getVisibility());
        ((EditText) a.findViewById(R.id.name)).setText("Run");
        assertEquals(View.VISIBLE, a.findViewById(R.id.spinner_type).getVisibility());
        Kategoria(2);
        ((EditText) a.findViewById(R.id.name)).setText("");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.spinner_type).getVisibility());
        assertEquals(View.INVISIBLE, Wiersz(1).getVisibility());
        ((EditText) a.findViewById(R.id.name)).setText("Run");
        ((SeekBar) a.findViewById(R.id.SeekBar01)).setProgress(1);
        // After setProgress(1), the row count is progress plus one: progress 1 gives two rows, so
        // rows 1 and 2 show and row 3 stays hidden.
        assertEquals("twice a week", ((TextView) a.findViewById(R.id.FrequencyTextView)).getText().toString());
        assertEquals(View.VISIBLE, Wiersz(2).getVisibility());
        assertEquals(View.INVISIBLE, Wiersz(3).getVisibility());

        Wiersz(2).performClick();
        Dialog okno = ShadowDialog.getLatestDialog();
        assertTrue(okno instanceof WyborCzasuIDnia);
        // 18:05 is combined with weekday spinner position 4, which the next assertion shows as
        // Friday, so the weekday list starts with Monday at position 0.
        UstawCzas(okno, R.id.timePicker_dateTimeDialog, 18, 5);
        ((Spinner) okno.findViewById(R.id.spinner_weekday)).setSelection(4);
        Czekaj();
        okno.findViewById(R.id.time_pick_ok_dateTimeDialog).performClick();
        assertEquals("Friday", ((TextView) ((android.view.ViewGroup) Wiersz(2)).getChildAt(0)).getText().toString());

        a.findViewById(R.id.approve_motivator).performClick();
        assertEquals("Motivator saved", OstatniToast());
        assertNotNull(a.findViewById(R.id.new_motivator));

        ArrayList<Motywator> zapisane = Zarzadca_xml.OdczytajMotywatoryZPliku();
        assertEquals(1, zapisane.size());
        assertEquals("Run", zapisane.get(0).getNazwa());
        assertEquals("Exercises", zapisane.get(0).getKategoria());
        // Row 1 was never edited, so it keeps its default of Monday 12:00. Minutes are
        // concatenated unpadded, which yields "12:0" and "18:5".
        Alarm poniedzialek = zapisane.get(0).getAlarmy().get(0), piatek = zapisane.get(0).getAlarmy().get(1);
        assertEquals("Monday 12:0", poniedzialek.getDzien() + " " + poniedzialek.getGodziny() + ":" + poniedzialek.getMinuty());
        assertEquals("Friday 18:5", piatek.getDzien() + " " + piatek.getGodziny() + ":" + piatek.getMinuty());
        // The expected trigger is the earlier of the two alarms' next occurrences. Both sides are
        // cut to whole minutes, so the few milliseconds between the two computations cannot fail
        // the check.
        assertEquals(Math.min(Czas.Nastepne(poniedzialek), Czas.Nastepne(piatek)) / 60000, Czas.Zaplanowany() / 60000);
    }

    @Test
    public void randomHoursAreDrawnWithinTheirBounds()
    {
        Tworzenie("Gym");
        ((SeekBar) a.findViewById(R.id.SeekBar01)).setProgress(3);
        // With progress 3 the random-hours button makes four alarms, each with an hour from 8 to
        // 21 and a minute no higher than 58. One of them is armed.
        a.findViewById(R.id.approve_motivator_randorm_alarm).performClick();
        assertEquals("Motivations set at random hours", OstatniToast());

        ArrayList<Alarm> alarmy = Zarzadca_xml.OdczytajMotywatoryZPliku().get(0).getAlarmy();
        assertEquals(4, alarmy.size());
        for (Alarm alarm : alarmy)
            assertTrue(alarm.getGodziny() >= 8 && alarm.getGodziny() <= 21 && alarm.getMinuty() <= 58);
        assertNotNull(Czas.Alarmy().getNextScheduledAlarm());
    }

    @Test
    public void wakeUpIsWeeklyAndItsRandomHoursStayInTheMorning()
    {
        Tworzenie("Up");
        // Category position 1 shows the song chooser and starts with four rows, Monday through
        // Thursday. Its random hours stay between 6 and 8, and the first alarm falls on Monday.
        Kategoria(1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.wybor_piosenki_layout).getVisibility());
        assertEquals(View.VISIBLE, Wiersz(4).getVisibility());
        assertEquals("Thursday", ((TextView) ((android.view.ViewGroup) Wiersz(4)).getChildAt(0)).getText().toString());
        assertEquals(View.INVISIBLE, Wiersz(5).getVisibility());
        a.findViewById(R.id.approve_motivator_randorm_alarm).performClick();

        ArrayList<Alarm> alarmy = Zarzadca_xml.OdczytajMotywatoryZPliku().get(0).getAlarmy();
        assertEquals(4, alarmy.size());
        assertEquals("Monday", alarmy.get(0).getDzien());
        for (Alarm alarm : alarmy)
            assertTrue(alarm.getGodziny() >= 6 && alarm.getGodziny() <= 8);
    }

    @Test
    public void eachRowOpensTheDialogOfItsMode()
    {
        Tworzenie("Read");
        Wiersz(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WyborCzasuIDnia);

        ((SeekBar) a.findViewById(R.id.SeekBar01)).setProgress(5);
        // After setProgress(5), row 2's day label is hidden and its click opens the time-only
        // WyborCzasu dialog. Before the change, row 1 opened the day-and-time dialog.
        assertEquals(View.INVISIBLE, ((android.view.ViewGroup) Wiersz(2)).getChildAt(0).getVisibility());
        Wiersz(2).performClick();
        Dialog okno = ShadowDialog.getLatestDialog();
        assertTrue(okno instanceof WyborCzasu);
        UstawCzas(okno, R.id.timePicker, 21, 45);
        okno.findViewById(R.id.time_pick_ok).performClick();
        assertEquals("21:45", ((TextView) ((android.view.ViewGroup) Wiersz(2)).getChildAt(1)).getText().toString());

        // Switching to category 1 gives row 1 yet another dialog, so the dialog kind depends on
        // both the frequency and the category.
        Kategoria(1);
        Wiersz(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WyborCzasu_wakeUpCall);
    }

    @Test
    public void aTakenNameGetsTwoAndATakenTwoIsReplaced()
    {
        // Three saves named "Run" carry 1, 2 and 3 alarms. The first stays "Run". The second
        // becomes "Run(2)". The third collides with both and replaces "Run(2)" instead of adding
        // "Run(3)", leaving two motivators, the second with three alarms that all carry the new
        // name.
        for (int i = 0; i < 3; i++)
        {
            Tworzenie("Run");
            ((SeekBar) a.findViewById(R.id.SeekBar01)).setProgress(i);
            a.findViewById(R.id.approve_motivator).performClick();
        }

        ArrayList<Motywator> zapisane = Zarzadca_xml.OdczytajMotywatoryZPliku();
        assertEquals(2, zapisane.size());
        assertEquals("Run", zapisane.get(0).getNazwa());
        assertEquals(1, zapisane.get(0).getAlarmy().size());
        assertEquals("Run(2)", zapisane.get(1).getNazwa());
        assertEquals(3, zapisane.get(1).getAlarmy().size());
        assertEquals("Run(2)", zapisane.get(1).getAlarmy().get(2).getNazwaMotywatora());
    }

    @Test
    public void withEveryShownClockOffNothingIsSaved()
    {
        Tworzenie("Up");
        Kategoria(1);
        // Cancelling each of the four wake-up rows turns that clock off. Approval is then refused:
        // the form stays open, nothing is saved and no alarm is scheduled.
        for (int wiersz = 1; wiersz <= 4; wiersz++)
        {
            Wiersz(wiersz).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.time_pick_cancel).performClick();
        }
        assertEquals("off", ((TextView) ((android.view.ViewGroup) Wiersz(4)).getChildAt(1)).getText().toString());

        a.findViewById(R.id.approve_motivator).performClick();
        assertEquals("You have to set at least one alarm", OstatniToast());
        assertNotNull(a.findViewById(R.id.approve_motivator));
        assertEquals(0, Zarzadca_xml.OdczytajMotywatoryZPliku().size());
        assertNull(Czas.Alarmy().getNextScheduledAlarm());
    }
}
