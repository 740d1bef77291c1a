package TalleVan.TalleVan;

import static org.robolectric.Shadows.shadowOf;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Dzwieki.ZarzadcaMuzyki;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.Preferencje.Preferencje;
import TalleVan.TalleVan.Wydarzenia.ZarzadcaWydarzen;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper. The app keeps singletons in static fields, which outlive one test in the same
 * class loader; WyczyscStan drops them, as a new process would.
 */
public class Pomocnik
{
    public static void WyczyscStan() throws Exception
    {
        Preferencje.getInstancja(null).UsunInstancje();
        ZarzadcaWydarzen.getInstancja(null).UsunInstancje();
        ZarzadcaMuzyki.UsunInstancje();
        ZarzadcaDzwiekow.setCzyDzwiekWlaczony(true);
        WyczyscKomunikaty();
    }

    /** Forgets when the last toast was shown, as if its time had passed. */
    public static void WyczyscKomunikaty() throws Exception
    {
        Field komunikaty = ZarzadcaKomunikatow.class.getDeclaredField("unikalnaInstancja");
        komunikaty.setAccessible(true);
        komunikaty.set(null, null);
    }

    /** A created activity, for the app's file calls. */
    public static Activity Kontekst()
    {
        return Robolectric.buildActivity(Activity.class).create().get();
    }

    public static MotywatorActivity Menu()
    {
        MotywatorActivity activity = Robolectric.buildActivity(MotywatorActivity.class).setup().get();
        Czekaj();
        return activity;
    }

    /** Runs what the main looper has due now. */
    public static void Czekaj()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void Czekaj(long ms)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger's tap: down, then up, as the screen delivers it. */
    public static void Dotknij(View widok)
    {
        long teraz = SystemClock.uptimeMillis();
        widok.dispatchTouchEvent(MotionEvent.obtain(teraz, teraz, MotionEvent.ACTION_DOWN, 1, 1, 0));
        widok.dispatchTouchEvent(MotionEvent.obtain(teraz, teraz + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Czekaj();
    }

    /** Distance of the image's vertical centre from its panel's, after the screen is laid out. */
    public static float OdSrodkaPanelu(Activity a)
    {
        Czekaj();
        View obrazek = a.findViewById(R.id.motivation_image_layout);
        View panel = (View) obrazek.getParent();
        return Math.abs(obrazek.getTop() + obrazek.getHeight() / 2f - panel.getHeight() / 2f);
    }

    public static String OstatniToast()
    {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    public static Motywator NowyMotywator(String nazwa, String kategoria, Alarm... alarmy)
    {
        for (Alarm a : alarmy)
        {
            a.setNazwaMotywatora(nazwa);
            a.setKategoriaMotywacji(kategoria);
        }
        return new Motywator(nazwa, kategoria, alarmy[0].getDzwiek(), new ArrayList<Alarm>(Arrays.asList(alarmy)));
    }

    /** Saves the motivators to the file "alarmy" through the app's own code. */
    public static void Zapisz(Motywator... motywatory)
    {
        Zarzadca_xml.setActivity(Kontekst());
        Zarzadca_xml.ZapiszAlarmy(new ArrayList<Motywator>(Arrays.asList(motywatory)));
    }
}
