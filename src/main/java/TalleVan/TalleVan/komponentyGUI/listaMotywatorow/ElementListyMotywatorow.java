/*
 * Builds one row of the motivator list: a clickable text label with the motivator's name, followed
 * by a delete button, inside a LinearLayout (horizontal by default). Neither click handler changes
 * any data itself. Each reads the name back from the label and passes it to the owning
 * ListaMotywatorowAdapter, which removes the entry or opens the edit screen. The label text is
 * therefore the only key that links a row to its motivator.
 */
package TalleVan.TalleVan.komponentyGUI.listaMotywatorow;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskUsunMotywator;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ElementListyMotywatorow extends LinearLayout
{
    private TextView nazwa;
    private PrzyciskUsunMotywator usun;
    /**
     * The adapter that created this row; removal and editing are delegated to it by name.
     */
    private ListaMotywatorowAdapter listaMotywatorow;

    public ElementListyMotywatorow(Activity activity, ListaMotywatorowAdapter listaMotywatorow, String nazwa)
    {
        super(activity);

        this.listaMotywatorow = listaMotywatorow;

        setGravity(Gravity.CENTER_VERTICAL);

        this.nazwa = new TextView(activity);
        this.nazwa.setText(nazwa);
        this.nazwa.setTextSize(16);
        this.nazwa.setTextColor(Color.BLACK);
        this.nazwa.setGravity(Gravity.LEFT);
        this.nazwa.setGravity(Gravity.CENTER_VERTICAL);

        TextView helper;
        // The label copies its layout parameters from a view with this id in the activity's
        // current layout, so that view must already be in the activity's content before any row is
        // built.
        helper = (TextView) activity.findViewById(R.id.motivation_name_helper);

        this.nazwa.setLayoutParams(helper.getLayoutParams());
        this.nazwa.setPadding(25, 0, 0, 0);
        this.nazwa.setClickable(true);
        usun = new PrzyciskUsunMotywator(activity);

        // The label is added first, so it sits before the delete button in the row.
        addView(this.nazwa);
        addView(usun);

        usun.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The removal sound plays before the adapter deletes the entry, because that call
                // may switch to another screen when the list becomes empty.
                ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.UsuniecieMotywatora);

                UsunMotywator();
            }
        });

        this.nazwa.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PrzejdzDoEdycjiMotywatora();
            }
        });
    }

    private void UsunMotywator()
    {
        String nazwaMotywatora = nazwa.getText().toString();
        listaMotywatorow.UsunMotywator(nazwaMotywatora);
    }

    private void PrzejdzDoEdycjiMotywatora()
    {
        String nazwaMotywatora = nazwa.getText().toString();
        listaMotywatorow.EdytujMotywator(nazwaMotywatora);
    }
}
