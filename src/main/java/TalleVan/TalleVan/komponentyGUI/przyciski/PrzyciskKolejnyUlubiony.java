/*
 * Button for moving to the next favourite that swaps to a pressed image while touched and back to
 * the plain image on release or cancel. The two constructors cover creation in code and inflation
 * from XML, and both start with the plain image.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskKolejnyUlubiony extends Button
{
    public PrzyciskKolejnyUlubiony(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_kolejny_ulubiony));
    }

    public PrzyciskKolejnyUlubiony(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_kolejny_ulubiony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Button's own touch handling runs first so click listeners still receive the tap.
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_kolejny_ulubiony_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_kolejny_ulubiony));
                break;
            // Resetting on cancel matters when the gesture is taken away mid-press; otherwise the
            // pressed image would remain.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_kolejny_ulubiony));
                break;
        }

        // True is returned for every event so the rest of the gesture is still delivered to this
        // view.
        return true;
    }
}
