/*
 * Sound on/off toggle. Each press flips the global sound flag in ZarzadcaDzwiekow, saves the new
 * value as a boolean preference and redraws the icon to match. Both constructors start with the
 * "on" icon whatever the flag says, so UstalTeksture must be called after creation when the flag
 * may already be off.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Preferencje.Preferencja_BOOLEAN;
import TalleVan.TalleVan.Preferencje.Preferencje;
import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskWlacznikDzwieku extends Button
{
    public PrzyciskWlacznikDzwieku(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.dzwiek_wlaczony));
    }

    public PrzyciskWlacznikDzwieku(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.dzwiek_wlaczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            // The toggle runs on ACTION_DOWN, so one touch flips the state once no matter where
            // the finger lifts; up and cancel do nothing here.
            case MotionEvent.ACTION_DOWN:
                ZarzadcaDzwiekow.setCzyDzwiekWlaczony(!ZarzadcaDzwiekow.isDzwiekWlaczony());
                // The preference takes the flag's value after the flip, so a press while sound is
                // on saves false.
                Preferencja_BOOLEAN czyDzwiekWlaczony = new Preferencja_BOOLEAN("DzwiekWlaczony",
                        ZarzadcaDzwiekow.isDzwiekWlaczony());
                Preferencje.getInstancja(getContext()).ZapiszPreferencje(getContext(), czyDzwiekWlaczony);
                UstalTeksture();
                break;
        }

        // Consuming the gesture keeps its later events from reaching other views.
        return true;
    }

    /**
     * Picks the icon from the current flag rather than from touch state, so it can also be called
     * from outside to match the button to a restored setting.
     */
    public void UstalTeksture()
    {
        if (ZarzadcaDzwiekow.isDzwiekWlaczony())
        {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.dzwiek_wlaczony));
        }
        else
        {
            setBackgroundDrawable(getResources().getDrawable(R.drawable.dzwiek_wylaczony));
        }
    }
}
