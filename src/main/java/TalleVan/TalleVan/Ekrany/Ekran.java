/*
 * Base class for screens that share one activity. The constructor stores the activity and the
 * name, loads the given layout, then calls the subclass's PrzypiszZdarzenia so its handlers can
 * find that layout's views.
 */
package TalleVan.TalleVan.Ekrany;

import TalleVan.TalleVan.Activity.MotywatorActivity;

import android.text.InputFilter;
import android.widget.EditText;

public abstract class  Ekran
{

    protected MotywatorActivity activity;
    private String nazwa;

    public String getNazwa()
    {
        return nazwa;
    }



    public Ekran(MotywatorActivity activity, String nazwa, int layoutID)
    {
        this.activity = activity;
        this.nazwa = nazwa;
        activity.setContentView(layoutID);

        // Runs inside the superclass constructor, before any subclass field initializer or
        // constructor body, so overrides must not depend on them.
        PrzypiszZdarzenia();
    }

    public abstract void PrzypiszZdarzenia();
    public abstract void ReakcjaNaZamkniecieOknaDialogowego(String wybranyDzien, boolean czyUstawionoAlarm, int wybraneGodziny, int wybraneMinuty);
    public abstract void ReakcjaNaPrzyciskBack();

    public void setMaxIloscZnakow(int maxIloscZnakow, EditText editText)
    {
        InputFilter[] filtry = new InputFilter[1];
        filtry[0] = new InputFilter.LengthFilter(maxIloscZnakow);
        editText.setFilters(filtry);
    }
}
