/*
 * Drives the motivator list and the edit screen through taps, clicks and back keys, then checks
 * the saved file, the scheduled alarm and the menu buttons. setUp saves walk (daily at 8:00 and
 * 20:00) and then Alpha (Monday 12:00) in that file order, and opens the menu. Lista taps edit to
 * reach the grid. Wiersze returns the grid only after idling the looper, so its rows exist.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_edit;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListaIEdycjaTest
{
    private MotywatorActivity a;

    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
        Zapisz(NowyMotywator("walk", "Diet", new Alarm(null, null, "domyslny", "codziennie", 8, 0), new Alarm(null, null, "domyslny", "codziennie", 20, 0)),
                NowyMotywator("Alpha", "Exercises", new Alarm(null, null, "domyslny", "Monday", 12, 0)));
        a = Menu();
    }

    private ViewGroup Lista()
    {
        Dotknij(a.findViewById(R.id.edit));
        return Wiersze();
    }

    private ViewGroup Wiersze()
    {
        GridView lista = a.findViewById(R.id.gridview);
        Czekaj();
        return lista;
    }

    private static TextView Nazwa(ViewGroup lista, int wiersz)
    {
        // Child 0 of a grid row is the motivator's name, and clicking it opens the editor. Child 1
        // deletes the motivator, as the tests below use it.
        return (TextView) ((ViewGroup) lista.getChildAt(wiersz)).getChildAt(0);
    }

    private String Tekst(int id)
    {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void Wstecz(Activity activity)
    {
        // Sends a full press, down then up, as a device does, because the back action fires on key
        // up. The looper is then idled so the screen change completes.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Czekaj();
    }

    @Test
    public void editOpensTheSavedMotivatorAndRewritesIt()
    {
        ViewGroup lista = Lista();
        // The list shows Alpha before walk, although the file holds walk first.
        assertEquals("Alpha", Nazwa(lista, 0).getText().toString());
        assertEquals("walk", Nazwa(lista, 1).getText().toString());

        Nazwa(lista, 1).performClick();
        Czekaj();
        assertEquals("walk", Tekst(R.id.name));
        assertEquals("Diet", ((Spinner) a.findViewById(R.id.spinner_type)).getSelectedItem().toString());
        assertEquals("twice a day", Tekst(R.id.FrequencyTextView));
        ViewGroup wiersz2 = a.findViewById(R.id.datetime_layout2);
        assertEquals("20:00", ((TextView) wiersz2.getChildAt(1)).getText().toString());
        // Two daily alarms read as "twice a day", and the day label of a daily row is hidden.
        assertEquals(View.INVISIBLE, wiersz2.getChildAt(0).getVisibility());

        SeekBar czestotliwosc = a.findViewById(R.id.SeekBar01);
        // One more step on the frequency bar adds a third daily alarm. After saving, it sits
        // between the other two at 14:00.
        czestotliwosc.setProgress(czestotliwosc.getProgress() + 1);
        a.findViewById(R.id.approve_motivator_edit).performClick();
        assertEquals("Motivator saved", OstatniToast());
        assertNotNull(a.findViewById(R.id.gridview));

        ArrayList<Motywator> zapisane = Zarzadca_xml.OdczytajMotywatoryZPliku();
        // Saving from the editor rewrote the file in the list's order, Alpha then walk.
        assertEquals("Alpha", zapisane.get(0).getNazwa());
        assertEquals("walk", zapisane.get(1).getNazwa());
        assertEquals(3, zapisane.get(1).getAlarmy().size());
        assertEquals(14, zapisane.get(1).getAlarmy().get(1).getGodziny());
        assertEquals("codziennie", zapisane.get(1).getAlarmy().get(1).getDzien());
        assertNotNull(Czas.Alarmy().getNextScheduledAlarm());
    }

    @Test
    public void deletingTheLastMotivatorCancelsTheAlarmAndOpensTheMenu()
    {
        ViewGroup lista = Lista();
        ((ViewGroup) lista.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, Zarzadca_xml.OdczytajMotywatoryZPliku().size());
        assertEquals("walk", Zarzadca_xml.OdczytajMotywatoryZPliku().get(0).getNazwa());
        long rano = Czas.Nastepne(new Alarm(null, null, "", "codziennie", 8, 0));
        long wieczor = Czas.Nastepne(new Alarm(null, null, "", "codziennie", 20, 0));
        // With only walk left, the alarm kept in AlarmManager is whichever of 8:00 or 20:00 comes
        // next.
        assertEquals(Math.min(rano, wieczor) / 60000, Czas.Zaplanowany() / 60000);

        lista = Wiersze();
        assertEquals("walk", Nazwa(lista, 0).getText().toString());
        ((ViewGroup) lista.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, Zarzadca_xml.OdczytajMotywatoryZPliku().size());
        // Deleting the last motivator leaves no alarm scheduled and turns the edit button off.
        assertNull(Czas.Alarmy().getNextScheduledAlarm());
        assertFalse(((Przycisk_edit) a.findViewById(R.id.edit)).isAktywny());
    }

    @Test
    public void backLeadsUpFromEachScreen()
    {
        // Each back press goes one screen up: editor to menu, opened motivator to list, list to
        // menu. From the menu, back finishes the activity.
        Dotknij(a.findViewById(R.id.new_motivator));
        Wstecz(a);
        assertNotNull(a.findViewById(R.id.new_motivator));

        ViewGroup lista = Lista();
        Nazwa(lista, 0).performClick();
        Czekaj();
        Wstecz(a);
        assertNotNull(a.findViewById(R.id.gridview));

        Wstecz(a);
        assertNotNull(a.findViewById(R.id.new_motivator));
        assertFalse(a.isFinishing());

        Wstecz(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void editToAWeeklyWakeUpWithItsShownClocksCancelledKeepsTheSavedMotivator()
    {
        Nazwa(Lista(), 0).performClick();
        Czekaj();
        ((Spinner) a.findViewById(R.id.spinner_type)).setSelection(1);
        Czekaj();
        int[] wiersze = {R.id.datetime_layout1, R.id.datetime_layout2, R.id.datetime_layout3, R.id.datetime_layout4};
        assertEquals("Thursday", ((TextView) ((ViewGroup) a.findViewById(wiersze[3])).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(wiersze[3]).getVisibility());
        for (int wiersz : wiersze)
        {
            a.findViewById(wiersz).performClick();
            // Cancelling the time dialog on every row leaves the motivator with no alarm set.
            ShadowDialog.getLatestDialog().findViewById(R.id.time_pick_cancel).performClick();
        }

        a.findViewById(R.id.approve_motivator_edit).performClick();
        assertEquals("You have to set at least one alarm", OstatniToast());
        // The save is refused, so the file keeps setUp's order and index 1 is still Alpha with its
        // old category.
        assertEquals("Exercises", Zarzadca_xml.OdczytajMotywatoryZPliku().get(1).getKategoria());
    }
}
