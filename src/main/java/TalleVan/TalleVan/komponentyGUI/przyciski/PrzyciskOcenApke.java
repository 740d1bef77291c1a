/*
 * Button whose drawable reflects press state, switching to the pressed image on touch down and
 * back on release or cancel. Both constructors set the released image.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskOcenApke extends Button
{
    public PrzyciskOcenApke(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_ocen_apke_puszczony));
    }

    public PrzyciskOcenApke(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_ocen_apke_puszczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Button's handler still processes the event first so the click listener is called on
        // release.
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_ocen_apke_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_ocen_apke_puszczony));
                break;
            // The cancel case restores the released image when the system cancels the gesture, so
            // the button does not stay drawn as pressed.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_ocen_apke_puszczony));
                break;
        }

        // Returning true keeps the gesture's later events coming to this view rather than to its
        // parent.
        return true;
    }
}
