/*
 * Screen that lists the saved motivators in a grid; the back key returns to the main menu screen.
 */
package TalleVan.TalleVan.Ekrany;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.komponentyGUI.listaMotywatorow.ListaMotywatorowAdapter;

import android.widget.GridView;

public class ListaMotywatorow extends Ekran
{
    public ListaMotywatorow(MotywatorActivity activity)
    {
        super(activity , "ListaMotywatorow", R.layout.lista_motywatorow);
    }

    @Override
    public void PrzypiszZdarzenia()
    {
        // Called from the Ekran constructor after the list layout is set, so the grid view already
        // exists.
        GridView gridview = (GridView) activity.findViewById(R.id.gridview);
        gridview.setAdapter(new ListaMotywatorowAdapter(activity));
    }


    @Override
    public void ReakcjaNaPrzyciskBack()
    {
        activity.OtworzEkran("MenuGlowne");

    }

    @Override
    public void ReakcjaNaZamkniecieOknaDialogowego(String wybranyDzien, boolean czyUstawionoAlarm, int wybraneGodziny, int wybraneMinuty)
    {
    }
}
