/*
 * Adapter that loads motivators from XML storage, sorts them by name and builds one
 * ElementListyMotywatorow per entry. Rows call back with a name. UsunMotywator removes the match,
 * saves the list and updates the activity's count. It then reschedules the alarm for the nearest
 * remaining motivator or, when none are left, cancels the alarm and returns to the main menu.
 * EdytujMotywator passes the matching motivator to the edit screen before opening it. The shared
 * state is the in-memory list, which is replaced as a whole each time pobierzListeMotywatorow
 * runs.
 */
package TalleVan.TalleVan.komponentyGUI.listaMotywatorow;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Ekrany.EdycjaMotywatora;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.ZarzadcaAlarmow;
import TalleVan.TalleVan.Zarzadca_xml;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListaMotywatorowAdapter extends BaseAdapter
{

    /**
     * Kept sorted by name; each reload replaces this list rather than adding to it.
     */
    private ArrayList<Motywator> motywatory = new ArrayList<Motywator>();
    private MotywatorActivity activity;

    public ListaMotywatorowAdapter(MotywatorActivity activity)
    {
        this.activity = activity;
        pobierzListeMotywatorow();
    }

    @Override
    public int getCount()
    {
        return motywatory.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int pozycja, View convertView, ViewGroup parent)
    {
        // A new row is built on every call and convertView is not reused, so each row shows the
        // current name at index pozycja.
        ElementListyMotywatorow e = new ElementListyMotywatorow(activity, this, motywatory.get(pozycja).getNazwa());
        e.setBackgroundResource(R.drawable.element_listy_motywatorow_tlo);
        return e;
    }

    public void UsunMotywator(String nazwa)
    {
        motywatory.remove(ZwrocMotywator(nazwa));
        // The remaining list is written back before the alarm is recalculated, because
        // Zwroc_najblizszy_alarm takes no argument and is called only after this save.
        Zarzadca_xml.ZapiszAlarmy(motywatory);

        activity.setAktualnaLiczbaMotywatorow(motywatory.size());

        // Example: deleting one of two motivators leaves size 1, so the alarm is set again;
        // deleting the only one leaves 0, so the alarm is removed and the main menu opens.
        if (motywatory.size() != 0)
        {
            ZarzadcaAlarmow.UstawAlarm(activity, Zarzadca_xml.Zwroc_najblizszy_alarm());
        }
        else
        {
            ZarzadcaAlarmow.UsunAlarm(activity);
            activity.setCzyJestZapisanyChocJedenMotywator(false);
            activity.OtworzEkran("MenuGlowne");
        }

        // Makes the list view rebuild its rows from the updated list.
        notifyDataSetChanged();
    }

    public void EdytujMotywator(String nazwa)
    {
        Motywator doEdycji = ZwrocMotywator(nazwa);
        // The edit screen receives the motivator through a static setter, so it has to be set
        // before OtworzEkran switches to that screen.
        EdycjaMotywatora.setEdytowanyMotywator(doEdycji);
        activity.OtworzEkran("EdycjaMotywatora");
    }

    public void pobierzListeMotywatorow()
    {
        motywatory = Zarzadca_xml.OdczytajMotywatoryZPliku();

        // sortowanie listy
        Comparator<Motywator> nazwaRosnaco = new Comparator<Motywator>()
        {
            @Override
            public int compare(Motywator motywator1, Motywator motywator2)
            {
                // Comparison ignores case, so "beta" and "Alfa" sort as Alfa, beta;
                // Collections.sort is stable, so names that differ only in case keep their stored
                // order.
                return motywator1.getNazwa().compareToIgnoreCase(motywator2.getNazwa());
            }
        };

        Collections.sort(motywatory, nazwaRosnaco);
    }

    /**
     * Linear search by exact, case-sensitive name that stops at the first match.
     */
    private Motywator ZwrocMotywator(String nazwa)
    {
        int indeks = 0;
        for (int i = 0; i < motywatory.size(); i++)
        {

            if (nazwa.equals(motywatory.get(i).getNazwa()))
            {
                indeks = i;
                break;
            }
        }

        return motywatory.get(indeks);
    }
}
